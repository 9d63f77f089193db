package com.lorvaria.cleaner.module.home.index.style4.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvaria.base.view.DelayClickListener;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity;
import com.lorvaria.cleaner.utils.CommonSettingConfig;

import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AppNavigator;
import unnamed.EventTracker4;
import unnamed.FileSizeFormatter;
import unnamed.JunkCleanManager;
import unnamed.StringDecoder;
import unnamed.TextStyler;

public class HomeOnekeyCleanView extends FrameLayout {

    private final int stateOne = 1;
    private final int stateTwo = 2;
    private final float scaleFactor = 0.9f;

    private TextView sizeValueText;
    private TextView sizeUnitText;
    private TextView statusText;
    private View loadingView;
    private ImageView cleanIcon;
    private ImageView ringTop;
    private ImageView ringBottom;
    private ImageView doneIcon;
    private TextView cleanButton;

    private boolean positionPending;
    private boolean finished;
    private boolean animationDone;
    private boolean hasJunk;

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (!finished) {
                        statusText.setText(StringDecoder.decode("") + msg.obj);
                    }
                    break;
                case 2:
                    resetToScanning();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public HomeOnekeyCleanView(@NonNull Context context) {
        super(context);
    }

    public HomeOnekeyCleanView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeOnekeyCleanView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int[] getOneKeyCleanPosition() {
        if (ringBottom.getWidth() == 0) {
            positionPending = true;
            return null;
        }
        int[] viewPosition = new int[2];
        ringBottom.getLocationInWindow(viewPosition);
        int[] coordinates = new int[4];
        int iconWidth = (int) (ringBottom.getWidth() * scaleFactor);
        if (finished) {
            coordinates[0] = viewPosition[0] + iconWidth / 2;
            coordinates[1] = viewPosition[1] + iconWidth / 2;
        } else {
            coordinates[0] = viewPosition[0] + ringBottom.getWidth() / 2;
            coordinates[1] = viewPosition[1] + ringBottom.getWidth() / 2;
        }
        coordinates[2] = iconWidth;
        coordinates[3] = iconWidth;
        return coordinates;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setBtnClean(TextView cleanBtn) {
        cleanButton = cleanBtn;
        TextStyler.setFakeBold(cleanButton);
        updateButtonStyle();
        cleanButton.setOnClickListener(new DelayClickListener() {
            @Override
            public void onDelayClick(View v) {
                if (animationDone) {
                    openJunkCleanActivity();
                }
            }
        });
    }

    public void openJunkCleanActivity() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent(getContext(), NewJunkCleanActivity.class);
            intent.putExtra(StringDecoder.decode(""), false);
            intent.putExtra(StringDecoder.decode(""), true);
            getContext().startActivity(intent);
        } else {
            AppNavigator.startJunkCleanActivity(getContext().getApplicationContext(), "");
        }
        EventTracker4.setPageName(StringDecoder.decode(""));
        EventTracker4.trackHomeClean(StringDecoder.decode(""));
        EventTracker4.trackAppClick(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public void refreshJunkState() {
        boolean junkAvailable = hasJunkFiles();
        if (junkAvailable == hasJunk) {
            return;
        }
        hasJunk = junkAvailable;
        if (hasJunk) {
            showRecentState();
        } else {
            doneIcon.setVisibility(View.INVISIBLE);
            cleanIcon.setScaleX(1f);
            cleanIcon.setScaleY(1f);
            resetToScanning();
        }
    }

    private boolean hasJunkFiles() {
        return !JunkCleanManager
                .getInstance(getContext().getApplicationContext())
                .getRecentCleanStats()
                .isEmpty();
    }

    private void showRecentState() {
        animationDone = true;
        doneIcon.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.INVISIBLE);
        cleanIcon.setVisibility(View.INVISIBLE);
        setBackgroundResource(R.drawable.home_style2_onekey_clean_bg_recently);
        updateButtonStyle();
    }

