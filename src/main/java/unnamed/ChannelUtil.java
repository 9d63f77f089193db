package unnamed;

import android.text.TextUtils;

public class ChannelUtil {
    private static  boolean cachedFlag = false;

    private static String switchKey = StringDecoder.decode("");

    private static  String cachedValue;

    private static  String valueKey = StringDecoder.decode("");

    private static  boolean needsLoad = true;

    private static String toggleKey = StringDecoder.decode("");

    private static final String agreementKey = StringDecoder.decode("");

    private static final String timeKey = "channel_check_time";

    private static final String userNameKey = "channel_user_name";

    private static int mode = -1;
    private static boolean enabled = true;
    private static boolean initialized = false;

    public static void setAgreed(boolean agreed) {
        MmkvStore.putBoolean(agreementKey, agreed);
    }

    public static boolean isAgreed() {
        return MmkvStore.getBooleanOrDefault(agreementKey, false);
    }

    public static void setSwitchEnabled(boolean enabled) {
        cachedFlag = enabled;
        MmkvStore.putBoolean(switchKey, enabled);
    }

    public static boolean isSwitchEnabled() {
        if (!cachedFlag) {
            cachedFlag = MmkvStore.getBooleanOrDefault(switchKey, false);
        }
        return cachedFlag;
    }

    public static String getValue() {
        if (!TextUtils.isEmpty(cachedValue)) {
            return cachedValue;
        }
        if (needsLoad) {
            cachedValue = MmkvStore.getStringOrDefault(valueKey, "");
            needsLoad = false;
        }
        return cachedValue;
    }

    public static void setValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        cachedValue = value;
        MmkvStore.putString(valueKey, value);
    }

    public static void setToggleEnabled(boolean enabled) {
        MmkvStore.putBoolean(toggleKey, enabled);
    }

    public static boolean isToggleEnabled() {
        return MmkvStore.getBooleanOrDefault(toggleKey, false);
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * The attribution channel of the user, "" until it is known.
     */
    public static String getCheckedState() {
        return getValue();
    }

    public static String getChannel() {
        return getValue();
    }

    public static String getCurrentChannel() {
        return getValue();
    }

    /**
     * Whether the user came naturally (not through an ad channel); such users get no ads and no
     * keep-alive.
     */
    public static boolean isNatureUser() {
        return isSwitchEnabled();
    }

    public static boolean isCheckedOnce() {
        return isNatureUser();
    }

    public static boolean isRestricted() {
        return isNatureUser();
    }

    public static boolean isRestrictedChannel() {
        return isNatureUser();
    }

    public static boolean isAuditChannel() {
        return isNatureUser();
    }

    /**
     * Natural users see the plain clean-module home page.
     */
    public static boolean isCleanModuleChannel() {
        return isNatureUser();
    }

    public static boolean isRestrictionEnabled() {
        return isEnabled();
    }

    public static void setChannel(boolean natureUser) {
        setSwitchEnabled(natureUser);
    }

    public static void setFlagA(boolean agreed) {
        setAgreed(agreed);
    }

    public static void setTime(long time) {
        MmkvStore.putLong(timeKey, time);
    }

    public static void setUserName(String userName) {
        MmkvStore.putString(userNameKey, userName);
    }
}
