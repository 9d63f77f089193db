package unnamed;

import android.content.ContentValues;

import java.io.ByteArrayOutputStream;

/**
 * Encodes report records for the report server: the public fields (device header) followed by the
 * record in the form its table in kfmt.dat gives.
 */
public class DataReporter2 {

    private static final DataReporter2 INSTANCE = new DataReporter2();

    /** The tables of kfmt.dat, set once they are loaded. */
    public DatCache<String, ItemData> fieldTable;

    public static DataReporter2 getInstance() {
        return INSTANCE;
    }

    /** Reads the public fields (device, app, language) again. */
    public void loadPublicFields() {
        DeviceInfoHolder.load(InfocClient.getContext(InfocClient.getInstance()));
    }

    public byte[] encodeEvent(int table, ContentValues values) {
        return encodeNamedEvent(String.valueOf(table), values);
    }

    /** @return the encoded record, or null when the table is unknown or the values don't fit it */
    public byte[] encodeNamedEvent(String table, ContentValues values) {
        ItemData item = fieldTable == null ? null : fieldTable.get(table);
        if (item == null) {
            Logger3.logErrorWithIds("no table " + table + " in kfmt.dat");
            return null;
        }
        byte[] record = DatSerializer.serializeRecord(item, values);
        if (record == null) {
            return null;
        }
        byte[] header = DatSerializer.buildHeader();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header, 0, header.length);
        out.write(record, 0, record.length);
        return out.toByteArray();
    }
}
