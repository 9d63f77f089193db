package unnamed;

import android.os.SystemClock;

import java.io.FileOutputStream;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public class FileLocker {
    private FileOutputStream stream;
    private FileLock lock;

    private boolean lockChannel(boolean blocking) throws Throwable {
        if (blocking) {
            lock = stream.getChannel().lock();
        } else {
            lock = stream.getChannel().tryLock();
        }
        return lock != null;
    }

    public synchronized void runIfLocked(Runnable r, boolean blocking) {
        if (acquire(blocking)) {
            if (r != null) {
                r.run();
            }
        }
    }

    // Blocking attempts wait longer before giving up
    public synchronized boolean acquire(boolean blocking) {
        return acquireWithTimeout(blocking, blocking ? 1000L : 500L, 16L);
    }

    public synchronized boolean acquireWithTimeout(boolean blocking, long timeout, long sleep) {
        if (stream == null) {
            return false;
        }
        try {
            return lockChannel(blocking);
        } catch (Throwable t) {
            if (timeout > 0L && t instanceof OverlappingFileLockException) {//在单一进程里连续调用（未释放锁）会引发异常
                // A second or third lock attempt can overlap with a previous lock
                long end = SystemClock.elapsedRealtime() + timeout;
                do {
                    boolean locked;
                    if (timeout > 0L) {
                        try {
                            Thread.sleep(sleep);
                        } catch (Throwable ignored) {}
                        try {
                            timeout = end - SystemClock.elapsedRealtime();
                            locked = lockChannel(blocking);
                        } catch (Throwable t2) {
                            if (t2 instanceof OverlappingFileLockException) {
                                if (timeout <= 0L) {
                                    LogManager.getInstance().logMessage("OverlappingFileLockException and timeout");
                                }
                                continue;
                            } else {
                                LogManager.getInstance().logException(t2);
                                timeout = -1L;
                                continue;
                            }
                        }
                    } else {
                        locked = false;
                    }
                    // A lock obtained only after the deadline is released below
                    if (timeout > 0L) {
                        return locked;
                    }
                    break;
                } while (true);
            } else {
                LogManager.getInstance().logException(t);
            }
        }
        if (lock != null) {
            try {//关闭lock时也会引发异常
                lock.release();
            } catch (Throwable ignored) {}
            lock = null;
        }
        if (stream != null) {
            try {
                stream.close();
            } catch (Throwable ignored) {}
            stream = null;
        }
        return false;
    }

    public synchronized void close() {
        if (stream == null) {
            return;
        }
        unlock();
        try {
            stream.close();
        } catch (Throwable ignored) {}
        stream = null;
    }

    public synchronized void open(String path) {
        try {
            stream = new FileOutputStream(path);
        } catch (Throwable t2) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Throwable e) {
                }
                stream = null;
            }
        }
    }

    public synchronized void unlock() {
        if (lock == null) {
            return;
        }
        try {
            lock.release();
        } catch (Throwable t) {}
        lock = null;
    }
}
