package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Installed applications as the app manager sees them: read from the package manager and kept
 * in a small database with the app-manager state of each package (row id, mark, enabled state).
 */
public class AppDataStore {

    private static final String DB_NAME = "app_manager.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE_APPS = "apps";
    private static final String TABLE_STATES = "app_states";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_PACKAGE = "package_name";
    private static final String COLUMN_ENABLED = "enabled";
    private static final String COLUMN_ENABLE_TIME = "enable_time";

    private final PackageManager packageManager;
    private SQLiteOpenHelper helper;

    public AppDataStore(Context context) {
        this.packageManager = context.getPackageManager();
        this.helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE_APPS + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "label TEXT, " + COLUMN_PACKAGE + " TEXT UNIQUE, version_code INTEGER, version_name TEXT, "
                        + "marked INTEGER, system_app INTEGER, first_install_time INTEGER, last_update_time INTEGER, "
                        + "option_enabled INTEGER, record_time INTEGER)");
                db.execSQL("CREATE TABLE " + TABLE_STATES + " (" + COLUMN_PACKAGE + " TEXT PRIMARY KEY, "
                        + COLUMN_ENABLED + " INTEGER, " + COLUMN_ENABLE_TIME + " INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Reads every installed package from the package manager.
     */
    public ArrayList<AppInfo2> loadInstalledApps() {
        ArrayList<AppInfo2> result = new ArrayList<>();
        List<PackageInfo> packages = packageManager.getInstalledPackages(0);
        for (PackageInfo info : packages) {
            AppInfo2 app = AppInfoConverter.toAppInfo(packageManager, info);
            if (app != null) {
                result.add(app);
            }
        }
        return result;
    }

    /**
     * Reads one installed package, or null if it is not installed.
     */
    public AppInfo2 createAppInfo(String packageName) {
        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, 0);
            return AppInfoConverter.toAppInfo(packageManager, info);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Gives each app the stored record (row id, mark, record time) of its package.
     */
    public void restoreRecords(ArrayList<AppInfo2> apps) {
        if (apps == null || apps.isEmpty()) {
            return;
        }
        Map<String, AppInfo2> stored = new HashMap<>();
        Cursor cursor = helper.getReadableDatabase().query(TABLE_APPS, null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                AppInfo2 record = AppInfoConverter.fromCursor(cursor);
                if (record != null && record.getPackageName() != null) {
                    stored.put(record.getPackageName(), record);
                }
            }
        } finally {
            cursor.close();
        }
        for (AppInfo2 app : apps) {
            AppInfo2 record = stored.get(app.getPackageName());
            if (record != null) {
                app.setId(record.getId());
                app.setMarked(record.isMarked());
                app.setRecordTime(record.getRecordTime());
                app.setOptionEnabled(record.isOptionEnabled());
            }
        }
    }

    /**
     * Gives each app the stored enabled state of its package.
     */
    public void restoreStates(ArrayList<AppInfo2> apps) {
        if (apps == null || apps.isEmpty()) {
            return;
        }
        Cursor cursor = helper.getReadableDatabase().query(TABLE_STATES, null, null, null, null, null, null);
        Map<String, long[]> states = new HashMap<>();
        try {
            while (cursor.moveToNext()) {
                states.put(cursor.getString(cursor.getColumnIndex(COLUMN_PACKAGE)), new long[]{
                        cursor.getInt(cursor.getColumnIndex(COLUMN_ENABLED)),
                        cursor.getLong(cursor.getColumnIndex(COLUMN_ENABLE_TIME))});
            }
        } finally {
            cursor.close();
        }
        for (AppInfo2 app : apps) {
            long[] state = states.get(app.getPackageName());
            if (state != null) {
                app.setEnabled(state[0] == 1);
                app.setEnableTime(state[1]);
            }
        }
    }

    public AppInfo2 findStoredApp(String packageName) {
        Cursor cursor = helper.getReadableDatabase().query(TABLE_APPS, null, COLUMN_PACKAGE + "=?",
                new String[]{packageName}, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                AppInfo2 app = AppInfoConverter.fromCursor(cursor);
                ArrayList<AppInfo2> one = new ArrayList<>();
                one.add(app);
                restoreStates(one);
                return app;
            }
        } finally {
            cursor.close();
        }
        return null;
    }

    public void insertApp(AppInfo2 app) {
        ContentValues values = AppInfoConverter.toContentValues(app);
        if (values != null) {
            helper.getWritableDatabase().insert(TABLE_APPS, null, values);
        }
    }

    public void updateApp(AppInfo2 app) {
        ContentValues values = AppInfoConverter.toContentValues(app);
        if (values != null) {
            helper.getWritableDatabase().update(TABLE_APPS, values, COLUMN_PACKAGE + "=?",
                    new String[]{app.getPackageName()});
        }
    }

    public void deleteApp(AppInfo2 app) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.delete(TABLE_APPS, COLUMN_PACKAGE + "=?", new String[]{app.getPackageName()});
        db.delete(TABLE_STATES, COLUMN_PACKAGE + "=?", new String[]{app.getPackageName()});
    }

    /**
     * Stores the enabled state of each app and stamps the time of the change on it.
     */
    public void saveEnabledStates(ArrayList<AppInfo2> apps, boolean enabled) {
        SQLiteDatabase db = helper.getWritableDatabase();
        long now = System.currentTimeMillis();
        db.beginTransaction();
        try {
            for (AppInfo2 app : apps) {
                app.setEnableTime(now);
                ContentValues values = new ContentValues();
                values.put(COLUMN_PACKAGE, app.getPackageName());
                values.put(COLUMN_ENABLED, enabled ? 1 : 0);
                values.put(COLUMN_ENABLE_TIME, now);
                db.insertWithOnConflict(TABLE_STATES, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void close() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }
}
