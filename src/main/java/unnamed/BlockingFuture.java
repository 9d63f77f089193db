package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public class BlockingFuture implements Future {
    public final CountDownLatch latch = new CountDownLatch(1);
    public final AtomicReference<com.mob.mcl.c.g> result = new AtomicReference<>();

    public com.mob.mcl.c.g awaitResult(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        if (latch.await(timeout, timeUnit)) {
            return result.get();
        } else {
            throw new TimeoutException("tcp get msg timeout");
        }
    }
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return latch.getCount() == 0;
    }

    @Override
    public Object get() throws ExecutionException, InterruptedException {
        latch.await();
        return result.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        return awaitResult(timeout, unit);
    }
}
