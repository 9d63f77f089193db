package com.lorvaria.cleaner.base.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import unnamed.ActivityStateManager;
import unnamed.AppSwitchManager;
import unnamed.AppUtils2;
import unnamed.ExcludedActivity;
import unnamed.StatisticsManager;
import unnamed.StringDecoder;

public class BaseApplication extends MultiDexApplication {

    public String mCurProcessName = "";

    @Override
    public void onCreate() {
        super.onCreate();

        mCurProcessName = AppUtils2.getCurrentProcessName(Utils.getApp());
        if (getPackageName().equals(mCurProcessName)) {
            initActivityMonitor();
        }
    }

    private long mStartTime = System.currentTimeMillis();
    //最近一次进入后台的时间
    private long mLastStopTime = -1;

    private int mCount;

    private void initActivityMonitor() {
        final StatisticsManager statisticsManager = StatisticsManager.getInstance(this);
        statisticsManager.start();

        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                String localClassName = activity.getLocalClassName();
                if (localClassName.contains(StringDecoder.decode("")) || localClassName.contains(StringDecoder.decode("")) || localClassName.contains(StringDecoder.decode(""))) {
                    if (TextUtils.equals(ExcludedActivity.class.getCanonicalName(), localClassName))
                    {
                        return;
                    }
                    ActivityStateManager.getInstance().onTargetActivityCreated(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                mCount++;
                LogUtils.d(StringDecoder.decode(""), StringDecoder.decode("") + activity.getLocalClassName());
                if (mCount == 1) {
                    //后台到前台的跳转
                    ActivityStateManager.getInstance().setForeground(true);
                    if (activity.getLocalClassName().contains(StringDecoder.decode(""))
                            || activity.getLocalClassName().contains(StringDecoder.decode(""))
                            || activity.getLocalClassName().contains(StringDecoder.decode(""))
                            || activity.getLocalClassName().contains(StringDecoder.decode(""))
                            || activity.getLocalClassName().contains(StringDecoder.decode(""))
                            || activity.getLocalClassName().contains(StringDecoder.decode(""))
                            || activity.getLocalClassName().contains(StringDecoder.decode(""))
                            || activity.getLocalClassName().contains(StringDecoder.decode(""))
                            || activity.getLocalClassName().contains(StringDecoder.decode(""))
                            || activity.getLocalClassName().contains(StringDecoder.decode(""))
                            || activity.getLocalClassName().contains(StringDecoder.decode(""))
                            || activity.getLocalClassName().contains(StringDecoder.decode(""))
                            || activity.getLocalClassName().contains(StringDecoder.decode(""))
                            || activity.getLocalClassName().contains(StringDecoder.decode(""))
                            || activity.getLocalClassName().contains(StringDecoder.decode(""))
                            || activity.getLocalClassName().contains(StringDecoder.decode(""))
                            || activity.getLocalClassName().contains(StringDecoder.decode(""))
                            || activity.getLocalClassName().contains(StringDecoder.decode(""))) {
                        return;
                    }
                    if (activity.getLocalClassName().contains(StringDecoder.decode(""))) {
                        mStartTime = System.currentTimeMillis();
                        if (mLastStopTime != -1) {
                            AppSwitchManager.getInstance().onReturnToForeground(activity);
                        }
                    }
                }
                statisticsManager.recordActivityStart();
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityStateManager.getInstance().onActivityResumed(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                mCount--;
                if (mCount == 0) {
                    mLastStopTime = System.currentTimeMillis();
                    AppSwitchManager.getInstance().onEnterBackground(activity);
                    ActivityStateManager.getInstance().setForeground(false);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }
        });
    }
}
