// Stand-in for the Alipay SDK's own copy of org.json's JSONObject (kept under its shrunk name; see
// stubs/unnamed/ObjectSerializer for why the served SDK can't come in): has (b) and get (a).
package org.json.alipay;

import org.json.JSONException;
import org.json.JSONObject;

public class b {

    private final JSONObject json;

    public b(String text) throws JSONException {
        this(new JSONObject(text));
    }

    private b(JSONObject json) {
        this.json = json;
    }

    public boolean b(String name) {
        return json.has(name);
    }

    public Object a(String name) throws JSONException {
        Object value = json.get(name);
        return value instanceof JSONObject ? new b((JSONObject) value) : value;
    }
}
