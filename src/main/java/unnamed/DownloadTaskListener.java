/*
 * Callbacks for a download task's file check and verification, its updates and its removal.
 */
package unnamed;

public interface DownloadTaskListener {
    boolean onFileChecked(String path, FileInfo info);

    boolean onFileVerified(String path, FileInfo info);

    void onTaskUpdate(DownloadTask2 task);

    boolean onTaskRemoved(DownloadTask2 downloadTask2);
}
