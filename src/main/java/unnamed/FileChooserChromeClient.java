package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import wendu.dsbridge.DWebView;

public class FileChooserChromeClient extends WebChromeClient implements DWebView.FileChooser {

    private FileChooserCallback listener;

    public interface FileChooserCallback{
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);
        void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback);

    }

    public FileChooserChromeClient(FileChooserCallback callbackListener){
        listener = callbackListener;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        listener.openFileChooserCallBack(uploadMsg, acceptType);
    }

    @Override
    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        listener.openFileChooserCallBack(uploadMsg, acceptType);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        listener.showFileChooserCallBack(filePathCallback);
        return true;
    }
}
