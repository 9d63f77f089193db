package com.obraren.content.network;

import android.content.Context;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.obraren.content.model.ContentConfig;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Server requests of the content SDK.
 */
public final class ContentNetworkController {
    private static final String CONFIG_URL = StringDecoder.decode("");
    private static RequestQueue sQueue;

    private final Context context;

    public ContentNetworkController(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Asks the server which platform serves the content id. */
    public ConfigRequest getContentConfig(String contentId) {
        return new ConfigRequest(contentId);
    }

    private synchronized RequestQueue queue() {
        if (sQueue == null) {
            sQueue = Volley.newRequestQueue(context);
        }
        return sQueue;
    }

    /** A content config request, sent by {@link #request()}. */
    public final class ConfigRequest {
        private final String contentId;
        private Response.Listener<ContentConfig> successListener;
        private Response.ErrorListener errorListener;

        ConfigRequest(String contentId) {
            this.contentId = contentId;
        }

        public ConfigRequest success(Response.Listener<ContentConfig> listener) {
            successListener = listener;
            return this;
        }

        public ConfigRequest fail(Response.ErrorListener listener) {
            errorListener = listener;
            return this;
        }

        public void request() {
            String url = Uri.parse(CONFIG_URL).buildUpon().appendQueryParameter(StringDecoder.decode(""), contentId).toString();
            queue().add(new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    ContentConfig config = JSON.parseObject(response.toString(), ContentConfig.class);
                    config.contentId = contentId;
                    if (successListener != null) {
                        successListener.onResponse(config);
                    }
                }
            }, errorListener));
        }
    }
}
