/*
 * Periodic task that requests an A/B configuration from the server and applies it. The overrides
 * supply a tag, intervals and a fetch interval, and fetchAbConfig does one round. It posts the
 * current header, reads the JSON reply and checks that the reply's message is "success" and that
 * it holds a data object. Only then does it store that object in the header provider's cache and
 * config and hand it to the dispatcher, along with whether it differs from the stored config.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class AbConfigFetcher extends BaseTask {

    public AbConfigFetcher(TaskContext context) {
        super(context);
    }

    @Override
    public String getTag() {
        return "abconfiger";
    }

    @Override
    public long[] getIntervals() {
        return Constants.AB_CONFIG_INTERVALS;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public long getFetchInterval() {
        long abConfigInterval = context.configManager.prefs.getLong("abtest_fetch_interval", 0);
        // The stored interval is raised to a floor of 600000 ms. A missing or 0 pref gives 600000,
        // 300000 also gives 600000, and 900000 stays 900000.
        return abConfigInterval < 600000L ? 600000L : abConfigInterval;
    }

    @Override
    public boolean fetchAbConfig() throws JSONException {
        ConfigManager abManager = this.context.configManager;
        HeaderProvider api = this.context.headerProvider;
        JSONObject header = api.getHeader();

        // No request is made unless the provider's status is nonzero and a header exists;
        // otherwise the method returns false.
        if (api.getStatus() != 0 && header != null) {
            long now = System.currentTimeMillis();
            JSONObject virtualConfig = new JSONObject();
            virtualConfig.put("header", api.getHeader());
            virtualConfig.put("magic_tag", "ss_app_log");
            virtualConfig.put("_gen_time", now);
            String abUrl = UrlBuilder.appendParams(this.context.appConfig, api.getHeader(), new StringBuilder(this.context.getUrlConfig().getAbUrl()), true);
            abUrl = NetUtils.encodeUrl(abUrl, NetUtils.QUERY_KEYS);
            String responseText = null;

            try {
                responseText = NetClient.getInstance().post(abUrl, DataUtils.encodeBody(virtualConfig.toString()), "application/json; charset=utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }

            JSONObject responseJson = null;
            JSONObject abNewConfig = null;
            // A network failure leaves responseText null, and text that is not a JSON object
            // leaves responseJson null; both cases end in false.
            if (responseText != null) {
                try {
                    responseJson = new JSONObject(responseText);
                    NetUtils.checkResponse(responseJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            boolean success = false;
            if (responseJson != null && "success".equals(responseJson.optString("message", ""))) {
                success = true;
            }

            if (success) {
                abNewConfig = responseJson.optJSONObject("data");
            }


            if (abNewConfig != null) {
                // The difference is measured against the stored config before the update below
                // replaces it, so abDiff tells whether this reply changed anything; the dispatcher
                // is called even when it is false.
                boolean abDiff = !JsonUtils2.jsonEquals(abManager.getAbConfig(), abNewConfig);
                if (ErrorLogger.debugEnabled) {
                    ErrorLogger.log("getAbConfig " + abNewConfig, null);
                } else {
                    ErrorLogger.log("getAbConfig " + abDiff, null);
                }




                api.abConfigCache.update(abNewConfig);
                api.setAbConfig(abNewConfig);
                AbConfigDispatcher.getInstance().dispatch(abDiff, abNewConfig);
                return true;
            }
        }
        return false;
    }
}
