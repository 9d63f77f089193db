package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GlideImageLoader2 implements ImageLoader3 {
    @Override
    public void loadUrl(ImageView imageView, String url, Context context) {
        if (TextUtils.isEmpty(url) || context == null) return;
        Glide.with(context.getApplicationContext())
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadConfig(ImageView imageView, ImageLoadOptions options, Context context) {
        if (imageView == null || options == null || context == null) return;
        ImageLoadOptions.ImageParams imageParams = options.getParams();
        if (imageParams == null) return;

        RequestBuilder<Drawable> drawableRequestBuilder = null;

        if (imageParams.resourceId != null) {
            drawableRequestBuilder = Glide.with(context.getApplicationContext()).load(imageParams.resourceId);
        } else if (imageParams.drawable != null) {
            drawableRequestBuilder = Glide.with(context.getApplicationContext()).load(imageParams.drawable);
        } else if (imageParams.bitmap != null) {
            drawableRequestBuilder = Glide.with(context.getApplicationContext()).load(imageParams.bitmap);
        } else if (imageParams.bytes != null && imageParams.bytes.length > 0) {
            drawableRequestBuilder = Glide.with(context.getApplicationContext()).load(imageParams.bytes);
        } else if (imageParams.text != null) {
            drawableRequestBuilder = Glide.with(context.getApplicationContext()).load(imageParams.text);
        } else if (imageParams.uri != null) {
            drawableRequestBuilder = Glide.with(context.getApplicationContext()).load(imageParams.uri);
        } else if (imageParams.file != null) {
            drawableRequestBuilder = Glide.with(context.getApplicationContext()).load(imageParams.file);
        } else {
            return;
        }

        // 拼装参数
        if (imageParams.size != null) {
            drawableRequestBuilder.override(imageParams.size.width, imageParams.size.height);
        }
        if (!imageParams.cacheEnabled) {
            drawableRequestBuilder.skipMemoryCache(true);
        }
        if (!imageParams.animateEnabled) {
            drawableRequestBuilder.dontAnimate();
        }

        if (imageParams.placeholderResId != null) {
            drawableRequestBuilder.placeholder(imageParams.placeholderResId);
        } else if (imageParams.placeholder != null) {
            drawableRequestBuilder.placeholder(imageParams.placeholder);
        }

        if (imageParams.errorResId != null) {
            drawableRequestBuilder.error(imageParams.errorResId);
        } else if (imageParams.error != null) {
            drawableRequestBuilder.error(imageParams.error);
        }

        if (drawableRequestBuilder != null) {
            drawableRequestBuilder.into(imageView);
        }
    }
}
