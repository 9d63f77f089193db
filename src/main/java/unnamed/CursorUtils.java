package unnamed;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

public final class CursorUtils {
    /**
     * 自己关闭
     * @return 只返回一项
     */
    public static Map<String, Object> readCursorToMap(Cursor cursor) {
        if (cursor == null || cursor.isClosed()) {
            return null;
        }
        try {
            Map<String, Object> resultMap = new HashMap<>();
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    resultMap.putAll(rowToMap(cursor));
                } while (cursor.moveToNext());
            }
            return resultMap;
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            try {
                cursor.close();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return null;
    }

    private static Map<String, Object> rowToMap(Cursor cursor) {
        Map<String, Object> columnMap = new HashMap<>();
        String[] columnNames = cursor.getColumnNames();
        for (String columnName : columnNames) {
            int columnIndex = cursor.getColumnIndex(columnName);
            int columnType = cursor.getType(columnIndex);
            Object value = null;
            switch (columnType) {
                case Cursor.FIELD_TYPE_INTEGER:
                    value = cursor.getLong(columnIndex);
                    break;
                case Cursor.FIELD_TYPE_FLOAT:
                    value = cursor.getDouble(columnIndex);
                    break;
                case Cursor.FIELD_TYPE_STRING:
                    value = cursor.getString(columnIndex);
                    break;
                case Cursor.FIELD_TYPE_BLOB:
                    value = cursor.getBlob(columnIndex);
                    break;
                default:
                    continue;
            }
            columnMap.put(columnName, value);
        }
        return columnMap;
    }
}
