package com.obraren.content;

import android.util.Log;

/**
 * Log of the content SDK.
 */
public final class ContentLog {
    private static final String TAG = "ContentSdk";

    private ContentLog() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    /** A content kind or platform this build cannot show. */
    public static void notSupport(String msg) {
        Log.w(TAG, msg);
    }

    public static void developE(Throwable e) {
        Log.e(TAG, e.getMessage(), e);
    }
}
