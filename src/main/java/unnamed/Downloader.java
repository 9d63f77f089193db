package unnamed;

import java.io.File;

/**
 * Downloads a plugin to the path it is given, in the background. When all bytes are there the
 * listener gets the plugin id and the path ({@code onFileRenamed}); on a failure the partial file
 * is deleted and the listener gets the reason ({@code onFileDeleted}).
 */
public class Downloader implements DownloadListener2 {

    private final String pluginId;
    private final String url;
    private final String path;
    private FileActionListener listener;

    public Downloader(String pluginId, String url, String path) {
        this.pluginId = pluginId;
        this.url = url;
        this.path = path;
    }

    public void setListener(FileActionListener listener) {
        this.listener = listener;
    }

    public void start() {
        ThreadUtils.execute(new DownloadTask(url, new File(path), this));
    }

    @Override
    public void onProgress(DownloadTask task, long completedSize, long totalSize) {
        if (completedSize == totalSize && listener != null) {
            listener.onFileRenamed(pluginId, path);
        }
    }

    @Override
    public void onFailure(Exception e) {
        new File(path).delete();
        if (listener != null) {
            listener.onFileDeleted(e.getMessage());
        }
    }

    @Override
    public void onResume(long totalSize) {
    }

    @Override
    public void onError(Exception ex) {
    }

    @Override
    public boolean shouldRetry(Exception e) {
        return false;
    }

    @Override
    public void onStart() {
    }
}
