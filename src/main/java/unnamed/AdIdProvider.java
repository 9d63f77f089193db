package unnamed;

import android.text.TextUtils;

import com.cmcm.cmgame.gamedata.bean.AdInfo;
import com.cmcm.cmgame.gamedata.bean.CmGameSdkInfo;

public class AdIdProvider {

    public static String getGameListFeedId2() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getGameListFeedId())) {
            return getAdInfo().getGameListFeedId();
        }

        return CmGameSdk.getSdkConfig().getTtInfo().getGamelistFeedId();
    }

    public static String getExpressInteractionId2() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getExpressInteractionId())) {
            return getAdInfo().getExpressInteractionId();
        }

        return CmGameSdk.getSdkConfig().getTtInfo().getExpressInteractionId();
    }

    public static AppConfig.ExpressSize getExpressInteractionType() {
        return CmGameSdk.getSdkConfig().getTtInfo().getExpressInteractionConfig();
    }

    public static String getGameLoadExAdId() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getGameLoad_EXADId())) {
            return getAdInfo().getGameLoad_EXADId();
        }

        return CmGameSdk.getSdkConfig().getTtInfo().getGameloadExadid();
    }

    public static AppConfig.ExpressSize getGameLoadAdType() {
        return CmGameSdk.getSdkConfig().getTtInfo().getExpressBannerConfig();
    }

    public static String getGameEndFeedAdId2() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getGameEndFeedAdId())) {
            return getAdInfo().getGameEndFeedAdId();
        }

        return CmGameSdk.getSdkConfig().getTtInfo().getGameEndFeedAdId();
    }

    private static AdInfo getAdInfo() {
        CmGameSdkInfo cmGameSdkInfo = GameDataCache.getGameSdkInfo();
        if (cmGameSdkInfo != null) {
            if (cmGameSdkInfo.getAdInfo() != null) {
                return cmGameSdkInfo.getAdInfo();
            }
        }

        CmGameSdkInfo oldCmGameSdkInfo = GameDataLoader.getGameSdkInfo();
        if (oldCmGameSdkInfo != null) {
            if (oldCmGameSdkInfo.getAdInfo() != null) {
                return oldCmGameSdkInfo.getAdInfo();
            }
        }

        return null;
    }

    public static String getFullVideoId2() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getFullVideoId())) {
            return getAdInfo().getFullVideoId();
        }

        return CmGameSdk.getSdkConfig().getTtInfo().getFullVideoId();
    }

    public static boolean isGameAdEnabled() {
        return CmGameSdk.getSdkConfig().getGameListAd().isHotGameListShow();
    }

    public static String getNativeBannerId() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getNative_banner_id())) {
            return getAdInfo().getNative_banner_id();
        }

        return CmGameSdk.getSdkConfig().getTtInfo().getNativeBannerId();
    }

    public static boolean isGameAdLoadEnabled() {

        return CmGameSdk.getSdkConfig().getGameListAd().isNewGameListShow();
    }

    public static String getRewardVideoId2() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getRewardVideoId())) {
            return getAdInfo().getRewardVideoId();
        }

        return CmGameSdk.getSdkConfig().getTtInfo().getRewardVideoId();
    }

    public static String getLoadingNativeId() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getLoading_native_id())) {
            return getAdInfo().getLoading_native_id();
        }

        return CmGameSdk.getSdkConfig().getTtInfo().getLoadingNativeId();
    }

    public static boolean isGameAdShowEnabled() {
        return CmGameSdk.getSdkConfig().getGameListAd().isMoreGameListShow();
    }

    public static String getInterstitialId() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getInterId())) {
            return getAdInfo().getInterId();
        }
        return CmGameSdk.getSdkConfig().getTtInfo().getInterId();
    }

    public static int getGameAdLimit() {
        return CmGameSdk.getSdkConfig().getGameListAd().getMoreGameListInternal();
    }

    public static String getExpressBannerId2() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getExpressBannerId())) {
            return getAdInfo().getExpressBannerId();
        }

        return CmGameSdk.getSdkConfig().getTtInfo().getExpressBannerId();
    }

    public static String getGamelistExpressInteractionId2() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getGamelistExpressInteractionId())) {
            return getAdInfo().getGamelistExpressInteractionId();
        }

        return CmGameSdk.getSdkConfig().getTtInfo().getGamelistExpressInteractionId();
    }

}
