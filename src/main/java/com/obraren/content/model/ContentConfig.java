package com.obraren.content.model;

/**
 * Server configuration of one content id: which platform serves it.
 */
public class ContentConfig {
    public String contentId;
    public String platform;
}
