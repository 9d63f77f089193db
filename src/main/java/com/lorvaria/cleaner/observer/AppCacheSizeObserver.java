package com.lorvaria.cleaner.observer;

import android.content.pm.PackageStats;
import android.os.RemoteException;

public class AppCacheSizeObserver extends IPackageStatsObserver.Stub {
    private StatsListener mListener;
    private int mAppSize;
    private int mCurrentSize;

    public interface StatsListener {
        void onStatsCompleted(PackageStats packageStats, boolean succeeded);
    }

    /**
     * appSize is how many callbacks make up a full batch.
     */
    public AppCacheSizeObserver(StatsListener listener, int appSize) {
        mListener = listener;
        mAppSize = appSize;
    }

    @Override
    public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) throws RemoteException {
        boolean completed;
        synchronized (this) {
            // Every callback is counted, so a failed package still lets the completed flag turn
            // true.
            mCurrentSize++;
            completed = mCurrentSize == mAppSize;
        }
        if ((succeeded || completed) && mListener != null) {
            // The flag is true only on the callback that brings the count up to appSize.
            mListener.onStatsCompleted(pStats, completed);
        }
    }
}
