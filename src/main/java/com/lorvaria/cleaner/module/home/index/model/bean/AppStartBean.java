package com.lorvaria.cleaner.module.home.index.model.bean;

import androidx.annotation.Keep;

/**
 * Start config of the server: the channel the install is attributed to and the deep-optimize
 * switch.
 */
@Keep
public class AppStartBean {

    public String channel;

    public String deepOptimize;
}
