package com.norvabex.sspsdk.ssp.splash;

import com.norvabex.sspsdk.constant.ClickArea;

import org.json.JSONObject;

/**
 * One tap on an ad: the area, the tapped view and the screen position.
 */
public final class ClickEvent {

    private final ClickArea clickArea;

    private final JSONObject viewInfo;

    private final float x;

    private final float y;

    private ClickEvent(Builder builder) {
        clickArea = builder.clickArea;
        viewInfo = builder.viewInfo;
        x = builder.x;
        y = builder.y;
    }

    public ClickArea getClickArea() {
        return clickArea;
    }

    public JSONObject getViewInfo() {
        return viewInfo;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public static final class Builder {

        private ClickArea clickArea;

        private JSONObject viewInfo;

        private float x;

        private float y;

        public Builder setClickArea(ClickArea clickArea) {
            this.clickArea = clickArea;
            return this;
        }

        public Builder setViewInfo(JSONObject viewInfo) {
            this.viewInfo = viewInfo;
            return this;
        }

        public Builder setPosition(float x, float y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public ClickEvent build() {
            return new ClickEvent(this);
        }
    }
}
