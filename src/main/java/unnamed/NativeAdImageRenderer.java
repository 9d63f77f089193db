/*
 * Renders a native ad into one ImageView by loading the ad's first image URL through the global
 * image loader with default options. Nothing happens when the view is null or the ad has no
 * images.
 */
package unnamed;

import android.widget.ImageView;

import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;

import java.util.List;

public class NativeAdImageRenderer extends NativeAdRenderer {

    private ImageView imageView;

    public NativeAdImageRenderer(ImageView imageView) {
        super();
        this.imageView = imageView;
    }

    @Override
    public void render(NativeAd<?> nativeAd) {
        if(imageView!=null) {
            List<String> list = nativeAd.getImageUrlList();
            if (list != null && !list.isEmpty()) {
                GlobalImageLoader.getInstance().loadImage(list.get(0), imageView, ImageOptions.getDefault());
            }
        }
    }
}
