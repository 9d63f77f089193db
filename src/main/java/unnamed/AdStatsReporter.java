package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.JsonUtils;
import com.obraren.sceneadsdk.adcore.ad.statistics.bean.StatisticsAdBean;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.beans.wx.WxUserLoginResult;
import com.obraren.sceneadsdk.base.services.ISdkConfigService;
import com.obraren.sceneadsdk.base.services.IUserService;
import com.obraren.sceneadsdk.base.utils.device.Machine;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.sensorsdata.StatisticsDataAUtils;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdStatsReporter {

    public static String logTag = StringDecoder.decode("");

    public static class SingletonHolder {
        private static final AdStatsReporter INSTANCE = new AdStatsReporter();

        private SingletonHolder() {
        }

        public static AdStatsReporter getInstance() {
            return INSTANCE;
        }
    }

    // 错误码 -> 需要上报的错误文案（空表示该错误码全部上报）
    private static final Map<Integer, String> codeMessages = new HashMap<>();

    static {
        codeMessages.put(310001, StringDecoder.decode(""));
        codeMessages.put(40021, StringDecoder.decode(""));
        codeMessages.put(40006, StringDecoder.decode(""));
        codeMessages.put(40004, StringDecoder.decode(""));
        codeMessages.put(40003, StringDecoder.decode(""));
        codeMessages.put(20001, StringDecoder.decode(""));
        codeMessages.put(6000, StringDecoder.decode(""));
        codeMessages.put(5004, StringDecoder.decode(""));
        codeMessages.put(200, "");
    }


    private static void putCommonAdFields(StatisticsAdBean b, JSONObject o) {
        putPositionInfo(b, o);
        try {
            o.put(StringDecoder.decode(""), b.getSourceId());
            o.put(StringDecoder.decode(""), b.getPlacementId());
            o.put(StringDecoder.decode(""), b.getMediation());
            o.put(StringDecoder.decode(""), b.getMediationId());

            o.put(StringDecoder.decode(""), b.getStgId());
            o.put(StringDecoder.decode(""), b.getStgName());
            o.put(StringDecoder.decode(""), b.getCrowdId());

            o.put(StringDecoder.decode(""), b.getAdModule()); // 广告来源模块
            o.put(StringDecoder.decode(""), b.getAdModuleName()); // 广告来源模块

            o.put(StringDecoder.decode(""), b.getStgType());

            long waiting = b.getStratifyBestWaiting();
            if (waiting != -1) {
                o.put(StringDecoder.decode(""), waiting);
            }

            if (!TextUtils.isEmpty(b.getAderIds())) {
                o.put(StringDecoder.decode(""), b.getAderIds());
            }
            if (!TextUtils.isEmpty(b.getAdAppName())) {
                o.put(StringDecoder.decode(""), b.getAdAppName());
            }
            if (!TextUtils.isEmpty(b.getAdAppPackageName())) {
                o.put(StringDecoder.decode(""), b.getAdAppPackageName());
            }
            if (!TextUtils.isEmpty(b.getAdAppDeveloperName())) {
                o.put(StringDecoder.decode(""), b.getAdAppDeveloperName());
            }

            if (!TextUtils.isEmpty(b.getAdReflectionAbnormalClassName())) {
                o.put(StringDecoder.decode(""), b.getAdReflectionAbnormalClassName());
            }

            if (!TextUtils.isEmpty(b.getAdvertiser())) {
                o.put(StringDecoder.decode(""), b.getAdvertiser());
            }
            if (!TextUtils.isEmpty(b.getAdTitle())) {
                o.put(StringDecoder.decode(""), b.getAdTitle());
            }
            if (!TextUtils.isEmpty(b.getAdDesc())) {
                o.put(StringDecoder.decode(""), b.getAdDesc());
            }
            if (!TextUtils.isEmpty(b.getAdIcon())) {
                o.put(StringDecoder.decode(""), b.getAdIcon());
            }
            if (!TextUtils.isEmpty(b.getAdImage())) {
                o.put(StringDecoder.decode(""), b.getAdImage());
            }
            if (b.getPromotionPrdEcpm() != null) {
                o.put(StringDecoder.decode(""), b.getPromotionPrdEcpm());
            }


            o.put(StringDecoder.decode(""), b.getAdEcpm());
            o.put(StringDecoder.decode(""), b.getAdEcpmReveal());
            o.put(StringDecoder.decode(""), b.getAdType());
            String adTypeName = b.getAdStyleName();
            if (!TextUtils.isEmpty(adTypeName)) {
                o.put(StringDecoder.decode(""), adTypeName);
            }

            o.put(StringDecoder.decode(""), b.getAdStyle());
            o.put(StringDecoder.decode(""), b.getAdMode());

            o.put(StringDecoder.decode(""), b.getPriority());
            o.put(StringDecoder.decode(""), b.getWeight());

            o.put(StringDecoder.decode(""), b.getSessionId());
            if (!TextUtils.isEmpty(b.getAdSdkVersionName())) {
                o.put(StringDecoder.decode(""), b.getAdSdkVersionCode());
                o.put(StringDecoder.decode(""), b.getAdSdkVersionName());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void putPositionInfo(StatisticsAdBean b, JSONObject o) {
        try {
            o.put(StringDecoder.decode(""), b.getPositionId());
            o.put(StringDecoder.decode(""), b.getAdPosId());
            o.put(StringDecoder.decode(""), b.getAdPosDbId());

            String vAdPosId = b.getvAdPosId();
            if (TextUtils.isEmpty(vAdPosId)) {
                o.put(StringDecoder.decode(""), b.getAdPosId());
                o.put(StringDecoder.decode(""), b.getAdPosName());
            } else {
                o.put(StringDecoder.decode(""), vAdPosId);
                o.put(StringDecoder.decode(""), b.getvAdPosName());
            }

            o.put(StringDecoder.decode(""), b.getAdPosName());
            o.put(StringDecoder.decode(""), b.getAdPositionType());
            // 广告位类型名称
            o.put(StringDecoder.decode(""), b.getAdPositionTypeName());

            // 广告位总展示次数配置
            o.put(StringDecoder.decode(""), b.getShowLimit());

            // 广告位ecpm限制配置
            o.put(StringDecoder.decode(""), b.getEcpmLimit());

            o.put(StringDecoder.decode(""), AdConfigManager.getInstance().getProjectId());
            // 是否支持分包
            o.put(StringDecoder.decode(""), SceneAdSdk.getParams().isSupportGroupPackages());

            o.put(StringDecoder.decode(""), b.getLoadMode());

            IUserService userService = ServiceLocator.getService(IUserService.class);
            if (userService != null) {
                WxUserLoginResult userInfo = userService.getWxUserInfo();
                if (userInfo != null) {
                    //上传IP和城市
                    String ip = userInfo.getCurrentIp();
                    String city = userInfo.getCurrentCity();
                    o.put(StringDecoder.decode(""), ip);
                    o.put(StringDecoder.decode(""), city);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private final Map<String, Object> commonParams;

    private AdStatsReporter() {
        commonParams = buildDeviceParams();
    }

    private Map<String, Object> buildDeviceParams() {
        Map<String, Object> params = new HashMap<>();

        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));

        // os version
        String release = android.os.Build.VERSION.RELEASE;
        params.put(StringDecoder.decode(""), release == null ? StringDecoder.decode("") : release);
        params.put(StringDecoder.decode(""), release == null ? StringDecoder.decode("") : release);

        params.put(StringDecoder.decode(""), StatisticsDataAUtils.getImsi());
        params.put(StringDecoder.decode(""), StatisticsDataAUtils.getImsi());
        // 手机品牌
        params.put(StringDecoder.decode(""), Build.BRAND);

        // 设备型号
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            params.put(StringDecoder.decode(""), StringDecoder.decode(""));
            // 设备型号
            params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            params.put(StringDecoder.decode(""), model.trim());
            // 设备型号
            params.put(StringDecoder.decode(""), model.trim());
        }

        // 版本号
        try {
            PackageInfo packageInfo = SceneAdSdk.getApplication()
                    .getPackageManager()
                    .getPackageInfo(SceneAdSdk.getApplication().getPackageName(), 0);
            params.put(StringDecoder.decode(""), packageInfo.versionName);
            params.put(StringDecoder.decode(""), packageInfo.versionCode);
            params.put(StringDecoder.decode(""), packageInfo.versionName);
        } catch (Exception ignore) {
        }

        // 屏幕宽高，分辨率
        DisplayMetrics dm = SceneAdSdk.getApplication().getResources().getDisplayMetrics();
        int realWidth = dm.widthPixels;
        int realHeight = dm.heightPixels;
        try {
            int rotation;
            WindowManager windowManager = (WindowManager) SceneAdSdk.getApplication().getSystemService(StringDecoder.decode(""));
            Display display = windowManager.getDefaultDisplay();
            rotation = display.getRotation();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Point point = new Point();
                display.getRealSize(point);
                realWidth = point.x;
                realHeight = point.y;
            }
            params.put(StringDecoder.decode(""), StatisticsDataAUtils.getScreenWidth(rotation, realWidth, realHeight));
            params.put(StringDecoder.decode(""), StatisticsDataAUtils.getScreenHeight(rotation, realWidth, realHeight));
            params.put(StringDecoder.decode(""), StatisticsDataAUtils.getScreenWidth(rotation, realWidth, realHeight));
            params.put(StringDecoder.decode(""), StatisticsDataAUtils.getScreenHeight(rotation, realWidth, realHeight));
        } catch (Exception ignore) {
            params.put(StringDecoder.decode(""), realWidth);
            params.put(StringDecoder.decode(""), realHeight);
            params.put(StringDecoder.decode(""), realWidth);
            params.put(StringDecoder.decode(""), realHeight);
        }

        // android id
        String androidId = Machine.getDeviceAndroidId(SceneAdSdk.getApplication());
        if (!TextUtils.isEmpty(androidId)) {
            params.put(StringDecoder.decode(""), androidId);
            params.put(StringDecoder.decode(""), androidId);
        }

        // 产品id
        params.put(StringDecoder.decode(""), SceneAdSdk.getPrdid());

        params.put(StringDecoder.decode(""), 636);
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));

        params.put(StringDecoder.decode(""), StringDecoder.decode(""));

        params.put(StringDecoder.decode(""), StringDecoder.decode(""));

        return Collections.unmodifiableMap(params);
    }

    public static void reportEvent(String eventName, JSONObject properties) {
        getReporter().sendEvent(eventName, properties);
    }

    // 缓存成功率
    public static void reportAdCacheLoaded(StatisticsAdBean ad, long loadTime) {
        JSONObject jsonObject = new JSONObject();
        try {
            putPositionInfo(ad, jsonObject);

            jsonObject.put(StringDecoder.decode(""), ad.getSourceId());
            jsonObject.put(StringDecoder.decode(""), ad.getPlacementId());

            jsonObject.put(StringDecoder.decode(""), ad.getStgId());
            jsonObject.put(StringDecoder.decode(""), ad.getStgName());
            jsonObject.put(StringDecoder.decode(""), ad.getCrowdId());

            jsonObject.put(StringDecoder.decode(""), ad.getAdModule()); // 广告来源模块
            jsonObject.put(StringDecoder.decode(""), ad.getAdModuleName()); // 广告来源模块

            jsonObject.put(StringDecoder.decode(""), ad.getStgType());

            jsonObject.put(StringDecoder.decode(""), ad.getAdEcpm());

            jsonObject.put(StringDecoder.decode(""), ad.getAdEcpmReveal());

            // 填充次数
            jsonObject.put(StringDecoder.decode(""), ad.getFillCount());


            // 请求单元编号
            jsonObject.put(StringDecoder.decode(""), ad.getUnitRequestNum());

            // 请求单元类型
            jsonObject.put(StringDecoder.decode(""), ad.getUnitRequestType());

            jsonObject.put(StringDecoder.decode(""), ad.getPriority());
            jsonObject.put(StringDecoder.decode(""), ad.getWeight());

            long waiting = ad.getStratifyBestWaiting();
            jsonObject.put(StringDecoder.decode(""), waiting);
            jsonObject.put(StringDecoder.decode(""), ad.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), ad.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), loadTime);

            // 广告配置session_id
            jsonObject.put(StringDecoder.decode(""), ad.getSessionId());

            // 缓存广告
            jsonObject.put(StringDecoder.decode(""), ad.getCachePlacementId());
            jsonObject.put(StringDecoder.decode(""), ad.getCacheSourceId());
            if (ad.getCachePlacementEcpm() != -1) {
                jsonObject.put(StringDecoder.decode(""), ad.getCachePlacementEcpm());
            }
            jsonObject.put(StringDecoder.decode(""), ad.getCachePlacementPriority());
            // 当前广告
            jsonObject.put(StringDecoder.decode(""), ad.getCurrentPlacementId());
            jsonObject.put(StringDecoder.decode(""), ad.getCurrentSourceId());
            if (ad.getCurrentPlacementEcpm() != -1) {
                jsonObject.put(StringDecoder.decode(""), ad.getCurrentPlacementEcpm());
            }
            jsonObject.put(StringDecoder.decode(""), ad.getCurrentPlacementPriority());
            if (ad.getCacheTake() > 0) {
                jsonObject.put(StringDecoder.decode(""), ad.getCacheTake());
            }
            getReporter().sendEventAndUpload(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 广告曝光上报，按结果码区分事件
    public static void reportAdImpression(StatisticsAdBean ad, int code, String message) {
        if (ad == null) return;
        JSONObject jsonObject = new JSONObject();
        try {
            // 公共参数
            putCommonAdFields(ad, jsonObject);

            jsonObject.put(StringDecoder.decode(""), code);
            jsonObject.put(StringDecoder.decode(""), message);

            // 事件曝光类型
            jsonObject.put(StringDecoder.decode(""), ad.getImpressionType());
            jsonObject.put(StringDecoder.decode(""), ad.getImpressionOrder());
            jsonObject.put(StringDecoder.decode(""), ad.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), ad.getFinishRequestTime());
            String adpoolPosId = ad.getAdpoolAdposId();
            if (adpoolPosId != null) {
                jsonObject.put(StringDecoder.decode(""), adpoolPosId);
            }
            jsonObject.put(StringDecoder.decode(""), ad.getAdImpressionTake());

            if (ad.getAdPoolCachePlacementEcpm() != -1) {
                jsonObject.put(StringDecoder.decode(""), ad.getAdPoolCachePlacementEcpm());
            }

            jsonObject.put(StringDecoder.decode(""), ad.getTodayImpTimes());
            jsonObject.put(StringDecoder.decode(""), ad.getTotalImpTimes());

            if (code == 200) {
                getReporter().sendEventAndUpload(StringDecoder.decode(""), jsonObject);
            } else {
                getReporter().sendEventAndUpload(StringDecoder.decode(""), jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 胜出广告上报
    public static void reportAdWinImpression(StatisticsAdBean ad) {
        if (ad == null) return;
        JSONObject jsonObject = new JSONObject();
        try {
            // 公共参数
            putCommonAdFields(ad, jsonObject);

            // 事件曝光类型
            jsonObject.put(StringDecoder.decode(""), ad.getImpressionType());
            jsonObject.put(StringDecoder.decode(""), ad.getImpressionOrder());
            // 广告平台请求时间
            jsonObject.put(StringDecoder.decode(""), ad.getStartRequestTime());
            // 广告平台返回时间
            jsonObject.put(StringDecoder.decode(""), ad.getFinishRequestTime());
            String adpoolPosId = ad.getAdpoolAdposId();
            if (adpoolPosId != null) {
                jsonObject.put(StringDecoder.decode(""), adpoolPosId);
            }
            jsonObject.put(StringDecoder.decode(""), ad.getAdImpressionTake());

            if (ad.getWinAdPoolCachePlacementEcpm() != -1) {
                jsonObject.put(StringDecoder.decode(""), ad.getWinAdPoolCachePlacementEcpm());
            }

            getReporter().sendEventAndUpload(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 广告模块（入口）曝光事件埋点
    public static void reportAdPosExposure(StatisticsAdBean ad) {
        JSONObject jsonObject = new JSONObject();
        try {
            // 广告位ID
            jsonObject.put(StringDecoder.decode(""), ad.getAdPosId());
            // 广告配置session_id
            jsonObject.put(StringDecoder.decode(""), ad.getSessionId());

            jsonObject.put(StringDecoder.decode(""), AdConfigManager.getInstance().getProjectId());
            // 是否支持分包
            jsonObject.put(StringDecoder.decode(""), SceneAdSdk.getParams().isSupportGroupPackages());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getReporter()
                .sendEventAndUpload(StringDecoder.decode(""),
                        jsonObject);
    }

    // 广告准备完成
    public static void reportAdPrepared(StatisticsAdBean ad) {
        if (ad == null) return;
        JSONObject jsonObject = new JSONObject();


        // 公共参数
        putCommonAdFields(ad, jsonObject);

        getReporter().sendEventAndUpload(StringDecoder.decode(""), jsonObject);
    }

    // 广告缓存完成
    public static void reportAdCached(StatisticsAdBean ad) {
        if (ad == null) return;
        JSONObject jsonObject = new JSONObject();


        // 公共参数
        putCommonAdFields(ad, jsonObject);

        getReporter().sendEventAndUpload(StringDecoder.decode(""), jsonObject);
    }

    // 广告开始请求
    public static void reportAdStarted(StatisticsAdBean ad) {
        if (ad == null) return;
        JSONObject jsonObject = new JSONObject();


        // 公共参数
        putCommonAdFields(ad, jsonObject);

        getReporter().sendEventAndUpload(StringDecoder.decode(""), jsonObject);
    }

    // 胜出广告曝光
    public static void reportAdExposure(StatisticsAdBean ad) {
        if (ad == null) return;
        JSONObject jsonObject = new JSONObject();


        // 公共参数
        putCommonAdFields(ad, jsonObject);

        getReporter().sendEventAndUpload(StringDecoder.decode(""), jsonObject);
    }

    // 广告请求结果上报
    public static void reportAdRequestResult(StatisticsAdBean ad, int result) {
        if (ad == null) return;
        JSONObject jsonObject = new JSONObject();
        try {
            // 公共参数
            putCommonAdFields(ad, jsonObject);

            jsonObject.put(StringDecoder.decode(""), ad.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), ad.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), ad.getAdRequestTake());


            // 广告请求结果
            jsonObject.put(StringDecoder.decode(""), result);

            getReporter().sendEventAndUpload(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 广告平台上报
    public static void reportAdSourceRequest(StatisticsAdBean ad, int code, String message) {
        if (ad == null) return;
        if (!ad.isSourceRequestUpload()) {
            if (SceneAdSdk.isDebug()) {
                try {
                    JSONObject jsonObject = new JSONObject();

                    putCommonAdFields(ad, jsonObject);

                    jsonObject.put(StringDecoder.decode(""), code);
                    jsonObject.put(StringDecoder.decode(""), message);

                    jsonObject.put(StringDecoder.decode(""), ad.getStartRequestTime());
                    jsonObject.put(StringDecoder.decode(""), ad.getFinishRequestTime());
                    jsonObject.put(StringDecoder.decode(""), ad.getAdRequestTake());


                    JSONObject log = new JSONObject();
                    log.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    log.put(StringDecoder.decode(""), jsonObject);
                    LogUtils.logd(logTag, JsonUtils.formatJson(log.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return;
        }

        if (ad.getStgType().equals(StringDecoder.decode(""))) {
            // 是否包含在需要上报的错误类型中
            if (!matchesErrorMessage(code, message)) {
                if (SceneAdSdk.isDebug()) {
                    try {
                        JSONObject jsonObject = new JSONObject();

                        putCommonAdFields(ad, jsonObject);

                        jsonObject.put(StringDecoder.decode(""), code);
                        jsonObject.put(StringDecoder.decode(""), message);

                        jsonObject.put(StringDecoder.decode(""), ad.getStartRequestTime());
                        jsonObject.put(StringDecoder.decode(""), ad.getFinishRequestTime());
                        jsonObject.put(StringDecoder.decode(""), ad.getAdRequestTake());


                        JSONObject log = new JSONObject();
                        log.put(StringDecoder.decode(""), StringDecoder.decode(""));
                        log.put(StringDecoder.decode(""), jsonObject);
                        LogUtils.logd(logTag, JsonUtils.formatJson(log.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
        }

        JSONObject jsonObject = new JSONObject();
        try {
            putCommonAdFields(ad, jsonObject);

            jsonObject.put(StringDecoder.decode(""), code);
            jsonObject.put(StringDecoder.decode(""), message);

            jsonObject.put(StringDecoder.decode(""), ad.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), ad.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), ad.getAdRequestTake());


            getReporter().sendEventAndUpload(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 是否包含在需要上报的错误类型中
    private static boolean matchesErrorMessage(int errorCode, String message) {
        if (!AdStatsReporter.codeMessages.containsKey(errorCode)) {
            return false;
        }

        // 获取错误码对应的消息
        String messages = AdStatsReporter.codeMessages.get(errorCode);
        // 未配置文案时该错误码全部上报
        if (TextUtils.isEmpty(messages)) return true;


        // 检查 message 是否包含在定义的错误消息中
        if (messages != null) {
            if (!messages.contains(StringDecoder.decode(""))) {
                return messages.equals(message);
            } else {
                String[] errorTypes = messages.split(StringDecoder.decode(""));
                for (String errorType : errorTypes) {
                    if (errorType.equals(message)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }


    // 激励视频关闭
    public static void reportRewardAdClose(StatisticsAdBean ad) {
        if (ad == null) return;
        JSONObject jsonObject = new JSONObject();
        try {
            // 公共参数
            putCommonAdFields(ad, jsonObject);

            // 请求单元编号
            jsonObject.put(StringDecoder.decode(""), ad.getUnitRequestNum());

            // 请求单元类型
            jsonObject.put(StringDecoder.decode(""), ad.getUnitRequestType());


            jsonObject.put(StringDecoder.decode(""), ad.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), ad.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), ad.getAdRewardCloseTake());


            getReporter().sendEventAndUpload(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 广告内容关闭
    public static void reportAdClose(StatisticsAdBean ad) {
        if (ad == null) return;
        JSONObject jsonObject = new JSONObject();
        try {

            // 公共参数
            putCommonAdFields(ad, jsonObject);

            // 请求单元编号
            jsonObject.put(StringDecoder.decode(""), ad.getUnitRequestNum());

            // 请求单元类型
            jsonObject.put(StringDecoder.decode(""), ad.getUnitRequestType());


            jsonObject.put(StringDecoder.decode(""), ad.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), ad.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), ad.getAdCloseTake());


            getReporter().sendEventAndUpload(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 广告内容点击
    public static void reportAdClick(StatisticsAdBean ad) {
        if (ad == null) return;
        JSONObject jsonObject = new JSONObject();
        try {
            // 公共参数
            putCommonAdFields(ad, jsonObject);

            // 请求单元编号
            jsonObject.put(StringDecoder.decode(""), ad.getUnitRequestNum());

            // 请求单元类型
            jsonObject.put(StringDecoder.decode(""), ad.getUnitRequestType());


            jsonObject.put(StringDecoder.decode(""), ad.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), ad.getFinishRequestTime());
            String adpoolPosId = ad.getAdpoolAdposId();
            if (adpoolPosId != null) {
                jsonObject.put(StringDecoder.decode(""), adpoolPosId);
            }
            jsonObject.put(StringDecoder.decode(""), ad.getAdClickTake());

            getReporter().sendEventAndUpload(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 激励视频获得奖励
    public static void reportRewardAdReward(StatisticsAdBean ad) {
        if (ad == null) return;
        JSONObject jsonObject = new JSONObject();
        try {
            // 公共参数
            putCommonAdFields(ad, jsonObject);

            // 请求单元编号
            jsonObject.put(StringDecoder.decode(""), ad.getUnitRequestNum());

            // 请求单元类型
            jsonObject.put(StringDecoder.decode(""), ad.getUnitRequestType());


            jsonObject.put(StringDecoder.decode(""), ad.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), ad.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), ad.getAdRewardTake());


            getReporter().sendEventAndUpload(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    // 获取的广告配置
    public static void reportAdConfigRequest(StatisticsAdBean ad) {
        JSONObject jsonObject = new JSONObject();
        try {
            putPositionInfo(ad, jsonObject);
            jsonObject.put(StringDecoder.decode(""), ad.getStgType());

            jsonObject.put(StringDecoder.decode(""), ad.getStgId());
            jsonObject.put(StringDecoder.decode(""), ad.getStgName());
            jsonObject.put(StringDecoder.decode(""), ad.getCrowdId());

            jsonObject.put(StringDecoder.decode(""), ad.getAdModule()); // 广告来源模块
            jsonObject.put(StringDecoder.decode(""), ad.getAdModuleName()); // 广告来源模块

            jsonObject.put(StringDecoder.decode(""), ad.getConfigResultCode());
            jsonObject.put(StringDecoder.decode(""), ad.getConfigResultMessage());

            jsonObject.put(StringDecoder.decode(""), ad.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), ad.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), ad.getAdRequestTake());

            // 广告配置session_id
            jsonObject.put(StringDecoder.decode(""), ad.getSessionId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getReporter().sendEventAndUpload(StringDecoder.decode(""), jsonObject);
    }

    // 广告配置
    public static void reportAdConfigResult(StatisticsAdBean ad) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), ad.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), ad.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), ad.getAdRequestTake());

            jsonObject.put(StringDecoder.decode(""), ad.getConfigResultCode());
            jsonObject.put(StringDecoder.decode(""), AdConfigManager.getInstance().getProjectId());
            // 是否支持分包
            jsonObject.put(StringDecoder.decode(""), SceneAdSdk.getParams().isSupportGroupPackages());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getReporter().sendEventAndUpload(StringDecoder.decode(""), jsonObject);
    }


    public static void reportBean(ReportBean bean) {
        // 使用自定义的过滤器序列化
        String jsonString = JSON.toJSONString(bean, new ReportFieldFilter(bean.getClass()), new SerializerFeature[0]);

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            getReporter().sendEventAndUpload(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public static String getSdkVersion() {
        return ChannelHelper.getSdkVersionName();
    }

    private static AdStatsReporter getReporter() {
        return AdStatsReporter.SingletonHolder.getInstance();
    }

    private JSONObject buildEventJson(String eventName, JSONObject properties)
            throws JSONException {
        JSONObject jsonObject = new JSONObject(commonParams);

        String oaid = SceneAdSdk.getMdidInfo().getOaid();
        jsonObject.put(StringDecoder.decode(""), oaid);

        String city = ServiceLocator.getService(ISdkConfigService.class).getCity();
        jsonObject.put(StringDecoder.decode(""), city);

        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        String timeString = timestamp.toString();
        jsonObject.put(StringDecoder.decode(""), timeString);

        StatisticsDataAUtils.mergeJson(properties, jsonObject);

        jsonObject.put(StringDecoder.decode(""), oaid.equals(StringDecoder.decode("")));
        jsonObject.put(StringDecoder.decode(""), oaid);
        jsonObject.put(StringDecoder.decode(""), true);

        if (SceneAdSdk.isDebug()) {
            JSONObject object = new JSONObject();
            if (eventName.startsWith(StringDecoder.decode(""))) {
                object.put(eventName, properties);
            } else {
                object.put(eventName, jsonObject);
            }
            LogUtils.logd(logTag, JsonUtils.formatJson(object.toString()));
        }

        return jsonObject;
    }

    public void sendEvent(String eventName, JSONObject properties) {
        try {
            properties = buildEventJson(eventName, properties);
            EventTracker.track(eventName, properties);
        } catch (JSONException ignore) {
        }
    }

    public void sendEventAndUpload(String eventName, JSONObject properties) {
        try {
            properties = buildEventJson(eventName, properties);
            EventTracker.track(eventName, properties);
            if (eventName.equals(StringDecoder.decode("")) || eventName.equals(StringDecoder.decode(""))) {
                // 广告曝光 广告点击上报
                UploadManager.getInstance().execUpload(SceneAdSdk.getApplication(), eventName, properties);
            }
        } catch (JSONException ignore) {
        }
    }


}
