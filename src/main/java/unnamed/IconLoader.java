package unnamed;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.LottieResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lorvaria.base.CommonApp;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipInputStream;

public class IconLoader {
    private static final String JSON_SUFFIX = ".json";
    private static final String ZIP_SUFFIX = ".zip";
    private static final String GIF_SUFFIX = ".gif";


    public static void loadMedia(LottieAnimationView view, String lottieUrl, String imageUrl) {
        loadMediaWithCallback(view, lottieUrl, imageUrl, null);
    }

    public static void loadMediaWithCallback(LottieAnimationView view, String lottieUrl, String imageUrl,
                                             final AnimationCallback callback) {
        if (!TextUtils.isEmpty(lottieUrl)) {
            loadAnimationFromUrlWithListeners(view, lottieUrl, composition -> {
                if (callback != null) {
                    callback.success();
                }
            }, e -> {
                if (callback != null) {
                    callback.error();
                }
            });
        } else {
            Glide.with(view.getContext())
                    .load(imageUrl)
                    .priority(Priority.IMMEDIATE)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            if (callback != null) {
                                callback.success();
                            }
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<Drawable> target, boolean isFirstResource) {
                            if (callback != null) {
                                callback.error();
                            }
                            return false;
                        }
                    })
                    .into(view);
        }
    }

    private static boolean isContextInvalid(Context context) {
        return context == null ||
                (context instanceof Activity && ((Activity) context).isDestroyed());
    }

    public static void loadAnimation(final Context context, final LottieAnimationView animation, Object animationAsset) {
        loadAnimationAsset(context, animation, animationAsset, true);
    }

    public static void loadAnimationAsset(Context context, final LottieAnimationView lottieAnimationView,
                                          Object animationAsset, boolean play) {
        try {
            if (animationAsset instanceof Integer) {
                Glide.with(context).load(animationAsset).into(lottieAnimationView);
                return;
            }
            String animationAssetStr = animationAsset.toString();
            if (TextUtils.isEmpty(animationAssetStr) || lottieAnimationView == null) {
                return;
            }
            LottieResult<LottieComposition> composition = LottieCompositionFactory.fromAssetSync(CommonApp.getInstance()
                    .getContext(), animationAssetStr);

            if (play) {
                lottieAnimationView.setRepeatCount(ObjectAnimator.INFINITE);
            }
            lottieAnimationView.setComposition(composition.getValue());
            lottieAnimationView.playAnimation();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void loadAnimationFromUrl(LottieAnimationView animation, String url) {
        loadAnimationFromUrlWithListeners(animation, url, null, null);
    }

    public static void loadAnimationFromUrlWithListeners(LottieAnimationView animation, String url,
                                                         final LottieOnCompositionLoadedListener compositionListener,
                                                         final LottieListener<Throwable> failureListener) {
        if (TextUtils.isEmpty(url) || animation == null) {
            return;
        }
        animation.setAnimationFromUrl(url);
        if (failureListener != null) {
            animation.setFailureListener(failureListener);
        }
        if (compositionListener != null) {
            animation.removeAllLottieOnCompositionLoadedListener();
            animation.addLottieOnCompositionLoadedListener(compositionListener);
        }
        animation.setRepeatCount(ObjectAnimator.INFINITE);
        animation.playAnimation();
    }

    public static void loadImage(final Context context, ImageView image, String url) {
        if (isContextInvalid(context)) {
            return;
        }

        if (TextUtils.isEmpty(url) || image == null) {
            return;
        }
        if (url.toLowerCase().endsWith(GIF_SUFFIX)) {
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA);

            Glide.with(context).load(url).apply(requestOptions).into(image);
        } else {
            Glide.with(context).load(url).into(image);
        }
    }

    public static void loadAnimationOrImage(final Context context, final LottieAnimationView animation, Object
            iconUrl) {
        if (isContextInvalid(context)) {
            return;
        }
        if (iconUrl instanceof Integer) {
            Glide.with(context).load(iconUrl).into(animation);
            return;
        }
        String url = iconUrl == null ? null : iconUrl.toString();
        if (TextUtils.isEmpty(url) || animation == null) {
            return;
        }
        if (url.toLowerCase().endsWith(JSON_SUFFIX)) {
            animation.setAnimationFromUrl(url);
            animation.setRepeatCount(ObjectAnimator.INFINITE);
            animation.playAnimation();
        } else if (url.toLowerCase().endsWith(ZIP_SUFFIX)) {
            animation.setAnimationFromUrl(url);
            animation.setRepeatCount(ObjectAnimator.INFINITE);
            animation.playAnimation();
        } else {
            loadImage(context, animation, url);
        }
    }

    public static void loadImageWithPlaceholder(final Context context, ImageView image, String url,
                                                int placeHolder) {
        if (TextUtils.isEmpty(url) || image == null) {
            return;
        }
        if (url.toLowerCase().endsWith(GIF_SUFFIX)) {
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA);

            Glide.with(context).load(url).apply(requestOptions).into(image);
        } else {
            RequestOptions requestOptions = new RequestOptions()
                    .error(placeHolder)
                    .fallback(placeHolder);
            Glide.with(context).load(url).apply(requestOptions).into(image);
        }

    }


    public static void prefetchAnimation(String url) {
        LottieCompositionFactory.fromUrl(CommonApp.getInstance().getContext(), url);
    }

    private static void downloadZipAnimation(final LottieAnimationView view, final String url) {
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url2 = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection)url2.openConnection();
                    conn.setRequestMethod("GET");
                    conn.connect();

                    if (conn.getErrorStream() != null || conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        return;
                    }
                    final String contentType = conn.getContentType();
                    if (contentType.contains("application/x-zip-compressed")) {
                        final InputStream in = conn.getInputStream();
                        final ZipInputStream ZipIn = new ZipInputStream(in);
                        LottieCompositionFactory.fromZipStream(ZipIn, null).addListener(new LottieListener<LottieComposition>() {
                            @Override
                            public void onResult(LottieComposition result) {
                                view.setComposition(result);
                                view.setRepeatCount(ObjectAnimator.INFINITE);
                                view.playAnimation();
                                try {
                                    ZipIn.close();
                                    in.close();
                                    conn.disconnect();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else if (contentType.contains("application/zip")) {
                        view.setAnimationFromUrl(url);
                        view.setRepeatCount(ObjectAnimator.INFINITE);
                        view.playAnimation();
                        conn.disconnect();
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    public interface AnimationCallback {
        void success();

        void error();
    }

}
