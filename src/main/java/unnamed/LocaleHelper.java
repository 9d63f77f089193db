package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Keeps the app's text at its designed size: the system font scale is not applied to the app's
 * resources.
 */
public class LocaleHelper {

    private static final float DESIGN_FONT_SCALE = 1.0f;

    /**
     * The given resources, reset to the design font scale when the system scale differs.
     */
    public static Resources getResources(Resources resources) {
        if (resources != null && resources.getConfiguration().fontScale != DESIGN_FONT_SCALE) {
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.fontScale = DESIGN_FONT_SCALE;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * Whether a configuration change brings a font scale the resources must be reset from.
     */
    public static boolean isConfigChanged(Configuration newConfig) {
        return newConfig != null && newConfig.fontScale != DESIGN_FONT_SCALE;
    }
}
