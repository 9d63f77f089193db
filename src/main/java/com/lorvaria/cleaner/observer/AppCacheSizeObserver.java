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
     * appSize is how many successful callbacks make up a full batch.
     */
    public AppCacheSizeObserver(StatsListener listener, int appSize) {
        mListener = listener;
        mAppSize = appSize;
    }

    @Override
    public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) throws RemoteException {
        if (succeeded) {
            // Only successes are counted, so a failed package means the completed flag never turns
            // true.
            mCurrentSize++;
            if (mListener != null) {
                // The flag is true only on the callback that brings the count up to appSize.
                mListener.onStatsCompleted(pStats, mCurrentSize == mAppSize);
            }
        }
    }
}
