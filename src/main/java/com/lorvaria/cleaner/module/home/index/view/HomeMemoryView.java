package com.lorvaria.cleaner.module.home.index.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvaria.base.view.DelayClickListener;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity;
import com.lorvaria.cleaner.utils.CommonSettingConfig;

import unnamed.AppNavigator;
import unnamed.StringDecoder;
import unnamed.TextStyler;

public class HomeMemoryView extends ConstraintLayout {

    private TextView mTvMemoryPercent;

    private Handler mUiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    public HomeMemoryView(Context context) {
        super(context);
    }

    public HomeMemoryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeMemoryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mTvMemoryPercent = findViewById(R.id.tv_memory_number);
        TextStyler.applyDinAlternateBoldFont(mTvMemoryPercent);
        TextStyler.applyDinAlternateBoldFont((TextView) findViewById(R.id.tv_memory_percent));
        TextStyler.setStrokeWidth1((TextView) findViewById(R.id.tv_memory_percent));
        findViewById(R.id.tv_memory_btn).setOnClickListener(new DelayClickListener() {
            @Override
            public void onDelayClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), NewJunkCleanActivity.class);
                intent.putExtra(StringDecoder.decode(""), false);
                intent.putExtra(StringDecoder.decode(""), false);
                intent.putExtra(StringDecoder.decode(""), true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppNavigator.startIntentSafely(getContext(), intent);
            }
        });
        updateMemory();
    }

    private void updateMemory() {
        int memory = CommonSettingConfig.getInstance().getMemoryPercent();
        mTvMemoryPercent.setText(memory+"");
    }

    public void onResume() {
	    updateMemory();
    }
}
