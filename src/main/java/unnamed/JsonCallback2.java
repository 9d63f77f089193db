package unnamed;

import org.json.JSONObject;

public interface JsonCallback2 {
    void onResponse(String text, ResponseData2 data, JSONObject json);
}
