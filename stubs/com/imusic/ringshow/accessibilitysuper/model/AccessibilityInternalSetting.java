// Stand-in for the permission-guide SDK com.imusic.ringshow (accessibilitysuper), which no
// registry serves.
package com.imusic.ringshow.accessibilitysuper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.PermissionRule;

/**
 * What a permission-fix run works on: the permission type asked for and the rules that fix it,
 * with the state and level the run has reached (0 before it starts).
 */
public class AccessibilityInternalSetting implements Parcelable {

    private int permissionType;
    private int state;
    private int level;
    /** The rules stay in this process; a parcel carries only their types. */
    private List<PermissionRule> permissionRules = new ArrayList<>();
    private int[] ruleTypes = new int[0];

    public AccessibilityInternalSetting() {
    }

    protected AccessibilityInternalSetting(Parcel in) {
        permissionType = in.readInt();
        state = in.readInt();
        level = in.readInt();
        ruleTypes = in.createIntArray();
    }

    public void setPermissionRules(List<PermissionRule> rules) {
        permissionRules = rules == null ? new ArrayList<>() : rules;
        ruleTypes = new int[permissionRules.size()];
        for (int i = 0; i < ruleTypes.length; i++) {
            ruleTypes[i] = permissionRules.get(i).getType();
        }
    }

    public void setPermissionType(int permissionType) {
        this.permissionType = permissionType;
    }

    public int getState() {
        return state;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(permissionType);
        dest.writeInt(state);
        dest.writeInt(level);
        dest.writeIntArray(ruleTypes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AccessibilityInternalSetting> CREATOR = new Creator<AccessibilityInternalSetting>() {
        @Override
        public AccessibilityInternalSetting createFromParcel(Parcel in) {
            return new AccessibilityInternalSetting(in);
        }

        @Override
        public AccessibilityInternalSetting[] newArray(int size) {
            return new AccessibilityInternalSetting[size];
        }
    };
}
