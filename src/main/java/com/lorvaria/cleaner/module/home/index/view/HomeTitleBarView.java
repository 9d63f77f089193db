package com.lorvaria.cleaner.module.home.index.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorvaria.base.view.DelayClickListener;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.index.bean.HomeHeaderIconBean;

import java.util.List;

import unnamed.AppNavigator;
import unnamed.ChannelHelper;
import unnamed.DateUtils;
import unnamed.EventTracker4;
import unnamed.FeatureLabels;
import unnamed.IconLoader;
import unnamed.JumpDispatcher;
import unnamed.LastRunTimes;
import unnamed.PermissionHelper2;
import unnamed.StringDecoder;

public class HomeTitleBarView extends RelativeLayout {

    private ImageView appNameView;
    private View bgView;
    private ImageView welfareView;
    private LinearLayout permissionLayout;
    private View permissionButton;
    private HomeHeaderIconBean welfareBean;
    //开始滑动阈值
    private int startOffset;
    //完全显示阈值
    private int endOffset;
    //状态栏高度
    private int statusBarHeight;
    private boolean heightAdjusted;

    private final int MSG_HIDE_TIP = 1;
    private final int MSG_SHAKE = 2;
    private final int SHAKE_DURATION = 600;
    private final int TIP_DELAY = 3000;

    private View permissionTipView;
    private boolean tipAnimDue;
    private ObjectAnimator shakeAnimator;
    private boolean showTipDue;

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_HIDE_TIP:
                    permissionTipView.setVisibility(INVISIBLE);
                    break;
                case MSG_SHAKE:
                    startShake();
                    handler.sendEmptyMessageDelayed(MSG_SHAKE, SHAKE_DURATION * 6);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public HomeTitleBarView(Context context) {
        super(context);
        initStatusBarHeight(context);
    }

