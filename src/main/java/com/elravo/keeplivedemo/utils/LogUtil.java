/*
 * A static wrapper around android.util.Log. Debug, error and verbose output is written only while
 * the shared enabled flag is true, and null messages are dropped. Calls without a tag use a
 * default tag, and setDefaultTag replaces it for all later calls.
 */
package com.elravo.keeplivedemo.utils;

import android.util.Log;

public class LogUtil {
  /**
   * Starts false, so nothing is logged until setEnabled(true) is called; the flag is shared by all
   * callers.
   */
  private static boolean enabled = false;

  private static String defaultTag = "common_launch_log";

  public static void debug(String message) {
    debugWithTag(defaultTag, message);
  }

  public static void debugWithTag(String tag, String message) {
    if (enabled) {
      if (message == null) {
        return;
      }
      Log.d(tag, message);
    }
  }

  public static void error(String message) {
    errorWithTag(defaultTag, message);
  }

  public static void errorWithTag(String tag, String message) {
    if (enabled) {
      if (message == null) {
        return;
      }
      Log.e(tag, message);
    }
  }

  public static boolean isEnabled() {
    return enabled;
  }

  public static void setEnabled(boolean enabled) {
    LogUtil.enabled = enabled;
  }

  public static void setDefaultTag(String tag) {
    LogUtil.defaultTag = tag;
  }

  public static void verbose(String message) {
    verboseWithTag(defaultTag, message);
  }

  public static void verboseWithTag(String tag, String message) {
    if (enabled) {
      if (message == null) {
        return;
      }
      Log.v(tag, message);
    }
  }
}
