package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * Downloads files and apps through the system's download manager, into the app's download folder.
 */
public class AppDownloadManager {

    private static volatile AppDownloadManager instance;

    private final Context context;

    private AppDownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AppDownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDownloadManager.class) {
                if (instance == null) {
                    instance = new AppDownloadManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Starts the download of a file saved under the given name; with notify, the system shows
     * the download and its end.
     */
    public long startDownload(String url, String name, String packageName, boolean notify) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(name)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name);
        if (notify) {
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        return DownloadStateUtils.getDownloadManager(context).enqueue(request);
    }

    /** Tracks what was done with an app (opened, downloaded …). */
    public void recordEvent(String event, String packageName) {
        EventTracker3.trackCommonEvent(event, packageName);
    }
}
