package unnamed;

import android.content.Context;

public final class AdPreloader extends AdLoaderBase {
    public AdPreloader(final AdLoaderConfig adRequestConfig) {
        super(adRequestConfig);
    }

    @Override
    public final void preload(final Context context) {
        AdLoader2.preloadAd(context, adType, appId, codeId, width, height, callback);
    }

    @Override
    public final void request(final Context context) {
        AdLoader2.requestAd(context, adType, appId, codeId, width, height, callback);
    }
}
