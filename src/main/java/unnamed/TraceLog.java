package unnamed;

public class TraceLog {
    private static final String PREFIX = "[[MCLSDK]]";

    private static TraceLog INSTANCE = new TraceLog();

    private TraceLog() {}

    public static TraceLog getInstance() {
        return INSTANCE;
    }

    public void logInfo(String info) {
        LogManager.getInstance().log(PREFIX + info);
    }

    public void logError(Throwable e) {
        LogManager.getInstance().error(e, "%s", PREFIX);
    }

    public void logDebug(String info) {
        LogManager.getInstance().log(PREFIX + info);
    }
}
