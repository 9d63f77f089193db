package com.lorvaria.cleaner.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvaria.cleaner.R;

import unnamed.StringDecoder;

public class GradientDrawableConstraintLayout extends ConstraintLayout {


	private int[] colors;
	private GradientDrawable gradientDrawable;

	private int startColor;
	private int endColor;

	public static final int darkColor1 = Color.parseColor(StringDecoder.decode(""));
	public static final int darkColor2 = Color.parseColor(StringDecoder.decode(""));
	public static final int darkColor3 = Color.parseColor(StringDecoder.decode(""));

	public static final int lightColor1 = Color.parseColor(StringDecoder.decode(""));
	public static final int lightColor2 = Color.parseColor(StringDecoder.decode(""));
	public static final int lightColor3 = Color.parseColor(StringDecoder.decode(""));

	public GradientDrawableConstraintLayout(@NonNull Context context) {
		super(context, null);
		init(context, null);
	}

	public GradientDrawableConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public GradientDrawableConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);

	}

	public GradientDrawableConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {

		initColor(context, attrs);

		setBackground(gradientDrawable);
	}

	private void initColor(Context context, AttributeSet attrs) {
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GradientDrawableConstraintLayout);
		if (ta != null) {
			endColor = ta.getColor(0, Color.parseColor(StringDecoder.decode("")));
			startColor = ta.getColor(1, Color.parseColor(StringDecoder.decode("")));
			ta.recycle();
		}

		colors = new int[]{startColor, endColor};
		gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
	}

	private void setBackground(int endColor, int startColor) {
		colors[0] = startColor;
		colors[1] = endColor;
		gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
		setBackground(gradientDrawable);
	}

	public int[] getBootDarkColor() {
		return new int[] {darkColor1, darkColor2, darkColor3};
	}

	public int[] getBootLightColor() {
		return new int[] {lightColor1, lightColor2, lightColor3};
	}

	public int[] getDarkColor() {
		return new int[]{darkColor3, darkColor2, darkColor1};
	}

	public int getEndColor() {
		return endColor;
	}

	public int[] getJunkCleanDarkColor() {
		return new int[] {darkColor1, darkColor2, darkColor3 };
	}

	public int[] getJunkCleanLightColor() {
		return new int[] {lightColor1, lightColor2, lightColor3};
	}

	public int[] getLightColor() {
		return new int[]{lightColor3, lightColor2, lightColor1};
	}

	public int getStartColor() {
		return startColor;
	}

	public void setEndColor(int endColor) {
		this.endColor = endColor;
		setBackground(endColor, startColor);
	}

	public void setStartColor(int startColor) {
		this.startColor = startColor;
		setBackground(endColor, startColor);
	}
}
