package com.norvabex.sspsdk.component.imageview;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norvabex.sspsdk.ssp.splash.SplashEventListener;

/**
 * Image view of a splash creative: loads the image from its url and, once it shows, counts the
 * splash's seconds down to its event listener.
 */
public class QYNiceImageView extends AppCompatImageView {

    private static final int SPLASH_SECONDS = 5;

    private SplashEventListener eventListener;

    private int secondsLeft;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (eventListener != null) {
                eventListener.onEvent(secondsLeft);
            }
            if (secondsLeft > 0) {
                secondsLeft--;
                postDelayed(this, 1000);
            }
        }
    };

    public QYNiceImageView(Context context) {
        super(context);
    }

    public void setEventListener(SplashEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setImageUrl(String url) {
        Glide.with(this).load(url).into(new CustomViewTarget<QYNiceImageView, Drawable>(this) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                setImageDrawable(resource);
                startCountdown();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                setImageDrawable(placeholder);
            }
        });
    }

    private void startCountdown() {
        removeCallbacks(tick);
        secondsLeft = SPLASH_SECONDS;
        post(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
