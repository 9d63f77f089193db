package com.obraren.content.model;

import unnamed.StringDecoder;

/**
 * Content platforms a content id can be configured to.
 */
public enum ContentConfigPlatform {
    BAIDU(StringDecoder.decode("")),
    CSJ_INFO(StringDecoder.decode("")),
    CSJ_NOVEL(StringDecoder.decode("")),
    CSJ_VIDEO(StringDecoder.decode("")),
    KS_VIDEO(StringDecoder.decode("")),
    KS_SHOP(StringDecoder.decode("")),
    XIAOMAN(StringDecoder.decode(""));

    private final String platform;

    ContentConfigPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }
}
