package com.lorvaria.cleaner.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import unnamed.BaseDialog;

/**
 * A dialog whose content zooms in when it shows and out when it is dismissed. Subclasses give the
 * layout and bind its views in {@link #init()}.
 */
public abstract class AnimationDialog extends BaseDialog {

    private static final long DURATION = 200L;

    private boolean dismissing;

    public AnimationDialog(Context context) {
        super(context);
    }

    public abstract int getLayoutResource();

    /** Binds the views of the layout. */
    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        init();
    }

    @Override
    public void initWindow() {
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    @Override
    public void show() {
        super.show();
        View content = findViewById(android.R.id.content);
        if (content != null) {
            content.setScaleX(0.8f);
            content.setScaleY(0.8f);
            content.setAlpha(0f);
            content.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(DURATION).start();
        }
    }

    @Override
    public void dismiss() {
        View content = findViewById(android.R.id.content);
        if (content == null || !isShowing()) {
            super.dismiss();
            return;
        }
        if (dismissing) {
            return;
        }
        dismissing = true;
        content.animate().scaleX(0.8f).scaleY(0.8f).alpha(0f).setDuration(DURATION)
                .withEndAction(() -> {
                    dismissing = false;
                    dismissNoAnimation();
                }).start();
    }

    /** Closes at once. */
    public void dismissNoAnimation() {
        super.dismiss();
    }
}
