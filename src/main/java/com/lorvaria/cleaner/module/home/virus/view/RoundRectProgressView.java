package com.lorvaria.cleaner.module.home.virus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import unnamed.DisplayUtils;
import unnamed.StringDecoder;

public class RoundRectProgressView extends View {
    private Paint bgPaint;
    private Paint textPaint;
    private LinearGradient frontGradient;
    private LinearGradient textGradient;

    private float cornerRadius;
    private float progress;
    private int frontColor;
    private int backColor;
    private int frontTextColor;
    private int backTextColor;

    private String centerText;
    private String leftText;
    private String rightText;
    private float leftTextX;
    private float rightTextMargin;
    private float textSize;
    private Typeface typeface;

    public RoundRectProgressView(Context context) {
        this(context, null);
    }

    public RoundRectProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectProgressView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void init(Context context, AttributeSet attrs) {

        DisplayUtils.init(getContext());
        //默认内容
        cornerRadius = DisplayUtils.dp2px(5f);
        frontColor = Color.parseColor(StringDecoder.decode(""));
        backColor = Color.parseColor(StringDecoder.decode(""));
        frontTextColor = Color.parseColor(StringDecoder.decode(""));
        backTextColor = Color.parseColor(StringDecoder.decode(""));
        leftTextX = DisplayUtils.dp2px(15f);
        rightTextMargin = DisplayUtils.dp2px(15f);
        textSize = DisplayUtils.sp2px(15f);
        typeface = Typeface.DEFAULT;

        bgPaint = new Paint();
        textPaint = new Paint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawProgress(canvas);
        drawContent(canvas);
    }

    /**
     * 绘制文字内容
     *
     * @param canvas
     */
    private void drawContent(Canvas canvas) {
        prepareTextPaint();
        // 左边文字
        drawLeftText(canvas);
        //右边文字
        drawRightText(canvas);
        // 中间文字
        drawCenterText(canvas);
    }

    /**
     * 文字画笔
     */
    private void prepareTextPaint() {
        textPaint.reset();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(typeface);
    }

    /**
     * 画中间文字，进度在哪，字体颜色就在哪
     *
     * @param canvas
     */
    private void drawCenterText(Canvas canvas) {
        if (TextUtils.isEmpty(centerText)) {
            return;
        }
        float textWidth = textPaint.measureText(centerText);
        float x = (getMeasuredWidth() - textWidth) / 2;
        float y = (float) (canvas.getHeight() / 2) - (textPaint.descent() + textPaint.ascent()) / 2f;

        // 绘制进度达到的长度
        float startX, ratio;

        float progressWidth = getMeasuredWidth() * progress;
        if (progressWidth <= x) {
            //进度条宽度小于等于此处开始 绘制前面颜色
            textGradient = null;
            textPaint.setColor(frontTextColor);
        } else if (progressWidth >= x + textWidth) {
            //进度条宽度大于等于此处结束 绘制后面颜色
            textGradient = null;
            textPaint.setColor(backTextColor);
        } else {
            // 绘制渐变色
            startX = x;
            ratio = (progressWidth - startX) / textWidth;
            textGradient = new LinearGradient(startX, 0, x + textWidth, 0,
                    new int[]{backTextColor, frontTextColor},
                    new float[]{ratio, ratio + 0.001f},
                    Shader.TileMode.CLAMP);
        }
        textPaint.setShader(textGradient);
        canvas.drawText(centerText, x, y, textPaint);
    }

    /**
     * 画左边的文字，此文字一直为前景文字
     *
     * @param canvas
     */
    private void drawLeftText(Canvas canvas) {
        if (TextUtils.isEmpty(leftText)) {
            return;
        }
        float x = leftTextX;
        float y = (float) (canvas.getHeight() / 2) - (textPaint.descent() + textPaint.ascent()) / 2f;

        float progressWidth = getMeasuredWidth();
        float textWidth = textPaint.measureText(leftText);
        textPaint.setTextSize(DisplayUtils.sp2px(14f));
        textPaint.setColor(Color.parseColor(StringDecoder.decode("")));
        canvas.drawText(leftText, x, y, textPaint);

    }

    /**
     * 画右边文字，此文字一直为背景颜色
     *
     * @param canvas
     */
    private void drawRightText(Canvas canvas) {
        if (TextUtils.isEmpty(rightText)) {
            return;
        }
        textPaint.setTextSize(DisplayUtils.sp2px(13f));
        float textWidth = textPaint.measureText(rightText);
        float x = (getMeasuredWidth() - rightTextMargin) - textWidth;
        float y = (float) (canvas.getHeight() / 2) - (textPaint.descent() + textPaint.ascent()) / 2f;

        float progressWidth = getMeasuredWidth();
        textPaint.setColor(Color.parseColor(StringDecoder.decode("")));
        canvas.drawText(rightText, x, y, textPaint);
        textPaint.setTextSize(textSize);
    }

    /**
     * 准备画笔
     */
    private void prepareBarPaint() {
        bgPaint.reset();
        bgPaint.setAntiAlias(true);
        bgPaint.setDither(true);
        bgPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 绘制进度条
     *
     * @param canvas
     */
    private void drawProgress(Canvas canvas) {
        prepareBarPaint();
        if (progress > 0) {
            frontGradient = new LinearGradient(0, 0, getMeasuredWidth(), 0,
                    new int[]{frontColor, backColor},
                    new float[]{progress, progress + 0.001f},
                    Shader.TileMode.CLAMP);
        } else {
            frontGradient = null;
        }
        bgPaint.setShader(frontGradient);

        RectF rectfBg = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
        canvas.drawRoundRect(rectfBg, cornerRadius, cornerRadius, bgPaint);

    }

    //通用设置区

    public void setCenterText(String centerText) {
        this.centerText = centerText;
        invalidate();
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
        invalidate();
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        invalidate();
    }

    public void setProgress(float progress) { //0,1f
        this.progress = progress;
        invalidate();
    }

    public void setFrontColor(int frontColor) {
        this.frontColor = frontColor;
        invalidate();
    }

    public void setBackColor(int color) {
        this.backColor = color;
        invalidate();
    }

    public void setFrontTextColor(int color) {
        this.frontTextColor = color;
        invalidate();
    }

    public void setBackTextColor(int color) {
        this.backTextColor = color;
        invalidate();
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        invalidate();
    }

    public void setCornorRadius(float radius) {
        this.cornerRadius = radius;
        invalidate();
    }
}
