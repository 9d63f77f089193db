// Stand-in for the ad framework's own launch handler, which no registry serves: it has none of
// the framework's pages to open.
package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.base.utils.log.LogUtils;

public final class FallbackRouter {

    private FallbackRouter() {
    }

    public static void handle(Context context, String route) {
        LogUtils.logw("FallbackRouter", "no page for " + route);
    }
}
