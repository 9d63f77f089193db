package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class AccessInfoProvider extends InfoLoader {
    public final Context context;

    public AccessInfoProvider(Context context) {
        super(true, true);
        this.context = context;
    }

    @Override
    @SuppressLint("MissingPermission")
    public boolean fill(JSONObject object) throws JSONException {
        JsonUtil.put(object, "access", com.bytedance.applog.x2.a(this.context));
        return true;
    }
}
