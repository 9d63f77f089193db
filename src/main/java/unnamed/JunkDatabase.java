package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

/**
 * Local store of the junk rules the server sends: the cache and ad-junk paths of each app and
 * the files that uninstalled apps leave behind.
 */
public class JunkDatabase extends SQLiteOpenHelper {

    private static final String DB_NAME = "junk_clean.db";
    private static final int DB_VERSION = 1;

    public JunkDatabase(Context context) {
        super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE cache_paths (_id INTEGER PRIMARY KEY AUTOINCREMENT, package_name TEXT, "
                + "app_name TEXT, junk_type INTEGER, paths TEXT)");
        db.execSQL("CREATE TABLE residual_files (_id INTEGER PRIMARY KEY AUTOINCREMENT, package_name TEXT, "
                + "app_name TEXT, icon TEXT, files TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Rows of a table that match the selection, or null when the table cannot be read.
     */
    public Cursor query(String table, String selection, String[] selectionArgs) {
        try {
            return getReadableDatabase().query(table, null, selection, selectionArgs, null, null, null);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Inserts all rows in one transaction.
     */
    public void bulkInsert(String table, List<ContentValues> rows) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (ContentValues row : rows) {
                db.insert(table, null, row);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
