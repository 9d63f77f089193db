// Stand-in for the mini-game SDK's report of game page load errors (com.cmcm.cmgame, not served by
// any registry): each error is sent as a report event (EventBase), which has no server and logs.
package unnamed;

import android.net.http.SslError;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public class WebErrorReporter {

    private static final String TABLE = "gamesdk_web_error";

    public static void reportTypeOne(String gameName, String url, boolean customCore) {
        report(1, gameName, url, 0, "");
    }

    public static void reportReceivedError(WebResourceRequest request, WebResourceError error, String gameName, boolean customCore) {
        report(2, gameName, String.valueOf(request.getUrl()), error.getErrorCode(), String.valueOf(error.getDescription()));
    }

    public static void reportHttpError(WebResourceRequest request, WebResourceResponse response, String gameName, boolean customCore) {
        report(3, gameName, String.valueOf(request.getUrl()), response.getStatusCode(), response.getReasonPhrase());
    }

    public static void reportSslError(WebView view, SslError error, String gameName, boolean customCore) {
        report(4, gameName, error.getUrl(), error.getPrimaryError(), "");
    }

    private static void report(int type, String gameName, String url, int code, String message) {
        new EventBase(TABLE).putInt("type", type).putString("game_name", gameName).putString("url", url)
                .putInt("code", code).putString("msg", message).send();
    }
}
