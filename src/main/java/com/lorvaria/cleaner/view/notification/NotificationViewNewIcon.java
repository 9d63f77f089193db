package com.lorvaria.cleaner.view.notification;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

public class NotificationViewNewIcon extends RelativeLayout {
    private ImageView iconView;
    private TextView titleView;

    public NotificationViewNewIcon(Context context) {
        this(context, null);
    }

    public NotificationViewNewIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotificationViewNewIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.notification_view_new_icon_layout, this);
    }

}
