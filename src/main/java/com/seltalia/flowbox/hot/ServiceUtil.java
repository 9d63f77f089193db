/*
 * Starts NotificationService, skipping the start when the service already appears to be running.
 */
package com.seltalia.flowbox.hot;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.squareup.module.legacy.util.ServiceChecker;

import unnamed.KeepAlive;

/**
 * 启动通知服务的工具类
 */
public class ServiceUtil {
    /**
     * 按需启动通知服务
     */
    public static void startServiceIfNeeded(Context context) {
        if (context == null) {
            return;
        }
        // The system check runs only when NotificationService.isRunning is false; otherwise
        // control goes straight to startService.
        if (!NotificationService.isRunning) {
            if (ServiceChecker.isServiceRunning(context, NotificationService.class.getName())) {
                return;
            }
        }
        startService(context);
    }

    public static void startService(Context context) {
        // Nothing is started while KeepAlive has the service disabled.
        if (KeepAlive.serviceDisabled) {
            return;
        }
        Intent intent = new Intent(context, NotificationService.class);
        // Uses a plain start below O and a foreground start on O and later, after which the
        // service has to call startForeground, as NotificationService.onCreate does when it gets a
        // notification. Start failures are swallowed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            try {
                context.startService(intent);
            } catch (Exception ex) {
            }
        } else {
            try {
                context.startForegroundService(intent);
            } catch (Exception exception) {
            }
        }
    }
}
