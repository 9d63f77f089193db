package com.lorvaria.cleaner.module.home.boost.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.BoostRecord;

/**
 * A running app in the speed-up list: its package and name, the memory it uses, whether it is
 * a system app, whether the user selected it, and its past speed-ups.
 */
public class BoostAppInfo implements Parcelable {
    private String packageName;
    private String appName;
    private long memorySize;
    private boolean systemApp;
    private boolean selected = true;
    private ArrayList<BoostRecord> boostRecords;
    private long totalValue;

    public BoostAppInfo() {
    }

    protected BoostAppInfo(Parcel in) {
        packageName = in.readString();
        appName = in.readString();
        memorySize = in.readLong();
        systemApp = in.readByte() != 0;
        selected = in.readByte() != 0;
        boostRecords = in.createTypedArrayList(BoostRecord.CREATOR);
        totalValue = in.readLong();
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public long getMemorySize() {
        return memorySize;
    }

    public void setMemorySize(long memorySize) {
        this.memorySize = memorySize;
    }

    public boolean isSystemApp() {
        return systemApp;
    }

    public void setSystemApp(boolean systemApp) {
        this.systemApp = systemApp;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ArrayList<BoostRecord> getBoostRecords() {
        return boostRecords;
    }

    public void setBoostRecords(ArrayList<BoostRecord> boostRecords) {
        this.boostRecords = boostRecords;
    }

    public long getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(long totalValue) {
        this.totalValue = totalValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(appName);
        dest.writeLong(memorySize);
        dest.writeByte((byte) (systemApp ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeTypedList(boostRecords);
        dest.writeLong(totalValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BoostAppInfo> CREATOR = new Creator<BoostAppInfo>() {
        @Override
        public BoostAppInfo createFromParcel(Parcel in) {
            return new BoostAppInfo(in);
        }

        @Override
        public BoostAppInfo[] newArray(int size) {
            return new BoostAppInfo[size];
        }
    };
}
