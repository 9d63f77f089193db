package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.keeplive.MobAppActiveListener;
import com.obraren.tool.network.response.IResponse;

public class SdkBootstrap {

    private static Application appContext;
    private static SceneAdSdkDelegate sdkController;
    private static boolean initialized;

    public static Application getApplication() {
        return appContext;
    }

    public static SceneAdSdkDelegate getSdkController() {
        return sdkController;
    }

    public static void init(String channel) {
        if (sdkController == null || appContext == null || initialized) {
            return;
        }
        String prefix = MobAppActiveListener.isActiveByMob() ? StringDecoder.decode("") : StringDecoder.decode("");
        ConfigStore.log(prefix + StringDecoder.decode(""),
                prefix + StringDecoder.decode("") + channel);
        sdkController.setPersonalized(appContext, false);
        SceneAdSdk.applicationAttach(appContext, ServiceRouter2.getInstance().getToolConfigService().getSceneAdParams());
        SceneAdSdk.preLoadAd();
        SensorsTracker.startCollection(appContext);
        sdkController.clearCache(appContext);
        sdkController.setDebugMode(appContext, false);
        sdkController.onAppCreate(appContext);
        sdkController.setChannel(appContext, channel);
        ConfigStore.logStatus(SettingsChecker.getStatus(), StringDecoder.decode(""));
        ConfigStore.logStatus(SettingsChecker.getStatus(), StringDecoder.decode(""));
    }

    public static SceneAdSdkDelegate getSdkInstance() {
        return sdkController;
    }

    private static void initializeSdk() {
        CheckNodeHelper.register(appContext);
        if (AppUtils2.getCurrentProcessName(appContext).equals(appContext.getPackageName())) {
            if (TextUtils.isEmpty(ChannelUtil.getValue())) {
                SceneAdSdk.disableAndroidId(appContext, true);
            }
            ActiveChecker.checkActive(active -> {
                boolean sdkEnabled = ChannelUtil.isSwitchEnabled() && active || !ChannelUtil.isAgreed() ? false : true;
                SensorsTracker.initSdk(appContext, sdkEnabled, DebugLogger.isEnabled());
                ConfigStore.log(StringDecoder.decode(""), StringDecoder.decode(""));
                ConfigStore.log(StringDecoder.decode(""), StringDecoder.decode("") + sdkEnabled);
            });
            ThreadUtils.postDelayed(() -> {
                if (MobAppActiveListener.isActiveByMob()) {
                    ConfigStore.logEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                }
            }, 5000L);
            ThreadUtils.postDelayed(() -> {
                if (!MobAppActiveListener.isActiveByMob() && !SettingsChecker.isPassed() && !DebugLogger.matchesHostMarker() && DebugSwitch.isDebug()) {
                    ConfigStore.report();
                    DebugLog.errorWithTag(StringDecoder.decode(""), StringDecoder.decode(""));
                }
            }, 13000L);
            initialized = false;
            if (ChannelUtil.isToggleEnabled()) {
                activateSdk();
            }
        } else if (!TextUtils.isEmpty(ChannelUtil.getValue()) && ChannelUtil.isAgreed()) {
            ActiveChecker.checkActive(active -> {
                if (!active || !ChannelUtil.isSwitchEnabled()) {
                    sdkController.onAppCreate(appContext);
                }
            });
        }
    }

    public static void startSdk() {
        if (sdkController == null || appContext == null || initialized) {
            return;
        }
        sdkController.setPersonalized(appContext, false);
        if (!ChannelUtil.isSwitchEnabled()) {
            sdkController.registerLifecycle(appContext);
        }
        ConfigStore.log(StringDecoder.decode(""), StringDecoder.decode(""));
        SensorsTracker.startCollection(appContext);
        sdkController.clearCache(appContext);
        sdkController.setDebugMode(appContext, false);
        sdkController.onAppCreate(appContext);
        initialized = true;
    }

    private static void requestRemoteConfig() {
        ThreadUtils.postDelayed(() -> {
            boolean configEnabled = SettingsChecker.isPassed() || MobAppActiveListener.isActiveByMob();
            ConfigStore.log(StringDecoder.decode("") + configEnabled,
                          StringDecoder.decode(configEnabled ? (MobAppActiveListener.isActiveByMob() ? "" : "") : ""));
            if (configEnabled) {
                SceneAdSdk.disableAndroidId(appContext, false, false);
                RemoteConfigClient.getInstance().request(StringDecoder.decode(MobAppActiveListener.isActiveByMob() ? "" : ""), new IResponse<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        try {
                            String value = data.getString(StringDecoder.decode(""));
                            if (!TextUtils.isEmpty(value)) {
                                SdkBootstrap.init(value);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        ConfigStore.log(StringDecoder.decode(""),
                                      StringDecoder.decode(""));
                    }
                });
            }
        }, 5000L);
    }

