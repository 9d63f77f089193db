package com.norvabex.sspsdk.ssp.model;

import org.json.JSONObject;

/**
 * One ad as the SSP server delivers it: its creative (url and type: image, video or html) and
 * the creative's extra settings.
 */
public class AdInfo {

    private String creativeUrl;

    private String creativeType;

    private JSONObject creativeObject = new JSONObject();

    public String getCreativeUrl() {
        return creativeUrl;
    }

    public String getCreativeType() {
        return creativeType;
    }

    public JSONObject getCreativeObject() {
        return creativeObject;
    }
}
