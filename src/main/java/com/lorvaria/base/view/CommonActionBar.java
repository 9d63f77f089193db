package com.lorvaria.base.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's common title bar under the name the clean pages use; it is the
 * {@link SuperCommonActionbar}.
 */
public class CommonActionBar extends SuperCommonActionbar {

    public CommonActionBar(Context context) {
        super(context);
    }

    public CommonActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
