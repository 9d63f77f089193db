package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obraren.sceneadsdk.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

public final class StatCacheDao implements StatDao {

    private final RoomDatabase database;
    private final EntityInsertionAdapter<Stat> insertionAdapterOfStat;
    private final SharedSQLiteStatement clearAllStatement;
    private final SharedSQLiteStatement deleteAllStatement;

    public StatCacheDao(RoomDatabase database) {
        this.database = database;
        insertionAdapterOfStat = new EntityInsertionAdapter<Stat>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Stat stat) {
                statement.bindLong(1, stat.id);
                String sessionId = stat.sessionId;
                if (sessionId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, sessionId);
                }
                String eventName = stat.eventName;
                if (eventName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, eventName);
                }
                String content = stat.content;
                if (content == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, content);
                }
                statement.bindLong(5, stat.statCacheTime);
                statement.bindLong(6, (long) (stat.uploadEnable ? 1 : 0));
                statement.bindLong(7, (long) (stat.uploadSuccess ? 1 : 0));
            }

            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }
        };
        clearAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                StringDecoder.decode("");
                return StringDecoder.decode("");
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                StringDecoder.decode("");
                return StringDecoder.decode("");
            }
        };
    }

    @Override
    public int countStats() {
        StringDecoder.decode("");
        String sql = StringDecoder.decode("");
        int result = 0;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void deleteByKeys(List<String> keys) {
        database.assertNotSuspendingTransaction();
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append(StringDecoder.decode(""));
        StringUtil.appendPlaceholders(builder, keys.size());
        String sql = builder.append(StringDecoder.decode("")).toString();
        SupportSQLiteStatement statement = database.compileStatement(sql);
        int index = 1;
        for (String key : keys) {
            if (key == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, key);
            }
            index++;
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAll(List<Stat> statList) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapterOfStat.insert(statList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insert(Stat stat) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapterOfStat.insert(stat);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(statement);
        }
    }

    @Override
    public void deleteByIds(List<String> ids) {
        database.assertNotSuspendingTransaction();
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append(StringDecoder.decode(""));
        StringUtil.appendPlaceholders(builder, ids.size());
        String sql = builder.append(StringDecoder.decode("")).toString();
        SupportSQLiteStatement statement = database.compileStatement(sql);
        int index = 1;
        for (String id : ids) {
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, id);
            }
            index++;
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void clearAll() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = clearAllStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearAllStatement.release(statement);
        }
    }

    @Override
    public List<Stat> getAll() {
        StringDecoder.decode("");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode(""),
                0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<Stat> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
            int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
            int eventNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
            int statCacheTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
            int uploadEnableIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
            int uploadSuccessIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Stat stat = new Stat();
                stat.id = cursor.getInt(idIndex);
                stat.sessionId = cursor.getString(sessionIdIndex);
                stat.eventName = cursor.getString(eventNameIndex);
                stat.content = cursor.getString(contentIndex);
                stat.statCacheTime = cursor.getLong(statCacheTimeIndex);
                int uploadEnable = cursor.getInt(uploadEnableIndex);
                boolean uploadSuccess = true;
                stat.uploadEnable = uploadEnable != 0;
                if (cursor.getInt(uploadSuccessIndex) == 0) {
                    uploadSuccess = false;
                }
                stat.uploadSuccess = uploadSuccess;
                list.add(stat);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }
}
