package unnamed;

import android.content.ContentValues;

public final class ContentRecord {
    public String table;
    public ContentValues values;
    public int kind;
}
