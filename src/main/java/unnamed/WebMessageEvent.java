package unnamed;

/**
 * A message from a web page, sent on EventBus ({@link WebViewUtils#postEvent}).
 */
public class WebMessageEvent {

    public final int what;

    public final String msg;

    public WebMessageEvent(int what, String msg) {
        this.what = what;
        this.msg = msg;
    }
}
