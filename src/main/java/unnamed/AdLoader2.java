package unnamed;

import android.content.Context;

/**
 * Loads ads of the direct ad API. The app has no direct ad source set up, so every request
 * answers through {@link Callback#onFail} on the main thread.
 */
public final class AdLoader2 {

    private static final String NO_SOURCE = "no direct ad source";

    private AdLoader2() {
    }

    public static void preloadAd(Context context, int adType, String appId, String codeId, int width, int height,
                                 Callback callback) {
        fail(callback, codeId);
    }

    public static void requestAd(Context context, int adType, String appId, String codeId, int width, int height,
                                 Callback callback) {
        fail(callback, codeId);
    }

    private static void fail(Callback callback, String codeId) {
        if (callback != null) {
            ThreadUtils.post(() -> callback.onFail(codeId, NO_SOURCE));
        }
    }

    /**
     * Result of a direct ad request.
     */
    public interface Callback {
        void onLoaded(String codeId);

        void onFail(String codeId, String message);
    }
}
