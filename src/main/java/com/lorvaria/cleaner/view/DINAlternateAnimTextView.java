package com.lorvaria.cleaner.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Name the home list layouts use for {@link DINAlternateTextView}, the view of their counted-up
 * numbers.
 */
public class DINAlternateAnimTextView extends DINAlternateTextView {

    public DINAlternateAnimTextView(Context context) {
        super(context);
    }

    public DINAlternateAnimTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DINAlternateAnimTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
