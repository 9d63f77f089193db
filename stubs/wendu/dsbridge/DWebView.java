// Stand-in for DSBridge-Android (wendu.dsbridge), which no registry serves.
package wendu.dsbridge;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import unnamed.JsCallback;

/**
 * The WebView the app's pages run in, with a call that runs script from any thread, and objects
 * whose methods the page calls.
 */
public class DWebView extends WebView {

    private final Map<String, Object> javascriptObjects = new HashMap<>();

    /**
     * The file-chooser callbacks of WebViews before Android 5.0, implemented by the chrome client
     * that picks files.
     */
    public interface FileChooser {

        /** A page asks for a file of the given MIME type. */
        void openFileChooser(ValueCallback valueCallback, String acceptType);

        /** A page asks for a file of the given MIME type, with the capture hint. */
        void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture);
    }

    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Runs the script in the page, on the main thread. */
    public void evaluateJavascript(String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            post(() -> evaluateJavascript(script, null));
        }
    }

    /**
     * Lets the page call the object's {@link JavascriptInterface} methods, under the namespace
     * (null: none), as {@code _dsbridge.call("namespace.method", "{\"data\":{…},\"_dscbstub\":\"cb\"}")}.
     * A method taking (JSONObject, JsCallback) answers by running {@code cb(answer)} in the page;
     * a method taking (JSONObject) answers with its return value.
     */
    public void addJavascriptObject(Object object, String namespace) {
        if (javascriptObjects.isEmpty()) {
            addJavascriptInterface(new Bridge(), "_dsbridge");
        }
        javascriptObjects.put(namespace == null ? "" : namespace, object);
    }

    private class Bridge {

        @JavascriptInterface
        public String call(String name, String argument) {
            int dot = name.lastIndexOf('.');
            Object target = javascriptObjects.get(dot < 0 ? "" : name.substring(0, dot));
            String methodName = name.substring(dot + 1);
            if (target == null) {
                return null;
            }
            try {
                JSONObject args = new JSONObject(argument);
                JSONObject data = args.optJSONObject("data");
                String callback = args.optString("_dscbstub");
                for (Method method : target.getClass().getMethods()) {
                    if (!method.getName().equals(methodName) || !method.isAnnotationPresent(JavascriptInterface.class)) {
                        continue;
                    }
                    Class<?>[] types = method.getParameterTypes();
                    if (types.length == 2 && types[0] == JSONObject.class && types[1] == JsCallback.class) {
                        JsCallback answer = messages -> evaluateJavascript(callback + "("
                                + JSONObject.quote(messages.length > 0 ? String.valueOf(messages[0]) : "") + ")");
                        method.invoke(target, data, answer);
                        return null;
                    }
                    if (types.length == 1 && types[0] == JSONObject.class) {
                        Object result = method.invoke(target, data);
                        return result == null ? null : String.valueOf(result);
                    }
                }
            } catch (JSONException | ReflectiveOperationException e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
