package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

public class ImageLoadOptions {
    private ImageParams options;

    public ImageLoadOptions(ImageParams arguments) {
        this.options = arguments;
    }

    public static class ImageOptionsBuilder {
        private ImageParams params = new ImageParams();

        public ImageOptionsBuilder() {
            params.cacheEnabled = true;
            params.animateEnabled = true;
        }

        public ImageLoadOptions build() {
            return new ImageLoadOptions(params);
        }

        public ImageOptionsBuilder setAnimateEnabled(boolean isAnimate) {
            params.animateEnabled = isAnimate;
            return this;
        }

        public ImageOptionsBuilder setErrorDrawable(Drawable drawable) {
            params.error = drawable;
            return this;
        }

        public ImageOptionsBuilder setErrorResId(Integer resId) {
            params.errorResId = resId;
            return this;
        }

        public ImageOptionsBuilder setCacheEnabled(boolean isCache) {
            params.cacheEnabled = isCache;
            return this;
        }

        public ImageOptionsBuilder setPlaceholderDrawable(Drawable drawable) {
            params.placeholder = drawable;
            return this;
        }

        public ImageOptionsBuilder setPlaceholderResId(Integer resId) {
            params.placeholderResId = resId;
            return this;
        }

        public ImageOptionsBuilder setSize(int width, int height) {
            ImageSize size = new ImageSize();
            size.width = width;
            size.height = height;
            params.size = size;
            return this;
        }

        public ImageOptionsBuilder setBitmap(Bitmap bmp) {
            params.bitmap = bmp;
            return this;
        }

        public ImageOptionsBuilder setDrawable(Drawable drawable) {
            params.drawable = drawable;
            return this;
        }

        public ImageOptionsBuilder setUri(Uri uri) {
            params.uri = uri;
            return this;
        }

        public ImageOptionsBuilder setFile(File file) {
            params.file = file;
            return this;
        }

        public ImageOptionsBuilder setResourceId(Integer resId) {
            params.resourceId = resId;
            return this;
        }

        public ImageOptionsBuilder setText(String text) {
            params.text = text;
            return this;
        }

        public ImageOptionsBuilder setBytes(byte[] bytes) {
            params.bytes = bytes;
            return this;
        }

    }


    public static class ImageParams {
        public byte[] bytes;
        public String text;
        public boolean customFlag;
        public Integer placeholderResId;
        public Drawable placeholder;
        public boolean cacheEnabled;
        public Drawable error;
        public boolean animateEnabled;
        public Integer errorResId;
        public Bitmap bitmap;
        public Drawable drawable;
        public Integer resourceId;
        public File file;
        public ImageSize size;
        public Uri uri;
    }

    public static class ImageSize {
        public int width;
        public int height;
    }

    public ImageParams getParams() {
        return options;
    }
}
