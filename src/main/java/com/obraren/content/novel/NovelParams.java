package com.obraren.content.novel;

/**
 * What novel page to load and who hears the result.
 */
public final class NovelParams {
    private final String contentId;
    private final NovelListener listener;

    public NovelParams(String contentId, NovelListener listener) {
        this.contentId = contentId;
        this.listener = listener;
    }

    public String getContentId() {
        return contentId;
    }

    public NovelListener getListener() {
        return listener;
    }
}
