package com.test.rommatch.entity;

import java.util.ArrayList;
import java.util.List;

/** Devices matching all feature_items need "permissions" and know "allpermissions" (permission types). */
public class MatchItem {

    private List<FeatureItem> feature_items;
    private List<Integer> permissions;
    private List<Integer> allpermissions;

    public List<FeatureItem> getFeature_items() {
        return feature_items != null ? feature_items : new ArrayList<>();
    }

    public List<Integer> getPermissions() {
        return permissions;
    }

    public List<Integer> getAllpermissions() {
        return allpermissions;
    }
}
