package com.obraren.content.video;

/**
 * What short video page to load and who hears the result.
 */
public final class VideoParams {
    private final String contentId;
    private final VideoListener listener;

    public VideoParams(String contentId, VideoListener listener) {
        this.contentId = contentId;
        this.listener = listener;
    }

    public String getContentId() {
        return contentId;
    }

    public VideoListener getListener() {
        return listener;
    }
}
