package unnamed;

import java.util.concurrent.FutureTask;

/**
 * A request on its way; cancelling it stops the wait for the reply.
 */
public final class HttpCall extends FutureTask<Void> {

    HttpCall(Runnable exchange) {
        super(exchange, null);
    }
}
