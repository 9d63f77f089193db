package unnamed;

import com.obraren.sceneadsdk.adcore.config.data.ConfigBean;

/**
 * Posted on the event bus when the server's settings for the user have been loaded.
 */
public class ConfigLoadedEvent {

    public final int what;
    public final ConfigBean config;

    public ConfigLoadedEvent(int what, ConfigBean config) {
        this.what = what;
        this.config = config;
    }
}
