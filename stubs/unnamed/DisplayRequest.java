// Stand-in for an image-loader library's display request, which no registry serves: the options its displayers read.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

public class DisplayRequest {

    private final DisplayOptions options;

    public DisplayRequest(DisplayOptions options) {
        this.options = options;
    }

    public DisplayOptions getOptions() {
        return options;
    }

    public static class DisplayOptions {
        public String url;
        public File file;
        public Uri uri;
        public byte[] bytes;
        public Integer resourceId;
        public Integer image;
        public Bitmap bitmap;
        public Drawable drawable;
        public ImageSize size;
        public ImageSize imageSize;
        public boolean memoryCacheEnabled = true;
        public boolean diskCacheEnabled = true;
        public boolean cacheInMemory = true;
        public boolean cacheOnDisk = true;
        public Integer placeholderResId;
        public Drawable placeholderDrawable;
        public Integer loadingImageRes;
        public Drawable loadingDrawable;
        public Integer errorResId;
        public Integer errorImageRes;
        public Drawable errorDrawable;
    }

    public static class ImageSize {
        public int width;
        public int height;
    }
}
