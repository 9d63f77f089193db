package unnamed;

import android.content.Context;

/**
 * A request of one ad of the direct ad API: what kind, for which app and code position, and at
 * which size; {@link #preload} fetches it for later, {@link #request} for now.
 */
public abstract class AdLoaderBase {

    public final int adType;
    public final String appId;
    public final String codeId;
    public final int width;
    public final int height;
    public final AdLoader2.Callback callback;

    public AdLoaderBase(AdLoaderConfig config) {
        adType = config.adType;
        appId = config.appId;
        codeId = config.codeId;
        width = config.width;
        height = config.height;
        callback = config.callback;
    }

    public abstract void preload(Context context);

    public abstract void request(Context context);

    /**
     * The parameters of an ad request.
     */
    public static class AdLoaderConfig {
        public int adType;
        public String appId;
        public String codeId;
        public int width;
        public int height;
        public AdLoader2.Callback callback;
    }
}
