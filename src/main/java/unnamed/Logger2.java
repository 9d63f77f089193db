package unnamed;

public final class Logger2 {

  private static boolean enabled = false;

  public Logger2() {
  }

  public static void enable() {
    enabled = true;
  }

  public static void debug(String tag, String msg) {
    if (enabled) {
      android.util.Log.d(tag, msg);
    }
  }

  public static void info(String tag, String msg) {
    if (enabled) {
      android.util.Log.i(tag, msg);
    }
  }

  public static void warn(String tag, String msg) {
      android.util.Log.w(tag, msg);
  }

  public static void error(String tag, String msg) {
      android.util.Log.e(tag, msg);
  }

}
