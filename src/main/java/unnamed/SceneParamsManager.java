package unnamed;

import android.text.TextUtils;

import com.obraren.sceneadsdk.adcore.ad.loader.AdComponentLoaderFactory;
import com.obraren.sceneadsdk.adcore.ad.loader.config.AdSourceIDConfig;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.services.ITuiaAdService;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AdVersionRegistry.VersionInfo;

public class SceneParamsManager {

    private static final String TAG = StringDecoder.decode("");
    /**
     * 初始化需要立即使用的广告源
     */
    private final String[] initSourceIds = {StringDecoder.decode("")};
    private static volatile SceneParamsManager instance;
    private SceneAdParams params;
    /**
     * 广告源
     */
    private Map<String, AdSource> adSourceMap;

    /**
     * 是否已初始化某些特殊的广告源
     */
    private boolean initialized = false;

    private static final Map<String, Class<? extends AdSource>> adSourceClasses = new HashMap<>();

    /**
     * 已经加载的广告源
     */
    private Set<String> loadedKeys;

    /**
     * 需要使用的广告源
     */
    private List<String> sourceNames;

    private SceneParamsManager(SceneAdParams params) {
        this.params = params;
        loadedKeys = new HashSet<>();
        initSources();
    }

    public static SceneParamsManager getOrCreate(SceneAdParams params) {
        if (instance == null) {
            synchronized (SceneParamsManager.class) {
                if (instance == null) {
                    instance = new SceneParamsManager(params);
                }
            }
        }
        return instance;
    }

