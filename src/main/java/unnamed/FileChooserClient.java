package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import wendu.dsbridge.DWebView;

public class FileChooserClient extends WebChromeClient implements DWebView.a_2 {

    private FileChooserCallback callback;

    public FileChooserClient(FileChooserCallback fileChooserCallback) {
        callback = fileChooserCallback;
    }

    @Override
    public void a(ValueCallback valueCallback, String s) {
        callback.openFileChooserCallBack(valueCallback, s);
    }

    @Override
    public void b(ValueCallback<Uri> valueCallback, String s, String s1) {
        callback.openFileChooserCallBack(valueCallback, s);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        callback.showFileChooserCallBack(filePathCallback);
        return true;
    }


    public interface FileChooserCallback {
        void openFileChooserCallBack(ValueCallback<Uri> valueCallback, String s);

        void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback);
    }

}
