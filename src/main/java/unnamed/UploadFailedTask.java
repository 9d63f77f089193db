package unnamed;

/**
 * Tells an upload's callback it failed, and why.
 */
public class UploadFailedTask implements Runnable {

    private final StatisticsUploadTask task;
    private final int code;

    public UploadFailedTask(StatisticsUploadTask task, int code) {
        this.task = task;
        this.code = code;
    }

    @Override
    public void run() {
        task.callback.onFailure(code);
    }
}
