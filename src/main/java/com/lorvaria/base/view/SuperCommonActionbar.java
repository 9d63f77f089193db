package com.lorvaria.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvaria.base.R;

import com.blankj.utilcode.util.BarUtils;
import unnamed.TextStyler;

/**
 * 通用title bar View
 */
public class SuperCommonActionbar extends RelativeLayout {

    /**
     * 根层，inflate之后的最外层布局
     */
    private View rootView;

    /**
     * 包含左侧返回键的布局
     */
    private LinearLayout backImage;
    /**
     * 左侧返回键ImageView对象
     */
    private ImageView backImageView;
    /**
     * title 文字
     */
    private TextView titleTextView;
    /**
     * title bar底部分隔线
     */
    private View underLine;
    /**
     * title bar顶部支持状态栏透明时额外的空间
     */
    private View topSpace;
    /**
     * title bar 整个布局(除去下边线和顶部占位状态栏)
     */
    private RelativeLayout titleBarLayout;
    /**
     * 左侧图片按钮
     */
    private LinearLayout leftImageLayout;
    private ImageView leftImageView;
    /**
     * 右侧图片按钮
     */
    private LinearLayout rightImageLayout;
    private ImageView rightImageView;
    /**
     * title bar右侧文字按钮
     */
    private LinearLayout rightTextLayout;
    /**
     * title bar右侧文字按钮Textview
     */
    private TextView rightTextView;

    private ImageView rightTextArrowImage;

    /**
     * 是否隐藏title bar 底部线
     */
    private boolean hideUnderLine;

    /**
     * 是否隐藏back按钮
     */
    private boolean hideBack;

    public SuperCommonActionbar(Context context) {
        this(context, null);
    }

    private String title;

    private int titleColor;

    private int titleBarBackgroundRes;

    private int backImageColor;

    private boolean defaultTopMargin;

    private float titleBarHeightAttr;

    public SuperCommonActionbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperCommonActionbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SuperCommonActionbar);

        title = attributes.getString(R.styleable.SuperCommonActionbar_title);
        titleColor = attributes.getColor(R.styleable.SuperCommonActionbar_title_bar_title_color, Color.BLACK);
        titleBarBackgroundRes = attributes.getResourceId(R.styleable.SuperCommonActionbar_title_bar_background_color, R.color.action_bar_bg);
        backImageColor = attributes.getColor(R.styleable.SuperCommonActionbar_common_action_bar_back_img_color, 0);
        defaultTopMargin = attributes.getBoolean(R.styleable.SuperCommonActionbar_tb_is_default_top_margin, false);
        titleBarHeightAttr = attributes.getDimension(R.styleable.SuperCommonActionbar_tb_height, -1f);
        hideUnderLine = attributes.getBoolean(R.styleable.SuperCommonActionbar_hide_under_line, false);
        hideBack = attributes.getBoolean(R.styleable.SuperCommonActionbar_hide_back, false);

        attributes.recycle();

    }

    /**
     * 隐藏 title bar 活动分隔下边线
     */
    public void hideUnderLineView() {
        underLine.setVisibility(GONE);
    }

    /**
     * 添加属性操作。
     */
    public void applyAttributes() {

        titleTextView.setText(title);
        titleTextView.setTextColor(titleColor);
        if (backImageColor != 0) {
            backImageView.setColorFilter(backImageColor);
        }
        setBackgroundResource(titleBarBackgroundRes);
        if (titleBarHeightAttr != -1f) {
            titleBarLayout.getLayoutParams().height = (int) titleBarHeightAttr;
        }
        if (defaultTopMargin) {
            applyStatusBarTopMargin();
        }
        if (hideUnderLine) {
            underLine.setVisibility(View.GONE);
        } else {
            underLine.setVisibility(View.VISIBLE);
        }
        setBackButtonHide(hideBack);
    }

    public void applyStatusBarTopMargin() {
        topSpace.getLayoutParams().height = BarUtils.getStatusBarHeight();
    }

    public void applyTitleStyle() {
        if (titleTextView != null) {
            TextStyler.setFakeBold(titleTextView);
        }
    }


    public LinearLayout getBackImage() {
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
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.super_commom_action_bar_layout, this);
        backImage = rootView.findViewById(R.id.back_img);
        backImageView = rootView.findViewById(R.id.back_iv);
        titleTextView = rootView.findViewById(R.id.title_tx);
        titleBarLayout = rootView.findViewById(R.id.title_bar_layout);
        underLine = rootView.findViewById(R.id.title_bar_under_line);
        topSpace = findViewById(R.id.top_space);

        leftImageLayout = findViewById(R.id.left_image_layout);
        leftImageView = findViewById(R.id.title_bar_left_view);

        rightImageLayout = findViewById(R.id.right_image_layout);
        rightImageView = findViewById(R.id.title_bar_right_view);
        rightTextLayout = findViewById(R.id.right_text_layout);
        rightTextView = findViewById(R.id.right_text);
        rightTextArrowImage = findViewById(R.id.right_text_arrow);

        applyAttributes();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * @param hide true 隐藏back键  false显示back键
     */
    public void setBackButtonHide(boolean hide) {
        if (hide) {
            backImage.setVisibility(GONE);
        } else {
            backImage.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置左侧按钮图片
     *
     * @param resId 资源图片id
     */
    public void setLeftImage(int resId) {
        if (leftImageView != null) {
            backImage.setVisibility(GONE);
            leftImageLayout.setVisibility(VISIBLE);
            leftImageView.setImageResource(resId);
        }
    }

    /**
     * 设置monitor on back click listener
     *
     * @param listener on back click listener
     */
    public void setOnBackClickListener(OnClickListener listener) {
        backImage.setOnClickListener(listener);
    }

    /**
     * 设置右侧按钮图片
     *
     * @param imageResId 图片value
     */
    public void setRightImage(int imageResId) {
        if (rightImageView != null) {
            rightImageLayout.setVisibility(View.VISIBLE);
            rightImageView.setImageResource(imageResId);
        }
    }

    /**
     * 设置右侧文字按钮
     *
     * @param sequence 显示文字value
     */
    public void setRightText(String sequence) {
        rightTextLayout.setVisibility(VISIBLE);
        rightTextView.setText(sequence);
    }

    /**
     * 设置title bar背景色
     *
     * @param color color的值
     */
    public void setTitleBarBackgroundColor(int color) {
        if (rootView != null) {
            try {
                rootView.setBackgroundColor(color);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setTitleBarBackgroundDrawable(Drawable drawable) {
        if (rootView != null) {
            try {
                rootView.setBackground(drawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setTitleBarHeight(int height) {
        if (titleBarLayout != null) {
            titleBarLayout.getLayoutParams().height = height;
            titleBarLayout.requestLayout();
        }
    }

    /**
     * 设置title bar文字内容
     *
     * @param title 标题内容value
     */
    public void setTitleText(String title) {
        if (titleTextView != null) {
            titleTextView.setText(title);
        }
    }

    /**
     * title bar顶部空白区域设置
     *
     * @param pixels 顶部空白区域高度value
     */
    public void setTopMargin(int pixels) {
        topSpace.getLayoutParams().height = pixels;
    }

}
