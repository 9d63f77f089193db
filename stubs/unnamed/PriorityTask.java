// Stand-in for the task type of the Alibaba network SDK (anet, inside the served Umeng push AAR)
// that PriorityTaskRunnable hands to ThreadPoolExecutorFactory.submitPriorityTask.
package unnamed;

public interface PriorityTask extends Runnable {
}
