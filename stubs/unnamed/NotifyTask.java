// Stand-in for the close notice of the MobTech MCL SDK's socket connection, which no registry
// serves.
package unnamed;

public class NotifyTask implements Runnable {

    private final SocketCallbacks callbacks;

    public NotifyTask(SocketCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        callbacks.onClosed();
    }
}
