package unnamed;

/**
 * 下载监听
 *
 */
public interface DownloadListener2 {
    void onProgress(DownloadTask task, long completedSize, long totalSize);

    void onFailure(Exception e);

    void onResume(long totalSize);

    void onError(Exception ex);

    boolean shouldRetry(Exception e);

    void onStart();

}
