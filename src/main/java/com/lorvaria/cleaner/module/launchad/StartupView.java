package com.lorvaria.cleaner.module.launchad;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener;
import com.obraren.sceneadsdk.adcore.core.AdWorker;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.bean.ErrorInfo;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;

import unnamed.AdStartCallback;
import unnamed.StringDecoder;

/**
 * The splash ad of the launch page: loads the ad of the splash position into itself and, once it
 * is shown and closed, fails, or does not come in time, tells the page through
 * {@link AdStartCallback#finishAd()} (exactly once).
 */
public class StartupView extends FrameLayout {

    /** Ad position of the launch splash. */
    private static final String AD_POSITION = StringDecoder.decode("");

    /** Longest wait for the ad after the page asked to show it. */
    private static final long SHOW_TIMEOUT = 5000L;

    private AdStartCallback mFinishCallback;
    private AdWorker mAdWorker;
    private boolean mLoaded;
    private boolean mFailed;
    private boolean mShowRequested;
    private boolean mFinished;

    private final Runnable mTimeout = this::finish;

    public StartupView(Context context) {
        super(context);
    }

    public StartupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StartupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFinishCallback(AdStartCallback callback) {
        mFinishCallback = callback;
    }

    /**
     * Starts loading the splash ad; it is shown once {@link #showAd()} is called.
     */
    public void loadAd() {
        if (mAdWorker != null || mFinished) {
            return;
        }
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(this);
        mAdWorker = new AdWorker(getContext(), new SceneAdRequest(AD_POSITION), params, new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                mLoaded = true;
                if (mShowRequested && !mFinished) {
                    show();
                }
            }

            @Override
            public void onAdFailed(String msg) {
                mFailed = true;
                if (mShowRequested) {
                    finish();
                }
            }

            @Override
            public void onAdShowFailed() {
                finish();
            }

            @Override
            public void onAdShowFailed(ErrorInfo errorInfo) {
                finish();
            }

            @Override
            public void onAdClosed() {
                finish();
            }

            @Override
            public void onSkippedVideo() {
                finish();
            }
        });
        if (mFinishCallback != null) {
            mFinishCallback.loadAd();
        }
        mAdWorker.load();
    }

    /**
     * Shows the splash ad when it is loaded, waits for it while it loads, and ends the splash at
     * once when there is no ad.
     */
    public void showAd() {
        if (mFinished) {
            return;
        }
        mShowRequested = true;
        if (mAdWorker == null) {
            loadAd();
        }
        if (mLoaded) {
            show();
        } else if (mFailed) {
            finish();
        } else {
            postDelayed(mTimeout, SHOW_TIMEOUT);
        }
    }

    private void show() {
        removeCallbacks(mTimeout);
        Activity activity = findActivity();
        if (activity == null || mAdWorker == null) {
            finish();
            return;
        }
        mAdWorker.show(activity);
    }

    private void finish() {
        removeCallbacks(mTimeout);
        if (mFinished) {
            return;
        }
        mFinished = true;
        if (mFinishCallback != null) {
            mFinishCallback.finishAd();
        }
    }

    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTimeout);
        if (mAdWorker != null) {
            mAdWorker.destroy();
            mAdWorker = null;
        }
        super.onDetachedFromWindow();
    }
}
