package com.lorvaria.cleaner.module.home.index.model.bean;

import androidx.annotation.Keep;

/**
 * Bubble (badge) data of the home tabs, as the server sends it; handed on whole to the observer
 * that asked for it.
 */
@Keep
public class BubbleResultBean {
}
