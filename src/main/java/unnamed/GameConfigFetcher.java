package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cmcm.cmgame.gamedata.bean.CmGameAdConfig;
import com.cmcm.cmgame.gamedata.bean.CmGameClassifyTabsInfo;
import com.cmcm.cmgame.gamedata.bean.CmGameSdkInfo;
import com.cmcm.cmgame.gamedata.bean.CmQuitRecommendInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网络请求获取游戏相关配置信息
 */
public class GameConfigFetcher {
    private static final String gameInfoUrl =AppContextHolder.getServerHost() + "/xyx_sdk/config/get_game_info";
    private static final String classifyTabsUrl = AppContextHolder.getServerHost() + "/xyx_sdk/config/get_classify_tabs";

    /**
     * 拉取游戏信息
     */
    public static void fetchGameInfo() {
        String requestFullUrl = GameConfigFetcher.getGameInfoUrl();
        if (TextUtils.isEmpty(requestFullUrl)
                || !(requestFullUrl.startsWith("http:") || requestFullUrl.startsWith("https:"))) {
            Log.i("gamesdk_GameData", "getGameData error and url: " + requestFullUrl);
            return;
        }

        TaskExecutor.execute(new TaskExecutor.NamedTask() {
            @Override
            public String getName() {
                return "getGameData";
            }

            @Override
            public void run() {
                try {
                    Map<String, Object> requestData = new HashMap<>(3);
                    requestData.put("app_id", AppContextHolder.getAppId());
                    requestData.put("ver", 0);
                    requestData.put("uid", Long.toString(AppContextHolder.getUid()));
                    GameSdkInfoResponse gameInfoResponse =
                            HttpFetcher.fetchObject(GameConfigFetcher.getGameInfoUrl(),
                                    requestData, GameSdkInfoResponse.class);
                    if (gameInfoResponse != null) {
                        if (gameInfoResponse.isSuccess()) {
                            CmGameSdkInfo localSdkInfo = GameDataCache.getGameSdkInfo();
                            CmGameSdkInfo remoteSdkInfo = gameInfoResponse.getGameSdkInfo();
                            final boolean isSameData =
                                    TextUtils.equals(new Gson().toJson(localSdkInfo), new Gson().toJson(remoteSdkInfo));
                            if (!isSameData) {
                                Log.i("gamesdk_GameData", "getGameData success and net data is not equal to local data");
                                remoteSdkInfo.setFromRemote(true);
                                GameDataCache.setGameSdkInfo(remoteSdkInfo);
                                File cacheFolder = FileUtils.getCacheDir(AppContextHolder.getContext());
                                if (cacheFolder != null) {
                                    FileUtils.writeString(
                                            PathUtils.appendSeparator(cacheFolder.getPath())
                                                    + "cmgamenetinfo.json", new Gson().toJson(remoteSdkInfo));
                                }
                                LocalBroadcastManager
                                        .getInstance(AppContextHolder.getContext())
                                        .sendBroadcast(new Intent("action_game_info_update"));
                            } else {
                                Log.i("gamesdk_GameData", "getGameData success and net data is equal to local data");
                            }
                        } else {
                            Log.e("gamesdk_GameData", "Request " + GameConfigFetcher.getGameInfoUrl() + " error and ret:" + gameInfoResponse.getRet().getCode());
                        }
                    } else {
                        Log.e("gamesdk_GameData", "Request " + GameConfigFetcher.getGameInfoUrl() + " error");
                    }
                } catch (Exception e) {
                    Log.e("gamesdk_GameData", "GetGameData error", e);
                }
            }
        });
    }

    /**
     * 拉取广告配置
     */
    public static void fetchGameAdConfig(final String gameId, final boolean defaultGameConfig) {
        String urlFormat = "https://cdn.example/gamesdk/%s/cmgamesdk_ad_config.json";
        final String requestFullUrl = defaultGameConfig
                ? String.format(urlFormat, "default")
                : String.format(urlFormat, gameId);
        TaskExecutor.execute(new TaskExecutor.NamedTask() {
            @Override
            public String getName() {
                return "getGameAdConfigData";
            }

            @Override
            public void run() {
                try {
                    String result = HttpFetcher.fetchString(requestFullUrl, null, null);
                    Log.i("gamesdk_GameData", "getGameAdConfigData got response:" + result.length());
                    if (!TextUtils.isEmpty(result)) {
                        CmGameAdConfig remoteGameAdConfig =
                                new Gson().fromJson(result, CmGameAdConfig.class);
                        remoteGameAdConfig.setFromRemote(true);
                        GameDataCache.setGameAdConfig(remoteGameAdConfig);
                        File cacheFolder = FileUtils.getCacheDir(AppContextHolder.getContext());
                        if (cacheFolder != null) {
                            FileUtils.writeString(
                                    PathUtils.appendSeparator(cacheFolder.getPath())
                                            + "cmgamenet_ad_config.json", result);
                        }
                    }
                } catch (Exception e) {
                    Log.e("gamesdk_GameData", "GetGameAdConfigData error", e);
                }
            }
        });
    }

