// Stand-in for the dynamic-file manager of the SDK that LockTask belongs to, which no registry
// serves: it loads no file.
package unnamed;

public final class DyManager {

    private static final Object LOCK = new Object();

    private DyManager() {
    }

    public static Object getLock() {
        return LOCK;
    }

    public static void handleFile(String path) {
        LogManager.getInstance().log("dy file not loaded: " + path);
    }
}
