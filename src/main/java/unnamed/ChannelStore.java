package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Server hosts a tester may set for a debug build, in place of the hosts of the tool config;
 * empty when none is set.
 */
public final class ChannelStore {

    private static final String SP_NAME = "channel_store";
    private static final String KEY_CUSTOM_HOST = "custom_host";
    private static final String KEY_CUSTOM_SECONDARY_HOST = "custom_secondary_host";

    private ChannelStore() {
    }

    public static String getCustomHost() {
        return sp().getString(KEY_CUSTOM_HOST, "");
    }

    public static String getCustomSecondaryHost() {
        return sp().getString(KEY_CUSTOM_SECONDARY_HOST, "");
    }

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
