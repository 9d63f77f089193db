/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry):
 * the app's settings for the framework.
 */
package com.obraren.sceneadsdk.adcore.core;

import android.app.Activity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AidListener;
import unnamed.AuditHandler;

/**
 * Settings the app hands to {@link SceneAdSdk}: product id, the ids and keys of each ad network,
 * switches and listeners.
 */
public class SceneAdParams {

    private String prdid;

    private String appPackageName;

    private String umAppKey;

    private String umAppSecret;

    private String mustangAppId;

    private String tuiaAppKey;

    private String gdtAppId;

    private String csjAppId;

    private String csjMediationAppId;

    private String mobvistaAppId;

    private String mobvistaAppKey;

    private String tongWanAppKey;

    private String adTalkAppKey;

    private String kuaiShouAppId;

    private String sigmobAppId;

    private String sigmobAppKey;

    private String plbAppKey;

    private String vloveplayerAppId;

    private String vloveplayerApiKey;

    private String hongYiAppId;

    private String mercuryMediaId;

    private String mercuryMediaKey;

    private String oneWayAppId;

    private String baiduAppId;

    private String wangMaiAppKey;

    private String wangMaiApptoken;

    private String kleinAppId;

    private String inmobiAppId;

    private String bingomobiAppId;

    private String iqiyiAppId;

    private String mobTechAppKey;

    private String mobTechAppSecret;

    private String rewardUnit;

    private String activityChannel;

    /** The framework's server environment: 0 test, 2 pre-release, 3 release. */
    private int netMode;

    /** The app's product version code. */
    private int appPversionCode;

    /** The access and secret keys the framework signs its requests with. */
    private String ak;

    private String sk;

    private boolean debug;

    private boolean enableInnerAttribution;

    private boolean forceNatureUser;

    private boolean supportGroupPackages;

    private boolean enableAidRiskManagement;

    private Class<? extends Activity> mainActivityClass;

    private final Map<String, List<String>> keysByAdSource = new HashMap<>();

    private AuditHandler<Boolean> auditModeHandler;

    private AidListener aidListener;

    public String getPrdid() {
        return prdid;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getUmAppKey() {
        return umAppKey;
    }

    public String getUmAppSecret() {
        return umAppSecret;
    }

    public String getMustangAppId() {
        return mustangAppId;
    }

    public String getTuiaAppKey() {
        return tuiaAppKey;
    }

    public String getGdtAppId() {
        return gdtAppId;
    }

    public String getCsjAppId() {
        return csjAppId;
    }

    public String getCsjMediationAppId() {
        return csjMediationAppId;
    }

    public String getMobvistaAppId() {
        return mobvistaAppId;
    }

    public String getMobvistaAppKey() {
        return mobvistaAppKey;
    }

    public String getTongWanAppKey() {
        return tongWanAppKey;
    }

    public String getAdTalkAppKey() {
        return adTalkAppKey;
    }

    public String getKuaiShouAppId() {
        return kuaiShouAppId;
    }

    public String getSigmobAppId() {
        return sigmobAppId;
    }

    public String getSigmobAppKey() {
        return sigmobAppKey;
    }

    public String getPlbAppKey() {
        return plbAppKey;
    }

    public String getVloveplayerAppId() {
        return vloveplayerAppId;
    }

    public String getVloveplayerApiKey() {
        return vloveplayerApiKey;
    }

    public String getHongYiAppId() {
        return hongYiAppId;
    }

    public String getMercuryMediaId() {
        return mercuryMediaId;
    }

    public String getMercuryMediaKey() {
        return mercuryMediaKey;
    }

    public String getOneWayAppId() {
        return oneWayAppId;
    }

    public String getBaiduAppId() {
        return baiduAppId;
    }

    public String getWangMaiAppKey() {
        return wangMaiAppKey;
    }

    public String getWangMaiApptoken() {
        return wangMaiApptoken;
    }

    public String getKleinAppId() {
        return kleinAppId;
    }

    public String getInmobiAppId() {
        return inmobiAppId;
    }

    public String getBingomobiAppId() {
        return bingomobiAppId;
    }

    public String getIqiyiAppId() {
        return iqiyiAppId;
    }

    public String getMobTechAppKey() {
        return mobTechAppKey;
    }

    public String getMobTechAppSecret() {
        return mobTechAppSecret;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getActivityChannel() {
        return activityChannel;
    }

    public void setActivityChannel(String activityChannel) {
        this.activityChannel = activityChannel;
    }

    public int getNetMode() {
        return netMode;
    }

    public int getAppPversionCode() {
        return appPversionCode;
    }

    public String getAk() {
        return ak;
    }

    public String getSk() {
        return sk;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isEnableInnerAttribution() {
        return enableInnerAttribution;
    }

    public boolean isForceNatureUser() {
        return forceNatureUser;
    }

    public boolean isSupportGroupPackages() {
        return supportGroupPackages;
    }

    public boolean isEnableAidRiskManagement() {
        return enableAidRiskManagement;
    }

    public Class<? extends Activity> getMainActivityClass() {
        return mainActivityClass;
    }

    /**
     * The ids and keys configured for one ad network, or null when none are.
     */
    public List<String> getKeysByAdSource(String adSource) {
        return keysByAdSource.get(adSource);
    }

    public AuditHandler<Boolean> getAuditModeHandler() {
        return auditModeHandler;
    }

    public AidListener getAidListener() {
        return aidListener;
    }
}
