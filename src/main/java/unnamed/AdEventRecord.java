package unnamed;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class AdEventRecord {

    private String eventId;          // event_id_cp
    private String eventType;        // event_type
    private JSONObject eventInfo;    // event_info
    private JSONObject eventExt;     // event_ext
    private JSONObject userInfo;     // user_info
    private String eventTime;        // event_time
    private JSONObject debugInfo;    // debug_info
    private AdEventRecord() {
        this.eventTime = "" + System.currentTimeMillis();
        this.debugInfo = buildDebugInfo();
    }

    private JSONObject buildDebugInfo() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("is_debug", AppContextProvider.isInitialized() ? 1 : 0);
            obj.put("self_aid", LogTagHolder.prefix);
            obj.put("host_aid", HostInfo.getAppId());
        } catch (Throwable e) {
        }
        return obj;
    }

    /* -------------------------------------------------
     * 给 AdEvent 用的快捷工厂
     * ------------------------------------------------- */
    public static AdEventRecord fromAdData(AdEvent event) {
        return create(
                event.getEventId(),                             // event_id_cp
                "ad",                                           // event_type
                buildAdInfo(event),                             // event_info
                buildExtras(event),                             // event_ext
                null                                            // user_info
        );
    }

    /* ---------------- Builder ---------------- */
    public static AdEventRecord create(String eventIdCp,
                                       String eventType,
                                       JSONObject eventInfo,
                                       JSONObject eventExtra,
                                       JSONObject userInfo) {
        AdEventRecord r = new AdEventRecord();
        r.eventId = eventIdCp;
        r.eventType = eventType;
        r.eventInfo = eventInfo;
        r.eventExt = eventExtra;
        r.userInfo = userInfo;
        return r;
    }

    /* ---------------- 工具 ---------------- */
    private static JSONObject buildAdInfo(AdEvent e) {
        JSONObject j = new JSONObject();
        try {
            j.put("statisticssdk_ad_id", e.getAdId());
            j.put("ad_placement_id", e.getPlacementId());
            j.put("ad_operate", e.getOperate() == null ? "" : e.getOperate());
            j.put("ad_type", e.getAdType());
            j.put("ad_resource_type", e.getResourceType());
            j.put("ad_adn", e.getAdn() == null ? "" : e.getAdn());
            j.put("if_price", e.getIfPrice() == null ? "" : e.getIfPrice() ? 1 : 0);
            j.put("ad_price", e.getPrice());
            j.put("ad_union_type", e.getUnionType() == null ? "" : e.getUnionType());
            j.put("ad_third_sdk_version", e.getThirdSdkVersion());
            j.put("statisticssdk_first_channel", e.getFirstChannel() == null ? "" : e.getFirstChannel());
            j.put("statisticssdk_second_channel", e.getSecondChannel());
        } catch (Exception ex) {
            // ignore
        }
        SdkLogger.logEvent("UROIStatsSdk", "onAdEvent", j);
        return j;
    }

    private static JSONObject buildExtras(AdEvent e) {
        Map<String, Object> blocking = e.getExtraParams();
        Map<String, Object> asyncMap = AsyncParamsStore.getParams();

        JSONObject obj = new JSONObject();

        /* 先放阻塞参数，key/value 直接塞进去 */
        try {
            if (blocking != null && blocking.size() > 0) {
                for (Map.Entry<String, Object> en : blocking.entrySet()) {
                    obj.put(en.getKey(), en.getValue());   // 原始 key:value
                }
            }
        } catch (Throwable ignored) {
        }


        /* 再合并异步参数 */
        try {
            if (asyncMap != null && asyncMap.size() > 0) {
                for (Map.Entry<String, Object> en : asyncMap.entrySet()) {
                    obj.put(en.getKey(), en.getValue());
                }
            }
        } catch (Throwable ignored) {
        }

        return obj;
    }

    /* ---------------- 对外输出 ---------------- */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("event_id_cp", eventId);
            json.put("event_type", eventType);
            json.put("event_info", eventInfo);
            json.put("event_ext", eventExt);
            json.put("user_info", userInfo);
            json.put("event_time", eventTime);
            json.put("debug_info", debugInfo);
            json.put("app_info", AppInfo.getAppInfo());
        } catch (Throwable ignored) {
        }
        return json;
    }
}
