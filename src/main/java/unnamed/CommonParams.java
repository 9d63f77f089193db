package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RomUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonParams {
    public static String getHostUrl(boolean useBackup) {
        if (useBackup) {
            String customHost = ChannelStore.getCustomHost();
            if (!customHost.isEmpty())
                return customHost;
            else
                return ServiceRouter2.getInstance().getToolConfigService().getNetMode() == 0 ?
                        ServiceRouter2.getInstance().getToolConfigService().getHostPrimary() :
                        ServiceRouter2.getInstance().getToolConfigService().getHostFallback();
        } else {
            return ServiceRouter2.getInstance().getToolConfigService().getHostFallback();
        }
    }

    // MD5 of the URL-encoded concatenation of the signed request fields
    private static String sign(String productId, String deviceId, long timestamp, String channel) {
        try {
            String rawSignString = StringDecoder.decode("") + productId +
                    StringDecoder.decode("") + deviceId +
                    StringDecoder.decode("") + timestamp +
                    StringDecoder.decode("") + channel;
            String urlEncoded = URLEncoder.encode(rawSignString, StringDecoder.decode(""));
            return HashUtils.hash(urlEncoded);
        } catch (UnsupportedEncodingException e) {
            DebugLog.debug(StringDecoder.decode("") + e);
            return null;
        }
    }


    public static String getUrlWithSuffix(String urlSuffix) {
        if (DebugLogger.isEnabled()) {
            String customHost = ChannelStore.getCustomHost();
            if (!customHost.isEmpty()) {
                return customHost + urlSuffix;
            } else {
                return (ServiceRouter2.getInstance().getToolConfigService().getNetMode() == 0 ?
                        ServiceRouter2.getInstance().getToolConfigService().getHostPrimary() :
                        ServiceRouter2.getInstance().getToolConfigService().getHostFallback()) + urlSuffix;
            }
        } else {
            return ServiceRouter2.getInstance().getToolConfigService().getHostFallback() + urlSuffix;
        }
    }


    public static String getBackupUrlWithSuffix(String urlSuffix) {
        if (DebugLogger.isEnabled()) {
            String customHost = ChannelStore.getCustomHost();
            if (!customHost.isEmpty()) {
                return customHost + urlSuffix;
            } else {
                return (ServiceRouter2.getInstance().getToolConfigService().getNetMode() == 0 ?
                        ServiceRouter2.getInstance().getToolConfigService().getHostPrimary() :
                        ServiceRouter2.getInstance().getToolConfigService().getHostFallback()) + urlSuffix;
            }
        } else {
            return ServiceRouter2.getInstance().getToolConfigService().getHostFallback() + urlSuffix;
        }
    }


    public static String getSecondaryHostWithPath(String path) {
        return getSecondaryHostUrl(DebugLogger.isEnabled()) + path;
    }


    public static boolean containsSecondaryHostFlag() {
        return getSecondaryHostUrl(DebugLogger.isEnabled()).contains(StringDecoder.decode(""));
    }


    private static String appExtra;

    public static void setAppExtra(String appExtra) {
        CommonParams.appExtra = appExtra;
    }

    public static String getAppExtra() {
        if (TextUtils.isEmpty(appExtra))
            return "";
        return appExtra;
    }

    public static JSONObject getParams(Context context) {
        JSONObject params = new JSONObject();
        if (context != null) {
            try {
                long timestamp = System.currentTimeMillis();
                params.put(StringDecoder.decode(""), ServiceRouter2.getInstance().getToolConfigService().getPrdId());
                params.put(StringDecoder.decode(""), ServiceRouter2.getInstance().getToolConfigService().getPrdId());
                params.put(StringDecoder.decode(""),
                        AesCipher.getInstance().encrypt(DeviceIdHelper2.getDeviceId(context), StringDecoder.decode("")));
                params.put(StringDecoder.decode(""),
                        AesCipher.getInstance().encryptWithKey(DeviceIdHelper2.getDeviceId(context),StringDecoder.decode(""),
                        StringDecoder.decode(""), StringDecoder.decode("")));
                params.put(StringDecoder.decode(""), timestamp);
                params.put(StringDecoder.decode(""),
                        sign(ServiceRouter2.getInstance().getToolConfigService().getPrdId(), DeviceIdHelper2.getDeviceId(context), timestamp, StringDecoder.decode("")));
                params.put(StringDecoder.decode(""), StringDecoder.decode(""));
                params.put(StringDecoder.decode(""), StringDecoder.decode(""));
                params.put(StringDecoder.decode(""), ServiceRouter2.getInstance().getToolConfigService().getVersionTag());
                params.put(StringDecoder.decode(""), ServiceRouter2.getInstance().getToolConfigService().getPlatformId());
                params.put(StringDecoder.decode(""), AppUtils.getAppVersionName());
                params.put(StringDecoder.decode(""), AppUtils.getAppVersionCode());
                params.put(StringDecoder.decode(""), String.valueOf(AppUtils.getAppVersionCode()));
                params.put(StringDecoder.decode(""), AppUtils.getAppVersionName());
                params.put(StringDecoder.decode(""), DeviceUtils3.getOsVersion());
                params.put(StringDecoder.decode(""), DeviceUtils3.getOsVersion());
                params.put(StringDecoder.decode(""), DeviceUtils3.getModel());
                params.put(StringDecoder.decode(""), DeviceUtils3.getBrand());
                params.put(StringDecoder.decode(""), ChannelUtil.getValue());
                params.put(StringDecoder.decode(""), ChannelReader.getChannel(context));
                params.put(StringDecoder.decode(""), ChannelReader.getChannel(context));
                params.put(StringDecoder.decode(""), DeviceUtils3.getModel());
                params.put(StringDecoder.decode(""), StringDecoder.decode(""));
                params.put(StringDecoder.decode(""), getAppExtra());
                params.put(StringDecoder.decode(""), getAppExtra());
                params.put(StringDecoder.decode(""), ServiceRouter2.getInstance().getToolConfigService().getOaid());
                params.put(StringDecoder.decode(""), DeviceUtils3.getUserAgent(context));
                params.put(StringDecoder.decode(""), NetworkTypeHelper.getNetworkTypeName(context));
                params.put(StringDecoder.decode(""), RomUtils.getRomInfo().getName() + StringDecoder.decode("") + RomUtils.getRomInfo().getVersion());
                String imei = DeviceUtils3.getImei(context);
                if (!TextUtils.isEmpty(imei)) {
                    params.put(StringDecoder.decode(""), AesCipher.getInstance().encrypt(imei, StringDecoder.decode("")));
                }
                params.put(StringDecoder.decode(""), context.getPackageName());
                params.put(StringDecoder.decode(""), ServiceRouter2.getInstance().getToolConfigService().getAccountId());
                params.put(StringDecoder.decode(""), ChannelUtil.isSwitchEnabled());
                params.put(StringDecoder.decode(""), ServiceRouter2.getInstance().getToolConfigService().getUserId());
                params.put(StringDecoder.decode(""), ServiceRouter2.getInstance().getToolConfigService().getSessionId());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return params;
    }

    public static String getSecondaryHostUrl(boolean useBackup) {
        if (useBackup) {
            String customHost = ChannelStore.getCustomSecondaryHost();
            if (!customHost.isEmpty())
                return customHost;
            else
                return ServiceRouter2.getInstance().getToolConfigService().getNetMode() == 0 ?
                        ServiceRouter2.getInstance().getToolConfigService().getSecondaryHostPrimary() :
                        ServiceRouter2.getInstance().getToolConfigService().getSecondaryHostFallback();
        } else {
            return ServiceRouter2.getInstance().getToolConfigService().getSecondaryHostFallback();
        }
    }


    public static JSONObject buildBasicParams(Context context) {
        JSONObject params = new JSONObject();
        if (context != null) {
            try {
                long timestamp = System.currentTimeMillis();
                params.put(StringDecoder.decode(""), ServiceRouter2.getInstance().getToolConfigService().getPrdId());
                params.put(StringDecoder.decode(""), ServiceRouter2.getInstance().getToolConfigService().getPrdId());
                params.put(StringDecoder.decode(""),
                        AesCipher.getInstance().encrypt(DeviceIdHelper2.getDeviceId(context), StringDecoder.decode("")));
                params.put(StringDecoder.decode(""), timestamp);
                params.put(StringDecoder.decode(""),
                        sign(ServiceRouter2.getInstance().getToolConfigService().getPrdId(), DeviceIdHelper2.getDeviceId(context), timestamp, StringDecoder.decode("")));
                params.put(StringDecoder.decode(""), StringDecoder.decode(""));
                params.put(StringDecoder.decode(""), StringDecoder.decode(""));
                params.put(StringDecoder.decode(""), ServiceRouter2.getInstance().getToolConfigService().getVersionTag());
                params.put(StringDecoder.decode(""), ServiceRouter2.getInstance().getToolConfigService().getPlatformId());
                params.put(StringDecoder.decode(""), AppUtils.getAppVersionName());
                params.put(StringDecoder.decode(""), AppUtils.getAppVersionCode());
                params.put(StringDecoder.decode(""), String.valueOf(AppUtils.getAppVersionCode()));
                params.put(StringDecoder.decode(""), AppUtils.getAppVersionName());
                params.put(StringDecoder.decode(""), DeviceUtils3.getOsVersion());
                params.put(StringDecoder.decode(""), DeviceUtils3.getOsVersion());
                params.put(StringDecoder.decode(""), DeviceUtils3.getModel());
                params.put(StringDecoder.decode(""), DeviceUtils3.getBrand());
                params.put(StringDecoder.decode(""), ChannelUtil.getValue());
                params.put(StringDecoder.decode(""), ChannelReader.getChannel(context));
                params.put(StringDecoder.decode(""), ChannelReader.getChannel(context));
                params.put(StringDecoder.decode(""), DeviceUtils3.getModel());
                params.put(StringDecoder.decode(""), StringDecoder.decode(""));
                params.put(StringDecoder.decode(""), getAppExtra());
                params.put(StringDecoder.decode(""), getAppExtra());
                params.put(StringDecoder.decode(""), ServiceRouter2.getInstance().getToolConfigService().getOaid());
                params.put(StringDecoder.decode(""), DeviceUtils3.getUserAgent(context));
                params.put(StringDecoder.decode(""), NetworkTypeHelper.getNetworkTypeName(context));
                params.put(StringDecoder.decode(""), RomUtils.getRomInfo().getName() + StringDecoder.decode("") + RomUtils.getRomInfo().getVersion());
                params.put(StringDecoder.decode(""), context.getPackageName());
                params.put(StringDecoder.decode(""), ServiceRouter2.getInstance().getToolConfigService().getAccountId());
                params.put(StringDecoder.decode(""), ServiceRouter2.getInstance().getToolConfigService().getUserId());
                params.put(StringDecoder.decode(""), ServiceRouter2.getInstance().getToolConfigService().getSessionId());
                String imei = DeviceUtils3.getImei(context);
                if (!TextUtils.isEmpty(imei)) {
                    params.put(StringDecoder.decode(""), AesCipher.getInstance().encrypt(imei, StringDecoder.decode("")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return params;
    }
}
