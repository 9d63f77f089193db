package unnamed;

import android.content.Context;

public class StatsSdk {

    private static volatile boolean initialized = false;

    public static synchronized void init(Context context, String accessKey) {
        if (!initialized) {
            try {
                StatsSdkCore.init(context, accessKey);
                initialized = true;
            } catch (Throwable throwable) {
                SdkLogger.StatsLogger.logErrorEvent("UROIStatsSdk", "init", "exception", throwable);
            }
        }
        SdkLogger.StatsLogger.logEventNoFlag("UROIStatsSdk", "init", "success versionName【", getVersion(), "】");
    }

    public static synchronized void trackAdEvent(AdEvent statsEvent) {
        if (initialized) {
            try {
                StatsSdkCore.onAdEvent(statsEvent);

            } catch (Throwable throwable) {
                SdkLogger.logEventError("UROIStatsSdk", "onAdEvent", "exception", throwable);
            }
        } else {
            SdkLogger.logEvent("UROIStatsSdk", "onAdEvent", "need init first");
        }
    }

    public static synchronized void setLogEnabled(boolean enabled) {
        AppContextProvider.setInitialized(enabled);
    }

    public static synchronized String getVersion(){
        return "2.0.0_5.3.0";
    }

}
