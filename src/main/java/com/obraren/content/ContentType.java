package com.obraren.content;

/**
 * Source of a content item.
 */
public enum ContentType {
    INFO_BAIDU
}
