// Stand-in for the task base of the SDK that LockTask belongs to, which no registry serves: it
// has no work of its own.
package unnamed;

public class BaseTask2 implements Runnable {

    @Override
    public void run() {
    }
}
