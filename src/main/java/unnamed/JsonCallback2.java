package unnamed;

import org.json.JSONObject;

public interface JsonCallback2 {
    void onResponse(String text, ResponseData data, JSONObject json);
}
