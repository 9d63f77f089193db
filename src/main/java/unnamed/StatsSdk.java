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
                SdkLogger.logger.error("UROIStatsSdk", "init", "exception", throwable);
            }
        }
        SdkLogger.logger.info("UROIStatsSdk", "init", "success versionName【", getVersion(), "】");
    }

    public static synchronized void trackAdEvent(AdEvent statsEvent) {
        if (initialized) {
            try {
                StatsSdkCore.onAdEvent(statsEvent);

            } catch (Throwable throwable) {
                SdkLogger.logError("UROIStatsSdk", "onAdEvent", "exception", throwable);
            }
        } else {
            SdkLogger.logInfo("UROIStatsSdk", "onAdEvent", "need init first");
        }
    }

    public static synchronized void setLogEnabled(boolean enabled) {
        AppContextProvider.setLogEnabled(enabled);
    }

    public static synchronized String getVersion(){
        return "2.0.0_5.3.0";
    }

}
