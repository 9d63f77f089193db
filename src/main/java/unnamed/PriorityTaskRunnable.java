package unnamed;

import anet.channel.thread.ThreadPoolExecutorFactory;

public class PriorityTaskRunnable implements Runnable {
    public final PriorityTask task;

    public PriorityTaskRunnable(PriorityTask priorityTask) {
        this.task = priorityTask;
    }

    @Override
    public void run() {
        ThreadPoolExecutorFactory.submitPriorityTask(this.task, ThreadPoolExecutorFactory.Priority.HIGH);
    }
}
