package unnamed;

import java.io.File;

public class PathUtils {

    /**
     * The path with a separator at its end, ready for a file name.
     */
    public static String appendSeparator(String path) {
        return path.endsWith(File.separator) ? path : path + File.separator;
    }
}
