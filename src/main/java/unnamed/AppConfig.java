package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * app config  配置信息的实体类
 */
public class AppConfig {

    /**
     * app id
     */
    @SerializedName("appid")
    private String appId = "";

    /**
     * 服务器host
     */
    @SerializedName("apphost")
    private String appHost = "";


    /**
     * 默认的小游戏配置
     */
    @SerializedName("defaultGameList")
    private boolean defaultGameList = true;

    /**
     * game 是否关闭确定
     */
    @SerializedName("quitGameConfirmFlag")
    private boolean quitGameConfirm = true;

    @SerializedName("account_info")
    private AccountInfo accountInfo = new AccountInfo();

    @SerializedName("tt_info")
    private TtInfo ttInfo = new TtInfo();

    @SerializedName("game_list_ad")
    private GameListAd gameListAd = new GameListAd();


    @SerializedName("mute")
    private boolean mute = false;

    @SerializedName("screenOn")
    private boolean screenOn = false;

    public String getAppHost() {
        return appHost;
    }

    public boolean isScreenOn() {
        return screenOn;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setScreenOn(boolean screenOn) {
        this.screenOn = screenOn;
    }

    public boolean isQuitGameConfirm() {
        return quitGameConfirm;
    }

    public void setQuitGameConfirm(boolean quitGameConfirm) {
        this.quitGameConfirm = quitGameConfirm;
    }

    public void setAppHost(String appHost) {
        this.appHost = appHost;
    }

    public boolean isDefaultGameList() {
        return defaultGameList;
    }

    public void setDefaultGameList(boolean defaultGameList) {
        this.defaultGameList = defaultGameList;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public GameListAd getGameListAd() {
        return gameListAd;
    }

    public void setGameListAd(GameListAd gameListAd) {
        this.gameListAd = gameListAd;
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    public TtInfo getTtInfo() {
        return ttInfo;
    }

    public void setTtInfo(TtInfo ttInfo) {
        this.ttInfo = ttInfo;
    }

    public static final class AccountInfo {
        @SerializedName("uid")
        private long uid = 0L;
        @SerializedName("token")
        private String token = "";

        @SerializedName("gameToken")
        private String gameToken = "";

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getGameToken() {
            return gameToken;
        }

        public void setGameToken(String gameToken) {
            this.gameToken = gameToken;
        }
    }

    public static final class GameListAd {
        @SerializedName("hot_game_list_ad_show")
        private boolean hotGameListShow = true;
        @SerializedName("new_game_list_ad_show")
        private boolean newGameListShow = true;
        @SerializedName("more_game_list_ad_show")
        private boolean moreGameListShow = true;


        @SerializedName("more_game_list_ad_internal")
        private int moreGameListInternal = 3;

        public boolean isHotGameListShow() {
            return hotGameListShow;
        }

        public void setHotGameListShow(boolean hotGameListShow) {
            this.hotGameListShow = hotGameListShow;
        }


        public int getMoreGameListInternal() {
            return moreGameListInternal;
        }

        public void setMoreGameListInternal(int moreGameListInternal) {
            this.moreGameListInternal = moreGameListInternal;
        }

        public boolean isMoreGameListShow() {
            return moreGameListShow;
        }

        public void setMoreGameListShow(boolean moreGameListShow) {
            this.moreGameListShow = moreGameListShow;
        }

        public boolean isNewGameListShow() {
            return newGameListShow;
        }

        public void setNewGameListShow(boolean newGameListShow) {
            this.newGameListShow = newGameListShow;
        }
    }


    public static final class ExpressSize {
        @SerializedName("express_width")
        private int expressWidth;
        @SerializedName("express_height")
        private int expressHeight;

        public int getExpressHeight() {
            return expressHeight;
        }

        public void setExpressHeight(int expressHeight) {
            this.expressHeight = expressHeight;
        }

        public int getExpressWidth() {
            return expressWidth;
        }

        public void setExpressWidth(int expressWidth) {
            this.expressWidth = expressWidth;
        }
    }

    public static final class TtInfo {
        @SerializedName("reward_video_id")
        private String rewardVideoId = "";

        @SerializedName("banner_id")
        private String bannerId = "";

        @SerializedName("inter_id")
        private String interId = "";

        @SerializedName("inter_end_id")
        private String interEndId = "";

        @SerializedName("full_video_id")
        private String fullVideoId = "";

        @SerializedName("native_banner_id")
        private String nativeBannerId = "";

        @SerializedName("loading_native_id")
        private String loadingNativeId = "";
        /**
         * 静态横幅广告代码
         */
        @SerializedName("express_banner_id")
        private String expressBannerId = "";

        /**
         * 静态插屏
         */
        @SerializedName("express_interaction_id")
        private String expressInteractionId = "";

        /**
         * 游戏列表界面静态插屏
         */
        @SerializedName("gamelist_express_interaction_id")
        private String gamelistExpressInteractionId = "";

        /**
         * 游戏列表界面信息流
         */
        @SerializedName("gamelist_feed_id")
        private String gamelistFeedId = "";

        /**
         * game load界面广告位
         */
        @SerializedName("gameload_exadid")
        private String gameloadExadid = "";

        /**
         * 游戏结束后显示的信息流广告位
         */
        @SerializedName("game_end_feed_ad_id")
        private String gameEndFeedAdId = "";

        public String getBannerId() {
            return bannerId;
        }

        public void setBannerId(String bannerId) {
            this.bannerId = bannerId;
        }

        public ExpressSize getExpressBannerConfig() {
            return expressBannerConfig;
        }

        public void setExpressBannerConfig(ExpressSize expressBannerConfig) {
            this.expressBannerConfig = expressBannerConfig;
        }

        public String getExpressBannerId() {
            return expressBannerId;
        }

        public void setExpressBannerId(String expressBannerId) {
            this.expressBannerId = expressBannerId;
        }

        public ExpressSize getExpressInteractionConfig() {
            return expressInteractionConfig;
        }

        public void setExpressInteractionConfig(ExpressSize expressInteractionConfig) {
            this.expressInteractionConfig = expressInteractionConfig;
        }

        public String getExpressInteractionId() {
            return expressInteractionId;
        }

        public void setExpressInteractionId(String expressInteractionId) {
            this.expressInteractionId = expressInteractionId;
        }

        public String getFullVideoId() {
            return fullVideoId;
        }

        public void setFullVideoId(String fullVideoId) {
            this.fullVideoId = fullVideoId;
        }

        public String getGameEndFeedAdId() {
            return gameEndFeedAdId;
        }

        public void setGameEndFeedAdId(String gameEndFeedAdId) {
            this.gameEndFeedAdId = gameEndFeedAdId;
        }

        public String getGamelistFeedId() {
            return gamelistFeedId;
        }

        public void setGamelistFeedId(String gamelistFeedId) {
            this.gamelistFeedId = gamelistFeedId;
        }

        public String getGameloadExadid() {
            return gameloadExadid;
        }

        public void setGameloadExadid(String gameloadExadid) {
            this.gameloadExadid = gameloadExadid;
        }

        public String getGamelistExpressInteractionId() {
            return gamelistExpressInteractionId;
        }

        public void setGamelistExpressInteractionId(String gamelistExpressInteractionId) {
            this.gamelistExpressInteractionId = gamelistExpressInteractionId;
        }

        @SerializedName("express_banner_config")
        private ExpressSize expressBannerConfig;
        @SerializedName("express_interaction_config")
        private ExpressSize expressInteractionConfig;


        public String getInterEndId() {
            return interEndId;
        }

        public void setInterEndId(String interEndId) {
            this.interEndId = interEndId;
        }

        public String getLoadingNativeId() {
            return loadingNativeId;
        }

        public void setLoadingNativeId(String loadingNativeId) {
            this.loadingNativeId = loadingNativeId;
        }

        public String getInterId() {
            return interId;
        }

        public void setInterId(String interId) {
            this.interId = interId;
        }

        public String getNativeBannerId() {
            return nativeBannerId;
        }

        public void setNativeBannerId(String nativeBannerId) {
            this.nativeBannerId = nativeBannerId;
        }

        public String getRewardVideoId() {
            return rewardVideoId;
        }

        public void setRewardVideoId(String rewardVideoId) {
            this.rewardVideoId = rewardVideoId;
        }
    }
}
