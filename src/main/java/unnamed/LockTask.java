package unnamed;

public final class LockTask extends BaseTask2 {
    public final String filePath;

    public LockTask(String filePath) {
        super();
        this.filePath = filePath;
    }

    private void runSuperTask() {
        super.run();
    }

    public static void runSuperTaskOf(LockTask task) {
        task.runSuperTask();
    }

    // Runs the base task once the dy lock file is held
    @Override
    public void run() {
        FileLockHelper.tryLock(FileLockHelper.resolvePath("comm/locks/.dy_lock"), true, new LockResultListener(this));
    }
}
