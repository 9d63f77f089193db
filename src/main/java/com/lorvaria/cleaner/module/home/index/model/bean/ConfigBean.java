package com.lorvaria.cleaner.module.home.index.model.bean;

import androidx.annotation.Keep;

/**
 * One entry of the server's common settings list: the setting's type and its value as text
 * (a switch, a number, or a JSON object, by type).
 */
@Keep
public class ConfigBean {

    public int type;

    public String value;
}
