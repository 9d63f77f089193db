package com.lorvaria.cleaner.module.home.index.bean;

import androidx.annotation.Keep;

/**
 * An icon of the home title bar (the welfare entry): its image and the action it opens.
 */
@Keep
public class HomeHeaderIconBean {

    private String img;
    private String action;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
