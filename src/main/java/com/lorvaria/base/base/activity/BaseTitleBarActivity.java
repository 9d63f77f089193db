package com.lorvaria.base.base.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.lorvaria.base.R;
import com.lorvaria.base.view.SuperCommonActionbar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.StatusBarUtils2;
import unnamed.SystemWindowHelper;
import unnamed.TitleBarOptions;

/**
 * 带titleBar的
 */
public abstract class BaseTitleBarActivity extends BaseLoadingActivity {

    public FrameLayout baseContentMain;
    public ViewGroup rootView;
    public SuperCommonActionbar titleBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int color = getResources().getColor(statusBarMColor());
        int iconColor = getResources().getColor(statusBarColor());
        StatusBarUtils2.setTranslucentStatusBar(this, isNeedLightStatusBar(), color, isNeedLightStatusBar() ? iconColor : color);
        initBeforeContentView();
        setContentView(R.layout.activity_base_title_layout);
        rootView = (ViewGroup) findViewById(R.id.root_view);
        SystemWindowHelper.setFitsSystemWindows(this, isFitsSystemWindows());
        initBaseView();
        initView();
    }

    /**
     * 是否使用状态栏的高度
     *
     * @return boolean true 使用 false 不使用
     */
    public boolean isFitsSystemWindows() {
        return true;
    }

    @ColorRes
    public int statusBarColor() {
        return R.color.color_33000000;
    }

    @ColorRes
    public int statusBarMColor() {
        return R.color.color_ffffff;
    }

    /**
     * the method calls before {@link #initView()} , the subclass may override this method to do some init work
     */
    public void initBeforeContentView() {

    }

    /**
     * the subclass must override this method to do their own work
     */
    public abstract void initView();

    private void initBaseView() {
        titleBar = (SuperCommonActionbar) findViewById(R.id.base_title_bar);
        TitleBarOptions titleBarOptions = titleBarOptions();
        if (titleBarOptions != null) {
            titleBar.setTitleText(titleBarOptions.title);
            titleBar.setVisibility(View.VISIBLE);
            // 设置字体颜色
            if (titleBarOptions.titleColorRes != 0) {
                titleBar.getTitleTextView().setTextColor(getResources().getColor(titleBarOptions.titleColorRes));
            }
            // 设置左按钮
            if (titleBarOptions.leftImageRes != 0) {
                titleBar.setLeftImage(titleBarOptions.leftImageRes);
                titleBar.getLeftImageLayout().setOnClickListener(view -> onLeftImageClick(view));
            }
            // 底部阴影
            if (titleBarOptions.hideUnderLine){
                titleBar.hideUnderLineView();
            }
        } else {
            titleBar.setVisibility(View.GONE);
        }
        titleBar.getBackImage().setOnClickListener(view -> onBackImageClick(view));
        baseContentMain = (FrameLayout) findViewById(R.id.base_fl_main);
        baseContentMain.setBackgroundResource(backgroundColor());
        View.inflate(this, layoutResID(), baseContentMain);
    }

    @Nullable
    public abstract TitleBarOptions titleBarOptions();

    public abstract int layoutResID();

    public void setTitleText(String title) {
        boolean flag = title != null;
        if (flag & titleBar != null) {
            titleBar.setTitleText(title);
        }
    }

    @ColorRes
    public int backgroundColor() {
        return R.color.color_ffffff;
    }

    /**
     * 左侧图片点击
     */
    @SensorsDataInstrumented
    private void onLeftImageClick(View v) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 后退按钮点击
     */
    @SensorsDataInstrumented
    private void onBackImageClick(View v) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
