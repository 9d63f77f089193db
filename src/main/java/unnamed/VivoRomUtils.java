/*
 * Static probes of the device's vendor ROM. They decide whether this app may show floating
 * windows, act on the lock screen, start from the background or create launcher shortcuts. They
 * also build intents that open the ROM's permission screens. The answers come from system
 * properties, from the version code of the ROM's security app and from rows of its permission
 * content providers. The provider probes filter rows by this app's package name, read a state
 * column in which 0 means allowed, and swallow every failure into a fixed default result. The
 * security-app version code is grouped by digit count to pick a permission-UI level, which chooses
 * the settings activity.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.List;

public class VivoRomUtils {
    /**
     * Security-app provider that hasFloatWindowPermission queries second, reading its currentlmode
     * column.
     */
    public static final String FLOAT_WINDOW_URI = "content://com.iqoo.secure.provider.secureprovider/allowFloatWindowApp";
    /**
     * Launcher favorites table scanned by getShortcutPermission; notify=false travels as a query
     * parameter of the URI.
     */
    public static final String FAVORITES_URI = "content://com.bbk.launcher2.settings/favorites?notify=false";

    public static boolean isVivoRomSupported() {
        return isVivoRomDevice();
    }

    public static boolean isVivoOsVersionSupported() {
        Logger2.debug("Vivo", "os version = " + getVivoOsVersion());
        // getVivoOsVersion returns 0.0 when the property cannot be parsed, so an unreadable
        // version counts as unsupported. For example, 3.1 passes and 3.0 fails.
        return getVivoOsVersion() >= 3.1f;
    }

    public static boolean isVivoRomVersion3() {
        try {
            // The fallback "unkonw" contains no underscore, so it splits into a single part and
            // the check below returns false.
            String systemVersion = RomUtils2.getSystemProperty("ro.vivo.rom.version", "unkonw");
            String brand = Build.BRAND;

            if (systemVersion == null || brand == null) {
                return false;
            }

            if (!brand.toLowerCase().equalsIgnoreCase("vivo")) {
                return false;
            }

            // Trace: "rom_3.0" splits into ["rom", "3.0"], then into ["3", "0"]; there is more
            // than one part and the first is 3, so the result is true. "rom_3" gives only ["3"]
            // and returns false.
            String[] romParts = systemVersion.split("\\_");
            if (romParts.length < 2 || (!romParts[0].toLowerCase().startsWith("rom"))) {
                return false;
            }

            String[] versionParts = romParts[1].split("\\.");
            // A non-numeric first part makes parseInt throw, which the catch turns into false.
            if (versionParts.length > 1 && Integer.parseInt(versionParts[0]) == 3) {
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isVivoRomDevice() {
        return DeviceChecker.isVivoRom25();
    }

    public static boolean isVivoX21UdModel() {
        return TextUtils.equals("vivo X21UD A", Build.MODEL);
    }

    public static Intent getPermissionSettingsIntent(Context mContext) {
        Intent intent = new Intent();
        // The legacy ROMs are permission-UI levels 6 and 7. Two tab activities are tried in turn
        // before a per-app detail screen, and that screen receives this app's package name as an
        // extra.
        if (isLegacyPermissionRom(mContext)) {
            intent.setClassName("com.iqoo.secure", "com.iqoo.secure.safeguard.PurviewTabActivity");
            // Resolvability is checked with MATCH_DEFAULT_ONLY, so only activities that accept
            // implicit default launches count.
            if (canResolveIntent(mContext, intent)) {
                return intent;
            }

            intent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.PurviewTabActivity");
            if (canResolveIntent(mContext, intent)) {
                return intent;
            }

            intent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
            intent.putExtra("packagename", mContext.getPackageName());

        } else if (isFuntouchOsLevel4(mContext)) {
            intent.setClassName("com.iqoo.secure", "com.iqoo.secure.MainGuideActivity");
        } else {
            intent.setClassName("com.iqoo.secure", "com.iqoo.secure.MainActivity");
        }
        // Every branch that has not already returned ends here. The result is null when the chosen
        // activity is not installed.
        if (!canResolveIntent(mContext, intent)) {
            return null;
        }
        return intent;
    }

    public static boolean isFloatWindowAllowed(Context context) {
        // Starts at 2 as a placeholder; only a matching row with mode 0 sets it to 0, and 0 is the
        // only value that returns true.
        int floatWindowState = 2;
        Cursor cursor = null;
        if (context == null) {
            context = ActivityRefresher.getInstance().getContext();
        }

        try {
            ContentResolver contentResolver = context.getContentResolver();
            // The query has no selection, so every row is scanned for this app's package.
            cursor = contentResolver.query(Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp"), null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    // If a column is missing, getColumnIndex gives -1 and the read throws; the
                    // catch then leaves the result false.
                    String pkgName = cursor.getString(cursor.getColumnIndex("pkgname"));
                    int currentMode = cursor.getInt(cursor.getColumnIndex("currentlmode"));
                    if (!TextUtils.isEmpty(pkgName) && pkgName.compareTo(context.getPackageName()) == 0
                            && currentMode == 0) {
                        floatWindowState = 0;
                        break;
                    }
                    cursor.moveToNext();
                }
            }
        } catch (Throwable error) {
            error.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable error) {
                    error.printStackTrace();
                }
            }
        }

        return floatWindowState == 0;
    }

    public static boolean hasFloatWindowPermission(Context context) {
        // 1 means denied
        Uri[] uris = new Uri[]{
                Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps"),
                Uri.parse(FLOAT_WINDOW_URI)
        };
        // These column names pair by index with the two URIs: currentmode is read from the first
        // provider and currentlmode from the second.
        String[] fieldNames = new String[]{"currentmode", "currentlmode"};
        Cursor cursor = null;
        // Both providers are consulted, and either one reporting state 1 for this package denies
        // permission.
        for (int i = 0; i < 2; i++) {
            try {
                cursor = context.getContentResolver().query(uris[i], null,
                        "pkgname=?", new String[]{context.getPackageName()}, null);
                // A provider with no row for this package does not deny, so the loop goes on to
                // the next one.
                if (cursor != null && cursor.getCount() != 0) {
                    if (cursor.moveToNext()) {
                        int currentState = cursor.getInt(cursor.getColumnIndex(fieldNames[i]));
                        if (currentState == 1) {
                            return false;
                        }
                    }
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                // An error on the first provider denies at once. An error on the second is only
                // logged, and the method still returns true.
                if (i == 0) {
                    return false;
                }
            } finally {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }
        }
        // Reached only when neither provider reported the package as denied.
        return true;
    }

    public static boolean isLockScreenActionSupported(Context context) {
        Cursor cursor = null;
        boolean supported;
        try {
            cursor = context.getContentResolver().query(
                    Uri.parse("content://com.vivo.permissionmanager.provider.permission/control_locked_screen_action")
                    , new String[]{"currentstate"}
                    , "pkgname=?"
                    , new String[]{context.getPackageName()}
                    , null
            );
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        if (cursor == null) {
            try {
                cursor = context.getContentResolver().query(
                        Uri.parse("content://com.iqoo.secure.provider.secureprovider/control_locked_screen_action")
                        , new String[]{"currentstate"}
                        , "pkgname=?"
                        , new String[]{context.getPackageName()},
                        null
                );
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        // Support means that one of the two providers answered the query at all, whatever rows or
        // values came back.
        supported = cursor != null;

        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return supported;
    }

    public static boolean isLockScreenActionAllowed(Context context) {
        boolean allowed = false;
        Cursor cursor = null;
        try {
            Uri baseContentUri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/control_locked_screen_action");
            String projection[] = new String[]{"currentstate"};
            String selection = "pkgname=?";
            String[] selectionArgs = new String[]{context.getPackageName()};
            cursor = context.getContentResolver().query(baseContentUri, projection, selection, selectionArgs, null);
            // The second provider is asked only when the first returns no cursor; an empty cursor
            // from the first provider is not retried.
            if (cursor == null) {
                Uri fallbackUri = Uri.parse("content://com.iqoo.secure.provider.secureprovider/control_locked_screen_action");
                String[] fallbackProjection = new String[]{"currentstate"};
                String fallbackSelection = "pkgname=?";
                String[] fallbackSelectionArgs = new String[]{context.getPackageName()};
                cursor = context.getContentResolver().query(fallbackUri, fallbackProjection, fallbackSelection, fallbackSelectionArgs, null);
            }
            if (cursor != null) {
                cursor.moveToFirst();
                // Column 0 is currentstate because it is the only projected column. A missing row
                // or any non-zero state leaves the result false.
                if (cursor != null && cursor.getCount() > 0 && cursor.getInt(0) == 0) {
                    allowed = true;
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }
        return allowed;
    }

    private static boolean canResolveIntent(Context context, Intent intent) {
        if (intent == null) {
            return false;
        }
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        // True when at least one installed activity matches the intent's explicit component.
        return list.size() > 0;
    }

    public static boolean hasStartBgActivityRecord(Context context) {
        Cursor cursor = null;
        try {
            Uri baseContentUri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/start_bg_activity");
            String projection[] = new String[]{"currentstate"};
            String selection = "pkgname=?";
            String[] selectionArgs = new String[]{context.getPackageName()};
            cursor = context.getContentResolver().query(baseContentUri, projection, selection, selectionArgs, null);
            // Any non-null cursor counts as a record, even an empty one. The finally block still
            // closes it after this return.
            return cursor != null;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }
        return false;
    }

    public static boolean isBgStartUpAllowed(Context context, boolean strict) {
        // Stays false if a query throws, because the catch block leaves it untouched.
        boolean allowed = false;
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/bg_start_up_apps");
            String[] projection = new String[]{"currentstate"};
            String selection = "pkgname=?";
            String[] selectionArgs = new String[]{context.getPackageName()};

            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);

            if (cursor == null) {
                Uri fallbackUri = Uri.parse("content://com.iqoo.secure.provider.secureprovider/forbidbgstartappslist");
                // A null projection returns every column, so the column 0 read below is whichever
                // column that provider lists first.
                String[] fallbackProjection = null;
                String fallbackSelection = "pkgname=?";
                String[] fallbackSelectionArgs = new String[]{context.getPackageName()};
                cursor = context.getContentResolver().query(fallbackUri, fallbackProjection, fallbackSelection, fallbackSelectionArgs, null);

                // strict applies only on the fallback path: there, a missing or empty result means
                // not allowed instead of the default true below.
                if (strict && (cursor == null || cursor.getCount() == 0)) {
                    return false;
                }
            }
            // No row means no restriction is recorded and the app counts as allowed. Otherwise the
            // first row's column 0 decides: 0 allows and 1 denies.
            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();
                allowed = cursor.getInt(0) == 0;
            } else {
                allowed = true;
            }

        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }
        return allowed;
    }

    public static Intent redirectIntentIfNeeded(Context context, Intent intent) {
        if (context == null) {
            return intent;
        }

        // Only ROM id 20 gets the replacement; the intent of every other ROM is passed through
        // unchanged.
        if (RomAdapter.getInstance(context).getRomId(false) != 20) {
            return intent;
        }

        if (intent == null) {
            return intent;
        }

        // The returned intent replaces the caller's and can be null when no permission-settings
        // activity resolves.
        return VivoRomUtils.getPermissionSettingsIntent(context);
    }

    public static int getShortcutPermission() {
        Context mContext = ActivityRefresher.getInstance().getContext();
        Cursor favoritesCursor = null;
        // 3 is STATE_UNKNOWN, returned when the launcher has no matching row or the query fails.
        int state = 3;

        try {
            Uri favoritesUri = Uri.parse(FAVORITES_URI);
            ContentResolver contentResolver = mContext.getContentResolver();
            favoritesCursor = contentResolver.query(favoritesUri, null, null, null, null);

            if (favoritesCursor != null) {
                favoritesCursor.moveToFirst();

                while (!favoritesCursor.isAfterLast()) {
                    String intent = favoritesCursor.getString(favoritesCursor.getColumnIndex("intent"));
                    int permission = favoritesCursor.getInt(favoritesCursor.getColumnIndex("shortcutPermission"));
                    // Matches shortcuts whose stored intent string begins with this app's package
                    // name.
                    if (!TextUtils.isEmpty(intent) && intent.startsWith(mContext.getPackageName())) {
                        // Keeps the low four bits; for example, a stored 18 gives 18 & 15 = 2,
                        // which is STATE_ASK.
                        state = permission & 15;
                    }
                    // The scan stops at the first allowed result, so a later matching row can
                    // overwrite an earlier non-zero state but never a 0.
                    if (state == 0) {
                        break;
                    }
                    favoritesCursor.moveToNext();
                }
            }
        } catch (Throwable error) {
            error.printStackTrace();
        } finally {
            if (favoritesCursor != null) {
                try {
                    favoritesCursor.close();
                } catch (Throwable error) {
                    error.printStackTrace();
                }
            }
        }

        return state;
    }

    public static boolean isStartBgActivityAllowed(Context context) {
        boolean startBgActivityAllowed = false;
        Cursor cursor = null;
        try {
            Uri startBgActivityUri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/start_bg_activity");
            cursor = context.getContentResolver().query(startBgActivityUri,
                    new String[]{"currentstate"},
                    "pkgname=?",
                    new String[]{context.getPackageName()},
                    null);
            // An empty result leaves the answer false; only a first row whose currentstate is 0
            // allows.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();

                if (cursor.getInt(0) == 0) {
                    startBgActivityAllowed = true;
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }

        return startBgActivityAllowed;
    }

    private static String getSystemProperty(String key, String defaultValue) {
        try {
            // SystemProperties is a hidden platform class, so it is reached through reflection.
            // get is static, so the receiver passed to invoke is ignored, and any failure yields
            // defaultValue.
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            return (String) get.invoke(properties, key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static Intent getExcessivePowerIntent(Context context) {
        Intent intent = new Intent();
        intent.setClassName("com.vivo.abe", "com.vivo.applicationbehaviorengine.ui.ExcessivePowerManagerActivity");
        // Returns null when the power-manager activity is not installed.
        if (canResolveIntent(context, intent)) {
            return intent;
        }
        return null;
    }

    public static float getVivoOsVersion() {
        try {
            String systemVersion = RomUtils2.getSystemProperty("ro.vivo.os.build.display.id", "unkonw");
            Logger2.debug("vivo", "version = " + systemVersion);
            // A display id such as "name_3.1" gives 3.1. Without an underscore reg[1] throws, and
            // a second part such as "3.1.2" fails to parse; both return 0.0.
            String[] reg = systemVersion.split("\\_");

            return Float.parseFloat(reg[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0.0f;
    }

    public static int getPackageVersionCode(Context context, String packageName) {
        try {
            // -1 covers a package that is not installed. That value is below every range tested by
            // the level checks, so all of them return false.
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            return -1;
        }
    }

    private static String getOsDisplayId() {
        return getSystemProperty("ro.vivo.os.build.display.id", "");
    }

    public static boolean isFuntouchOs() {
        String osDisplayId = getOsDisplayId();
        // An empty property returns false; otherwise the lower-cased display id must contain the
        // marker text.
        return !TextUtils.isEmpty(osDisplayId) && osDisplayId.toLowerCase().contains("funtouch");
    }

    public static boolean isLegacyPermissionRom(Context context) {
        // Levels 6 and 7 cover security-app version codes with leading digit 4 or 5 within their
        // digit-count group.
        return isFuntouchOsLevel6(context) || isFuntouchOsLevel7(context);
    }

    public static boolean isFuntouchOsLevel1(Context context) {
        if (!isFuntouchOs()) {
            return false;
        }

        int versionCode = getPackageVersionCode(context, "com.iqoo.secure");
        // Codes of four or more digits must lie in 2000–3999, and three-digit codes in 200–399.
        // For example, 2500 is true, and so is 300, but 25000 is false because it falls into the
        // first branch and is above 3999.
        return versionCode >= 1000 ? 2000 <= versionCode && versionCode < 4000 :
                versionCode >= 100 && 200 <= versionCode && versionCode < 400;
    }

    public static boolean isFuntouchOsLevel2(Context context) {
        if (!isFuntouchOs()) {
            return false;
        }

        int versionCode = getPackageVersionCode(context, "com.iqoo.secure");
        // Each digit-count group accepts leading digits 2 to 4. For example, 23456 takes the 10000
        // branch and passes, while 51000 fails.
        return versionCode >= 100000 ? 200000 <= versionCode && versionCode < 500000 :
                versionCode >= 10000 ? 20000 <= versionCode && versionCode < 50000 :
                        versionCode >= 1000 ? 2000 <= versionCode && versionCode < 5000 :
                                versionCode >= 100 && 200 <= versionCode && versionCode < 500;
    }

    public static boolean isFuntouchOsLevel3(Context context) {
        if (!isFuntouchOs()) {
            return false;
        }

        int versionCode = getPackageVersionCode(context, "com.iqoo.secure");
        // Like level 2 but with leading digits 3 to 4. For example, 310 passes and 250 fails.
        return versionCode >= 100000 ? 300000 <= versionCode && versionCode < 500000 :
                versionCode >= 10000 ? 30000 <= versionCode && versionCode < 50000 :
                        versionCode >= 1000 ? 3000 <= versionCode && versionCode < 5000 :
                                versionCode >= 100 && 300 <= versionCode && versionCode < 500;
    }

    public static boolean isFuntouchOsLevel4(Context context) {
        if (!isFuntouchOs()) {
            return false;
        }

        int versionCode = getPackageVersionCode(context, "com.iqoo.secure");
        // Only leading digit 2 passes: 2000–2999, or 200–299 for three-digit codes. A five-digit
        // code such as 21000 takes the first branch and fails.
        return versionCode >= 1000 ? 2000 <= versionCode && versionCode < 3000 :
                versionCode >= 100 && 200 <= versionCode && versionCode < 300;
    }

    public static boolean isFuntouchOsLevel5(Context context) {
        if (!isFuntouchOs()) {
            return false;
        }

        int versionCode = getPackageVersionCode(context, "com.iqoo.secure");
        // No grouping by digit count here: only codes 3000–3999 pass.
        return 3000 <= versionCode && versionCode < 4000;
    }

    public static boolean isFuntouchOsLevel6(Context context) {
        if (!isFuntouchOs()) {
            return false;
        }

        int versionCode = getPackageVersionCode(context, "com.iqoo.secure");
        // Leading digit 4 within the code's digit-count group. For example, 412345 and 4100 pass,
        // while 39000 fails.
        return versionCode >= 100000 ? 400000 <= versionCode && versionCode < 500000 :
                versionCode >= 10000 ? 40000 <= versionCode && versionCode < 50000 :
                        versionCode >= 1000 ? 4000 <= versionCode && versionCode < 5000 :
                                versionCode >= 100 && 400 <= versionCode && versionCode < 500;
    }

    public static boolean isFuntouchOsLevel7(Context context) {
        if (!isFuntouchOs()) {
            return false;
        }

        int versionCode = getPackageVersionCode(context, "com.iqoo.secure");
        // Leading digit 5 within the code's digit-count group. For example, 5100 and 512345 pass,
        // while 6000 fails.
        return versionCode >= 100000 ? 500000 <= versionCode && versionCode < 600000 :
                versionCode >= 10000 ? 50000 <= versionCode && versionCode < 60000 :
                        versionCode >= 1000 ? 5000 <= versionCode && versionCode < 6000 :
                                versionCode >= 100 && 500 <= versionCode && versionCode < 600;
    }

    public static boolean isShortcutPermissionDenied() {
        // A failed or unmatched lookup yields STATE_UNKNOWN, so it is never reported as denied.
        int shortcutPermission = getShortcutPermission();
        // Denied here means a state of 1, which is the value STATE_DENIED names.
        boolean denied = shortcutPermission == STATE_DENIED;
        return denied;
    }

    /**
     * These are the values getShortcutPermission is compared with after masking to four bits. A
     * masked value above 3 matches none of them.
     */
    public static final int STATE_ALLOWED = 0;
    public static final int STATE_DENIED = 1;
    public static final int STATE_ASK = 2;
    public static final int STATE_UNKNOWN = 3;
}
