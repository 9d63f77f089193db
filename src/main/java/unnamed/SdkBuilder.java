package unnamed;

import android.content.Context;

/**
 * Loads a native library for {@link SdkStarter} through the system loader
 * ({@link NativeLibraryLoader}) and tells the callback whether that worked; without a callback a
 * failure is thrown. Each step goes to the logger when one is set.
 */
public class SdkBuilder {

    private final SdkStarter.Environment2 environment = new NativeLibraryLoader();
    private SdkStarter.Logger logger;

    /** The builder starts with its default settings; there is nothing more to apply. */
    public SdkBuilder applyDefaults() {
        return this;
    }

    /** The builder starts with its default settings; there is nothing more to apply. */
    public SdkBuilder useDefaults() {
        return this;
    }

    public SdkBuilder logger(SdkStarter.Logger logger) {
        this.logger = logger;
        return this;
    }

    public void init(Context context, String library, String version, SdkStarter.Callback callback) {
        log("loading " + library + (version == null ? "" : " " + version));
        try {
            environment.loadLibrary(library);
        } catch (UnsatisfiedLinkError | SecurityException e) {
            log("could not load " + library + ": " + e.getMessage());
            if (callback == null) {
                throw e;
            }
            callback.onFailure(e);
            return;
        }
        log("loaded " + library);
        if (callback != null) {
            callback.success();
        }
    }

    private void log(String message) {
        if (logger != null) {
            logger.log(message);
        }
    }
}
