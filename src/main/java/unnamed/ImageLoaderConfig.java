package unnamed;

import android.content.Context;

/**
 * Settings of the {@link GlobalImageLoader}: its disk cache and the fetcher of app icons.
 */
public class ImageLoaderConfig {

    final Context context;
    final DiskCache diskCache;
    final SettingsIconFetcher imageFetcher;

    private ImageLoaderConfig(Builder builder) {
        context = builder.context;
        diskCache = builder.diskCache;
        imageFetcher = builder.imageFetcher;
    }

    public static class Builder {

        private final Context context;
        private DiskCache diskCache;
        private SettingsIconFetcher imageFetcher;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setDiskCache(DiskCache diskCache) {
            this.diskCache = diskCache;
            return this;
        }

        public Builder setImageFetcher(SettingsIconFetcher imageFetcher) {
            this.imageFetcher = imageFetcher;
            return this;
        }

        public ImageLoaderConfig build() {
            return new ImageLoaderConfig(this);
        }
    }
}
