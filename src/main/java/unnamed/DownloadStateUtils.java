package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;

/**
 * Whether a URL is being downloaded or has been, as the system's download manager knows it.
 */
public final class DownloadStateUtils {

    private DownloadStateUtils() {
    }

    static DownloadManager getDownloadManager(Context context) {
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public static boolean isDownloaded(String url) {
        return hasDownload(url, DownloadManager.STATUS_SUCCESSFUL);
    }

    public static boolean isDownloading(String url) {
        return hasDownload(url, DownloadManager.STATUS_PENDING | DownloadManager.STATUS_RUNNING
                | DownloadManager.STATUS_PAUSED);
    }

    private static boolean hasDownload(String url, int statuses) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterByStatus(statuses);
        try (Cursor cursor = getDownloadManager(AppContext2.getContext()).query(query)) {
            int column = cursor.getColumnIndex(DownloadManager.COLUMN_URI);
            while (cursor.moveToNext()) {
                if (url != null && url.equals(cursor.getString(column))) {
                    return true;
                }
            }
        }
        return false;
    }
}
