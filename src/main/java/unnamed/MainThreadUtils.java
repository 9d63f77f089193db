package unnamed;

import android.os.Looper;

public final class MainThreadUtils {

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
