package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class ConfigData2 {
    public static final String UNSET_VALUE = "-1";
    public static final String FAILED_VALUE = "-2";

    public Boolean skipEnabled;
    public Boolean loadEnabled;
    public Boolean showEnabled;
    public Boolean clickEnabled;
    public Boolean rewardEnabled;
    public String adId;
    public String version;
    public String requestId;
    public String token;
    public String title;
    public String sceneId;
    public ArrayList<String> keywords;
    public ArrayList<HashMap<String, String>> extraParams;
    public HashMap<String, Object> payload;
    public HashMap<String, Object> extras;
    public ArrayList<HashMap<String, Object>> adList;
    public ArrayList<HashMap<String, Object>> tempList;
    public String rawResponse;
    public String sdkStatus;
    public String sourceStatus;
    public String shownStatus;
    public String clickStatus;
    public String closeStatus;
    public String rewardStatus;
    public String videoStatus;
    public String verifyStatus;
    public String loadStatus;
    public String errorStatus;
    public String reportStatus;
    public String pageStatus;
    public String displayStatus;
    public String payloadStatus;
    public String stateStatus;
    public String cacheStatus;
    public String sceneName;
    public String positionName;
    public String appId;
    public String appKey;
    public String channel;
    public String placement;
    public String summary;
    public String extraStatus;
    public int errorCode;
    public int retryCount;
    public String resultStatus;
    public int attempts;
    public Boolean ready;

    public ConfigData2() {
        this.sdkStatus = ConfigData2.FAILED_VALUE;
        this.sourceStatus = ConfigData2.UNSET_VALUE;
        this.shownStatus = ConfigData2.UNSET_VALUE;
        this.clickStatus = ConfigData2.UNSET_VALUE;
        this.closeStatus = ConfigData2.UNSET_VALUE;
        this.rewardStatus = ConfigData2.UNSET_VALUE;
        this.videoStatus = ConfigData2.UNSET_VALUE;
        this.verifyStatus = ConfigData2.UNSET_VALUE;
        this.loadStatus = ConfigData2.UNSET_VALUE;
        this.errorStatus = ConfigData2.UNSET_VALUE;
        this.reportStatus = ConfigData2.UNSET_VALUE;
        this.pageStatus = ConfigData2.UNSET_VALUE;
        this.displayStatus = ConfigData2.UNSET_VALUE;
        this.payloadStatus = ConfigData2.FAILED_VALUE;
        this.stateStatus = ConfigData2.UNSET_VALUE;
        this.cacheStatus = ConfigData2.UNSET_VALUE;
        this.retryCount = -1;
        this.resultStatus = ConfigData2.UNSET_VALUE;
        this.attempts = -2;
        this.sceneName = ConfigData2.UNSET_VALUE;
        this.positionName = ConfigData2.UNSET_VALUE;
        this.appId = ConfigData2.UNSET_VALUE;
        this.appKey = ConfigData2.UNSET_VALUE;
        this.channel = ConfigData2.UNSET_VALUE;
        this.placement = ConfigData2.UNSET_VALUE;
        this.summary = ConfigData2.UNSET_VALUE;
        this.extraStatus = ConfigData2.UNSET_VALUE;
    }
}
