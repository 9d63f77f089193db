package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GlideImageLoader3 implements ImageDisplayer {

    @Override
    public void displayImage(ImageView target, String url, Context context) {
        if (TextUtils.isEmpty(url)
                || context == null) {
            return;
        }

        Glide.with(context.getApplicationContext())
                .load(url)
                .into(target);
    }

    @Override
    public void displayImage(ImageView target, DisplayRequest displayRequest, Context context) {
        if (target == null
                || displayRequest == null
                || context == null) {
            return;
        }

        DisplayRequest.DisplayOptions displayOptions = displayRequest.getOptions();
        if (displayOptions == null) {
            return;
        }

        RequestBuilder<Drawable> requestBuilder = null;
        if (displayOptions.url != null) {
            requestBuilder = Glide.with(context.getApplicationContext()).load(displayOptions.url);
        } else if (displayOptions.file != null) {
            requestBuilder = Glide.with(context.getApplicationContext()).load(displayOptions.file);
        } else if (displayOptions.uri != null) {
            requestBuilder = Glide.with(context.getApplicationContext()).load(displayOptions.uri);
        } else if ((displayOptions.bytes != null) && (displayOptions.bytes.length > 0)) {
            requestBuilder = Glide.with(context.getApplicationContext()).load(displayOptions.bytes);
        } else if (displayOptions.resourceId != null) {
            requestBuilder = Glide.with(context.getApplicationContext()).load(displayOptions.resourceId);
        } else if (displayOptions.bitmap != null) {
            requestBuilder = Glide.with(context.getApplicationContext()).load(displayOptions.bitmap);
        } else if (displayOptions.drawable != null) {
            requestBuilder = Glide.with(context.getApplicationContext()).load(displayOptions.drawable);
        }

        if (requestBuilder == null) {
            return;
        }

        if (displayOptions.size != null) {
            requestBuilder.override(displayOptions.size.width, displayOptions.size.height);
        }

        // 禁用内存缓存
        if (!displayOptions.memoryCacheEnabled) {
            requestBuilder.skipMemoryCache(true);
        }
        // 禁用磁盘缓存
        if (!displayOptions.diskCacheEnabled) {
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
        }

        // 加载中显示的图片
        if (displayOptions.placeholderResId != null) {
            requestBuilder.placeholder(displayOptions.placeholderResId);
        } else if (displayOptions.placeholderDrawable != null) {
            requestBuilder.placeholder(displayOptions.placeholderDrawable);
        }

        // 加载失败显示的图片
        if (displayOptions.errorResId != null) {
            requestBuilder.error(displayOptions.errorResId.intValue());
        } else if (displayOptions.errorDrawable != null) {
            requestBuilder.error(displayOptions.errorDrawable);
        }

        if (requestBuilder != null) {
            requestBuilder.into(target);
        }
    }
}
