// Stand-in for the Kuaishou ad SDK's KsImage (an ad image URL with its size).
package com.kwad.sdk.api;

public class KsImage {

    private final int width;
    private final int height;
    private final String imageUrl;

    public KsImage(int width, int height, String imageUrl) {
        this.width = width;
        this.height = height;
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
