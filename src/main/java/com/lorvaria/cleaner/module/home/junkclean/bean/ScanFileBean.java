package com.lorvaria.cleaner.module.home.junkclean.bean;

import com.lorvaria.cleaner.module.home.junkclean.IJunkType;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The result of scanning one junk type: its entries, the second-level items of each entry and
 * when the scan finished.
 */
public class ScanFileBean {
    private IJunkType junkType;
    private ArrayList<JunkCleanInfo> itemList;
    private HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> secondItemList;
    private long scanTime;

    public IJunkType getJunkType() {
        return junkType;
    }

    public void setJunkType(IJunkType junkType) {
        this.junkType = junkType;
    }

    public ArrayList<JunkCleanInfo> getItemList() {
        return itemList;
    }

    public void setItemList(ArrayList<JunkCleanInfo> itemList) {
        this.itemList = itemList;
    }

    public HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> getSecondItemList() {
        return secondItemList;
    }

    public void setSecondItemList(HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> secondItemList) {
        this.secondItemList = secondItemList;
    }

    public long getScanTime() {
        return scanTime;
    }

    public void setScanTime(long scanTime) {
        this.scanTime = scanTime;
    }
}
