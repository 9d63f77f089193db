package com.obraren.content.network.stat;

import com.obraren.content.model.ContentConfig;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Statistics events of the content SDK: {@code newRequest(event).config(c).put(k, v).request23()}.
 */
public final class ContentStatistics {
    private final String event;
    private final JSONObject properties = new JSONObject();

    private ContentStatistics(String event) {
        this.event = event;
    }

    public static ContentStatistics newRequest(String event) {
        return new ContentStatistics(event);
    }

    /** Adds the content id and platform of the config to the event. */
    public ContentStatistics config(ContentConfig config) {
        if (config != null) {
            put(StringDecoder.decode(""), config.contentId);
            put(StringDecoder.decode(""), config.platform);
        }
        return this;
    }

    public ContentStatistics put(String key, Object value) {
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /** Sends the event to the analytics service. */
    public void request23() {
        SensorsDataAPI.sharedInstance().track(event, properties);
    }
}
