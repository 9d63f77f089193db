package unnamed;

import android.content.Context;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The ad statistics behind StatsSdk: each ad event is made a record and queued, and the queue is
 * posted to the statistics server with the access key; records leave the queue only once an
 * upload of them succeeded.
 */
final class StatsSdkCore {

    /** Where the ad statistics are posted; none is known. */
    static String serverUrl;

    private static Context context;
    private static String accessKey;
    private static final List<AdEventRecord> queue = new ArrayList<>();
    private static final List<AdEventRecord> inFlight = new ArrayList<>();
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private StatsSdkCore() {
    }

    static void init(Context appContext, String key) {
        context = appContext.getApplicationContext();
        accessKey = key;
        AppContextProvider.init(context);
        AppInfo.populateAppInfo();
    }

    static synchronized void onAdEvent(AdEvent event) {
        queue.add(AdEventRecord.fromAdData(event));
        List<AdEventRecord> sending = new ArrayList<>(queue);
        sending.removeAll(inFlight);
        inFlight.addAll(sending);
        JSONArray body = new JSONArray();
        for (AdEventRecord record : sending) {
            body.put(record.toJson());
        }
        executor.execute(new StatisticsUploadTask(serverUrl, accessKey, body.toString(), new ResultCallback6() {
            @Override
            public void onSuccess() {
                synchronized (StatsSdkCore.class) {
                    queue.removeAll(sending);
                    inFlight.removeAll(sending);
                }
            }

            @Override
            public void onFailure(int code) {
                synchronized (StatsSdkCore.class) {
                    inFlight.removeAll(sending);
                }
                SdkLogger.logEvent("UROIStatsSdk", "upload", "failed " + code + ", " + sending.size() + " kept");
            }
        }, context));
    }
}
