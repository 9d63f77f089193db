// Stand-in for a callback type of the mini-game SDK (com.cmcm.cmgame, not served by any registry)
// that the host app registers with CmGameSdk; nothing in the build calls it back.
package unnamed;

public interface PairCallback {
}
