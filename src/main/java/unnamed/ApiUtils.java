package unnamed;

import android.content.Context;
import android.os.Build;

import com.lorvaria.base.router.account.IAccountService;
import com.lorvaria.base.utils.LogUtils;
import com.lorvaria.cleaner.utils.CommonSettingConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiUtils {
    @Deprecated
    public static final int LEGACY_FLAG = 0;

    public static String getSourceTag(boolean isDebug) {
        if (isDebug) {
            String id = getSavedId(isDebug);
            if (!id.isEmpty()) {
                if (id.contains(StringDecoder.decode(""))) {
                    return StringDecoder.decode("");
                }
                return StringDecoder.decode("");
            }
        }
        return StringDecoder.decode("");
    }

    public static String getChannelName() {
        if (DebugSwitch.isDebug()) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }

    public static String getSavedId(boolean isDebug) {
        if (isDebug) {
            String id = ConfigFileStore.getInstance().getValue();
            if (!id.isEmpty()) {
                return id;
            } else {
                return StringDecoder.decode("");
            }
        }
        return StringDecoder.decode("");
    }

    public static String getAccountToken() {
        IAccountService iAccountService = (IAccountService)RouteNavigator.getInstance().build(StringDecoder.decode("")).navigation();
        return iAccountService != null ? iAccountService.getToken() : null;
    }

    public static String getAccountOpenId() {
        IAccountService iAccountService = (IAccountService)RouteNavigator.getInstance().build(StringDecoder.decode("")).navigation();
        return iAccountService != null ? iAccountService.getOpenId() : null;
    }

    public static String buildUrl(String timestamp, String nonce, boolean isDebug) {
        StringBuilder sb = new StringBuilder();
        String id = getSavedId(isDebug);
        sb.append(id);
        sb.append(nonce);
        sb.append(timestamp);
        sb.append(StringDecoder.decode(""));
        sb.append(isDebug ? 0 : 1);
        sb.append(StringDecoder.decode(""));
        sb.append(LEGACY_FLAG);
        sb.append(StringDecoder.decode(""));
        sb.append(System.currentTimeMillis());
        return sb.toString();
    }

    /**
     * 把请求体包进一层外壳; 出错时原样返回
     */
    public static JSONObject wrapParams(JSONObject body, boolean isDebug) {
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(StringDecoder.decode(""), 0);
            wrapper.put(StringDecoder.decode(""), isDebug ? 0 : 1);
            wrapper.put(StringDecoder.decode(""), body);
            body = wrapper;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return body;
    }

    public static String buildSignedParam(int timestamp, String nonce, String signature) {
        StringBuilder sb = new StringBuilder();
        sb.append(signature);
        sb.append(nonce);
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        sb.append(timestamp);
        sb.append(StringDecoder.decode(""));
        sb.append(REGION_FLAG);
        sb.append(StringDecoder.decode(""));
        sb.append(LEGACY_FLAG);
        sb.append(StringDecoder.decode(""));
        sb.append(System.currentTimeMillis());
        return sb.toString();
    }

    public static String buildParam(String nonce, String timestamp) {
        String sourceTag = getChannelName();
        return concatParam(nonce, timestamp, sourceTag);
    }


    public static String buildTokenParam(int timestamp, String nonce, boolean isDebug) {
        String sourceTag = getSourceTag(isDebug);
        return buildSignedParam(timestamp, nonce, sourceTag);
    }


    public static String concatParam(String signature, String nonce, String sourceTag) {
        StringBuilder sb = new StringBuilder();
        sb.append(sourceTag);
        sb.append(nonce);
        sb.append(StringDecoder.decode(""));
        sb.append(signature);
        return sb.toString();
    }


    public static JSONObject buildBaseParams(Context context) {
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.decode(""), buildDeviceInfo(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static JSONObject buildDeviceInfoPayload(Context context) {
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.decode(""), buildDeviceInfo(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static JSONObject buildDeviceInfo(Context context) {
        JSONObject payload = new JSONObject();
        if (context != null) {
            try {
                long timestamp = System.currentTimeMillis();
                payload.put(StringDecoder.decode(""), getVersionCode());
                payload.put(StringDecoder.decode(""), StringDecoder.decode(""));
                payload.put(StringDecoder.decode(""), StringDecoder.decode(""));
                payload.put(StringDecoder.decode(""), AesCipher.getInstance().encrypt(ChannelHelper.getChannelCode(context), StringDecoder.decode("")));
                String deviceId = DeviceIdHelper2.getDeviceId(context);
                payload.put(StringDecoder.decode(""), AesCipher.getInstance().encrypt(deviceId, StringDecoder.decode("")));
                payload.put(StringDecoder.decode(""), timestamp);
                payload.put(StringDecoder.decode(""), buildSignature(StringDecoder.decode(""), DeviceIdHelper2.getDeviceId(context), timestamp, StringDecoder.decode("")));
                payload.put(StringDecoder.decode(""), StringDecoder.decode(""));
                payload.put(StringDecoder.decode(""), StringDecoder.decode(""));
                payload.put(StringDecoder.decode(""), AppContext2.getVersionName(context, context.getPackageName()));
                payload.put(StringDecoder.decode(""), AppContext2.getVersionCode(context, context.getPackageName()));
                payload.put(StringDecoder.decode(""), String.valueOf(AppContext2.getVersionCode(context, context.getPackageName())));
                payload.put(StringDecoder.decode(""), AppContext2.getVersionName(context, context.getPackageName()));
                payload.put(StringDecoder.decode(""), ChannelHelper.getOsName());
                payload.put(StringDecoder.decode(""), ChannelHelper.getOsName());
                payload.put(StringDecoder.decode(""), ChannelHelper.getAppKey());
                payload.put(StringDecoder.decode(""), ChannelHelper.getPlatformName());
                payload.put(StringDecoder.decode(""), ChannelUtil.getValue());
                payload.put(StringDecoder.decode(""), ChannelUtil.getValue());
                payload.put(StringDecoder.decode(""), ChannelReader.getChannel(context));
                payload.put(StringDecoder.decode(""), ChannelReader.getChannel(context));
                payload.put(StringDecoder.decode(""), ChannelHelper.getAppKey());
                payload.put(StringDecoder.decode(""), ChannelHelper.getScreenInfo(context));
                payload.put(StringDecoder.decode(""), Build.MODEL);
                payload.put(StringDecoder.decode(""), ChannelHelper.getAndroidId(context));
                payload.put(StringDecoder.decode(""), Build.VERSION.SDK_INT);
                payload.put(StringDecoder.decode(""), -1);
                payload.put(StringDecoder.decode(""), -1);
                payload.put(StringDecoder.decode(""), -1);
                payload.put(StringDecoder.decode(""), -1);
                payload.put(StringDecoder.decode(""), StringDecoder.decode(""));
                payload.put(StringDecoder.decode(""), ChannelHelper.getSdkChannel());
                payload.put(StringDecoder.decode(""), ChannelHelper.getSdkVersionName());
                payload.put(StringDecoder.decode(""), com.blankj.utilcode.util.DeviceUtils.isDeviceRooted());
                payload.put(StringDecoder.decode(""), getAccountToken());
                payload.put(StringDecoder.decode(""), getAccountOpenId());
                payload.put(StringDecoder.decode(""), NetworkTypeHelper.getNetworkTypeName(context));
                payload.put(StringDecoder.decode(""), Build.MANUFACTURER);
                payload.put(StringDecoder.decode(""), CommonSettingConfig.getInstance().getSettingValue());
                payload.put(StringDecoder.decode(""), com.blankj.utilcode.util.ScreenUtils.getScreenDensity());

                StringBuilder formatBuilder = new StringBuilder();
                formatBuilder.append(StringDecoder.decode(""));
                formatBuilder.append(StringDecoder.decode(""));
                formatBuilder.append(StringDecoder.decode(""));
                formatBuilder.append(DeviceIdHelper2.getDeviceId(context));
                formatBuilder.append(StringDecoder.decode(""));
                formatBuilder.append(timestamp);
                formatBuilder.append(StringDecoder.decode(""));
                formatBuilder.append(StringDecoder.decode(""));
                String resultStr = formatBuilder.toString();
                resultStr = HashUtils.hash(resultStr).toLowerCase();
                payload.put(StringDecoder.decode(""), resultStr);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return payload;
    }

    public static int getVersionCode() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionCode();
    }

    public static boolean isTargetChannel() {
        String id = getSavedId(DebugSwitch.isDebug());
        return id.equals(StringDecoder.decode(""));
    }

    public static boolean isTargetChannelAlt() {
        String id = getSavedId(DebugSwitch.isDebug());
        return id.equals(StringDecoder.decode(""));
    }

    public static final int REGION_FLAG = DebugSwitch.isDebug() ? 0 : 1;

    public static String buildSignature(String key, String param, long timestamp, String userId) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(""));
            sb.append(key);
            sb.append(StringDecoder.decode(""));
            sb.append(param);
            sb.append(StringDecoder.decode(""));
            sb.append(timestamp);
            sb.append(StringDecoder.decode(""));
            sb.append(userId);
            return HashUtils.hash(URLEncoder.encode(sb.toString(), StringDecoder.decode("")));
        } catch (UnsupportedEncodingException e) {
            LogUtils.logError(StringDecoder.decode(""), StringDecoder.decode(""), e);
            return null;
        }
    }

    /** The version the debug page shows: the app's version name. */
    public static String getDisplayText() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionName();
    }

    /** The server flag the requests carry (see {@link #REGION_FLAG}). */
    public static int getConfigKey() {
        return REGION_FLAG;
    }
}
