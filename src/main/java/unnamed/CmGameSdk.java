/*
 * Static entry point that initializes the game layer, holds its config and callbacks, and serves
 * game and tab lists. initSdk must run first. It validates the app id and host, decodes them,
 * stores them with a context wrapper and flags in AppContextHolder, sets initialized, and starts
 * reporting. startGame, clearAccount and initAccount depend on that state. Lists are read from
 * GameDataCache and, on a miss, loaded through GameDataLoader and stored back; the register
 * methods hand callbacks to AppContextHolder, and several clear or logout methods null one of
 * them.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.Log;

import com.cmcm.cmgame.activity.H5GameActivity;
import com.cmcm.cmgame.gamedata.bean.CmGameClassifyTabInfo;
import com.cmcm.cmgame.gamedata.bean.CmGameClassifyTabsInfo;
import com.cmcm.cmgame.gamedata.bean.CmGameSdkInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.List;

public class CmGameSdk {

    /**
     * Set only by initSdk; it guards clearAccount and initAccount and is passed into setUserId.
     */
    private static boolean initialized;
    private static SdkListener listener;
    /**
     * Starts as a config with empty AccountInfo and TtInfo objects, so getSdkConfig returns a
     * usable object before initSdk replaces it.
     */
    private static AppConfig sdkConfig = createDefaultConfig();
    /**
     * Time in ms of the last accepted initAccount call; zero means none yet. Used for a 5-second
     * debounce.
     */
    private static long lastAccountInitTime = 0;
    private static boolean accountReady;

    public static void setConfig(AppConfig appConfig) {
    }

    public static String getVersion() {
        return "";
    }

    @Deprecated
    public static void legacyApi() {
    }

    public static void registerResultCallback(final ResultCallback detachFromOriginalSession) {
        AppContextHolder.setResultCallback(detachFromOriginalSession);
    }

    public static void registerGameListener(final GameListener pBCallback) {
        AppContextHolder.setGameListener(pBCallback);
    }

    public static void registerPairCallback(final PairCallback pairCallback) {
        AppContextHolder.setPairCallback(pairCallback);
    }

    public static void registerDataListener(final DataListener dataListener) {
        AppContextHolder.setDataListener(dataListener);
    }

    public static void registerStateListener(final StateListener stateListener) {
        AppContextHolder.setStateListener(stateListener);
    }

    public static void registerEventListener(final EventListener eventListener) {
        AppContextHolder.setEventListener(eventListener);
    }

    public static void setListener(SdkListener sdkListener) {
        listener = sdkListener;
    }

    public static void startGame(GameInfo gameInfo) {
        // Checks the values initSdk stores in AppContextHolder, so calling this before initSdk
        // throws.
        if (AppContextHolder.getAppId() == null || AppContextHolder.getContext() == null) {
            throw new IllegalStateException("initCmGameSdk failed, check");
        }
        GameAccountManager.getInstance().prepare();
        GameAccountManager.getInstance().refresh();
        H5GameActivity.show(AppContextHolder.getContext(), gameInfo, null);
    }

    public static void startGameById(String gameId) {
        // The lookup goes through getGameList2, so an unknown id, or no list at all, throws
        // instead of returning quietly.
        GameInfo gameInfo = CmGameSdk.findGame(gameId);
        if (gameInfo == null) {
            throw new IllegalStateException(String.format("Game[%s] not found", gameId));
        }
        startGame(gameInfo);
    }

    public static void clearAccount() {
        if (!initialized) {
            Log.e("gamesdk_start", "please call[clearCmGameAccount] after initCmGameSdk");
            return;
        }
        Log.i("gamesdk_start", "clearCmGameAccount");
        // Clears the stored account first, then the manager's state, then resets the manager.
        AccountCache.clear();
        GameAccountManager.getInstance().clear();
        GameAccountManager.getInstance().reset();
    }

    public static void initAccount() {
        if (!initialized) {
            Log.e("gamesdk_start", "please call[init Account] after init");
            return;
        }
        long curTime = System.currentTimeMillis();
        if (curTime > 0) {
            // Example: the last accepted call was at 100,000 and a new call comes at 103,000; the
            // 3,000 ms gap is under 5,000, so it returns without moving the timestamp. A call at
            // 106,000 then proceeds and stores 106,000.
            if (curTime - lastAccountInitTime < 5 * 1000) {
                Log.i("gamesdk_start", "initCmGameAccount repeat called" + " and curTime: " + curTime + " sInitAccountTime: " + lastAccountInitTime);
                return;
            }
        }
        lastAccountInitTime = curTime;
        Log.i("gamesdk_start", "initCmGameAccount right");
        GameAccountManager.getInstance().reset();
        GameAccountManager.getInstance().refresh();
        initAccountSdk();
    }
    public static void setUserId(String userId) {
        // Passes the init flag through, leaving the manager to decide what to do before init.
        GameAccountManager.getInstance().setUserId(initialized, userId);
    }
    private static void initAccountSdk() {
        // Reset runs before init so the requester starts empty. Both loads use the app id and
        // default-list flag from sdkConfig, which is still the default config if initSdk has not
        // run.
        GameDataRequester.reset();
        GameDataRequester.init();
        GameDataRequester.loadGames(sdkConfig.getAppId(), sdkConfig.isDefaultGameList());
        GameDataRequester.loadTabs(sdkConfig.getAppId(), sdkConfig.isDefaultGameList());
    }

    public static void initSdk(final Application application, final AppConfig appConfig,
            ImageLoader imageLoader, boolean isDebug) {
        // Both checks run on the raw values before decoding; a null or empty value throws.
        if (TextUtils.isEmpty(appConfig.getAppId())) {
            throw new IllegalArgumentException("you must supply app_id");
        }
        if (TextUtils.isEmpty(appConfig.getAppHost())) {
            throw new IllegalArgumentException("you must supply base url");
        }
        Log.i("gamesdk_start", "initCmGameSdk version: 1.1.7_20191113175121");
        // The wrapper's getApplicationContext returns its base context, which is the Application
        // passed in.
        Context ctx = new ContextWrapper(application) {
            @Override
            public Context getApplicationContext() {
                return super.getBaseContext();
            }
        };
        // Decodes in place on the caller's AppConfig, which is then kept as sdkConfig, so
        // getSdkConfig later returns the decoded values.
        appConfig.setAppId(TextCodec.decode(appConfig.getAppId(), new char[]{}));
        AppContextHolder.setAppId(appConfig.getAppId());
        appConfig.setAppHost(TextCodec.decode(appConfig.getAppHost(), new char[]{}));
        AppContextHolder.setAppHost(appConfig.getAppHost());
        AppContextHolder.setContext(ctx);
        AppContextHolder.setDebug(isDebug);
        AppContextHolder.setMute(appConfig.isMute());
        AppContextHolder.setQuitGameConfirm(appConfig.isQuitGameConfirm());
        AppContextHolder.setApplication(application);
        AppContextHolder.setImageLoader(imageLoader);
        ServiceRegistry.register(new ContextProvider(ctx));
        AppContextHolder.setScreenOn(appConfig.isScreenOn());
        sdkConfig = appConfig;

        // Set before reporter setup. A failure in InfocReporter.init is caught and logged, so it
        // does not leave the SDK uninitialized.
        initialized = true;
        try {
            InfocReporter.init(application);
        } catch(Exception e) {
            Log.e("gamesdk_start", "initCmGameSdk " + "Infoc initialize exception: " + e.getMessage());
        }
        // Runs after the try block, so the init report is sent even when reporter setup failed.
        reportInit();
    }
    /**
     * Each of these six methods only nulls one callback in AppContextHolder; logoutGame and
     * clearLoginCache both clear the game listener.
     */
    public static void logoutAccount() {
        AppContextHolder.setResultCallback(null);
    }
    public static void logoutGame() {
        AppContextHolder.setGameListener(null);
    }
    public static void resetUserData() {
        AppContextHolder.setPairCallback(null);
    }
    public static void clearUserData() {
        AppContextHolder.setDataListener(null);
    }
    public static void clearCache() {
        AppContextHolder.setStateListener(null);
    }
    public static void clearLoginCache() {
        AppContextHolder.setGameListener(null);
    }

    private static AppConfig createDefaultConfig() {
        AppConfig sdkConfig = new AppConfig();
        sdkConfig.setAccountInfo(new AppConfig.AccountInfo());
        sdkConfig.setTtInfo(new AppConfig.TtInfo());
        return sdkConfig;
    }

    private static void reportInit() {
        InitReporter.report(AppContextHolder.getAppId());
    }

    public static AppConfig getSdkConfig() {
        return sdkConfig;
    }

    /**
     * Returns the cached tabs. When the cache or its tab list is missing, it loads from
     * GameDataLoader and caches whatever comes back, null included, so a later call tries the
     * loader again.
     */
    public static List<CmGameClassifyTabInfo> getClassifyTabs() {
        CmGameClassifyTabsInfo tabsInfo = GameDataCache.getClassifyTabsInfo();
        if (tabsInfo != null && tabsInfo.getTabs() != null) {
            return tabsInfo.getTabs();
        } else { // cache not exist
            GameDataCache.setClassifyTabsInfo(GameDataLoader.getClassifyTabsInfo());
            if (GameDataCache.getClassifyTabsInfo() != null) {
                // Can still be null when the loaded info carries no tab list.
                return GameDataCache.getClassifyTabsInfo().getTabs();
            } else { // no data at all
                return null;
            }
        }
    }

    public static List<GameInfo> getCachedGames() {
        return NetworkDownloadMgr.getGames();
    }

    public static SdkListener getListener() {
        return listener;
    }

    /**
     * Needs non-empty game and tab lists. It filters all games by the first tab and selects with
     * an empty key; otherwise it returns null.
     */
    public static List<GameInfo> getFilteredGames() {
        List<GameInfo> allGames = getGameList2();
        List<CmGameClassifyTabInfo> tabs = getClassifyTabs();
        if (allGames != null && allGames.size() > 0 && tabs != null && tabs.size() > 0) {
            GameFilter gameFilter = new GameFilter();
            return gameFilter.filter(allGames, tabs.get(0)).select("");
        }
        return null;
    }

    /**
     * Same miss, load and cache steps as getClassifyTabs, applied to the game list.
     */
    public static List<GameInfo> getGameList2() {
        CmGameSdkInfo sdkInfo = GameDataCache.getGameSdkInfo();
        if (sdkInfo != null && sdkInfo.getGameList() != null) {
            return sdkInfo.getGameList();
        } else { // cache not exist
            GameDataCache.setGameSdkInfo(GameDataLoader.getGameSdkInfo());
            if (GameDataCache.getGameSdkInfo() != null) {
                return GameDataCache.getGameSdkInfo().getGameList();
            } else { // no data at all
                return null;
            }
        }
    }

    /**
     * Same steps and result as getFilteredGames.
     */
    public static List<GameInfo> getRecommendGames() {
        List<GameInfo> allGames = getGameList2();
        List<CmGameClassifyTabInfo> tabs = getClassifyTabs();
        if (allGames != null && allGames.size() > 0 && tabs != null && tabs.size() > 0) {
            GameFilter gameFilter = new GameFilter();
            return gameFilter.filter(allGames, tabs.get(0)).select("");
        }
        return null;
    }

    /**
     * Gives a per-tag number. The fresh value from RandomUtils.nextInt(10000, 20000) is only the
     * fallback for PrefsStore.getInt, and whatever getInt returns is written back under the tag. A
     * null or empty tag gives 0.
     */
    public static int getRandomNumber(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return 0;
        }
        int newRandom = RandomUtils.nextInt(10000, 20000);
        int value = PrefsStore.getInt(tag, newRandom);
        PrefsStore.putInt(tag, value);
        return value;
    }

    /**
     * Linear scan on exact id equality. With duplicate ids the first match in list order wins; an
     * empty id or a missing list gives null.
     */
    public static GameInfo findGame(String gameId) {
        if (TextUtils.isEmpty(gameId)) {
            return null;
        }
        List<GameInfo> gameInfoList = getGameList2();
        if (gameInfoList != null) {
            for (GameInfo info : gameInfoList) {
                if (TextUtils.equals(gameId, info.getGameId())) {
                    return info;
                }
            }
        }
        return null;
    }

    public static boolean hasGame(String gameId) {
        if (TextUtils.isEmpty(gameId)) {
            return false;
        }
        return findGame(gameId) != null;
    }

    public static boolean isAccountReady() {
        return accountReady;
    }

}
