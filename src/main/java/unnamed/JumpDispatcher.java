package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

/**
 * Opens the page an action names: a JSON object is the launch protocol of the ad framework's
 * pages, anything else is a route (URI or path) for the router.
 */
public final class JumpDispatcher {

    private JumpDispatcher() {
    }

    public static void jump(String action, Context context) {
        if (TextUtils.isEmpty(action) || context == null) {
            return;
        }
        String trimmed = action.trim();
        if (trimmed.startsWith("{")) {
            SceneAdSdk.launch(context, trimmed);
        } else if (Uri.parse(trimmed).getScheme() != null) {
            RouteNavigator.getInstance().build(Uri.parse(trimmed)).navigation(context);
        } else {
            RouteNavigator.getInstance().build(trimmed).navigation(context);
        }
    }

    /**
     * Opens the route (a URI) an item's action names; an empty action opens nothing, a failure is
     * logged.
     */
    public static void openRoute(String action) {
        if (TextUtils.isEmpty(action)) {
            return;
        }
        try {
            RouteNavigator.getInstance().build(Uri.parse(action)).navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the page of the jump data the home page was started with.
     */
    public static void dispatch(String jumpData, Context context) {
        jump(jumpData, context);
    }
}
