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
            String rawSignString = StringCodec.decode("") + productId +
                    StringCodec.decode("") + deviceId +
                    StringCodec.decode("") + timestamp +
                    StringCodec.decode("") + channel;
            String urlEncoded = URLEncoder.encode(rawSignString, StringCodec.decode(""));
            return Md5Util.md5(urlEncoded);
        } catch (UnsupportedEncodingException e) {
            DebugLog.debug(StringCodec.decode("") + e);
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
        return getSecondaryHostUrl(DebugLogger.isEnabled()).contains(StringCodec.decode(""));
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

    public static JSONObject buildFullParams(Context context) {
        JSONObject params = new JSONObject();
        if (context != null) {
            try {
                long timestamp = System.currentTimeMillis();
                params.put(StringCodec.decode(""), ServiceRouter2.getInstance().getToolConfigService().getPrdId());
                params.put(StringCodec.decode(""), ServiceRouter2.getInstance().getToolConfigService().getPrdId());
                params.put(StringCodec.decode(""),
                        AesCipher.getInstance().encrypt(DeviceIdHelper2.getDeviceId(context), StringCodec.decode("")));
                params.put(StringCodec.decode(""),
                        AesCipher.getInstance().encryptWithKey(DeviceIdHelper2.getDeviceId(context),StringCodec.decode(""),
                        StringCodec.decode(""), StringCodec.decode("")));
                params.put(StringCodec.decode(""), timestamp);
                params.put(StringCodec.decode(""),
                        sign(ServiceRouter2.getInstance().getToolConfigService().getPrdId(), DeviceIdHelper2.getDeviceId(context), timestamp, StringCodec.decode("")));
                params.put(StringCodec.decode(""), StringCodec.decode(""));
                params.put(StringCodec.decode(""), StringCodec.decode(""));
                params.put(StringCodec.decode(""), ServiceRouter2.getInstance().getToolConfigService().getVersionTag());
                params.put(StringCodec.decode(""), ServiceRouter2.getInstance().getToolConfigService().getPlatformId());
                params.put(StringCodec.decode(""), AppUtils.getAppVersionName());
                params.put(StringCodec.decode(""), AppUtils.getAppVersionCode());
                params.put(StringCodec.decode(""), String.valueOf(AppUtils.getAppVersionCode()));
                params.put(StringCodec.decode(""), AppUtils.getAppVersionName());
                params.put(StringCodec.decode(""), DeviceUtils3.getOsVersion());
                params.put(StringCodec.decode(""), DeviceUtils3.getOsVersion());
                params.put(StringCodec.decode(""), DeviceUtils3.getModel());
                params.put(StringCodec.decode(""), DeviceUtils3.getBrand());
                params.put(StringCodec.decode(""), ChannelUtil.getValue());
                params.put(StringCodec.decode(""), ChannelReader.getChannel(context));
                params.put(StringCodec.decode(""), ChannelReader.getChannel(context));
                params.put(StringCodec.decode(""), DeviceUtils3.getModel());
                params.put(StringCodec.decode(""), StringCodec.decode(""));
                params.put(StringCodec.decode(""), getAppExtra());
                params.put(StringCodec.decode(""), getAppExtra());
                params.put(StringCodec.decode(""), ServiceRouter2.getInstance().getToolConfigService().getOaid());
                params.put(StringCodec.decode(""), DeviceUtils3.getUserAgent(context));
                params.put(StringCodec.decode(""), NetworkTypeHelper.getNetworkTypeName(context));
                params.put(StringCodec.decode(""), RomUtils.getRomInfo().getName() + StringCodec.decode("") + RomUtils.getRomInfo().getVersion());
                String imei = DeviceUtils3.getImei(context);
                if (!TextUtils.isEmpty(imei)) {
                    params.put(StringCodec.decode(""), AesCipher.getInstance().encrypt(imei, StringCodec.decode("")));
                }
                params.put(StringCodec.decode(""), context.getPackageName());
                params.put(StringCodec.decode(""), ServiceRouter2.getInstance().getToolConfigService().getAccountId());
                params.put(StringCodec.decode(""), ChannelUtil.isSwitchEnabled());
                params.put(StringCodec.decode(""), ServiceRouter2.getInstance().getToolConfigService().getUserId());
                params.put(StringCodec.decode(""), ServiceRouter2.getInstance().getToolConfigService().getSessionId());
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
                params.put(StringCodec.decode(""), ServiceRouter2.getInstance().getToolConfigService().getPrdId());
                params.put(StringCodec.decode(""), ServiceRouter2.getInstance().getToolConfigService().getPrdId());
                params.put(StringCodec.decode(""),
                        AesCipher.getInstance().encrypt(DeviceIdHelper2.getDeviceId(context), StringCodec.decode("")));
                params.put(StringCodec.decode(""), timestamp);
                params.put(StringCodec.decode(""),
                        sign(ServiceRouter2.getInstance().getToolConfigService().getPrdId(), DeviceIdHelper2.getDeviceId(context), timestamp, StringCodec.decode("")));
                params.put(StringCodec.decode(""), StringCodec.decode(""));
                params.put(StringCodec.decode(""), StringCodec.decode(""));
                params.put(StringCodec.decode(""), ServiceRouter2.getInstance().getToolConfigService().getVersionTag());
                params.put(StringCodec.decode(""), ServiceRouter2.getInstance().getToolConfigService().getPlatformId());
                params.put(StringCodec.decode(""), AppUtils.getAppVersionName());
                params.put(StringCodec.decode(""), AppUtils.getAppVersionCode());
                params.put(StringCodec.decode(""), String.valueOf(AppUtils.getAppVersionCode()));
                params.put(StringCodec.decode(""), AppUtils.getAppVersionName());
                params.put(StringCodec.decode(""), DeviceUtils3.getOsVersion());
                params.put(StringCodec.decode(""), DeviceUtils3.getOsVersion());
                params.put(StringCodec.decode(""), DeviceUtils3.getModel());
                params.put(StringCodec.decode(""), DeviceUtils3.getBrand());
                params.put(StringCodec.decode(""), ChannelUtil.getValue());
                params.put(StringCodec.decode(""), ChannelReader.getChannel(context));
                params.put(StringCodec.decode(""), ChannelReader.getChannel(context));
                params.put(StringCodec.decode(""), DeviceUtils3.getModel());
                params.put(StringCodec.decode(""), StringCodec.decode(""));
                params.put(StringCodec.decode(""), getAppExtra());
                params.put(StringCodec.decode(""), getAppExtra());
                params.put(StringCodec.decode(""), ServiceRouter2.getInstance().getToolConfigService().getOaid());
                params.put(StringCodec.decode(""), DeviceUtils3.getUserAgent(context));
                params.put(StringCodec.decode(""), NetworkTypeHelper.getNetworkTypeName(context));
                params.put(StringCodec.decode(""), RomUtils.getRomInfo().getName() + StringCodec.decode("") + RomUtils.getRomInfo().getVersion());
                params.put(StringCodec.decode(""), context.getPackageName());
                params.put(StringCodec.decode(""), ServiceRouter2.getInstance().getToolConfigService().getAccountId());
                params.put(StringCodec.decode(""), ServiceRouter2.getInstance().getToolConfigService().getUserId());
                params.put(StringCodec.decode(""), ServiceRouter2.getInstance().getToolConfigService().getSessionId());
                String imei = DeviceUtils3.getImei(context);
                if (!TextUtils.isEmpty(imei)) {
                    params.put(StringCodec.decode(""), AesCipher.getInstance().encrypt(imei, StringCodec.decode("")));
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
