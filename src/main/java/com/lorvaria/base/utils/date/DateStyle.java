package com.lorvaria.base.utils.date;

/**
 * Date patterns the app formats times with; {@link #value} is the pattern.
 */
public enum DateStyle {

    MM_DD_HH_MM_SS_EN("MM-dd HH:mm:ss");

    public final String value;

    DateStyle(String value) {
        this.value = value;
    }
}
