/*
 * A Serializable holder for connection settings (host, port, app credentials, token, timeout,
 * retry count), plus a static parser that turns a JSON object string into a list of key/value
 * pairs.
 */
package com.mob.mcl.params;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import unnamed.JsonHelper;
import unnamed.KeyValuePair;

public class QueryParams implements Serializable {
    public String host;
    public String appKey;
    public String appSecret;
    public String token;
    public int port;
    public int timeout;
    public int retryCount;

    /**
     * Returns an empty list for a null or empty string, or when the helper gives a null or empty
     * map. Entries come out in the HashMap's iteration order, not in the order of the JSON text.
     */
    public static ArrayList<KeyValuePair<String>> parseQuery(String query) {
        ArrayList<KeyValuePair<String>> querys = new ArrayList<KeyValuePair<String>>();
        if (!TextUtils.isEmpty(query)) {
            JsonHelper json = new JsonHelper();
            HashMap hashMap = json.fromJson(query);
            if (hashMap == null || hashMap.isEmpty()) {
                return querys;
            }
            Set<Map.Entry<Object, Object>> set = hashMap.entrySet();
            for (Map.Entry<Object, Object> mapEntry : set) {
                if (mapEntry != null) {
                    querys.add(new KeyValuePair((String) mapEntry.getKey(), mapEntry.getValue()));
                }
            }
        }

        return querys;
    }
}
