package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.base.utils.log.LogUtils;

public class SettingsStore {

    private static SettingsStore instance;

    private AttributionPreferences storage;

    private SettingsStore(Context context) {
        this.storage = new AttributionPreferences(context, StringDecoder.decode(""));
    }

    public static SettingsStore getInstance(Context context) {
        if (null == instance) {
            instance = new SettingsStore(context);
        }
        return instance;
    }

    public String getSavedValue() {
        return this.storage.getString(StringDecoder.decode(""));
    }

    public void saveValue(String value) {
        LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + value);
        this.storage.putString(StringDecoder.decode(""), value);
    }

    public static final String encodedString =
            StringDecoder.decode("");
}
