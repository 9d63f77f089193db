package com.test.rommatch.entity;

import java.util.ArrayList;
import java.util.List;

/** necessary_permission_config.json: the device groups and the permissions each needs. */
public class PermissionConfig {

    private List<MatchItem> match_items;

    public List<MatchItem> getMatch_items() {
        return match_items != null ? match_items : new ArrayList<>();
    }
}
