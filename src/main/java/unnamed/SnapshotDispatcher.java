package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Hands download snapshots to the receiver on a few worker threads; the snapshots of one download
 * always go to the same thread, so they arrive in order.
 */
public class SnapshotDispatcher {

    private final List<ExecutorService> executors = new ArrayList<>();
    private final SnapshotRouter.MessageReceiver receiver;

    public SnapshotDispatcher(int threads, SnapshotRouter.MessageReceiver receiver) {
        this.receiver = receiver;
        for (int i = 0; i < threads; i++) {
            executors.add(Executors.newSingleThreadExecutor());
        }
    }

    public void dispatch(final MessageSnapshot snapshot) {
        executors.get(Math.abs(snapshot.getId() % executors.size())).execute(new Runnable() {
            @Override
            public void run() {
                receiver.receive(snapshot);
            }
        });
    }
}