    /**
     * 拉取游戏分类信息
     */
    public static void fetchClassifyTabs() {
        String requestFullUrl = GameConfigFetcher.getClassifyTabsUrl();
        if (TextUtils.isEmpty(requestFullUrl)
                || !(requestFullUrl.startsWith("http:") || requestFullUrl.startsWith("https:"))) {
            Log.i("gamesdk_GameData", "getGameClassifyData error and url: " + requestFullUrl);
            return;
        }

        TaskExecutor.execute(new TaskExecutor.NamedTask() {
            @Override
            public String getName() {
                return "getGameClassifyData";
            }

            @Override
            public void run() {
                try {
                    Map<String, Object> requestData = new HashMap<>(3);
                    requestData.put("app_id", AppContextHolder.getAppId());
                    requestData.put("ver", 0);
                    requestData.put("uid", Long.toString(AppContextHolder.getUid()));
                    ClassifyTabsResponse classifyTabsResponse =
                            HttpFetcher.fetchObject(GameConfigFetcher.getClassifyTabsUrl(),
                                    requestData, ClassifyTabsResponse.class);
                    if (classifyTabsResponse != null) {
                        if (classifyTabsResponse.isSuccess()) {
                            CmGameClassifyTabsInfo localClassifyTabsInfo = GameDataCache.getClassifyTabsInfo();
                            CmGameClassifyTabsInfo remoteClassifyTabsInfo = classifyTabsResponse.getTabsInfo();
                            final boolean isSameData = TextUtils.equals(new Gson().toJson(localClassifyTabsInfo),
                                    new Gson().toJson(remoteClassifyTabsInfo));
                            if (!isSameData) {
                                Log.i("gamesdk_GameData", "getGameClassifyData success and net data is not equal to local data");
                                remoteClassifyTabsInfo.setFromRemote(true);
                                GameDataCache.setClassifyTabsInfo(remoteClassifyTabsInfo);
                                File cacheFolder = FileUtils.getCacheDir(AppContextHolder.getContext());
                                if (cacheFolder != null) {
                                    FileUtils.writeString(
                                            PathUtils.appendSeparator(cacheFolder.getPath())
                                                    + "cmgamenet_classify_info.json",
                                            new Gson().toJson(remoteClassifyTabsInfo));
                                }
                                LocalBroadcastManager
                                        .getInstance(AppContextHolder.getContext())
                                        .sendBroadcast(new Intent("action_game_classify_tabs_info_update"));
                            } else {
                                Log.i("gamesdk_GameData", "getGameClassifyData success and net data is equal to local data");
                            }
                        } else {
                            Log.e("gamesdk_GameData", "Request " + GameConfigFetcher.getClassifyTabsUrl() + " error and ret:" + classifyTabsResponse.getRet().getCode());
                        }
                    } else {
                        Log.e("gamesdk_GameData", "Request " + GameConfigFetcher.getClassifyTabsUrl() + " error");
                    }
                } catch (Exception e) {
                    Log.e("gamesdk_GameData", "GetGameClassifyData error", e);
                }
            }
        });
    }

    /**
     * 获取退出游戏推荐配置信息
     *
     * @param defaultConfig 获取小游戏默认的退出推荐配置
     */
    public static void fetchQuitRecommendInfo(final String gameId, final boolean defaultConfig) {
        String urlFormat = "https://cdn.example/gamesdk/%s/cmgamesdk_quit_recommend_info.json";
        final String requestFullUrl = defaultConfig
                ? String.format(urlFormat, "default")
                : String.format(urlFormat, gameId);
        TaskExecutor.execute(new TaskExecutor.NamedTask() {
            @Override
            public String getName() {
                return "getQuitRecommendInfoData";
            }

            @Override
            public void run() {
                try {
                    String response = HttpFetcher.fetchString(requestFullUrl, null, null);
                    Log.i("gamesdk_GameData", "getQuitRecommendInfoData got response:" + response.length());
                    if (!TextUtils.isEmpty(response)) {
                        List<CmQuitRecommendInfo.QuitRecommendItemBean> cmQuitRecommendInfo = new Gson().fromJson(response,
                                new TypeToken<List<CmQuitRecommendInfo.QuitRecommendItemBean>>() {
                                }.getType());
                        CmQuitRecommendInfo gameAdConfig = new CmQuitRecommendInfo();
                        gameAdConfig.setFromRemote(true);
                        gameAdConfig.setQuitGameList(cmQuitRecommendInfo);
                        GameDataCache.setQuitRecommendInfo(gameAdConfig);
                        File cacheFolder = FileUtils.getCacheDir(AppContextHolder.getContext());
                        if (cacheFolder != null) {
                            FileUtils.writeString(
                                    PathUtils.appendSeparator(cacheFolder.getPath())
                                            + "cmgamenet_quit_recommend_info.json", response);
                        }
                    }
                } catch (Exception e) {
                    Log.e("gamesdk_GameData", "GetQuitRecommendInfoData error", e);
                }
            }
        });
    }

    /**
     * 游戏信息接口的Url地址
     */
    public static String getGameInfoUrl() {
        return gameInfoUrl;
    }

    /**
     * 游戏分类列表的Url地址
     */
    public static String getClassifyTabsUrl() {
        return classifyTabsUrl;
    }
}
