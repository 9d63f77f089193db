/*
 * Renders an interstitial-style native ad by pointing the base renderer's view accessors at ids in
 * its layout. Once ad data is set, it loops a Lottie click animation and hides the close button
 * for three seconds while a text countdown runs. The close button comes back through a postDelayed
 * callback, not through the timer's empty onFinish.
 */
package unnamed;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.x.s.ig.R;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.ad.view.style.BaseFeedRender;
import com.obraren.sceneadsdk.adcore.ad.view.style.IInteractionAdRender;

/**
 * 插屏互动广告样式：关闭按钮在倒计时结束后才显示
 */
public class InteractionAdRenderer extends BaseFeedRender implements IInteractionAdRender<Object> {

    public InteractionAdRenderer(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getAdContainerLayout() {
        // Every accessor below searches mAdContainer, so each id must exist in this layout or
        // findViewById returns null.
        return com.lorvaria.cleaner.R.layout.layout_common_interaction_ad_style;
    }

    @Override
    public ImageView getIconIV() {
        return mAdContainer.findViewById(com.lorvaria.cleaner.R.id.app_icon);
    }

    @Override
    public TextView getAdTitleTV() {
        return mAdContainer.findViewById(R.id.tv_title);
    }

    @Override
    public TextView getDesTV() {
        return mAdContainer.findViewById(R.id.tv_desc);
    }

    @Override
    public TextView getBtnTV() {
        return mAdContainer.findViewById(R.id.tv_btn);
    }

    @Override
    public ImageView getBannerIV() {
        return mAdContainer.findViewById(com.lorvaria.cleaner.R.id.iv_banner);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return mAdContainer.findViewById(com.lorvaria.cleaner.R.id.fl_banner_container);
    }

    @Override
    public ImageView getAdTagIV() {
        return mAdContainer.findViewById(R.id.ad_tag);
    }

    @Override
    public View getCloseBtn() {
        return mAdContainer.findViewById(R.id.iv_close);
    }

    @Override
    @NonNull
    public View getClickView() {
        // The same Lottie view is animated in setNativeDate, so the click target is the looping
        // animation.
        return mAdContainer.findViewById(com.lorvaria.base.R.id.lottie_view);
    }

    @Override
    public TextView getCountdownTV() {
        // This returns null and renderCountdownTime does nothing, because the visible countdown
        // runs locally in setNativeDate through tv_countdown.
        return null;
    }

    @Override
    public void renderCountdownTime(int time) {
    }

    @Override
    public void setNativeDate(NativeAd<?> nativeData) {
        // Base binding runs first, then the animation and the close-button delay are added on top.
        super.setNativeDate(nativeData);
        LottieAnimationView lottieAnimationView = mAdContainer.findViewById(com.lorvaria.base.R.id.lottie_view);
        // Picks one of two animation assets depending on whether the ad is an app ad.
        lottieAnimationView.setAnimation(nativeData.isIsApp() ? StringDecoder.decode("W1lCQlBXH15bWlMZXlZfVWldWUJTRFhRRF9bWWlXUmZRXF9XXBhcRVZc") : StringDecoder.decode("W1lCQlBXH15bWlMZXlZfVWldWUJTRFhRRF9bWWlXUmZEWVNDGVxFWVc="));
        // A count of -1 repeats without end and RESTART replays from the first frame each loop.
        lottieAnimationView.setRepeatCount(-1);
        lottieAnimationView.setRepeatMode(LottieDrawable.RESTART);
        lottieAnimationView.playAnimation();

        View view = mAdContainer.findViewById(R.id.iv_close);
        // The close button starts hidden, so the ad cannot be dismissed during the first three
        // seconds.
        view.setVisibility(View.GONE);
        // Reset on each call, so a second setNativeDate starts the display from 3 again.
        countdown = 3;
        TextView textView = mAdContainer.findViewById(com.lorvaria.base.R.id.tv_countdown);
        textView.setVisibility(View.VISIBLE);

        // Runs 3000 ms in 1000 ms steps, and each onTick shows countdown plus a suffix and then
        // decrements it, so the text reads 3, then 2, then 1.
        CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(countdown + StringDecoder.decode("RA=="));
                countdown--;
            }

            @Override
            public void onFinish() {

            }
        };

        // Fires 3000 ms after posting, matching the timer's length. It hides the countdown text
        // and fades the close button in from 0.5 to full opacity over 500 ms.
        view.postDelayed(() -> {
            //创建alpha渐变动画
            AlphaAnimation alphaAnim = new AlphaAnimation(0.5f, 1.0f);
            alphaAnim.setDuration(500);
            textView.setVisibility(View.GONE);
            view.setAnimation(alphaAnim);
            view.setVisibility(View.VISIBLE);
        }, 3000);
        // Started right after the reveal is posted, so both run on the same three-second clock.
        countDownTimer.start();
    }

    /**
     * Written by the timer's onTick; it is a field because the anonymous class cannot modify a
     * local variable.
     */
    private int countdown;
}
