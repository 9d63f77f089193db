package unnamed;

/**
 * Tells an upload's callback it succeeded.
 */
public class UploadSuccessTask implements Runnable {

    private final StatisticsUploadTask task;

    public UploadSuccessTask(StatisticsUploadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.callback.onSuccess();
    }
}
