package unnamed;

import android.graphics.drawable.Drawable;

/**
 * How an image is shown while loading, when the address is empty and when loading fails, and
 * whether it is cached in memory and on disk.
 */
public class ImageRequest {
    public final Integer loadingImageRes;
    public final Drawable loadingImageDrawable;
    public final Integer errorImageRes;
    public final Drawable errorImageDrawable;
    public final Integer emptyImageRes;
    public final boolean cacheInMemory;
    public final boolean cacheOnDisk;

    private ImageRequest(ImageRequestBuilder builder) {
        this.loadingImageRes = builder.loadingImageRes;
        this.loadingImageDrawable = builder.loadingImageDrawable;
        this.errorImageRes = builder.errorImageRes;
        this.errorImageDrawable = builder.errorImageDrawable;
        this.emptyImageRes = builder.emptyImageRes;
        this.cacheInMemory = builder.cacheInMemory;
        this.cacheOnDisk = builder.cacheOnDisk;
    }

    public static class ImageRequestBuilder {
        private Integer loadingImageRes;
        private Drawable loadingImageDrawable;
        private Integer errorImageRes;
        private Drawable errorImageDrawable;
        private Integer emptyImageRes;
        private boolean cacheInMemory = true;
        private boolean cacheOnDisk = true;

        public ImageRequestBuilder setLoadingImageRes(Integer resId) {
            this.loadingImageRes = resId;
            return this;
        }

        public ImageRequestBuilder setLoadingImageDrawable(Drawable drawable) {
            this.loadingImageDrawable = drawable;
            return this;
        }

        public ImageRequestBuilder setErrorImageRes(Integer resId) {
            this.errorImageRes = resId;
            return this;
        }

        public ImageRequestBuilder setErrorImageDrawable(Drawable drawable) {
            this.errorImageDrawable = drawable;
            return this;
        }

        public ImageRequestBuilder setEmptyImageRes(Integer resId) {
            this.emptyImageRes = resId;
            return this;
        }

        public ImageRequestBuilder setCacheInMemory(boolean cacheInMemory) {
            this.cacheInMemory = cacheInMemory;
            return this;
        }

        public ImageRequestBuilder setCacheOnDisk(boolean cacheOnDisk) {
            this.cacheOnDisk = cacheOnDisk;
            return this;
        }

        public ImageRequest build() {
            return new ImageRequest(this);
        }
    }
}
