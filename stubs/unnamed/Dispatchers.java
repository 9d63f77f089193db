// Stand-in for Guava's event Dispatcher factory (package-private there).
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class Dispatchers {

    private Dispatchers() {
    }

    /** Hands each event to its subscribers on the posting thread. */
    public static Executor defaultDispatcher() {
        return MoreExecutors.directExecutor();
    }
}
