// Stand-in for the thread pools of the MobTech MCL SDK, which no registry serves.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools {

    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private ThreadPools() {
    }
}
