// Stand-in for DSBridge-Android (wendu.dsbridge), which no registry serves.
package wendu.dsbridge;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebView;

/**
 * The WebView the app's pages run in, with a call that runs script from any thread.
 */
public class DWebView extends WebView {

    /**
     * The file-chooser callbacks of WebViews before Android 5.0, implemented by the chrome client
     * that picks files.
     */
    public interface a_2 {

        /** A page asks for a file of the given MIME type. */
        void a(ValueCallback valueCallback, String acceptType);

        /** A page asks for a file of the given MIME type, with the capture hint. */
        void b(ValueCallback<Uri> valueCallback, String acceptType, String capture);
    }

    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Runs the script in the page, on the main thread. */
    public void n(String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            post(() -> evaluateJavascript(script, null));
        }
    }
}
