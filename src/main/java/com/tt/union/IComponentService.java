package com.tt.union;

import android.app.Application;

import androidx.annotation.Keep;

/**
 * Union component service interface
 */
@Keep
public interface IComponentService {

    /**
     * sdk Initialize
     */
    void init(Application app, String appId, String sceneSdkChannel, boolean isTestMode, int provider);

    /**
     * sdk Initialize with a custom sdk version
     */
    void init(Application app, String appId, String sceneSdkChannel, String sdkVersion, boolean isTestMode, int provider);

    /**
     * Returns the Application passed to init or registerCallbacks.
     */
    Application getApplication();
    /**
     * Lock Screen Open Log Stream
     */
    void setLogcatEnabled(boolean isOpen);

    /**
     * Is the lock screen log stream open
     */
    boolean isLogcatEnabled();

    /**
     * Set Lock Screen Open Log File Write
     */
    void setWriteLogFile(boolean isOpen);

    /**
     * Can lock screen open log file write
     */
    boolean canWriteLogFile();

    /**
     * OA Environment Configuration Enable
     */
    void setOAEnabled(boolean enable);

    /**
     * OA Environment Configuration Enabled
     */
    boolean isOAEnabled();

    /**
     * Lock the screen to set whether this page is shown in the foreground
     */
    void setForegroundEnable(boolean enable);

    /**
     * Whether the initialization is completed
     */
    boolean isInitialized();

    /**
     * Whether this is a test environment
     */
    boolean isTestMode();

    /**
     * Register public function callbacks on the Application
     */
    void registerCallbacks(Application application);

    /**
     * Get sdk version number
     */
    String getVersion();

    /**
     * Get content id
     */
    String getContentId();

    /**
     * Set content id
     */
    void setContentId(String contentId);

    /**
     * Request a configuration file in sdk mode
     */
    void requestConfigBySceneSdk();

    /**
     * Update test mode
     */
    void updateTestMode(boolean isTestMode);

    /**
     * Listen to test page shown callback
     */
    @Keep
    interface ITestHandler {
        /**
         * index1Page tells the handler which of the test pages was shown.
         */
        void testPageShown(boolean index1Page);
    }

    void setTestHandler(ITestHandler handler);

    void testPageResultReport();

    @Keep
    interface IAutoStartHandler {
        void autoStart(String activityName);
    }

    void setAutoStartHandler(IAutoStartHandler handler);

       /*===================安装引导================*/
    /**
     * Set wallpaper Service Class Name
     */
    void setWallpaperServiceName(String serviceClassName);

    /**
     * Get wallpaper Service Class Name
     */
    String getWallpaperServiceName();

    /**
     * Set whether the installation guide is enabled
     */
    void setIsInstallGuideEnable(boolean isEnable);
    /*=================END===============*/

    /**
     * Custom lock screen ui style
     */
    void useCustomLockScreenStyle();

    /*=================锁屏配置===============*/
    @Keep
    interface IShownCountHandler {
        void shownCount(int count);
    }

    /**
     * Each call replaces the handler that receives the shown count.
     */
    void setShownCountHandler(IShownCountHandler handler);

    /**
     * Whether the interval length is halved
     */
    void setIsHalfTimes(boolean isHalfTimes);
    /**
     * Getter for setIsHalfTimes; the doubled "Is" follows from the field name and is part of the
     * public API.
     */
    boolean isIsHalfTimes();

    /**
     * Double the init delay
     */
    void setIsDoubleDelayInitTime(boolean isDoubleDelayInitTime);
    boolean isDoubleDelayInitTime();

    /**
     * New scene system enable
     */
    boolean isNewSceneOSEnable();
    void setNewSceneOSEnable(boolean newSceneOSEnable);

    /**
     * Whether the interval is doubled while the wallpaper service is alive
     */
    boolean isDoubleIntervalWhenWallpaperServiceAlive();
    /**
     * The parameter name differs from the getter it pairs with, but it sets the same flag that
     * isDoubleIntervalWhenWallpaperServiceAlive reads.
     */
    void setIsDoubleIntervalWhenWallpaperServiceAlive(boolean newSceneWallpaperIsAliveSecond);

    /**
     * Whether to close the old style
     */
    boolean isSysCloseOldStyle();
    void setSysCloseOldStyle(boolean sysCloseOldStyle);

    boolean isSysShowSplashAd();
    void setSysShowSplashAd(boolean sysShowSplashAd);

    boolean isSysShowFlowAD();
    void setSysShowFlowAD(boolean sysShowFlowAD);

    void setRandomUrlEnable(boolean enable);

    @Keep
    interface ITimeTaskHandler {
        /**
         * This is the only page type this interface defines, so type values other than 1 carry no
         * meaning given here.
         */
        int TYPE_COMMON_DIALOG = 1;
        /**
         * isSwipe is passed as a String, not a boolean, so implementations must parse it
         * themselves.
         */
        void gotoPage(int type, String isSwipe);
    }

    void setTimeTaskHandler(ITimeTaskHandler handler);

}
