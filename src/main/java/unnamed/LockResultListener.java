package unnamed;

public class LockResultListener implements ResultListener {
    public final LockTask lockTask;

    public LockResultListener(LockTask lockTask) {
        this.lockTask = lockTask;
    }

    @Override
    public boolean onResult(FileLocker locker) {
        try {
            synchronized (DyManager.getLock()) {
                DyManager.handleFile(lockTask.filePath);
            }
            LockTask.runSuperTaskOf(lockTask);
        } catch (Throwable e) {
            ErrorReporter.getInstance().report(1, e);
        }
        return false;
    }
}
