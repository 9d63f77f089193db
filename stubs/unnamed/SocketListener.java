// Stand-in for the listener type of the MobTech MCL SDK's socket connection, which no registry
// serves; its events are in SocketCallbacks.
package unnamed;

public interface SocketListener {
}
