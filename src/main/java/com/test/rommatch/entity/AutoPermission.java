/*
 * Holds one permission entry: a type, display text, an icon resource and a state that starts
 * unset. isGranted is true only for the granted state. writeToParcel and the Parcel constructor
 * handle the six fields in the same fixed order, and CREATOR uses that constructor to rebuild
 * entries passed through a Parcel.
 */
package com.test.rommatch.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AutoPermission implements Parcelable {

    /**
     * Of the four states, isGranted treats only STATE_GRANTED as granted and the other three
     * alike.
     */
    public static final int STATE_UNSET = 0;
    public static final int STATE_GRANTED = 1;
    public static final int STATE_DENIED = 2;
    public static final int STATE_UNKNOWN = 3;

    private String title;
    private String description;
    private String detail;

    private int type;
    /**
     * Starts unset, so a new entry reports not granted until setState is called.
     */
    private int state = STATE_UNSET;
    private int iconRes;

    public AutoPermission(int type) {
        this.type = type;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getType() {
        return type;
    }

    public String getDetail() {
        return detail;
    }

    public int getState() {
        return state;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public boolean isGranted() {
        return state == STATE_GRANTED;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The reading constructor must use exactly this order: three strings, then type, state and
        // iconRes; changing the order on one side only would swap values without any error.
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.detail);
        dest.writeInt(this.type);
        dest.writeInt(this.state);
        dest.writeInt(this.iconRes);
    }

    /**
     * Leaves type at 0, the state unset and all strings null.
     */
    public AutoPermission() {
    }

    public AutoPermission(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
        this.detail = in.readString();
        this.type = in.readInt();
        this.state = in.readInt();
        this.iconRes = in.readInt();
    }

    /**
     * Required by the Parcelable contract; the platform looks it up by the field name CREATOR.
     */
    public static final Parcelable.Creator<AutoPermission> CREATOR = new Parcelable.Creator<AutoPermission>() {
        @Override
        public AutoPermission createFromParcel(Parcel source) {
            return new AutoPermission(source);
        }

        @Override
        public AutoPermission[] newArray(int size) {
            // Returns an array of the requested size filled with nulls.
            return new AutoPermission[size];
        }
    };
}
