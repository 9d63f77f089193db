package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.lorvaria.cleaner.utils.CommonSettingConfig;

/**
 * The channel, app and device values the app's requests and pages report: channel code, app key,
 * platform and SDK names, screen and device ids, status bar height.
 */
public final class ChannelHelper {

    private static final String OS_NAME = StringDecoder.decode("");
    private static final String PLATFORM_NAME = StringDecoder.decode("");
    private static final String SDK_CHANNEL = StringDecoder.decode("");
    private static final String SDK_VERSION_NAME = StringDecoder.decode("");

    private ChannelHelper() {
    }

    /**
     * @return the channel the app was published through
     */
    public static String getChannel(Context context) {
        return AccountInfo.getInstance().getChannel();
    }

    /**
     * @return the channel reported to the server (the debug page may override it)
     */
    public static String getChannelCode(Context context) {
        return ChannelReader.getChannel(context);
    }

    public static String getAppKey() {
        return CommonSettingConfig.getInstance().getAppKey();
    }

    public static String getOsName() {
        return OS_NAME;
    }

    public static String getPlatformName() {
        return PLATFORM_NAME;
    }

    public static String getSdkChannel() {
        return SDK_CHANNEL;
    }

    public static String getSdkVersionName() {
        return SDK_VERSION_NAME;
    }

    /**
     * @return the screen size as {@link DeviceInfo2#getScreenSize} writes it
     */
    public static String getScreenInfo(Context context) {
        return DeviceInfo2.getScreenSize(context);
    }

    public static String getAndroidId(Context context) {
        return DeviceUtils.getAndroidID();
    }

    public static String getDefaultDeviceId(Context context) {
        return DeviceIdHelper2.getDeviceId(context);
    }

    public static int getStatusBarHeight(Context context) {
        return BarUtils.getStatusBarHeight();
    }
}
