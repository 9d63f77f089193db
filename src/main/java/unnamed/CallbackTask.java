package unnamed;

import kotlin.Unit;

/**
 * A task run once whose thread may be interrupted meanwhile: the interruption goes to the
 * handler instead of being lost.
 */
public class CallbackTask extends DisposableTask {

    private final UnaryFunction<? super InterruptedException, Unit> interruptedHandler;

    public CallbackTask(Runnable task, UnaryFunction<? super InterruptedException, Unit> interruptedHandler) {
        super(task);
        this.interruptedHandler = interruptedHandler;
    }

    @Override
    public void run() {
        super.run();
        if (Thread.interrupted()) {
            interruptedHandler.invoke(new InterruptedException());
        }
    }
}
