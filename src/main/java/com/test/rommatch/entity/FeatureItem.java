package com.test.rommatch.entity;

/** One device condition of necessary_permission_config.json: key (SDK_INT, rom, ro.product.model), condition and value. */
public class FeatureItem {

    private String key;
    private String condition;
    private String value;

    public String getKey() {
        return key;
    }

    public String getCondition() {
        return condition;
    }

    public String getValue() {
        return value;
    }
}
