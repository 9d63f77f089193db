package com.lorvaria.cleaner.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.TextStyler;

/**
 * TextView in the DIN Alternate bold face, for numbers.
 */
public class DINAlternateTextView extends AppCompatTextView {

    public DINAlternateTextView(Context context) {
        this(context, null);
    }

    public DINAlternateTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DINAlternateTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextStyler.applyDinAlternateBoldFont(this);
    }
}
