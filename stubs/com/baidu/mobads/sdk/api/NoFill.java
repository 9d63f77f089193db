// Part of the Baidu Mobads SDK stand-in: the no-fill answer every stand-in load gives, posted to
// the main thread like the SDK's own callbacks.
package com.baidu.mobads.sdk.api;

import android.os.Handler;
import android.os.Looper;

final class NoFill {

    static final int CODE = 1040001;
    static final String MESSAGE = "no ad: Baidu Mobads SDK stand-in";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoFill() {
    }

    static void post(Runnable callback) {
        MAIN.post(callback);
    }
}
