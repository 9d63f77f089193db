package com.lorvaria.base.bean.home.config;

/**
 * Server config of the home "insert page" shown after the user stays idle: {@link #type} 0 turns
 * it off, {@link #showLimit} caps how often it shows.
 */
public class HomeInsertPageConfigBean {

    public int type;

    public int showLimit;
}
