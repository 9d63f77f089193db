package com.lorvaria.cleaner.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.obraren.sceneadsdk.utils.PxUtils;

import unnamed.StringDecoder;

public class PowerProgressView extends View {

    private final static String TAG = PowerProgressView.class.getSimpleName();


    private Paint circlePaint;
    private Paint gradientPaint;
    private Paint textPaint;
    private Path clipPath;
    private LinearGradient gradient;

    private ValueAnimator animator;

    /**
     * 当前进度
     */
    private float progress;
    /**
     * 波浪移动的偏移量
     */
    private float waveOffset;
    private Canvas canvas;
    /**
     * 基调颜色
     */
    private int colorBase;
    /**
     * 渐变色开始颜色
     */
    private int gradientStart;
    /**
     * 渐变色结束颜色
     */
    private int gradientEnd;
    /**
     * 字体颜色
     */
    private int textColor;

    /**
     * 波峰的数量
     */
    private int waveCount;
    /**
     * 波纹的真实振幅(真实波峰和中线的间距)
     */
    private int waveAmplitude;
    /**
     * 单段波纹的宽度
     */
    private int waveWidth;
    /**
     * 字体
     */
    private Typeface typeface;
    /**
     * 字体Size
     */
    private float textSize;
    private Bitmap bitmap;
    /**
     * 绘制内容
     */
    private String text;
    private int reservedA;
    private int reservedB;


    private Path wavePath;

    public PowerProgressView(Context context) {
        this(context, null);
    }

    public PowerProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PowerProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    private void drawCircleBackground(Canvas canvas) {
        setupCirclePaint();
        final float width = getWidth();
        final float height = getHeight();
        final float radius = width / 2.0f;
        canvas.drawCircle(radius, height / 2.0f, radius, circlePaint);
    }

    private void drawWaves(Canvas canvas) {
        if (progress <= 0) return;
        setupGradientPaint();

        final float width = getWidth();
        final float height = getHeight();
        final float radius = width / 2.0f;
        final float y = height * (1 - progress);


        clipPath.reset();
        clipPath.addCircle(radius, height / 2.0f, radius, Path.Direction.CW);
        clipPath.close();

        wavePath.reset();
        // 从左侧视图外开始绘制
        wavePath.moveTo(-waveWidth * 2 + waveOffset, y);
        final float real_dy = waveAmplitude * (1 - progress);
        // 为了保证波纹之间的首尾坐标能够无缝相接
        waveCount = (int) Math.ceil(width / waveWidth / 2) + 1;
        for (int i = 0; i < waveCount; i++) {
            wavePath.rQuadTo(waveWidth / 2, real_dy,
                    waveWidth, 0);
            wavePath.rQuadTo(waveWidth / 2, -real_dy,
                    waveWidth, 0);
        }
        wavePath.lineTo(width, height);
        wavePath.lineTo(0, height);
        wavePath.close();

        // 取两个区域的交集部分
        clipPath.op(wavePath, Path.Op.INTERSECT);
        // 透明度可调
        gradientPaint.setAlpha(0xaa);
        canvas.drawPath(clipPath, gradientPaint);


        clipPath.reset();
        clipPath.addCircle(radius, height / 2.0f, radius, Path.Direction.CW);
        clipPath.close();

        wavePath.reset();
        // 从左侧视图外开始绘制
        wavePath.moveTo(-waveWidth * 2 + waveOffset, y);
        for (int i = 0; i < waveCount; i++) {
            wavePath.rQuadTo(waveWidth / 2, -real_dy,
                    waveWidth, 0);
            wavePath.rQuadTo(waveWidth / 2, real_dy,
                    waveWidth, 0);
        }
        wavePath.lineTo(width, height);
        wavePath.lineTo(0, height);
        wavePath.close();
        clipPath.op(wavePath, Path.Op.INTERSECT);

        gradientPaint.setAlpha(0x60);
        canvas.drawPath(clipPath, gradientPaint);
    }

    private void drawText(Canvas canvas) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        setupTextPaint();
        final float width = textPaint.measureText(text);
        final float x = (getMeasuredWidth() - width) / 2;
        final float y = canvas.getHeight() / 2 - ((textPaint.descent() + textPaint.ascent()) / 2);
        canvas.drawText(text, x, y, textPaint);
    }

    private void initPaints(Context context) {
        circlePaint = new Paint();
        gradientPaint = new Paint();
        textPaint = new Paint();
        wavePath = new Path();
        clipPath = new Path();
        colorBase = Color.parseColor(StringDecoder.decode(""));
        gradientStart = Color.parseColor(StringDecoder.decode(""));
        gradientEnd = Color.parseColor(StringDecoder.decode(""));
        textColor = Color.parseColor(StringDecoder.decode(""));
        typeface = Typeface.DEFAULT_BOLD;
        textSize = PxUtils.dip2px(22);
        waveAmplitude = PxUtils.dip2px(30);
        waveWidth = PxUtils.dip2px(60);
    }

    private void setupCirclePaint() {
        circlePaint.reset();
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.parseColor(StringDecoder.decode("")));
    }

    private void setupGradientPaint() {
        gradientPaint.reset();
        gradientPaint.setAntiAlias(true);
        gradientPaint.setDither(true);
        gradientPaint.setStyle(Paint.Style.FILL);
        gradient = new LinearGradient(0, 0, getMeasuredWidth(), 0, gradientStart, gradientEnd, Shader.TileMode.CLAMP);
        gradientPaint.setShader(gradient);
    }

    private void setupTextPaint() {
        textPaint.reset();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(typeface);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
    }

    private void onWaveAnimationUpdate(final ValueAnimator animation) {
        waveOffset = (float) animation.getAnimatedValue();
        postInvalidate();
    }

    private void startAnimation() {
        if (animator == null) {
            // 波纹平移的距离为两个波纹宽度
            animator = ValueAnimator.ofFloat(0, waveWidth * 2);
            animator.setDuration(1500);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(animation -> onWaveAnimationUpdate(animation));
        }
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWaves(canvas);
        drawText(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public void setPoint(int point) {
        if (point >= 60) {
            gradientStart = Color.parseColor(StringDecoder.decode(""));
            gradientEnd = Color.parseColor(StringDecoder.decode(""));
        } else {
            gradientStart = Color.parseColor(StringDecoder.decode(""));
            gradientEnd = Color.parseColor(StringDecoder.decode(""));
        }
    }

    public void setProgress(float progress) {
        if (this.progress == progress) return;
        this.progress = progress;
        text = (int) (progress * 100) + StringDecoder.decode("");
        if (progress > 0.6) {
            colorBase = Color.parseColor(StringDecoder.decode(""));
            gradientStart = Color.parseColor(StringDecoder.decode(""));
            gradientEnd = Color.parseColor(StringDecoder.decode(""));
            textColor = Color.parseColor(StringDecoder.decode(""));
        } else if (progress <= 0.6 && progress >= 0.2) {
            colorBase = Color.parseColor(StringDecoder.decode(""));
            gradientStart = Color.parseColor(StringDecoder.decode(""));
            gradientEnd = Color.parseColor(StringDecoder.decode(""));
            textColor = Color.parseColor(StringDecoder.decode(""));
        } else {
            colorBase = Color.parseColor(StringDecoder.decode(""));
            gradientStart = Color.parseColor(StringDecoder.decode(""));
            gradientEnd = Color.parseColor(StringDecoder.decode(""));
            textColor = Color.parseColor(StringDecoder.decode(""));
        }
        startAnimation();
    }
}
