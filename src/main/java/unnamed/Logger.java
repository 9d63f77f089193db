/*
 * Writes framed messages to Android Log under the tag adsdk, but only while the static enabled
 * flag is true.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

public class Logger {
	/**
	 * False by default, so every log call does nothing until this is set.
	 */
	public static boolean enabled = false;
	public static void logDebug(Object... objs) {
		if(enabled) {
			String msg = formatMessage(objs);
			if(!TextUtils.isEmpty(msg)) {
				Log.d("adsdk", msg);
			}
		}
	}

	public static void logError(Object... objs) {
		if(enabled) {
			String msg = formatMessage(objs);
			if(TextUtils.isEmpty(msg) == false) {
				Log.e("adsdk", msg);
			}
		}
	}

	/**
	 * Null or empty input yields an empty string, which the log methods skip; null elements print
	 * as null.
	 */
	public static String formatMessage(Object objs[]) {
		if(objs != null && objs.length > 0) {
			StringBuilder sb = new StringBuilder();
			sb.append("\n \n");
			sb.append(">>>>>>>>>>>>>>>>>>>>>>\n");
			for (int i = 0; i < objs.length; i++) {
				sb.append(objs[i]);
				sb.append("\n");
			}
			sb.append(">>>>>>>>>>>>>>>>>>>>>>\n");
			return sb.toString();
		}
		return "";
	}

	public static void logErrorLine(Object... objs) {
		if(enabled) {
			String msg = formatMessage(objs);
			if(TextUtils.isEmpty(msg) == false) {
				Log.e("adsdk", msg);
			}
		}
	}
}
