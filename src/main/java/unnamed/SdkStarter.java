package unnamed;

import android.content.Context;

import java.io.File;

public class SdkStarter {

    private SdkStarter() {

    }

    public static SdkBuilder newBuilder() {
        return new SdkBuilder().applyDefaults();
    }

    public static SdkBuilder withLogger(Logger logger) {
        return new SdkBuilder().logger(logger);
    }

    public static SdkBuilder withDefaults() {
        return new SdkBuilder().useDefaults();
    }

    public static void init(Context context, String appKey) {
        initFull(context, appKey, null, null);
    }

    public static void initWithCallback(Context context, String appKey, Callback callback) {
        initFull(context, appKey, null, callback);
    }

    public static void initWithName(Context context, String appKey, String name) {
        initFull(context, appKey, name, null);
    }

    public static void initFull(Context context, String appKey, String version, Callback callback) {
        new SdkBuilder().init(context, appKey, version, callback);
    }

    public interface Callback {
        void success();
        void onFailure(Throwable t);
    }

    public interface Logger {
        void log(String message);
    }

    public interface LibraryLoader {
        void load(Context context, String[] packageNames, String prefix, File baseDir, SdkBuilder builder);
    }

    public interface Environment2 {
        String resolveLibName(String libName);
        String resolveLibPath(String path);
        void logInfo(String message);
        void loadLibrary(String path);
        String[] getSupportedAbis();
    }
}