    public HomeTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStatusBarHeight(context);
    }

    public HomeTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStatusBarHeight(context);
    }

    private void hideTip() {
        permissionTipView.setVisibility(INVISIBLE);
        handler.removeMessages(MSG_HIDE_TIP);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (permissionButton != null && permissionButton.getVisibility() == VISIBLE
                && !handler.hasMessages(MSG_SHAKE)) {
            handler.sendEmptyMessageDelayed(MSG_SHAKE, SHAKE_DURATION * 6);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeMessages(MSG_SHAKE);
        if (shakeAnimator != null) {
            shakeAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        appNameView = findViewById(R.id.iv_appname);
        appNameView.setPivotX(0);
        bgView = findViewById(R.id.view_bg);
        welfareView = findViewById(R.id.btn_welfare);
        permissionLayout = findViewById(R.id.layout_permission);
        permissionButton = findViewById(R.id.btn_permission);
        permissionTipView = findViewById(R.id.btn_permission_tip);

        permissionButton.setOnClickListener(new DelayClickListener() {
            @Override
            public void onDelayClick(View v) {
                EventTracker4.trackAppClick(StringDecoder.decode(""), StringDecoder.decode(""));
                AppNavigator.startPermissionActivityWithExtra(v.getContext(),
                        FeatureLabels.HOME_TITLEBAR_KEY);
                hideTip();
            }
        });

        permissionTipView.setOnClickListener(new DelayClickListener() {
            @Override
            public void onDelayClick(View v) {
                EventTracker4.trackAppClick(StringDecoder.decode(""), StringDecoder.decode(""));
                AppNavigator.startPermissionActivityWithExtra(v.getContext(),
                        FeatureLabels.HOME_TITLEBAR_KEY);
                hideTip();
            }
        });

        welfareView.setOnClickListener(new DelayClickListener() {
            @Override
            public void onDelayClick(View v) {
                if (welfareBean == null || TextUtils.isEmpty(welfareBean.getAction())) {
                    return;
                }
                EventTracker4.trackAppClick(StringDecoder.decode(""),
                        StringDecoder.decode(""));

                EventTracker4.trackMissionClick(StringDecoder.decode(""),
                        StringDecoder.decode(""));

                JumpDispatcher.jump(welfareBean.getAction(), v.getContext());
            }
        });
        updateTipVisibility();
        if (permissionButton.getVisibility() == VISIBLE) {
            startShake();
            handler.sendEmptyMessageDelayed(MSG_SHAKE, SHAKE_DURATION * 6);
        }
    }

    /**
     * 权限按钮提示默认一天只显示一次
     */
    private void updateTipVisibility() {
        tipAnimDue = DateUtils.isSameDay(LastRunTimes.getInstance().getPermissionTime(), System.currentTimeMillis());
        if (PermissionHelper2.isGranted()) {
            permissionButton.setVisibility(GONE);
            permissionButton.clearAnimation();
            handler.removeMessages(MSG_SHAKE);
            permissionTipView.setVisibility(GONE);
        } else {
            permissionButton.setVisibility(VISIBLE);
            if (tipAnimDue || showTipDue) {
                hideTip();
            } else {
                if (!tipAnimDue) {
                    permissionTipView.setVisibility(VISIBLE);
                    handler.sendEmptyMessageDelayed(MSG_HIDE_TIP, TIP_DELAY);
                }
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        endOffset = (int) (h * 1.5);
        if (!heightAdjusted) {
            getLayoutParams().height += statusBarHeight;
            heightAdjusted = true;
            post(new Runnable() {
                @Override
                public void run() {
                    setVisibility(VISIBLE);
                }
            });
        }
    }

    private float maxScale = 1.15f;

    public void setForceHidden(boolean forceHidden) {
        showTipDue = forceHidden;
        if (forceHidden) {
            permissionTipView.setVisibility(INVISIBLE);
            handler.removeMessages(MSG_HIDE_TIP);
        } else if (permissionButton.getVisibility() == VISIBLE) {
            if (!tipAnimDue) {
                permissionTipView.setVisibility(VISIBLE);
                handler.sendEmptyMessageDelayed(MSG_HIDE_TIP, TIP_DELAY);
            }
        }
    }

    public void refreshTip() {
        if (permissionButton.getVisibility() != VISIBLE) {
            return;
        }
        updateTipVisibility();
    }

    public void onScrollOffset(int offset) {
        if (offset > endOffset) {
            setClickable(true);
            bgView.setAlpha(1);
            appNameView.setScaleX(maxScale);
            appNameView.setScaleY(maxScale);
        } else if (offset <= startOffset) {
            setClickable(false);
            bgView.setAlpha(0);
            appNameView.setScaleX(1F);
            appNameView.setScaleY(1F);
        } else {
            setClickable(false);
            float alpha = (offset - startOffset) * 1.0f / (endOffset - startOffset);
            bgView.setAlpha(alpha);

            float newScale = 1 + (maxScale - 1) * (offset - startOffset) / (endOffset - startOffset);
            appNameView.setScaleX(newScale);
            appNameView.setScaleY(newScale);
        }
    }

    private void initStatusBarHeight(Context context) {
        statusBarHeight = ChannelHelper.getStatusBarHeight(context);
        startOffset = statusBarHeight;
    }

    public void setWelfareData(List<HomeHeaderIconBean> dataList) {
        if (dataList != null && dataList.size() > 0) {
            welfareBean = dataList.get(0);
            if (TextUtils.isEmpty(welfareBean.getImg())) {
                resetWelfareMargin();
                return;
            }
            IconLoader.loadImage(getContext(), welfareView, welfareBean.getImg().trim());
        } else {
            resetWelfareMargin();
        }
    }

    private void resetWelfareMargin() {
        if (permissionLayout.getLayoutParams() == null) {
            return;
        }
        RelativeLayout.LayoutParams params = (LayoutParams) permissionLayout.getLayoutParams();
        params.rightMargin = 0;
        permissionLayout.requestLayout();
    }

    private void startShake() {
        if (shakeAnimator == null) {
            shakeAnimator =
                    ObjectAnimator.ofFloat(permissionButton, StringDecoder.decode(""),
                            0, 20, 0, -20, 0, 20, 0, -20, 0);

            shakeAnimator.setDuration(SHAKE_DURATION);
        }
        shakeAnimator.start();
    }
}
