package unnamed;

import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;

/**
 * Puts one part of a loaded native ad (its image, its title, ...) into a view.
 */
public abstract class NativeAdRenderer {

    public abstract void render(NativeAd<?> nativeAd);

    /**
     * How ad images are loaded.
     */
    public static final class ImageOptions {

        private ImageOptions() {
        }

        /**
         * Images cached in memory and on disk, with no placeholder.
         */
        public static ImageRequest getDefault() {
            return new ImageRequest.ImageRequestBuilder()
                    .setCacheInMemory(true)
                    .setCacheOnDisk(true)
                    .build();
        }
    }
}
