package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class CdidInfo extends InfoLoader {
    public final InfoEngine provider;

    @Override
    public boolean fill(JSONObject paramJSONObject) throws JSONException {
        String cdid = AppContextHolder.getClientIid();
        if (!TextUtils.isEmpty(cdid)) {
            paramJSONObject.put("cdid", cdid);
            return true;
        }
        return false;
    }

    public CdidInfo(InfoEngine engine) {
        super(true, false);
        provider = engine;
    }
}
