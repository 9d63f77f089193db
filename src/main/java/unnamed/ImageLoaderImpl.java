package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 图片加载实现
 */

public class ImageLoaderImpl implements ImageDisplayer {

    @Override
    public void displayImage(ImageView imageView, String imageUrl, Context context) {
        GlobalImageLoader.getInstance().displayImage(imageUrl, imageView);
    }

    @Override
    public void displayImage(ImageView imageView, DisplayRequest displayRequest, Context context) {
        if (imageView == null || displayRequest == null || context == null) {
            return;
        }

        DisplayRequest.DisplayOptions options = displayRequest.getOptions();
        if (options == null || options.image == null) {
            return;
        }

        ImageRequest.ImageRequestBuilder requestBuilder = new ImageRequest.ImageRequestBuilder();

        if (options.loadingImageRes != null) {
            requestBuilder.setLoadingImageRes(options.loadingImageRes);
        } else {
            Drawable loadingDrawable = options.loadingDrawable;
            if (loadingDrawable != null) {
                requestBuilder.setLoadingImageDrawable(loadingDrawable);
            }
        }

        if (options.errorImageRes != null) {
            requestBuilder.setErrorImageRes(options.errorImageRes);
        } else {
            Drawable errorDrawable = options.errorDrawable;
            if (errorDrawable != null) {
                requestBuilder.setErrorImageDrawable(errorDrawable);
            }
        }

        if (!options.cacheInMemory) {
            requestBuilder.setCacheInMemory(false);
        }
        if (!options.cacheOnDisk) {
            requestBuilder.setCacheOnDisk(false);
        }

        if (options.imageSize != null) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            DisplayRequest.ImageSize imageSize = options.imageSize;
            layoutParams.width = imageSize.width;
            layoutParams.height = imageSize.height;
            imageView.requestLayout();
        }

        GlobalImageLoader.getInstance().displayImage(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + context.getPackageName() + "/" + options.image, imageView, requestBuilder.build());
    }

}
