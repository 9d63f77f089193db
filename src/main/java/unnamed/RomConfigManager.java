/*
 * Lazily loads a ROM-matching JSON config into a RomConfig held by a process-wide singleton, and
 * tracks progress in a RomLoadState value. The file is read first from a directory on storage and
 * otherwise from the app's assets. It is parsed into RomItems keyed by id, each holding a
 * FeatureInfo built from key/value/condition entries. getConfig and getState load on first use.
 * clearConfig drops the parsed data so the next access parses again. The state checks keep a load
 * or clear from starting while the state still says one is under way.
 */
package unnamed;

import android.content.Context;
import android.util.JsonReader;

import java.io.IOException;
import java.util.LinkedHashMap;

public class RomConfigManager {
    private static RomConfigManager instance;// 单例对象
    private RomConfig config;
    private String tag = "RomInfoParser";
    private Context appContext;
    private int state = RomLoadState.IDLE;

    private RomConfigManager() {
    }

    /**
     * Keeps the application context when there is one, falls back to the given context, and with a
     * null context takes the one held by ActivityRefresher.
     */
    private RomConfigManager(Context context) {
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                this.appContext = applicationContext;
            } else {
                this.appContext = context;
            }
        } else {
            this.appContext = ActivityRefresher.getInstance().getContext();
        }
    }

    /**
     * 获取单例对象
     *
     * @return RomConfigManager
     */
    public static RomConfigManager getInstance(Context context) {
        // Only the first caller's context is used; the context passed on later calls is ignored
        // once the instance exists.
        if (instance != null) {
            return instance;
        }
        instance = new RomConfigManager(context);
        return instance;
    }

    /**
     * 清除对象配置
     */
    public void clearConfig() {
        // Does nothing while a load is marked in progress, or when nothing is loaded; afterwards
        // the state returns to IDLE so the next getConfig reloads.
        if (config != null && state != RomLoadState.LOADING) {
            state = RomLoadState.CLEARING;
            if (config.getRomMap() != null) {
                config.getRomMap().clear();
            }
            config = null;
            state = RomLoadState.IDLE;
        }
    }

    public int getState() {
        // A manager that was never loaded reports the result of a fresh attempt. After LOAD_FAILED
        // the config stays null, so every later call tries again.
        if (config == null) {
            loadConfig();
        }
        return state;
    }

    public RomConfig getConfig() {
        if (config == null) {
            loadConfig();
        }
        return config;
    }

    /**
     * 加载rom配置
     */
    public int loadConfig() {
        // Returns the current state without reading anything while a clear or another load is
        // marked in progress.
        if (state == RomLoadState.CLEARING || state == RomLoadState.LOADING) {
            return state;
        }
        // The config is nulled before parsing, so a failed load leaves no stale config behind.
        config = null;
        state = RomLoadState.LOADING;

        JsonReader jsonReader;
        // A copy on storage takes precedence over the bundled asset of the same name.
        jsonReader = ActivityLauncher.readJsonFromDir(DeviceUtils.getPermissionDirPathDefault(), "rom_match_config.json");
        if (jsonReader == null) {
            Logger2.info(tag, "permisison.json no found in sd card");
            jsonReader = ActivityLauncher.readJsonFromAssets(appContext, "rom_match_config.json");
            Logger2.info(tag, "rom_match_config.json");
        }

        if (jsonReader == null) {
            state = RomLoadState.LOAD_FAILED;
            return state;
        }

        JsonReader reader = jsonReader;
        try {
            reader.beginObject();
            // Builds into a local object that shadows the field; the field is assigned only after
            // the whole object has parsed, so a parse error never exposes a partial config.
            RomConfig config = new RomConfig();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if ("version".equals(name)) {
                    // Only the keys tested here are handled. Any other key leaves its value
                    // unread, so the next nextName throws IllegalStateException and the load ends
                    // as LOAD_FAILED.
                    config.setVersion(reader.nextInt());
                } else if ("rom_items".equals(name)) {
                    reader.beginArray();
                    LinkedHashMap<Integer, RomItem> items = new LinkedHashMap<>();
                    while (reader.hasNext()) {
                        reader.beginObject();
                        RomItem item = new RomItem();
                        while (reader.hasNext()) {
                            String name2 = reader.nextName();
                            if ("rom_id".equals(name2)) {
                                item.setId(reader.nextInt());

                            } else if ("rom_name".equals(name2)) {
                                item.setName(reader.nextString());

                            } else if ("feature_items".equals(name2)) {
                                reader.beginArray();
                                FeatureInfo featureInfo = new FeatureInfo();
                                while (reader.hasNext()) {
                                    reader.beginObject();
                                    FeatureInfo.FeatureItem featureItem = new FeatureInfo.FeatureItem();
                                    while (reader.hasNext()) {
                                        String name3 = reader.nextName();
                                        if ("key".equals(name3)) {
                                            featureItem.setKey(reader.nextString());

                                        } else if ("value".equals(name3)) {
                                            featureItem.setValue(reader.nextString());

                                        } else if ("condition".equals(name3)) {
                                            featureItem.setCondition(reader.nextString());

                                        }
                                    }
                                    reader.endObject();
                                    featureInfo.addFeature(featureItem);
                                }
                                reader.endArray();
                                item.setFeatureInfo(featureInfo);

                            }
                        }
                        // Items with the same rom_id overwrite each other, and the last one wins.
                        // The same map is set on the config after every item, so an empty
                        // rom_items array never calls setRomMap.
                        items.put(item.getId(), item);
                        reader.endObject();
                        config.setRomMap(items);
                    }
                    reader.endArray();

                }
            }
            reader.endObject();
            this.config = config;

            state = RomLoadState.LOADED;

        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            state = RomLoadState.LOAD_FAILED;
        } finally {
            try {
                // Runs on success and on failure alike, so the reader is closed in both cases.
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return state;
    }

    /**
     * Unlike getConfig, this parses again even when the state is already LOADED.
     */
    public void ensureLoaded() {
        if (state == RomLoadState.LOADING || state == RomLoadState.CLEARING) {
            return;
        }
        loadConfig();
    }
}
