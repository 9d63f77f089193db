/*
 * Renders a splash ad inside this frame. bindSplashData inflates an overlay layout chosen by the
 * creative's interactiveStyle, then inserts a video player or image view at index 0, behind that
 * overlay. Touches on the overlay and on the media become ClickEvents, either close or graphic,
 * and go to a weakly held SplashCallback. The image view reports countdown ticks through onEvent,
 * which forwards them to the same callback. Callers bind data first, then set the listener and
 * drive setCountdown and play, pause and resume; the playback methods do nothing for image
 * creatives.
 */
package com.norvabex.sspsdk.ssp.splash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvabex.sspsdk.QyAdSlot;
import com.norvabex.sspsdk.R;
import com.norvabex.sspsdk.component.imageview.QYNiceImageView;
import com.norvabex.sspsdk.constant.ClickArea;
import com.norvabex.sspsdk.util.ScreenUtils;
import com.norvabex.sspsdk.util.StringUtils;
import com.norvabex.sspsdk.util.ViewUtils;

import java.io.File;
import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * 开屏广告视图，渲染广告物料。
 */
public final class SplashAdView extends FrameLayout implements View.OnTouchListener, SplashEventListener {
    /**
     * Set only by bindSplashData, and in styles 1 and 2 only when skipping is allowed; while it is
     * null, setCountdown does nothing and no touch counts as a skip.
     */
    private TextView countdownView;
    private boolean skippable = true; // 跳过按钮是否可用。
    /**
     * Read from the creative's JSON in bindSplashData, defaulting to 1. onTouch uses it to decide
     * whether any touched view, or only the title and logo banners, counts as an ad click.
     */
    private int interactiveStyle = 1; // 广告样式。

    /**
     * Held weakly, so this view does not keep the callback alive; the caller must keep its own
     * reference, or clicks and countdown ticks are silently dropped.
     */
    private WeakReference<SplashCallback> listener;
    /**
     * Epoch milliseconds of the last accepted ACTION_DOWN, used for the 500 ms debounce in
     * onTouch.
     */
    private volatile long lastClickTime = 0;

    /**
     * Stays null unless the creative type is "video"; play, pause, resume and fitToScreen all go
     * through it.
     */
    private com.norvabex.sspsdk.component.media.VideoPlayerView videoPlayer = null;

    public SplashAdView(@NonNull Context context) {
        super(context);
    }

