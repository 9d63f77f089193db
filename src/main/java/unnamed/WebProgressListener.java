package unnamed;

/**
 * Hears how a web page loads: its address, progress, end and title.
 */
public interface WebProgressListener {

    void onUrlChanged(String url);

    void onProgressChanged(int progress);

    void onComplete();

    void onReceivedTitle(String title);
}
