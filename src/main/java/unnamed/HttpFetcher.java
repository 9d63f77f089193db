package unnamed;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Blocking HTTP calls of the game module: the request data goes as a JSON body (POST), or, when
 * there is none, the address is read (GET). Each answers null when the call fails.
 */
public class HttpFetcher {

    private static final String TAG = "gamesdk_http";
    private static final int TIMEOUT_MS = 15000;

    public static <T> T fetchObject(String url, Map<String, Object> data, Class<T> type) {
        String body = fetchString(url, data, null);
        if (body == null) {
            return null;
        }
        try {
            return new Gson().fromJson(body, type);
        } catch (JsonParseException e) {
            Log.w(TAG, "unreadable answer from " + url, e);
            return null;
        }
    }

    public static String fetchString(String url, Map<String, Object> data, Map<String, String> headers) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (data != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(new Gson().toJson(data).getBytes(StandardCharsets.UTF_8));
                }
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.w(TAG, url + " answered " + connection.getResponseCode());
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                StreamUtils.copyBytes(in, body, 8192);
                return body.toString("UTF-8");
            }
        } catch (IOException e) {
            Log.w(TAG, "request to " + url + " failed", e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
