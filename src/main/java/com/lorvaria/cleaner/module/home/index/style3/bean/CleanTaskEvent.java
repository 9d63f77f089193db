package com.lorvaria.cleaner.module.home.index.style3.bean;

/**
 * Event: a clean task of the home list was done (its action type), so the home page can drop
 * the item and add its score.
 */
public class CleanTaskEvent {

    public int actionType;

    public CleanTaskEvent(int actionType) {
        this.actionType = actionType;
    }
}
