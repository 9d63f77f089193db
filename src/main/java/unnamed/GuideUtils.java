package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.obraren.sceneadsdk.base.services.IModuleSceneAdService;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.encode.EncodeUtils;

import java.io.File;

public final class GuideUtils {

    public static void saveMillisTime(Context context, long time) {
        new AttributionPreferences(context, StringDecoder.decode(
                "")).putLong(
                StringDecoder.decode(""), time);
    }

    public static void saveStringValue(Context context, String value) {
        AttributionPreferences appCfg = new AttributionPreferences(context,
                StringDecoder.decode(""));
        appCfg.putString(StringDecoder.decode(
                ""), value);
    }

    private static void saveCounter(Context context, int count) {
        AttributionPreferences cfg = new AttributionPreferences(context,
                StringDecoder.decode(""));
        cfg.putInt(
                StringDecoder.decode(""),
                count);
    }

    public static boolean isExistingFile(String fileName) {
        boolean flag = false;
        if (fileName != null && !fileName.trim().equals("")) {
            File f = new File(fileName);
            if (f.exists() && f.isFile()) {
                flag = true;
            }
        }

        return flag;
    }

    public static String getStringValue(Context context) {
        AttributionPreferences appCfg = new AttributionPreferences(context,
                StringDecoder.decode(""));
        return appCfg.getString(StringDecoder.decode(
                ""));
    }

    public static long getMillisTime(Context context) {
        AttributionPreferences mainCfg = new AttributionPreferences(context,
                StringDecoder.decode(""));
        final long time = mainCfg.getLong(
                StringDecoder.decode(""));
        return time <= 0 ? 0 : time;
    }

    public static int getCounter(Context context) {
        AttributionPreferences cfg = new AttributionPreferences(context,
                StringDecoder.decode(""));
        return cfg.getInt(
                StringDecoder.decode(""));
    }

    public static void incrementCounter(Context context) {
        int count = getCounter(context);
        if (count >= 0) {
            count++;
        } else {
            count = 1;
        }
        saveCounter(context, count);
    }

    public static void resetCounterIfNewDay(Context context) {
        final long lastTime = GuideUtils.getMillisTime(context);
        final long sysTime = System.currentTimeMillis();
        final long diff = lastTime > 0 ? lastTime : sysTime;
        if (!ServerClock.isSameTimeBucket(diff, sysTime)) {
            GuideUtils.saveCounter(context, 0);
        }
    }

    public static boolean isBlankString(@Nullable String string) {
        return string == null || string.length() == 0 || string.trim().length() == 0;
    }

    /**
     * Encodes the whole key and appends the last segment taken from its leading part.
     */
    public static String buildEncodedKey(String factoryKey) {
        if (TextUtils.isEmpty(factoryKey)) {
            return "";
        }

        String result = "";
        try {
            String prefix = "";
            if (factoryKey.contains(StringDecoder.decode("")) &&
                    factoryKey.split(StringDecoder.decode("")).length > 0) {
                prefix = factoryKey.split(StringDecoder.decode(""))[0];
            } else {
                prefix = factoryKey;
            }

            String module = "";
            int appIndex = prefix.lastIndexOf(StringDecoder.decode(""));
            if (appIndex != -1) {
                module = prefix.substring(appIndex);
            } else {
                module = prefix;
            }
            String appName = "";
            String[] values = module.split(StringDecoder.decode(""));
            if (values.length > 1) {
                appName = StringDecoder.decode("") + values[values.length - 1];
            }

            result = EncodeUtils.f(factoryKey) + appName;

        } catch (Exception e) {
            LogUtils.loge(GuideUtils.class.getSimpleName(), e);
        }
        return result;
    }

    public static Context getAppContext() {
        IModuleSceneAdService service = ServiceLocator.getService(IModuleSceneAdService.class);
        return service.getApplicationContext();
    }
}
