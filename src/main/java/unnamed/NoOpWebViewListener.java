package unnamed;

public class NoOpWebViewListener implements WebProgressListener{
    @Override
    public void onUrlChanged(String url) {

    }

    @Override
    public void onProgressChanged(int progress) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onReceivedTitle(String title) {

    }
}