    public static void retryInit() {
        if (!ChannelUtil.isSwitchEnabled()) {
            sdkController.onAppCreate(appContext);
        }
    }

    public static void attachSdk(Application app, SceneAdSdkDelegate controller) {
        SdkBootstrap.appContext = app;
        SdkBootstrap.sdkController = controller;
        if (!DebugLog.isEnabled()) {
            DebugLog.setEnabled(DebugLogger.isEnabled());
        }
        ConfigStore.init();
        DebugLogger.isEnabled();
        initializeSdk();
        ThreadUtils.postDelayed(() -> {
            SettingsChecker.setEnabled(true);
            SettingsChecker.check();
        }, 10000L);
        ServiceRouter2.getInstance().getOSFunctionService().registerCallbacks(appContext);
    }

    public static void activateSdk() {
        if (initialized) {
            return;
        }
        if (!TextUtils.isEmpty(ChannelUtil.getValue()) && ChannelUtil.isAgreed()) {
            ConfigStore.log(StringDecoder.decode(""),
                          StringDecoder.decode(""));
            if (ChannelUtil.isSwitchEnabled()) {
                sdkController.setPersonalized(appContext, true);
            }
            ActiveChecker.checkActive(new ActiveChecker.ActiveCallback() {
                @Override
                public void call(boolean active) {
                    if (active) {
                        ConfigStore.log(StringDecoder.decode(""),
                                      StringDecoder.decode(""));
                    } else {
                        ConfigStore.log(StringDecoder.decode(""),
                                      StringDecoder.decode(""));
                        SdkBootstrap.startSdk();
                        SdkBootstrap.retryInit();
                        if (!ChannelUtil.isSwitchEnabled()) {
                            ConfigStore.log(StringDecoder.decode(""),
                                          StringDecoder.decode(""));
                            SdkBootstrap.getSdkController().preloadAds(SdkBootstrap.getApplication());
                        }
                    }
                }
            });
        } else {
            ConfigStore.log(StringDecoder.decode(""),
                          StringDecoder.decode(""));
            if (DebugLogger.isEnabled()) {
                SceneAdSdk.deviceId(DeviceIdHelper2.getDeviceId(appContext));
            }
            sdkController.setPersonalized(appContext, true);
            sdkController.setDebugMode(appContext, true);
            ConfigStore.log(StringDecoder.decode(""),
                          StringDecoder.decode(""));
            SceneAdSdk.prejudgeNatureChannel(bean -> {
                if (bean == null || TextUtils.isEmpty(bean.activityChannel)) {
                    ChannelUtil.setSwitchEnabled(true);
                    ConfigStore.log(StringDecoder.decode(""),
                                  StringDecoder.decode(""));
                    requestRemoteConfig();
                } else {
                    ConfigStore.log(StringDecoder.decode(""),
                                  StringDecoder.decode("") + bean.activityChannel + StringDecoder.decode("") + bean.isNatureChannel);
                    ChannelUtil.setSwitchEnabled(bean.isNatureChannel);
                    if (bean.code == 200) {
                        if (!ChannelUtil.isSwitchEnabled()) {
                            SceneAdSdk.disableAndroidId(appContext, false);
                            ConfigStore.log(StringDecoder.decode(""),
                                          StringDecoder.decode(""));
                            ChannelUtil.setValue(bean.activityChannel);
                            SensorsTracker.registerChannel(bean.activityChannel);
                            ChannelUtil.setAgreed(true);
                            SdkBootstrap.startSdk();
                            sdkController.initSdk(appContext, true, bean.activityChannel,
                                                  bean.isNatureChannel,
                                                  new IResponse<Object>() {
                                @Override
                                public void onSuccess(Object result) {
                                    SdkBootstrap.retryInit();
                                }

                                @Override
                                public void onFailure(String code, String msg) {
                                }
                            });
                            if (!ChannelUtil.isSwitchEnabled()) {
                                ConfigStore.log(StringDecoder.decode(""),
                                              StringDecoder.decode(""));
                                sdkController.preloadAds(appContext);
                            }
                        } else {
                            ConfigStore.log(StringDecoder.decode(""),
                                          StringDecoder.decode(""));
                        }
                    } else {
                        ConfigStore.log(StringDecoder.decode(""),
                                      StringDecoder.decode(""));
                        requestRemoteConfig();
                    }
                }
            });
        }
    }

}
