package unnamed;

import com.obraren.sceneadsdk.adcore.ad.source.AdSource;

/**
 * Versions of the ad components (ad sources) of the app, as the components report them.
 */
public final class AdVersionRegistry {

    private AdVersionRegistry() {
    }

    /**
     * The version of the component of the given source, or null when the app has no such source.
     */
    public static VersionInfo loadVersionConfig(String sourceKey) {
        AdSource source = findSource(sourceKey);
        return source == null ? null : new VersionInfo(source.getVersionCode(), source.getVersionName());
    }

    /**
     * The version of the component of the given source; 0 and an empty name when it is missing.
     */
    public static VersionInfo getVersionInfo(String sourceKey) {
        VersionInfo info = loadVersionConfig(sourceKey);
        return info != null ? info : new VersionInfo(0, "");
    }

    private static AdSource findSource(String sourceKey) {
        try {
            return SceneParamsManager.getInstance().getSource(sourceKey);
        } catch (RuntimeException notCreatedYet) {
            return null;
        }
    }

    /**
     * A component version: its number and its name.
     */
    public static class VersionInfo {

        public final int code;
        public final String name;

        public VersionInfo(int code, String name) {
            this.code = code;
            this.name = name;
        }

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
