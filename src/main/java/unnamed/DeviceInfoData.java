package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * The public fields of the reports: app, device (its Android id), language and network, as read
 * when made.
 * IMEI and MAC are not readable by apps on current Android and stay empty.
 */
public class DeviceInfoData {

    private final String productId;
    private final String channel;
    private final short versionCode;
    private final String versionName;
    private final int resolution;
    private final String deviceId;
    private final String language;
    private final byte networkType;
    private final short operator;
    private final String region;
    private final String packageName;

    DeviceInfoData(Context context) {
        productId = AccountInfo.getInstance().getProductId();
        channel = ChannelReader.getChannel(context);
        packageName = context.getPackageName();
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger3.logException(e);
        }
        versionCode = info == null ? 0 : (short) info.versionCode;
        versionName = info == null ? "" : info.versionName;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        resolution = metrics.widthPixels << 16 | metrics.heightPixels & 0xFFFF;
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        Locale locale = Locale.getDefault();
        language = locale.getLanguage();
        region = locale.getCountry();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
        networkType = (byte) (network == null ? -1 : network.getType());
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String simOperator = tm == null ? null : tm.getSimOperator();
        // The mobile network code: the digits after the 3-digit country code.
        operator = simOperator != null && simOperator.length() > 3 && TextUtils.isDigitsOnly(simOperator)
                ? Short.parseShort(simOperator.substring(3)) : 0;
    }

    public String getProductId() {
        return productId;
    }

    public String getChannel() {
        return channel;
    }

    public short getVersionCode() {
        return versionCode;
    }

    public short getSdkVersion() {
        return (short) Build.VERSION.SDK_INT;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getResolution() {
        return resolution;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getImei() {
        return "";
    }

    public String getMac() {
        return "";
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getBrand() {
        return Build.BRAND;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getLanguage() {
        return language;
    }

    public byte getNetworkType() {
        return networkType;
    }

    public short getOperator() {
        return operator;
    }

    public String getRegion() {
        return region;
    }

    /** Seconds since 1970, when the report is made. */
    public int getTimestamp() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    public String getPackageName() {
        return packageName;
    }
}
