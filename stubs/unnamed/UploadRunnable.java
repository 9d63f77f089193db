/*
 * Stand-in for the upload step of the Cheetah "infoc" analytics SDK (not served by any registry):
 * it sends one report through the ReportManager stand-in, which reaches no report server unless
 * one is set.
 */
package unnamed;

/**
 * Sends one encoded report: {@link ByteSink#flush()} when it was taken, else
 * {@link ByteSink#writeBytes(byte[])} with the data so the caller can cache it.
 */
public class UploadRunnable implements Runnable {

    private final ReportManager manager;
    private final byte[] data;
    private final ByteSink callback;

    public UploadRunnable(ReportManager manager, byte[] data, ByteSink callback) {
        this.manager = manager;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void run() {
        manager.sendOverSocket(data, callback);
    }
}
