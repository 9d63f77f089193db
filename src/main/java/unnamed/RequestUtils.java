package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.obraren.sceneadsdk.base.beans.wx.WxUserLoginResult;
import com.obraren.sceneadsdk.base.services.IModuleSceneAdService;
import com.obraren.sceneadsdk.base.services.IUserService;
import com.obraren.sceneadsdk.base.utils.device.Machine;
import com.obraren.sceneadsdk.encode.AESUtils;
import com.obraren.sceneadsdk.encode.EncodeUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 组建公用的一些参数。
 */
public class RequestUtils {

    @Deprecated
    public final static int LEGACY_FLAG = 0;

    public final static int DEFAULT_FLAG = 0;

    /**
     * 获取设备Id
     */
    public static String getDeviceId(Context context) {
        String deviceId = null;
        IModuleSceneAdService moduleSceneAdService = ServiceLocator.get(IModuleSceneAdService.class);
        String midInfoDeviceId = moduleSceneAdService.getMidInfoDeviceId();
        if (TextUtils.isEmpty(midInfoDeviceId)) {
            deviceId = Machine.getAndroidId(context);
        } else {
            deviceId = midInfoDeviceId;
        }
        return deviceId;
    }

    /**
     * 获取主host
     */
    public static String getApiHost() {
        IModuleSceneAdService adService = getAdService();
        if (adService.getNetMode() == 0) {
            return StringDecoder.decode("");
        }

        if (adService.getNetMode() == 2) {
            return StringDecoder.decode("");
        }

        if (adService.getNetMode() == 3) {
            return StringDecoder.decode("");
        }

        return StringDecoder.decode("");
    }

    public static String getConfigHost() {
        IModuleSceneAdService adService = getAdService();
        if (adService.getNetMode() == 0) {
            return StringDecoder.decode("");
        }

        if (adService.getNetMode() == 2) {
            return StringDecoder.decode("");
        }

        if (adService.getNetMode() == 3) {
            return StringDecoder.decode("");
        }

        return StringDecoder.decode("");
    }

    public static String getLogHost() {
        IModuleSceneAdService adService = getAdService();
        if (adService.getNetMode() == 0) {
            return StringDecoder.decode("");
        }

        if (adService.getNetMode() == 2) {
            return StringDecoder.decode("");
        }

        if (adService.getNetMode() == 3) {
            return StringDecoder.decode("");
        }

        return StringDecoder.decode("");
    }

    public static String getReportHost() {
        IModuleSceneAdService adService = getAdService();
        if (adService.getNetMode() == 0) {
            return StringDecoder.decode("");
        }

        if (adService.getNetMode() == 2) {
            return StringDecoder.decode("");
        }

        if (adService.getNetMode() == 3) {
            return StringDecoder.decode("");
        }

        return StringDecoder.decode("");
    }

    public static String getAdHost() {
        IModuleSceneAdService adService = getAdService();
        if (adService.getNetMode() == 0) {
            return StringDecoder.decode("");
        }

        if (adService.getNetMode() == 2) {
            return StringDecoder.decode("");
        }

        if (adService.getNetMode() == 3) {
            return StringDecoder.decode("");
        }

        return StringDecoder.decode("");
    }

    public static String getCdnHost() {
        IModuleSceneAdService adService = getAdService();
        if (adService.getNetMode() == 0) {
            return StringDecoder.decode("");
        }

        if (adService.getNetMode() == 2) {
            return StringDecoder.decode("");
        }

        if (adService.getNetMode() == 3) {
            return StringDecoder.decode("");
        }

        return StringDecoder.decode("");
    }

    public static String getDebugHost() {
        IModuleSceneAdService adService = getAdService();
        if (adService.getNetMode() == 0) {
            return StringDecoder.decode("");
        }

        return StringDecoder.decode("");
    }

    public static String getUploadHost() {
        IModuleSceneAdService adService = getAdService();
        if (adService.getNetMode() == 0) {
            return StringDecoder.decode("");
        }

        if (adService.getNetMode() == 2) {
            return StringDecoder.decode("");
        }

        if (adService.getNetMode() == 3) {
            return StringDecoder.decode("");
        }

        return StringDecoder.decode("");
    }

    public static JSONObject wrapArray(JSONArray array) {
        JSONObject dataObject = new JSONObject();
        try {
            dataObject.put(StringDecoder.decode(""), array);
        } catch (Exception ignored) {
        }

        return dataObject;
    }

    public static JSONObject wrapObject(JSONObject object) {
        JSONObject dataObject = new JSONObject();
        try {
            dataObject.put(StringDecoder.decode(""), object);
            object = dataObject;
        } catch (Exception ignored) {
        }


        return object;
    }

