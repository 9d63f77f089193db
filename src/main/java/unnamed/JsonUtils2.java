package unnamed;

import android.text.TextUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils2 {
    public  static String  tag;

    public static JSONObject copyWithOaid(JSONObject source) {
        JSONObject copy = null;
        if (source != null) {
            copy = new JSONObject();
            copyAll(copy, source);
            try {
                String oaid = OaidProvider.extractOaid(copy.optJSONObject("oaid"));
                if (!TextUtils.isEmpty(oaid)) {
                    copy.put("oaid", oaid);
                }
            } catch (Exception e) {
                ErrorLogger.error("U SHALL NOT PASS!", e);
            }
        }
        return copy;
    }

    public static JSONObject copyAll(JSONObject target, JSONObject source) {
        try {
            Iterator keys = source.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                target.put(key, source.opt(key));
            }
        } catch (JSONException e) {
            ErrorLogger.error("U SHALL NOT PASS!", e);
        }
        return target;
    }

    public static boolean jsonEquals(JSONObject first, JSONObject second) {
        if (first == null || second == null) {
            return first == second ? true : first != null && first.equals(second);
        } else {
            return first.toString().equals(second.toString());
        }
    }

    public static String urlEncode(String value, String charset) {
        try {
            return URLEncoder.encode(value, charset == null ? "ISO-8859-1" : charset);
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    public static String booleanToYesNo(boolean value) {
        return value ? "yes" : "no";
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    public static boolean isHexId(String value) {
        boolean valid = true;
        int length = value != null ? value.length() : 0;
        if (length < 13 || length > 128) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char charAt = value.charAt(i);
            if (((charAt < '0' || charAt > '9') && ((charAt < 'a' || charAt > 'f') && ((charAt < 'A' || charAt > 'F') && charAt != '-')))) {
                valid = false;
            }
        }
        return valid;
    }

    public static boolean stringEquals(String first, String second) {
        return (TextUtils.isEmpty(first) && TextUtils.isEmpty(second)) || (first != null && first.equals(second));
    }

}
