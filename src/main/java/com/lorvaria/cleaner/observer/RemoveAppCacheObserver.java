/*
 * Passes each cache-removal binder callback, with its package name and success flag unchanged, to
 * an optional RemoveListener.
 */
package com.lorvaria.cleaner.observer;

import android.os.RemoteException;

public class RemoveAppCacheObserver extends IPackageDataObserver.Stub {
    private RemoveListener mListener;

    public interface RemoveListener {
        void onRemoveCompleted(java.lang.String packageName, boolean succeeded);
    }

    public RemoveAppCacheObserver(RemoveListener listener) {
        mListener = listener;
    }

    @Override
    public void onRemoveCompleted(String packageName, boolean succeeded) throws RemoteException {
        // With no listener set, the result is dropped.
        if (mListener != null) {
            mListener.onRemoveCompleted(packageName, succeeded);
        }
    }
}
