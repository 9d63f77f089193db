package com.obraren.content.info;

/**
 * Kind of a news feed item.
 */
public enum InfoType {
    Ad, INFO, IMAGE, VIDEO, UNKNOWN
}
