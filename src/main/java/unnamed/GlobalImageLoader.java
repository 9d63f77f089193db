package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's image loader: installed apps' icons (app-icon addresses) come from the configured
 * icon fetcher with a memory and a disk cache, every other address is loaded by Glide.
 */
public class GlobalImageLoader {

    public static final String LOG_TAG = "GlobalImageLoader";

    private static final GlobalImageLoader INSTANCE = new GlobalImageLoader();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LruCache<String, Bitmap> memoryCache = new LruCache<>(64);
    private final Map<ImageView, String> pending = new WeakHashMap<>();

    private volatile ImageLoaderConfig config;

    private GlobalImageLoader() {
    }

    public static GlobalImageLoader getInstance() {
        return INSTANCE;
    }

    public void init(ImageLoaderConfig loaderConfig) {
        config = loaderConfig;
    }

    public void displayImage(String uri, ImageView imageView) {
        displayImage(uri, imageView, null);
    }

    public void loadImage(String uri, ImageView imageView, ImageRequest options) {
        displayImage(uri, imageView, options);
    }

    /**
     * Shows the image of the address in the view, with the options' loading, empty and error
     * images.
     */
    public void displayImage(final String uri, final ImageView imageView, final ImageRequest options) {
        if (imageView == null) {
            return;
        }
        synchronized (pending) {
            pending.put(imageView, uri);
        }
        if (TextUtils.isEmpty(uri)) {
            Glide.with(imageView).clear(imageView);
            if (options != null && options.emptyImageRes != null) {
                imageView.setImageResource(options.emptyImageRes);
            }
            return;
        }
        final ImageLoaderConfig loaderConfig = config;
        if (loaderConfig != null && loaderConfig.imageFetcher != null && loaderConfig.imageFetcher.canFetch(uri)) {
            displayAppIcon(loaderConfig, uri, imageView, options);
            return;
        }
        RequestOptions requestOptions = new RequestOptions();
        if (options != null) {
            if (options.loadingImageDrawable != null) {
                requestOptions = requestOptions.placeholder(options.loadingImageDrawable);
            } else if (options.loadingImageRes != null) {
                requestOptions = requestOptions.placeholder(options.loadingImageRes);
            }
            if (options.errorImageDrawable != null) {
                requestOptions = requestOptions.error(options.errorImageDrawable);
            } else if (options.errorImageRes != null) {
                requestOptions = requestOptions.error(options.errorImageRes);
            }
            requestOptions = requestOptions
                    .skipMemoryCache(!options.cacheInMemory)
                    .diskCacheStrategy(options.cacheOnDisk ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE);
        }
        Glide.with(imageView).load(uri).apply(requestOptions).into(imageView);
    }

    private void displayAppIcon(final ImageLoaderConfig loaderConfig, final String uri, final ImageView imageView,
                                final ImageRequest options) {
        Glide.with(imageView).clear(imageView);
        boolean inMemory = options == null || options.cacheInMemory;
        Bitmap cached = inMemory ? memoryCache.get(uri) : null;
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        if (options != null) {
            if (options.loadingImageDrawable != null) {
                imageView.setImageDrawable(options.loadingImageDrawable);
            } else if (options.loadingImageRes != null) {
                imageView.setImageResource(options.loadingImageRes);
            }
        }
        final boolean onDisk = loaderConfig.diskCache != null && loaderConfig.imageFetcher.isCacheOnDisk()
                && (options == null || options.cacheOnDisk);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = onDisk ? loaderConfig.diskCache.get(uri) : null;
                if (bitmap == null) {
                    bitmap = loaderConfig.imageFetcher.fetch(uri);
                    if (bitmap != null && onDisk) {
                        loaderConfig.diskCache.put(uri, bitmap);
                    }
                }
                if (bitmap != null && inMemory) {
                    memoryCache.put(uri, bitmap);
                }
                final Bitmap result = bitmap;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (pending) {
                            if (!uri.equals(pending.get(imageView))) {
                                return;
                            }
                        }
                        if (result != null) {
                            imageView.setImageBitmap(result);
                        } else if (options != null && options.errorImageDrawable != null) {
                            imageView.setImageDrawable(options.errorImageDrawable);
                        } else if (options != null && options.errorImageRes != null) {
                            imageView.setImageResource(options.errorImageRes);
                        }
                    }
                });
            }
        });
    }
}
