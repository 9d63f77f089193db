package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.obraren.sceneadsdk.adcore.web.appOffer.permission.PermissionRequestActivity;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

/**
 * 提供给前端JS调用的接口
 */
public class JsBridgeHandler extends BaseBridgeHandler implements JsCallback {

    private WebActionHandler helper;

    public JsBridgeHandler(Context context, WebView webView, BridgeContainer bridgeContainer) {
        super(context, webView, bridgeContainer);
        helper = new WebActionHandler(context, this);
    }

    private void onDualPermissionGranted(String fallbackUrl, String uri, Boolean allPermissionGranted, Boolean someFuturePermissionGranted) {
        if (allPermissionGranted) {
            helper.handleDual(fallbackUrl, uri);
        } else {
            String cb;
            if (someFuturePermissionGranted) {
                cb = StringDecoder.decode("");
            } else {
                cb = StringDecoder.decode("");
            }
            executeCallback(cb);
        }
    }

    private void onPermissionGranted(String url, Boolean allPermissionGranted, Boolean someFuturePermissionGranted) {
        if (allPermissionGranted) {
            helper.handleSingle(url);
        } else {
            String cb;
            if (someFuturePermissionGranted) {
                cb = StringDecoder.decode("");
            } else {
                cb = StringDecoder.decode("");
            }
            executeCallback(cb);
        }
    }

    @Override
    public void executeCallback(Object... messages) {
        LogUtils.logd(StringDecoder.decode(""), messages.length == 0 ? StringDecoder.decode("") : (String) messages[0]);
        DWebView webView = (DWebView) webViewReference.get();
        if (webView == null) {
            return;
        }
        WebViewUtils.callJsNative(webView, WebViewUtils.insertValues(StringDecoder.decode(""), messages));
    }

    public void dispatchAction(JSONObject jsonObject) {
        LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode(""));

        if (jsonObject == null) {
            return;
        }

        String s = jsonObject.optString(StringDecoder.decode(""));

        if (s == null) {
            return;
        }

        if (s.equals(StringDecoder.decode(""))) {
            helper.handleBack();
        } else if (s.equals(StringDecoder.decode(""))) {
            String fallBackUrl = jsonObject.optString(StringDecoder.decode(""));
            String uri = jsonObject.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(uri) && !TextUtils.isEmpty(fallBackUrl)) {
                PermissionRequestActivity.a(mContext, new String[]{
                        StringDecoder.decode("")
                }, (allPermissionGranted, someFuturePermissionGranted) -> {
                    onDualPermissionGranted(fallBackUrl, uri, allPermissionGranted, someFuturePermissionGranted);
                });
            }
        } else if (s.equals(StringDecoder.decode(""))) {
            String url = jsonObject.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(url)) {
                helper.handleText(url);
            }
        } else if (s.equals(StringDecoder.decode(""))) {
            String qrCodeUrl = jsonObject.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(qrCodeUrl)) {
                PermissionRequestActivity.a(mContext, new String[]{
                    StringDecoder.decode("")
                }, (allPermissionGranted, someFuturePermissionGranted) -> {
                    onPermissionGranted(qrCodeUrl, allPermissionGranted, someFuturePermissionGranted);
                });
            }
        } else if (s.equals(StringDecoder.decode(""))) {
            String qrCodeUrl = jsonObject.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(qrCodeUrl)) {
                helper.handleImage(qrCodeUrl);
            }
        }
    }

    public void updateList(JSONObject jsonObject) {
        LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode(""));
        if (jsonObject == null) {
            return;
        }

        JSONArray array = jsonObject.optJSONArray(StringDecoder.decode(""));
        if (array == null) {
            return;
        }

        List<WebEntry> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject data = array.optJSONObject(i);
            if (data != null) {
                WebEntry webEntry = new WebEntry();
                webEntry.setName(data.optString(StringDecoder.decode("")));
                webEntry.setUrl(data.optString(StringDecoder.decode("")));
                webEntry.setIcon(data.optString(StringDecoder.decode("")));
                list.add(webEntry);
            }
        }
        helper.updateItems(list);
    }

    @Override
    public void destroy() {
        if (helper != null) {
            helper.release();
            helper = null;
        }
        super.destroy();
    }
}
