package com.lorvaria.cleaner.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;
import com.lorvaria.base.bean.home.config.HomeInsertPageConfigBean;
import com.lorvaria.cleaner.module.home.index.bean.HomeDataBean;
import com.lorvaria.cleaner.module.home.index.bean.Type10ConfigBean;
import com.lorvaria.cleaner.module.home.index.model.bean.ConfigBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's settings from the server's common settings list (ad switches, the back-key ad, the
 * home ad and idle insert page, the tip video style, keys), kept across starts, plus the values
 * the home page hands on to other pages (phone speed-up task, last junk size) and the device's
 * memory figures.
 */
public final class CommonSettingConfig {

    /** Setting type: hide every ad ("true"/"false"). */
    public static final int TYPE_HIDE_ALL_AD = 1;
    /** Setting type: screen ad on the result pages (switch). */
    public static final int TYPE_SCREEN_AD = 2;
    /** Setting type: bottom ad of the result pages (switch). */
    public static final int TYPE_BOTTOM_AD = 3;
    /** Setting type: news feed of the result pages (switch). */
    public static final int TYPE_NEWS_FEED = 4;
    /** Setting type: result types that offer deep cleaning (comma separated numbers). */
    public static final int TYPE_DEEP_CLEAN = 5;
    /** Setting type: tip video style (number). */
    public static final int TYPE_TIP_VIDEO = 6;
    /** Setting type: ad tip style 3 (switch). */
    public static final int TYPE_AD_TIP_STYLE3 = 7;
    /** Setting type: home ad as "position,interval seconds,seconds after first start". */
    public static final int TYPE_HOME_AD = 8;
    /** Setting type: idle insert page of the home page (JSON). */
    public static final int TYPE_HOME_INSERT_PAGE = 9;
    /** Setting type: ad on leaving the home page with the back key (JSON). */
    public static final int TYPE_BACK_AD = 10;
    /** Setting type: the back-key ad is on (switch). */
    public static final int TYPE_BACK_PRESS = 11;
    /** Setting type: analytics app key. */
    public static final int TYPE_APP_KEY = 12;
    /** Setting type: setting value sent with the API requests. */
    public static final int TYPE_SETTING_VALUE = 13;

    private static final String PREFS_NAME = "common_setting_config";
    private static final String KEY_CONFIG_LIST = "config_list";
    private static final String KEY_PHONE_SPEED_TASK = "phone_speed_task";
    private static final String KEY_UNLOCK_SAFE = "unlock_safe";
    private static final String KEY_NO_GUIDE = "no_guide";
    private static final String KEY_WALLPAPER_REQUESTED = "wallpaper_requested";
    private static final String KEY_JUNK_SIZE = "junk_size";

    private static volatile CommonSettingConfig instance;

    private final Map<Integer, String> mSettings = new HashMap<>();

    /** Tip video style of the result pages: 1 none, 2 when video ads are allowed, 3 always. */
    public int tipVideoType;

    private HomeDataBean.PhoneSpeedTask mPhoneSpeedTask;

    private CommonSettingConfig() {
        SharedPreferences prefs = prefs();
        String list = prefs.getString(KEY_CONFIG_LIST, null);
        if (!TextUtils.isEmpty(list)) {
            applyConfigList(JSON.parseArray(list, ConfigBean.class));
        }
        String task = prefs.getString(KEY_PHONE_SPEED_TASK, null);
        if (!TextUtils.isEmpty(task)) {
            mPhoneSpeedTask = JSON.parseObject(task, HomeDataBean.PhoneSpeedTask.class);
        }
    }

