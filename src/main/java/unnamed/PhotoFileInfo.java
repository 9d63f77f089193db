package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A photo found by the duplicate scan: its path, size and the EXIF values it is compared by.
 * The sort key is the time the photo was taken in milliseconds (0 if unknown).
 */
public class PhotoFileInfo {
    private final String path;
    private final long size;
    public Long sortKey;

    public PhotoFileInfo(String path, String exifValue, long size, String exifPair) {
        this.path = path;
        this.size = size;
        this.sortKey = parseTime(exifValue);
    }

    private static long parseTime(String value) {
        if (value == null) {
            return 0L;
        }
        try {
            return new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).parse(value).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }
}
