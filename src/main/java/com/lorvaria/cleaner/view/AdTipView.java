package com.lorvaria.cleaner.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvaria.cleaner.R;

/**
 * Tip shown over an ad while it plays (e.g. "watch the video to the end to get the reward").
 * Set up once, then shown with {@link #showTip()}, or prepared for an ad position with
 * {@link #show} and shown when that position's ad appears ({@link #onAdShowed}).
 */
public class AdTipView {
    private final Context context;
    private int layoutRes = R.layout.business_common_ad_tip_style2;
    private String title;
    private String content;
    private String pendingPosition;
    private Toast toast;

    public AdTipView(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public void setup(String title, String content, String position) {
        this.title = title;
        this.content = content;
        this.pendingPosition = position;
    }

    /** Prepares the tip for the ad of the position; it shows when that ad is shown. */
    public void show(String position, String title, String content) {
        setup(title, content, position);
    }

    /** Shows the tip if it was prepared for this ad position. */
    public void onAdShowed(String position) {
        if (pendingPosition != null && pendingPosition.equals(position)) {
            pendingPosition = null;
            showTip();
        }
    }

    public void showTip() {
        dismiss();
        View view = LayoutInflater.from(context).inflate(layoutRes, null);
        setText(view.findViewById(R.id.tv_ad_tip_title), title);
        setText(view.findViewById(R.id.tv_ad_tip_content), content);
        toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
    }

    public void dismiss() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    private static void setText(View view, String text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
            view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }
}
