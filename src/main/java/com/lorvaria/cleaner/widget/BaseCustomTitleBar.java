package com.lorvaria.cleaner.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvaria.cleaner.R;

import unnamed.TextStyler;
import unnamed.ChannelHelper;

public class BaseCustomTitleBar extends RelativeLayout {

    private int titleColor;

    private View rootView;

    private ImageView backImage;

    private TextView titleTextView;


    private RelativeLayout titleBarLayout;

    private View underLine;

    private View topSpace;

    private LinearLayout leftImageLayout;
    private ImageView leftImageView;

    private LinearLayout rightImageLayout;
    private ImageView rightImageView;


    private LinearLayout rightTextLayout;
    private TextView rightTextView;
    private ImageView rightTextArrowImage;


    /** 标题文本  **/
    private final String title;
    /** 是否修改标题高度 **/
    private final float titleBarHeight;
    /** 返回按钮颜色 **/
    private final int backColor;
    /** 返回按钮是否隐藏 **/
    private final boolean backButtonHidden;
    /** 是否加粗 **/
    private final boolean titleBold;
    /** 是否根据状态栏调整顶部间距 **/
    private final boolean adjustTopSpace;
    /** 背景资源 **/
    private final int backgroundRes;
    /** 隐藏下方划线 **/
    private final boolean underLineHidden;
    /** 左图片资源 **/
    private final Drawable leftImageDrawable;
    private float titleTextSize;

    public BaseCustomTitleBar(Context context) {
        this(context, null);
    }

    public BaseCustomTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseCustomTitleBar);
        title = typedArray.getString(7);
        titleColor = typedArray.getColor(9, Color.BLACK);
        titleBold = typedArray.getBoolean(4, false);
        backgroundRes = typedArray.getResourceId(8, R.color.white);
        backColor = typedArray.getColor(1, 0);
        adjustTopSpace = typedArray.getBoolean(6, true);
        titleBarHeight = typedArray.getDimension(5, -1);
        underLineHidden = typedArray.getBoolean(3, false);
        leftImageDrawable = typedArray.getDrawable(0);
        backButtonHidden = typedArray.getBoolean(2, false);
        titleTextSize = typedArray.getDimension(10, 0);
        typedArray.recycle();
    }

    public void hideUnderLine(){
        underLine.setVisibility(GONE);
    }

    public void applyAttributes(){
        titleTextView.setText(title);
        titleTextView.setTextColor(titleColor);
        if(titleTextSize != 0)
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        if(titleBold)
            TextStyler.setFakeBold(titleTextView);
        if(leftImageDrawable != null){
            leftImageView.setImageDrawable(leftImageDrawable);
        }
        if(backColor != 0) {
            backImage.setColorFilter(backColor);
        }
        setBackgroundResource(backgroundRes);
        if(titleBarHeight != -1){
            titleBarLayout.getLayoutParams().height = (int)titleBarHeight;
        }
        if(adjustTopSpace){
            adjustTopSpaceHeight();
        }
        if(underLineHidden){
            underLine.setVisibility(GONE);
        } else {
            underLine.setVisibility(VISIBLE);
        }
        setBackButtonHide(backButtonHidden);
    }

    public void adjustTopSpaceHeight(){
        int systemUiVisibility = ActivityUtils.getTopActivity().getWindow().getAttributes().flags;
        boolean notFullScreen = (systemUiVisibility & ~WindowManager.LayoutParams.FLAG_FULLSCREEN) == systemUiVisibility;
        if(notFullScreen){
            topSpace.getLayoutParams().height = ChannelHelper.getStatusBarHeight(getContext());
        }
    }

    public void unboldTitle() {
        if (titleTextView != null) {
            TextStyler.clearFakeBold(titleTextView);
        }
    }

    public void setTitleAndColor(String title, int color) {
        if (null != titleTextView) {
            titleTextView.setText(title);
            this.titleColor = color;
            titleTextView.setTextColor(color);
        }
    }

    public ImageView getBackImage() {
        return backImage;
    }

    public LinearLayout getLeftImageLayout() {
        return leftImageLayout;
    }

    public ImageView getLeftImageView() {
        return leftImageView;
    }

    public LinearLayout getRightImageLayout() {
        return rightImageLayout;
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    public ImageView getRightTextArrowImage() {
        return rightTextArrowImage;
    }

    public LinearLayout getRightTextLayout() {
        return rightTextLayout;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public View getTopSpace() {
        return topSpace;
    }

    public View getUnderLine() {
        return underLine;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.wifi_super_commom_action_bar_layout, this);
        backImage = rootView.findViewById(R.id.back_img);
        titleTextView = rootView.findViewById(R.id.title_tx);
        titleBarLayout = rootView.findViewById(R.id.title_bar_layout);
        underLine = rootView.findViewById(R.id.title_bar_under_line);
        topSpace = rootView.findViewById(R.id.top_space);

        leftImageLayout = rootView.findViewById(R.id.left_image_layout);
        leftImageView = rootView.findViewById(R.id.title_bar_left_view);

        rightImageLayout = rootView.findViewById(R.id.right_image_layout);
        rightImageView = rootView.findViewById(R.id.title_bar_right_view);

        rightTextLayout = rootView.findViewById(R.id.right_text_layout);
        rightTextView = rootView.findViewById(R.id.right_text);
        rightTextArrowImage = rootView.findViewById(R.id.right_text_arrow);
        applyAttributes();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setBackButtonHide(boolean isHide){
        if(isHide){
            backImage.setVisibility(GONE);
        } else {
            backImage.setVisibility(VISIBLE);
        }
    }

    public void setLeftImage(int resid){
        if(leftImageView != null){
            backImage.setVisibility(GONE);
            leftImageLayout.setVisibility(VISIBLE);
            leftImageView.setImageResource(resid);
        }
    }

    public void setOnBackClickListener(OnClickListener onClickListener){
        backImage.setOnClickListener(onClickListener);
    }

    public void setRightImage(int resId){
        if(rightImageView != null){
            rightImageLayout.setVisibility(VISIBLE);
            rightImageView.setImageResource(resId);
        }
    }

    public void setRightText(String text){
        rightTextLayout.setVisibility(VISIBLE);
        rightTextView.setText(text);
    }

    public void setTitleBarBackgroundColor(int color){
        if(null != rootView){
            try{
                rootView.setBackgroundColor(color);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void setTitleBarBackgroundDrawable(Drawable drawable){
        if(null != rootView){
            try{
                rootView.setBackground(drawable);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    public void setTitleBarHeight(int height){
        if(titleBarLayout != null){
            titleBarLayout.getLayoutParams().height = height;
        }
    }

    public void setTitleText(String title){
        if(titleTextView != null){
            titleTextView.setText(title);
        }
    }

    public void setTopMargin(int height){
        topSpace.getLayoutParams().height = height;
    }

}