    private void resetToScanning() {
        animationDone = false;
        finished = false;
        loadingView.setVisibility(View.VISIBLE);
        doneIcon.setVisibility(View.INVISIBLE);
        startIconRotation();
        startRingRotation();
        startSizeCounter();
        startSizeScanning();
        setBackgroundResource(R.drawable.home_style2_onekey_clean_bg_recently);
    }

    private void startIconRotation() {
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, -360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(1500);
        rotateAnimation.setRepeatCount(1);
        rotateAnimation.setFillAfter(true);
        cleanIcon.setAnimation(rotateAnimation);
    }

    private void playFinishAnimation() {
        finished = true;
        statusText.setText(StringDecoder.decode(""));
        cleanIcon.clearAnimation();

        ObjectAnimator animatorBottom = ObjectAnimator.ofFloat(ringBottom, StringDecoder.decode(""), 1f, 0f);
        ObjectAnimator animatorTop = ObjectAnimator.ofFloat(ringTop, StringDecoder.decode(""), 1f, 0f);
        ObjectAnimator cleanAnimatorX = ObjectAnimator.ofFloat(cleanIcon, StringDecoder.decode(""), 1f, scaleFactor);
        ObjectAnimator cleanAnimatorY = ObjectAnimator.ofFloat(cleanIcon, StringDecoder.decode(""), 1f, scaleFactor);
        setBackgroundResource(R.drawable.home_style2_onekey_clean_bg);
        updateButtonStyle();
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorBottom).with(animatorTop).with(cleanAnimatorX).with(cleanAnimatorY);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animationDone = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.setDuration(200);
        animatorSet.start();
    }

    private void startSizeCounter() {
        long value = (new Random().nextInt(1024) + 1126) * 1024L * 1024L;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scale = (float) animation.getAnimatedValue();
                String[] displayValue = FileSizeFormatter.format((long) (value * scale), 1);
                sizeValueText.setText(displayValue[0]);
                sizeUnitText.setText(displayValue[1]);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                playFinishAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        valueAnimator.setDuration(3000L);
        valueAnimator.start();
        CommonSettingConfig.getInstance().setJunkSize(FileSizeFormatter.format(value, 1));
    }

    private void startRingRotation() {
        ringTop.setAlpha(255);
        ringTop.setVisibility(View.VISIBLE);

        ringBottom.setAlpha(255);
        ringBottom.setVisibility(View.VISIBLE);

        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(1500);
        rotateAnimation.setRepeatCount(1);
        rotateAnimation.setFillAfter(true);
        ringTop.setAnimation(rotateAnimation);
    }

    private void startSizeScanning() {
        ExecutorService poolExecutor = Executors.newSingleThreadExecutor();
        poolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                while (!finished) {
                    int length = (int) (Math.random() * 3 + 2);
                    String outString = UUID.randomUUID().toString().replaceAll(StringDecoder.decode(""), "");
                    String displayString = outString.substring(0, (outString.length() / length) * (length - 1));
                    if (handler != null) {
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        message.obj = displayString;
                        handler.sendMessage(message);
                    }
                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        poolExecutor.shutdown();
    }

    private void updateButtonStyle() {
        if (cleanButton == null) {
            return;
        }
        if (hasJunk) {
            cleanButton.setBackgroundResource(R.drawable.home_style2_onekey_clean_btn_blue);
            cleanButton.setText(StringDecoder.decode(""));
            cleanButton.setTextColor(Color.WHITE);
        } else if (finished) {
            cleanButton.setBackgroundResource(R.drawable.home_style2_onekey_clean_btn_red);
            cleanButton.setText(StringDecoder.decode(""));
            cleanButton.setTextColor(Color.WHITE);
        } else {
            cleanButton.setBackgroundResource(R.drawable.home_style2_onekey_clean_btn_scaning);
            cleanButton.setText(StringDecoder.decode(""));
            cleanButton.setTextColor(0xffb7c8d5);
        }
    }
}
