package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries out what a page asks through {@link JsBridgeHandler}: going back, and opening the links
 * it hands over (a link that can't be opened falls back to the page's other link).
 */
public class WebActionHandler {

    private Context context;

    private JsCallback callback;

    private final List<WebEntry> items = new ArrayList<>();

    public WebActionHandler(Context context, JsCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void handleBack() {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public void handleDual(String fallbackUrl, String uri) {
        if (!AppUtils2.openUri(context, uri)) {
            AppUtils2.openUri(context, fallbackUrl);
        }
    }

    public void handleSingle(String url) {
        AppUtils2.openUri(context, url);
    }

    public void handleText(String url) {
        AppUtils2.openUri(context, url);
    }

    public void handleImage(String url) {
        AppUtils2.openUri(context, url);
    }

    public void updateItems(List<WebEntry> list) {
        items.clear();
        items.addAll(list);
    }

    public void release() {
        items.clear();
        context = null;
        callback = null;
    }
}
