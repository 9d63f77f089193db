package unnamed;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

/**
 * FileDownloader's listener under the names the download code overrides: each library
 * callback is handed on to its {@code on...} method.
 */
public abstract class DownloadListener3 extends FileDownloadListener {

    public abstract void onAdded(BaseDownloadTask task);

    public abstract void onStarted(BaseDownloadTask task);

    public abstract void onError(BaseDownloadTask task, Throwable e);

    public abstract void onProgress(BaseDownloadTask task, int current, int total);

    public abstract void onPaused(BaseDownloadTask task, int current, int total);

    /**
     * The connection continues a download that had written part of its file before.
     */
    public abstract void onResumed(BaseDownloadTask task, int current, int total);

    public abstract void onCompleted(BaseDownloadTask task);

    public void onWarn(BaseDownloadTask task) {
    }

    public void onRetry(BaseDownloadTask task, Throwable e, int retryingTimes, int current) {
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        onAdded(task);
    }

    @Override
    protected void started(BaseDownloadTask task) {
        onStarted(task);
    }

    @Override
    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        if (isContinue) {
            onResumed(task, soFarBytes, totalBytes);
        }
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        onProgress(task, soFarBytes, totalBytes);
    }

    @Override
    protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
        onRetry(task, ex, retryingTimes, soFarBytes);
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        onCompleted(task);
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        onPaused(task, soFarBytes, totalBytes);
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        onError(task, e);
    }

    @Override
    protected void warn(BaseDownloadTask task) {
        onWarn(task);
    }
}
