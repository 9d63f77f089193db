/*
 * Stand-in for the report manager of the Cheetah "infoc" analytics SDK (the transport behind
 * unnamed.InfocClient; not served by any registry). Records and cache uploads are handed on to
 * InfocClient; reports are posted to reportUrl, which no server answers unless one is set, so a
 * send fails and the callers keep their data in their cache, and bulk uploads leave the files
 * where they are (counting the failed try); debug reports go to the debug log only.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Transport and session state of the analytics reports.
 */
public class ReportManager {

    private static final String TAG = "ReportManager";

    private static final ReportManager INSTANCE = new ReportManager();

    /** When an activity of the app was last paused. */
    public long lastPauseTime;

    /** When an activity of the app was last resumed. */
    public long resumeTime;

    /** Id of the current use session. */
    public String sessionId;

    /** Where reports are posted; none is known. */
    public String reportUrl;

    /** Thread the uploads run on. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    private ReportManager() {
    }

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    /**
     * Queues a record with the report client.
     */
    public void enqueue(ContentRecord record) {
        InfocClient.getInstance().enqueue(record);
    }

    /**
     * Uploads the report client's cache.
     */
    public void reportCacheData(BulkUploadCallback callback) {
        InfocClient.getInstance().reportCacheData(callback);
    }

    /**
     * Posts each report file of the directory: a sent one is deleted, one that fails stays with
     * its count of tries raised.
     */
    public void uploadBulkFiles(File dir, BulkUploadCallback callback) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                try {
                    if (post(InfocFileUtils.readFileBytes(file))) {
                        file.delete();
                    } else {
                        InfocFileUtils.incrementFileIndex(file);
                    }
                } catch (IOException e) {
                    DebugLog.debugWithTag(TAG, "unreadable report " + file);
                }
            }
        }
        if (callback != null) {
            callback.onComplete();
        }
    }

    /**
     * Sends report data: the callback's flush when it was taken, else writeBytes with the data.
     */
    public void sendOverSocket(byte[] data, ByteSink callback) {
        if (post(data)) {
            callback.flush();
        } else {
            callback.writeBytes(data);
        }
    }

    private boolean post(byte[] data) {
        if (reportUrl == null || data == null) {
            return false;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(reportUrl).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(data);
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            return code == HttpURLConnection.HTTP_OK;
        } catch (IOException e) {
            DebugLog.debugWithTag(TAG, "report not sent: " + e);
            return false;
        }
    }

    /**
     * Reports a debug line.
     */
    public void report(String content) {
        DebugLog.debugWithTag(TAG, content);
    }
}
