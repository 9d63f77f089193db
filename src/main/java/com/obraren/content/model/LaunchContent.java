package com.obraren.content.model;

/**
 * Content page to open from an action URI.
 */
public class LaunchContent {
    public String title;
    public String contentId;
    public boolean backToApp;
    public String sessionId;
}
