package com.lorvaria.cleaner.view.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.StringDecoder;
import unnamed.EventTracker4;
import unnamed.FlashlightHelper;

public class NotificationTaskAffinityTransitionActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        int notificationId = getIntent().getIntExtra(StringDecoder.decode(""), -1);
        if (notificationId == 1)
        {
            NotificationViewNew notificationView = NewNotificationManager.getInstance().getNotificationView();
            if (notificationView.isShown())
            {
                FlashlightHelper.setFlashlight(false);
            } else {
                FlashlightHelper.setFlashlight(true);
            }
            notificationView.onFlashlightState(!notificationView.isShown());
            NewNotificationManager.getInstance().refreshIfNeeded();


            EventTracker4.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        finish();

    }


    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