    public static CommonSettingConfig getInstance() {
        if (instance == null) {
            synchronized (CommonSettingConfig.class) {
                if (instance == null) {
                    instance = new CommonSettingConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Takes the settings list the server sent and keeps it for the next starts.
     */
    public void setConfigList(List<ConfigBean> configList) {
        applyConfigList(configList);
        prefs().edit().putString(KEY_CONFIG_LIST, JSON.toJSONString(configList)).apply();
    }

    private synchronized void applyConfigList(List<ConfigBean> configList) {
        mSettings.clear();
        if (configList != null) {
            for (ConfigBean bean : configList) {
                if (bean != null) {
                    mSettings.put(bean.type, bean.value);
                }
            }
        }
        tipVideoType = getInt(TYPE_TIP_VIDEO, 0);
    }

    private synchronized String getValue(int type) {
        return mSettings.get(type);
    }

    private boolean isOn(int type) {
        return Boolean.parseBoolean(getValue(type)) || "1".equals(getValue(type));
    }

    private int getInt(int type, int defValue) {
        try {
            return Integer.parseInt(getValue(type).trim());
        } catch (Exception e) {
            return defValue;
        }
    }

    public boolean isHideAllAd() {
        return isOn(TYPE_HIDE_ALL_AD);
    }

    public boolean isScreenAdEnabled() {
        return !isHideAllAd() && isOn(TYPE_SCREEN_AD);
    }

    public boolean isBottomAdEnabled() {
        return !isHideAllAd() && isOn(TYPE_BOTTOM_AD);
    }

    public boolean isNewsFeedEnabled() {
        return isOn(TYPE_NEWS_FEED);
    }

    public boolean isBackPressEnabled() {
        return !isHideAllAd() && isOn(TYPE_BACK_PRESS);
    }

    public boolean isAdTipStyle3() {
        return isOn(TYPE_AD_TIP_STYLE3);
    }

    public boolean useAdTipStyle3() {
        return isAdTipStyle3();
    }

    /**
     * @return true when the result page of this type offers deep cleaning
     */
    public boolean isDeepCleanEnabled(int resultType) {
        String value = getValue(TYPE_DEEP_CLEAN);
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        for (String item : value.split(",")) {
            if (item.trim().equals(String.valueOf(resultType))) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return the home ad as {position, interval in seconds, seconds after the first start}, or
     * null when there is none
     */
    public int[] getHomeAdConfig() {
        String value = getValue(TYPE_HOME_AD);
        if (TextUtils.isEmpty(value) || isHideAllAd()) {
            return null;
        }
        String[] parts = value.split(",");
        if (parts.length < 3) {
            return null;
        }
        try {
            return new int[]{Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
                    Integer.parseInt(parts[2].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public HomeInsertPageConfigBean getHomeInsertPageConfig() {
        String value = getValue(TYPE_HOME_INSERT_PAGE);
        return TextUtils.isEmpty(value) ? null : JSON.parseObject(value, HomeInsertPageConfigBean.class);
    }

    public Type10ConfigBean getType10Config() {
        String value = getValue(TYPE_BACK_AD);
        return TextUtils.isEmpty(value) ? null : JSON.parseObject(value, Type10ConfigBean.class);
    }

    public String getAppKey() {
        String value = getValue(TYPE_APP_KEY);
        return value == null ? "" : value;
    }

    public String getSettingValue() {
        String value = getValue(TYPE_SETTING_VALUE);
        return value == null ? "" : value;
    }

    public HomeDataBean.PhoneSpeedTask getPhoneSpeedTask() {
        return mPhoneSpeedTask;
    }

    public void setPhoneSpeedTask(HomeDataBean.PhoneSpeedTask phoneSpeedTask) {
        mPhoneSpeedTask = phoneSpeedTask;
        prefs().edit().putString(KEY_PHONE_SPEED_TASK,
                phoneSpeedTask == null ? null : JSON.toJSONString(phoneSpeedTask)).apply();
    }

    public void setUnlockSafe(boolean unlockSafe) {
        prefs().edit().putBoolean(KEY_UNLOCK_SAFE, unlockSafe).apply();
    }

    public void setNoGuide(boolean noGuide) {
        prefs().edit().putBoolean(KEY_NO_GUIDE, noGuide).apply();
    }

    /**
     * Records that the launch page asked the user to set the live wallpaper.
     */
    public void setWallpaperRequested() {
        prefs().edit().putBoolean(KEY_WALLPAPER_REQUESTED, true).apply();
    }

    /**
     * Keeps the junk size last shown on the home page, as {value, unit}.
     */
    public void setJunkSize(String[] junkSize) {
        if (junkSize == null || junkSize.length < 2) {
            return;
        }
        prefs().edit().putString(KEY_JUNK_SIZE, junkSize[0] + junkSize[1]).apply();
    }

    /**
     * @return the share of the device memory in use, in percent
     */
    public int getMemoryPercent() {
        ActivityManager am = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        if (info.totalMem <= 0) {
            return 0;
        }
        return (int) ((info.totalMem - info.availMem) * 100 / info.totalMem);
    }

    /**
     * @return how many installed user apps are not stopped, i.e. can run in the background and be
     * boosted
     */
    public int getBoostValue() {
        PackageManager pm = Utils.getApp().getPackageManager();
        String self = Utils.getApp().getPackageName();
        int count = 0;
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0
                    && (info.flags & ApplicationInfo.FLAG_STOPPED) == 0
                    && !self.equals(info.packageName)) {
                count++;
            }
        }
        return count;
    }

    /**
     * @return the number of apps the speed-up task would boost
     */
    public int getSpeedTaskCount() {
        return getBoostValue();
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
