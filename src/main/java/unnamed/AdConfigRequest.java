package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.utils.device.Machine;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdConfigRequest extends BaseApi {

    public static AdConfigRequest getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {

        private static final AdConfigRequest INSTANCE = new AdConfigRequest();

        private SingletonHolder() {
        }

        public static AdConfigRequest getInstance() {
            return INSTANCE;
        }
    }

    private AdConfigRequest() {
        super(SceneAdSdk.getApplication());
    }

    public final void fetchAdConfig(String appKey, String adId, String slotIdId, Callback<AdConfigResult> callback) {
        AdRequestBody requestBody = new AdRequestBody();
        AdRequestBody.RequestItem requestItem;
        requestItem = new AdRequestBody.RequestItem();
        requestItem.typeCode = StringDecoder.decode("");
        AdRequestBody.RequestItem.ItemSize size = new AdRequestBody.RequestItem.ItemSize();
        // 填充上传的用户的屏幕高宽度
        size.height = ScreenUtils.getAppScreenHeight();
        size.width = ScreenUtils.getAppScreenWidth();
        requestItem.size = size;
        requestItem.adId = adId;
        List<AdRequestBody.RequestItem> list = new ArrayList<>();
        list.add(requestItem);
        requestBody.items = list;
        // 应用信息
        AdRequestBody.AppInfo adAppInfo = new AdRequestBody.AppInfo();
        adAppInfo.appKey = appKey;
        adAppInfo.packageName = AppUtils.getAppPackageName();
        adAppInfo.appName = AppUtils.getAppName();
        requestBody.app = adAppInfo;
        // 设备信息
        AdRequestBody.DeviceInfo deviceInfo = new AdRequestBody.DeviceInfo();
        deviceInfo.userAgent = Machine.getUserAgentWeb();
        deviceInfo.screenHeight = ScreenUtils.getScreenHeight();
        deviceInfo.screenWidth = ScreenUtils.getScreenWidth();
        // 设置网络类型
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            deviceInfo.networkType = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            deviceInfo.networkType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            deviceInfo.networkType = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            deviceInfo.networkType = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            deviceInfo.networkType = 6;
        } else {
            deviceInfo.networkType = 0;
        }
        deviceInfo.imei = Machine.getIMEI(SceneAdSdk.getApplication());
        AdRequestBody.DeviceInfo.DeviceIdentity identity = new AdRequestBody.DeviceInfo.DeviceIdentity();
        identity.code = StringDecoder.decode("");
        deviceInfo.identity = identity;
        deviceInfo.manufacturer = Build.MANUFACTURER;
        deviceInfo.model = Build.MODEL;
        deviceInfo.platformCode = StringDecoder.decode("");
        deviceInfo.osVersion = Build.VERSION.RELEASE;
        deviceInfo.modeCode = StringDecoder.decode("");
        deviceInfo.extraCode = StringDecoder.decode("");
        AdRequestBody.DeviceInfo.DeviceIds deviceIds = new AdRequestBody.DeviceInfo.DeviceIds();
        // 设置设备的oaid信息
        deviceIds.oaid = SceneAdSdk.getMdidInfo().getOaid();
        // 设置设备的id信息
        deviceIds.deviceId = RequestUtils.getDeviceId(SceneAdSdk.getApplication());
        deviceInfo.ids = deviceIds;
        requestBody.device = deviceInfo;
        AdRequestBody.ExtraInfo extraInfo = new AdRequestBody.ExtraInfo();
        extraInfo.slotId = slotIdId;
        requestBody.extra = extraInfo;

        String fullUrl = RequestUtils.buildUniqueId(RequestUtils.getLogHost(), StringDecoder.decode(""), StringDecoder.decode(""));
        try {
            JSONObject data = new JSONObject(JSON.toJSONString(requestBody));
            // 发送请求
            HttpRequestBuilder2.builder(mContext)
                    .setUrl(fullUrl)
                    .setParams(data)
                    .setMethod(Request.Method.POST)
                    .setListener(result -> {
                        callback.onSuccess(JSON.parseObject(result.toString(), AdConfigResult.class));
                    })
                    .setErrorListener(tr -> {
                        callback.onFail(tr.getMessage());
                    })
                    .build()
                    .sendPlain();
        } catch (JSONException e) {

        }
    }

    @Override
    public String getFunName() {
        return null;
    }
}
