package com.lorvaria.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The "clean" button of the clean pages; its text and look come from the layout.
 */
public class CommonCleanButton extends AppCompatButton {

    public CommonCleanButton(Context context) {
        super(context);
    }

    public CommonCleanButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonCleanButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
