/*
 * Stand-in for the report manager of the Cheetah "infoc" analytics SDK (the transport behind
 * unnamed.InfocClient; not served by any registry). There is no report server: sends fail, so the
 * callers keep their data in their cache, bulk uploads leave the files where they are, and
 * queued records and debug reports go to the debug log only.
 */
package unnamed;

import java.io.File;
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

    /** Thread the uploads run on. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    private ReportManager() {
    }

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    /**
     * Queues a record; without a report server it is only logged.
     */
    public void enqueue(ContentRecord record) {
        DebugLog.debugWithTag(TAG, "record for table " + record.table);
    }

    /**
     * Uploads the cached reports; without a report server nothing is sent.
     */
    public void reportCacheData(BulkUploadCallback callback) {
        if (callback != null) {
            callback.onComplete();
        }
    }

    /**
     * Uploads the report files of the directory; without a report server they stay where they are.
     */
    public void uploadBulkFiles(File dir, BulkUploadCallback callback) {
        if (callback != null) {
            callback.onComplete();
        }
    }

    /**
     * Sends encrypted report data; without a report server the send fails and the data goes back
     * to the callback's failure path.
     */
    public void sendOverSocket(byte[] data, ByteSink callback) {
        if (callback != null) {
            callback.writeBytes(data);
        }
    }

    /**
     * Reports a debug line.
     */
    public void report(String content) {
        DebugLog.debugWithTag(TAG, content);
    }
}
