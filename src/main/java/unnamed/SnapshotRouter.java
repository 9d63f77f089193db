package unnamed;

import com.liulishuo.filedownloader.message.IFlowDirectly;
import com.liulishuo.filedownloader.message.MessageSnapshot;

public class SnapshotRouter {

    private static final class SingletonHolder {
        private static final SnapshotRouter instance = new SnapshotRouter();

        public static SnapshotRouter getInstance() {
            return instance;
        }
    }

    public static SnapshotRouter getInstance() {
        return SingletonHolder.getInstance();
    }

    private volatile MessageReceiver listener;

    private volatile SnapshotDispatcher dispatcher;

    public void dispatch(MessageSnapshot snapshot) {
        if (snapshot instanceof IFlowDirectly) {
            final MessageReceiver receiver = listener;
            if (receiver != null) {
                receiver.receive(snapshot);
            }
        } else {
            final SnapshotDispatcher current = dispatcher;
            if (current != null) current.dispatch(snapshot);
        }
    }

    public void setListener(final MessageReceiver listener) {
        this.listener = listener;
        if (listener == null) {
            this.dispatcher = null;
        } else {
            this.dispatcher = new SnapshotDispatcher(5, listener);
        }
    }

    public interface MessageReceiver {
        void receive(MessageSnapshot snapshot);
    }
}
