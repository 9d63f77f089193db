/*
 * Holds a mutable Gson JsonObject, starting empty, that callers fill and serialize.
 */
package unnamed;

import com.google.gson.JsonObject;

/**
 * Gson JsonObject 的包装类
 */
public class JsonWrapper {

    public JsonObject json;

    public JsonWrapper() {
        json = new JsonObject();
    }

    public String toJsonString() {
        return json.toString();
    }
}