    /**
     * Each call inflates an overlay into this view and adds a media view, so calling it twice
     * stacks a second set on the first. An interactiveStyle other than 0, 1 or 2 inflates no
     * overlay, which leaves only the media view and a null countdownView.
     */
    public final void bindSplashData(@NonNull com.norvabex.sspsdk.ssp.model.AdInfo splashAd,
                                     boolean isSupportSkip, @NonNull QyAdSlot slot) {
        splashAd.getCreativeUrl();
        skippable = isSupportSkip;
        interactiveStyle = splashAd.getCreativeObject().optInt("interactiveStyle", 1);
        switch (interactiveStyle) {
            case 0: {
                JSONObject extension = splashAd.getCreativeObject();
                int res = slot.getSplashLogo();

                LayoutInflater.from(getContext()).inflate(
                        R.layout.qy_layout_splash_screen_normal, this, true);
                RelativeLayout titleContainer = findViewById(R.id.qy_splash_normal_title_banner);
                FrameLayout iconLayout = findViewById(R.id.qy_splash_normal_logo_banner);
                ImageView logoImg = findViewById(R.id.qy_splash_normal_logo);
                // A zero resource ID means the slot has no logo; the logo banner is then kept but
                // dimmed to 20% opacity.
                if (res != 0) {
                    logoImg.setImageResource(res);
                } else {
                    iconLayout.setAlpha(0.2f);
                }
                TextView title = findViewById(R.id.qy_splash_tittle);
                title.setText(extension.optString("clickTitle"));
                TextView desc = findViewById(R.id.qy_splash_dsc);
                desc.setText(extension.optString("clickDescription"));
                // In style 0 the countdown gets the touch listener whether or not skipping is
                // allowed; onTouch treats it as a close only when skippable is true.
                countdownView = findViewById(R.id.qy_splash_countdown);

                titleContainer.setVisibility(View.VISIBLE);
                countdownView.setOnTouchListener(this);
                titleContainer.setOnTouchListener(this);
                // In style 0, onTouch turns only the title and logo banners into graphic clicks;
                // touches on the countdown count only as skips.
                iconLayout.setOnTouchListener(this);
                break;
            }
            case 1: {
                splashAd.getCreativeObject();
                int res = slot.getSplashLogo();
                LayoutInflater.from(getContext()).inflate(
                        R.layout.qy_layout_splash_screen_normal, this, true);
                LinearLayout bottomBanner = findViewById(R.id.qy_splash_normal_btn_banner);
                FrameLayout iconLayout = findViewById(R.id.qy_splash_normal_logo_banner);
                ImageView logoImg = findViewById(R.id.qy_splash_normal_logo);
                if (res != 0) {
                    logoImg.setImageResource(res);
                } else {
                    iconLayout.setAlpha(0.2f);
                }
                bottomBanner.setVisibility(View.VISIBLE);

                // Without skipping, countdownView stays null, so this style never shows a timer.
                if (skippable) {
                    countdownView = findViewById(R.id.qy_splash_countdown);
                    countdownView.setOnTouchListener(this);
                }
                bottomBanner.setOnTouchListener(this);
                break;
            }
            case 2: {
                int res = slot.getSplashLogoDark();
                if (res == 0) { // 没有深色版本 Logo 时使用普通 Logo。
                    res = slot.getSplashLogo();
                }
                splashAd.getCreativeObject();
                LayoutInflater.from(getContext()).inflate(R.layout.qy_layout_splash_screen_full, this, true);

                if (skippable) {
                    // The full-screen layout uses its bottom countdown view instead of the one
                    // used by the normal layout.
                    countdownView = findViewById(R.id.qy_splash_countdown_bottom);
                    countdownView.setOnTouchListener(this);
                }

                ImageView logoImg = findViewById(R.id.qy_splash_full_logo);
                if (res != 0) {
                    // FIT_XY stretches the logo to the view's bounds; with no resource at all, the
                    // layout's own logo image is left as is.
                    logoImg.setScaleType(ImageView.ScaleType.FIT_XY);
                    logoImg.setImageResource(res);
                }
                break;
            }
        }

        String url = splashAd.getCreativeUrl();
        String type = splashAd.getCreativeType();
        // The creative type picks the media. "video" adds a player, "image" adds an image view and
        // "html" only logs; any other type adds no media.
        if ("video".equals(type)) {
            videoPlayer = new com.norvabex.sspsdk.component.media.VideoPlayerView(getContext());
            String locationUrl = com.norvabex.sspsdk.component.media.MediaCache.getInstance().getCachedPath(url, type);
            // The cached copy is used only when the cache returns a path and that file still
            // exists; otherwise the player streams the remote URL.
            if (locationUrl == null) {
                videoPlayer.setVideoPath(url);
            } else {
                File vcFile = new File(locationUrl);
                if (vcFile.exists()) {
                    videoPlayer.setVideoPath(locationUrl);
                } else {
                    videoPlayer.setVideoPath(url);
                }
            }
            videoPlayer.prepare();
            // Index 0 puts the media beneath the inflated overlay, so the banners and the
            // countdown stay on top and receive touches first.
            addView(videoPlayer, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            videoPlayer.setOnTouchListener(this);
            videoPlayer.setListener(new com.norvabex.sspsdk.component.media.VideoPlayerView.Listener() {
                @Override
                public void onStarted() { }

                @Override
                public void onCompletion() {  }

                @Override
                public void onPlayError() { }
            });
            videoPlayer.setPlaybackListener(new com.norvabex.sspsdk.component.media.VideoPlayerView.PlaybackListener() {
                @Override
                public void onSize(int w, int h) {
                    // The player reports the video's pixel size here, and fitToScreen rescales the
                    // player from it.
                    fitToScreen(w, h);
                }

                @Override
                public void onBegin(int position, int duration, long loadTime) { }

                @Override
                public void onPaused(int position, int duration) { }

                @Override
                public void onResume(int position, int duration) { }

                @Override
                public void onCompletion(int duration) { }

                @Override
                public void onFailure(int position, int duration, long pastTime) { }

                @Override
                public void onCache(boolean fromCache, int sourceType, int packLevel) { }
            });
        } else if ("image".equals(type)) {
            String locationUrl = com.norvabex.sspsdk.component.media.MediaCache.getInstance().getCachedPath(url, type);
            ImageView imageView;
            // Falls back to the remote URL when the cache has no path or the cached file is gone.
            if (StringUtils.isEmpty(locationUrl) || !new File(locationUrl).exists()) {
                QYNiceImageView qyNiceImageView = new QYNiceImageView(getContext());
                qyNiceImageView.setImageUrl(url);
                // The image view's events reach onEvent, which is how countdown ticks get to the
                // callback for image creatives.
                qyNiceImageView.setEventListener(this);
                imageView = qyNiceImageView;
            } else {
                // The cached file goes through the same view, so the countdown still runs.
                QYNiceImageView qyNiceImageView = new QYNiceImageView(getContext());
                qyNiceImageView.setImageUrl(locationUrl);
                qyNiceImageView.setEventListener(this);
                imageView = qyNiceImageView;
            }
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setOnTouchListener(this);
        } else if ("html".equals(type)) {
            // HTML creatives are not rendered, and no media view is added.
            Log.e("ssp_splash", "interactiveStyle_1: error type");
        }
    }

    /**
     * Shows the countdown and writes the seconds, appending the skip label when skipping is
     * allowed; values at or below zero show as 0. For example, 3 with skipping gives "3 跳过", and
     * -1 without skipping gives "0". Does nothing while countdownView is null.
     */
    @SuppressLint("SetTextI18n")
    public final void setCountdown(int second) {
        if (countdownView == null) {
            return;
        }
        countdownView.setVisibility(VISIBLE);

        if (second > 0) {
            countdownView.setText(skippable ? second + " 跳过" : String.valueOf(second));
        } else {
            countdownView.setText(skippable ? "0 跳过" : "0");
        }
    }

    /**
     * Starts video playback; for image creatives this call, like pause and resume, has no effect.
     */
    public final void play() {
        if (videoPlayer != null) {
            videoPlayer.start();
        }
    }

    public final void pause() {
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    public final void resume() {
        if (videoPlayer != null) {
            videoPlayer.resume();
        }
    }

    /**
     * Reacts only to ACTION_DOWN and always returns false, so touches are never consumed and each
     * view's own handling still runs.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN)
            return false;

        long curMS = System.currentTimeMillis();
        // Downs less than 500 ms after the last accepted one are ignored, and lastClickTime moves
        // only on accepted ones. With downs at 1000 and 1300 ms, only the first is sent, and the
        // next one accepted is at 1500 ms or later.
        if (curMS - lastClickTime < 500) { // 点击间隔 500ms
            return false;
        }
        lastClickTime = curMS;

        // A touch on the countdown while skipping is allowed is sent as a close and never also as
        // a graphic click.
        if (skippable && v == countdownView) {
            ClickEvent clickEvent = new ClickEvent.Builder().setClickArea(ClickArea.CLOSE).build();
            dispatchClick(clickEvent);
            return false;
        }

        int vId = v.getId();
        // In styles 1 and 2, every other touched view (banner or media) is a graphic click. In
        // style 0 only the title and logo banners are, so touches on the media are ignored there.
        // The event carries the view's info and the raw screen coordinates of the touch.
        if (interactiveStyle != 0
                || vId == R.id.qy_splash_normal_title_banner || vId == R.id.qy_splash_normal_logo_banner) {
            ClickEvent clickEvent = new ClickEvent.Builder().setViewInfo(ViewUtils.getViewInfo(v))
                    .setClickArea(ClickArea.GRAPHIC)
                    .setPosition(event.getRawX(), event.getRawY()).build();
            dispatchClick(clickEvent);
        }
        return false;
    }

    /**
     * The data must be an Integer count of seconds; any other type fails the cast, and null fails
     * on unboxing.
     */
    @Override
    public final void onEvent(Object data) {
        dispatchCountdown((Integer) data);
    }

    /**
     * Drops the event silently when no listener was set or the weak reference has been cleared;
     * dispatchCountdown follows the same rule.
     */
    private void dispatchClick(ClickEvent clickEvent) {
        if (listener == null) {
            return;
        }
        SplashCallback listener = this.listener.get();
        if (listener == null) {
            return;
        }
        listener.onClick(clickEvent);
    }

    private void dispatchCountdown(int second) {
        if (listener == null) {
            return;
        }
        SplashCallback listener = this.listener.get();
        if (listener == null) {
            return;
        }
        listener.onCountdown(second);
    }

    /**
     * Replaces any earlier listener, again keeping only a weak reference.
     */
    public final void setListener(@NonNull SplashCallback listener) {
        this.listener = new WeakReference<>(listener);
    }

    /**
     * Fit the videoPlayer size to the screen.
     */
    private void fitToScreen(int contentWidth, int contentHeight) {
        // Width comes from ScreenUtils. Height comes from the display's real metrics on API 17 and
        // later, which include the system bars, and stays 0 if no WindowManager is available.
        int frameWidth = ScreenUtils.getScreenWidth(getContext());
        int frameHeight = 0;
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                display.getRealMetrics(metrics);
            } else {
                display.getMetrics(metrics);
            }
            frameHeight = metrics.heightPixels;
        }
        // Takes the larger of the two scale factors, so the video covers the screen and overflows
        // on one axis, centered by gravity. For example, a 1080x2340 screen and a 1920x1080 video
        // give factors 0.5625 and about 2.167; 2.167 wins and the view becomes 4160x2340.
        double fml = Math.max(frameWidth * 1.0 / contentWidth, frameHeight * 1.0 / contentHeight);
        // The cast relies on the player having been added to this FrameLayout with
        // FrameLayout.LayoutParams, as bindSplashData does.
        LayoutParams layoutParams = (LayoutParams) videoPlayer.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        // Adding 0.5 before the int cast rounds these positive sizes to the nearest pixel.
        int viewWidth = (int) (contentWidth * fml + 0.5);
        int viewHeight = (int) (contentHeight * fml + 0.5);
        layoutParams.width = viewWidth;
        layoutParams.height = viewHeight;

        videoPlayer.setLayoutParams(layoutParams);
    }
}
