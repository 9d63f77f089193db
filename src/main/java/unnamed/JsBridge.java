package unnamed;

/**
 * A script a page is to run ({@link WebViewJsRunnable} runs it in a web view).
 */
public class JsBridge {

    public String script;
}
