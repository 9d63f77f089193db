package com.lorvaria.base.bean.home.config;

/**
 * Server config of the home "insert page" shown after the user stays idle: {@link #type} 0 turns
 * it off, {@link #showLimit} caps how often it shows, {@link #showInterval} is the least time
 * between two shows, in seconds.
 */
public class HomeInsertPageConfigBean {

    public int type;

    public int showLimit;

    public int showInterval;
}