    /**
     * 构造设备信息
     */
    public static JSONObject buildDeviceInfo(Context context) {
        JSONObject object = new JSONObject();
        IModuleSceneAdService moduleSceneAdService = ServiceLocator.get(IModuleSceneAdService.class);
        IUserService iUserService = ServiceLocator.get(IUserService.class);
        if (context == null) {
            return object;
        }
        try {
            //获取deviceId/midInfoDeviceId
            String deviceId = null;
            if (moduleSceneAdService.isDisableAndroidId()) {
                deviceId = StringDecoder.decode("");
            } else {
                String midInfoDeviceId = moduleSceneAdService.getMidInfoDeviceId();
                if (TextUtils.isEmpty(midInfoDeviceId)) {
                    deviceId = Machine.getAndroidId(context);
                } else {
                    deviceId = midInfoDeviceId;
                }
            }

            try {
                String encodeDeviceId = "";
                if (!TextUtils.isEmpty(deviceId)) {
                    encodeDeviceId = AESUtils.encrypt(deviceId);
                }
                object.put(StringDecoder.decode(""), encodeDeviceId);
                String md5DeviceId = "";
                if (!TextUtils.isEmpty(deviceId)) {
                    md5DeviceId = EncodeUtils.c(deviceId);
                }
                object.put(StringDecoder.decode(""), md5DeviceId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try{
                String IMEI = Machine.getIMEI(context);
                String encodeIMEI = "";
                if (!TextUtils.isEmpty(IMEI)) {
                    encodeIMEI = AESUtils.encrypt(IMEI);
                }
                object.put(StringDecoder.decode(""), encodeIMEI);
            } catch (Exception e){
                e.printStackTrace();
            }

            object.put(StringDecoder.decode(""), StringDecoder.decode(""));
            object.put(StringDecoder.decode(""), moduleSceneAdService.getPrdId());
            object.put(StringDecoder.decode(""), moduleSceneAdService.getActivityChannel());
            object.put(StringDecoder.decode(""), moduleSceneAdService.getCurChannel());
            object.put(StringDecoder.decode(""), moduleSceneAdService.getSDKVersionName());
            object.put(StringDecoder.decode(""), moduleSceneAdService.getSDKVersionCode());
            object.put(StringDecoder.decode(""), AppUtils2.getVersionName(context, context.getPackageName()));
            object.put(StringDecoder.decode(""), AppUtils2.getVersionCode(context, context.getPackageName()));
            object.put(StringDecoder.decode(""), moduleSceneAdService.getAppPversionCode());
            object.put(StringDecoder.decode(""), moduleSceneAdService.getOaId());
            String startFrom = moduleSceneAdService.getStartFrom();
            if (!TextUtils.isEmpty(startFrom)) {
                startFrom = URLEncoder.encode(startFrom, StringDecoder.decode(""));
            } else {
                startFrom = "";
            }
            object.put(StringDecoder.decode(""), startFrom);
            object.put(StringDecoder.decode(""), Build.BRAND);
            object.put(StringDecoder.decode(""), Build.MANUFACTURER);
            object.put(StringDecoder.decode(""), Build.MODEL);
            object.put(StringDecoder.decode(""), Build.VERSION.RELEASE);
            object.put(StringDecoder.decode(""), context.getPackageName());

            if (!TextUtils.isEmpty(moduleSceneAdService.getCdId())) {
                object.put(StringDecoder.decode(""), moduleSceneAdService.getCdId());
            }
            if (iUserService != null) {
                WxUserLoginResult wxUserInfo = iUserService.getWxUserInfo();
                if (wxUserInfo != null) {
                    object.put(StringDecoder.decode(""), wxUserInfo.getUserId());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }


    public static JSONObject addDeviceInfo(JSONObject jsonObject,Context context){
        try {
            jsonObject.put(StringDecoder.decode(""), RequestUtils.buildDeviceInfo(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return wrapObject(jsonObject);
    }

    private static IModuleSceneAdService getAdService(){
        return ServiceLocator.get(IModuleSceneAdService.class);

    }

    public static String buildUniqueId(String tl, String prdId, String deviceId) {
        StringBuilder uniqueId = new StringBuilder();
        uniqueId.append(tl);
        uniqueId.append(prdId);
        uniqueId.append(deviceId);
        if (uniqueId.indexOf(StringDecoder.decode("")) == -1) {
            uniqueId.append(StringDecoder.decode(""));
        } else {
            uniqueId.append(StringDecoder.decode(""));
        }
        uniqueId.append(StringDecoder.decode(""));
        return uniqueId.append(System.currentTimeMillis()).toString();
    }

    public static String getBaseHost(){
        IModuleSceneAdService adService = getAdService();
        if (adService.getNetMode() == 0) {
            return StringDecoder.decode("");
        }

        if (adService.getNetMode() == 2) {
            return StringDecoder.decode("");
        }

        if (adService.getNetMode() == 3) {
            return StringDecoder.decode("");
        }

        return StringDecoder.decode("");
    }

    public static String buildUrl(String path) {
        return getBaseHost() + path;
    }
    @Nullable
    public static JSONObject getDataObject(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        return jsonObject.optJSONObject(StringDecoder.decode(""));
    }
}
