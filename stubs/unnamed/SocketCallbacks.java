// Stand-in for the events of the MobTech MCL SDK's socket connection, which no registry serves.
package unnamed;

public interface SocketCallbacks extends SocketListener {

    void onConnected(SocketConnection connection);

    /** A packet the server pushed (type 9001 and up). */
    void onPacket(SocketConnection connection, com.mob.mcl.c.g packet);

    void onError(SocketConnection connection, Throwable error);

    /** The connection was closed after an error. */
    void onClosed();
}