    private void createSource(String key, String... ids) {
        final Class<? extends AdSource> clazz = adSourceClasses.get(key);
        if (clazz == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (!anyEmpty(ids)) {
            AdSource source = null;
            try {
                source = clazz.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.logw(null, clazz.getSimpleName() + StringDecoder.decode(""));
            }
            if (source != null) {
                adSourceMap.put(source.getSourceType(), source);
                loadedKeys.add(key.toUpperCase());
                LogUtils.logi(null, StringDecoder.decode("") + source.getClass().getSimpleName());
            }
        } else {
            LogUtils.logw(null, StringDecoder.decode("") + clazz.getSimpleName() + StringDecoder.decode(""));
        }
    }

    /**
     * @return 是否已经加载
     */
    private boolean tryAddSource(String key, String... ids) {
        if (!anyEmpty(ids)) {
            boolean isLoaded = putLoadedSource(key);
            if (isLoaded && checkDebugConfig(key)) {
                loadedKeys.add(key.toUpperCase());
            }
            return isLoaded;
        }
        return false;
    }

    /**
     * 尝试添加广告源，若配置不完整，则不添加
     * <p>
     *
     * @param key   广告源key
     * @param names 参数：如appId
     */
    private void addIfConfigured(List<String> list, String key, String... names) {
        // 正确添加广告源时，加入到上报的源中
        if (tryAddSource(key, names)) {
            list.add(key);
        }
    }

    private void loadPendingSources() {
        if (sourceNames == null || sourceNames.size() <= 0) {
            return;
        }
        for (String source : sourceNames) {
            LogUtils.logi(TAG, StringDecoder.decode("") + source);
            AdSource adSource = getSource(source);
            if (adSource != null && !(adSource instanceof PlatformErrorSource) && !(adSource instanceof EmptyAdSource)) {
                // 无需重复加载广告源
                if (TextUtils.isEmpty(source)) {
                    LogUtils.loge(TAG, StringDecoder.decode(""));
                    continue;
                }
                LogUtils.logw(TAG, StringDecoder.decode("") + source + StringDecoder.decode(""));
                continue;
            }
            List<String> sourceConfig = params.getKeysByAdSource(source);
            if (sourceConfig == null || sourceConfig.size() == 0) {
                AdSourceIDConfig config = AdSourceConfigManager.getInstance().getAllConfigs().get(source.toUpperCase());
                if (config != null) {
                    sourceConfig = config.toList();
                }
            }

            if (sourceConfig == null || sourceConfig.size() == 0) {
                LogUtils.loge(TAG, StringDecoder.decode("") + source + StringDecoder.decode(""));
                continue;
            }
            if (putLoadedSource(source)) {
                loadedKeys.add(source.toUpperCase());
                LogUtils.logi(TAG, StringDecoder.decode("") + source + StringDecoder.decode(""));
            } else {
                LogUtils.logw(TAG, StringDecoder.decode("") + source + StringDecoder.decode(""));
            }
        }
    }

    /**
     * 是否需要初始化广告源
     */
    private boolean needsInitialization() {
        SceneAdParams adParams = SceneAdSdk.getParams();
        if (adParams == null) {
            return false;
        }
        if (adParams.isEnableInnerAttribution()) {
            return !AttributionManager.getInstance().isNatureChannel();
        }
        // 非内部归因并没有开启强制自然量用户，此时需要初始化
        return !SceneAdSdk.getParams().isForceNatureUser();
    }

    private boolean anyEmpty(String... strings) {
        if (strings == null || strings.length == 0) {
            return false;
        }
        for (String s : strings) {
            if (TextUtils.isEmpty(s)) {
                return true;
            }
        }
        return false;
    }

    private boolean checkDebugConfig(String key) {
        if (SceneAdSdk.isDebug()) {
            // 如果开启了调试模式，那么后台配置的版本号必须大于等于本地的版本号
            VersionInfo backendInfo = AdVersionRegistry.loadVersionConfig(key);
            VersionInfo localInfo = AdVersionRegistry.getVersionInfo(key);
            if (backendInfo != null && backendInfo.getCode() < localInfo.getCode()) {
                throw new RuntimeException(StringDecoder.decode("") + key + StringDecoder.decode("") + localInfo.getName());
            }
        }
        return true;
    }

    public static SceneParamsManager getInstance() {
        if (instance == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        return instance;
    }

    private void initSources() {
        if (adSourceMap == null) {
            adSourceMap = new HashMap<>();
        } else {
            adSourceMap.clear();
        }
        try {
            if (!TextUtils.isEmpty(params.getTuiaAppKey())) {
                LogUtils.logi(null, StringDecoder.decode(""));
                Object tuiaSource = ServiceLocator.getService(ITuiaAdService.class).generateTuiaFoxAdSource();
                if (tuiaSource instanceof AdSource) {
                    LogUtils.logi(null, StringDecoder.decode(""));
                    AdSource adSource = (AdSource) tuiaSource;
                    adSourceMap.put(adSource.getSourceType(), adSource);
                } else {
                    LogUtils.logw(null, StringDecoder.decode(""));
                }
            } else {
                LogUtils.logi(null, StringDecoder.decode(""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 记录上报的广告源上顺序
        List<String> sources = new ArrayList<>();
        addIfConfigured(sources, StringDecoder.decode(""), params.getGdtAppId());
        addIfConfigured(sources, StringDecoder.decode(""), params.getCsjAppId());
        addIfConfigured(sources, StringDecoder.decode(""), params.getCsjMediationAppId());
        addIfConfigured(sources, StringDecoder.decode(""), params.getMobvistaAppId(), params.getMobvistaAppKey());
        addIfConfigured(sources, StringDecoder.decode(""), params.getTongWanAppKey());
        addIfConfigured(sources, StringDecoder.decode(""), params.getAdTalkAppKey());
        addIfConfigured(sources, StringDecoder.decode(""), params.getKuaiShouAppId());
        addIfConfigured(sources, StringDecoder.decode(""), params.getSigmobAppId(), params.getSigmobAppKey());
        addIfConfigured(sources, StringDecoder.decode(""), params.getPlbAppKey());
        addIfConfigured(sources, StringDecoder.decode(""), params.getVloveplayerAppId(), params.getVloveplayerApiKey());
        addIfConfigured(sources, StringDecoder.decode(""), params.getHongYiAppId());
        addIfConfigured(sources, StringDecoder.decode(""), params.getMercuryMediaId(), params.getMercuryMediaKey());
        addIfConfigured(sources, StringDecoder.decode(""), params.getOneWayAppId());
        addIfConfigured(sources, StringDecoder.decode(""), params.getTuiaAppKey());
        addIfConfigured(sources, StringDecoder.decode(""), params.getBaiduAppId());
        addIfConfigured(sources, StringDecoder.decode(""), params.getWangMaiAppKey(), params.getWangMaiApptoken());
        addIfConfigured(sources, StringDecoder.decode(""), params.getKleinAppId());
        addIfConfigured(sources, StringDecoder.decode(""), params.getMustangAppId());
        addIfConfigured(sources, StringDecoder.decode(""), params.getInmobiAppId());
        addIfConfigured(sources, StringDecoder.decode(""), params.getBingomobiAppId());
        addIfConfigured(sources, StringDecoder.decode(""), params.getIqiyiAppId());
        addIfConfigured(sources, StringDecoder.decode(""), StringDecoder.decode(""));
        addIfConfigured(sources, StringDecoder.decode(""), params.getUmAppKey(), params.getUmAppSecret());
        // 默认广告源
        putSource(StringDecoder.decode(""), EmptyAdSource.class);
        addIfConfigured(sources, StringDecoder.decode(""), params.getMobTechAppKey(), params.getMobTechAppSecret());
        StatisticsTracker.getInstance(SceneAdSdk.getApplication()).track(sources);

        // 满足条件时，立即初始化广告源
        if (needsInitialization()) {
            initReadySources();
        }
    }

    /**
     * 将广告源放置在广告列表中
     */
    private void putSource(String key, Class<? extends AdSource> clazz) {
        AdSource source = null;
        try {
            source = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (source != null) {
            adSourceMap.put(source.getSourceType(), source);
            loadedKeys.add(key.toUpperCase());
        }
    }

    private boolean putLoadedSource(String key) {
        AdSource source = createAdSource(key);
        adSourceMap.put(key, source);
        return !(source instanceof PlatformErrorSource);
    }

    /**
     * 从配置中逐一加载，如果加载过则忽略，未加载的尝试加载
     */
    public void createFromConfigs() {
        Map<String, AdSourceIDConfig> remoteConfig = AdSourceConfigManager.getInstance().getAllConfigs();
        for (String key : remoteConfig.keySet()) {
            AdSourceIDConfig config = remoteConfig.get(key);
            if (loadedKeys.contains(key) || config == null) {
                // 如果已加载过或者配置为空则不再加载
                LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode("") + key + StringDecoder.decode(""));
                continue;
            }
            List<String> params = new ArrayList<>();
            if (!TextUtils.isEmpty(config.appId)) {
                params.add(config.appId);
            }
            if (!TextUtils.isEmpty(config.appKey)) {
                params.add(config.appKey);
            }
            if (!TextUtils.isEmpty(config.appSecret)) {
                params.add(config.appSecret);
            }
            String[] arrays = params.toArray(new String[0]);
            if (SceneAdSdk.isDebug()) {
                LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode("") + key + " " + config.toString());
                LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode("") + key + " " + Arrays.toString(arrays));
            }
            if (adSourceClasses.containsKey(key)) {
                LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode(""));
                createSource(key, arrays);
            } else {
                LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode(""));
                tryAddSource(key, arrays);
            }
        }
    }

    /**
     * 根据key创建广告对象
     */
    public AdSource createAdSource(String key) {
        AdSource adSource = AdComponentLoaderFactory.tryCreateAdSource(key);
        if (adSource != null) {
            LogUtils.logi(null, StringDecoder.decode("") + key);
        } else {
            LogUtils.loge(null, StringDecoder.decode("") + key
                    + StringDecoder.decode("") + key
                    + StringDecoder.decode("") + key
                    + StringDecoder.decode(""));
            adSource = new PlatformErrorSource(key);
        }

        return adSource;
    }

    public AdSource getSource(String sourceType) {
        return adSourceMap.get(sourceType);
    }

    public List<AdSource> getAllSources() {
        return new ArrayList<>(adSourceMap.values());
    }

    public void applyPersonalEnable(boolean personalEnable) {
        if (adSourceMap == null) {
            LogUtils.logw(null, StringDecoder.decode(""));
            return;
        }
        for (AdSource adSource : adSourceMap.values()) {
            adSource.personalEnable(personalEnable);
        }
    }

    /**
     * 预初始化广告源
     * <p>
     * 立即需要使用的广告源，可以放在这里进行初始化
     */
    public void initReadySources() {
        if (initialized) {
            return;
        }

        for (String id : initSourceIds) {
            AdSource source = getSource(id);
            if (source == null) {
                continue;
            }
            if (source.isReady()) {
                continue;
            }
            synchronized (id) {
                if (source.isReady()) {
                    continue;
                }
                source.init(SceneAdSdk.getApplication(), SceneAdSdk.getParams());
            }
        }
        initialized = true;
    }

    /**
     * 记录需要使用的广告源名称
     */
    public void setSourceNames(List<String> sourceNames) {
        this.sourceNames = sourceNames;
        LogUtils.logw(null, StringDecoder.decode("") + Arrays.toString(this.sourceNames.toArray()));
        loadPendingSources();
    }
}
