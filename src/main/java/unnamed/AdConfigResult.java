package unnamed;

import com.alibaba.fastjson.JSONObject;

/**
 * Reply of the ad config request of {@link AdConfigRequest}: its result code, message and data.
 */
public class AdConfigResult {

    public int code;

    public String message;

    public JSONObject data;
}
