package com.norvabex.sspsdk.constant;

/**
 * Where on an ad the user tapped: the close (skip) control or the ad itself.
 */
public enum ClickArea {
    CLOSE,
    GRAPHIC
}
