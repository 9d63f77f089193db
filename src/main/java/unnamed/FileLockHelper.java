package unnamed;

import java.io.File;

/**
 * Runs a step while this process holds the lock of a file, so that processes take turns.
 */
public final class FileLockHelper {

    private FileLockHelper() {
    }

    /** The path of {@code relativePath} below the app's files folder, its folders made. */
    public static String resolvePath(String relativePath) {
        File file = new File(AppContextHolder.getContext().getFilesDir(), relativePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * Locks the file and hands the locker to the listener; the lock is released afterwards unless
     * the listener keeps it (answers true). Nothing is handed on when the lock can't be had.
     */
    public static void tryLock(String path, boolean blocking, ResultListener listener) {
        FileLocker locker = new FileLocker();
        locker.open(path);
        boolean kept = false;
        try {
            if (locker.acquire(blocking)) {
                kept = listener.onResult(locker);
            }
        } finally {
            if (!kept) {
                locker.close();
            }
        }
    }
}
