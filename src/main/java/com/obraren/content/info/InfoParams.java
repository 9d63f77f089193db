package com.obraren.content.info;

/**
 * What news feed to load and who hears the result.
 */
public final class InfoParams {
    private final String contentId;
    private final InfoListener listener;

    public InfoParams(String contentId, InfoListener listener) {
        this.contentId = contentId;
        this.listener = listener;
    }

    public String getContentId() {
        return contentId;
    }

    public InfoListener getListener() {
        return listener;
    }
}
