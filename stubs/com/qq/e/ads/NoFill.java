// Part of the Tencent ad SDK (GDT / YLH) stand-in: the no-fill answer every stand-in load gives,
// posted to the main thread like the SDK's own callbacks.
package com.qq.e.ads;

import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public final class NoFill {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoFill() {
    }

    public static AdError error() {
        return new AdError(5004, "no ad: Tencent ad SDK stand-in");
    }

    public static void post(Runnable callback) {
        MAIN.post(callback);
    }
}
