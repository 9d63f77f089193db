package com.lorvaria.cleaner.module.home.index.bean;

import androidx.annotation.Keep;

/**
 * A feature entry of the home page lists as the server sends it: title, icon, the route it opens
 * and its feature type; entries marked for the market check are hidden during app-store review.
 */
@Keep
public class HomeListItemBean {

    private String title;
    private String img;
    private String action;
    private int type;
    private boolean checkMarket;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCheckMarket() {
        return checkMarket;
    }

    public void setCheckMarket(boolean checkMarket) {
        this.checkMarket = checkMarket;
    }
}
