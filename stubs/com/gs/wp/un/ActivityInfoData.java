// Stand-in for the activity record of the device-risk SDK com.gs.wp.un (not served by any
// registry): the fields of an ActivityInfo that can be serialized.
package com.gs.wp.un;

import java.io.Serializable;

public class ActivityInfoData implements Serializable {
    private static final long serialVersionUID = 1L;

    public int configChanges;
    public int flags;
    public int labelRes;
    public int launchMode;
    public String nonLocalizedLabel;
    public String name;
    public String packageName;
    public String permission;
    public int screenOrientation;
    public int softInputMode;
    public String targetActivity;
    public String taskAffinity;
    public int theme;
}
