// Stand-in for the stored game account of the mini-game SDK (com.cmcm.cmgame, not served by any
// registry): the account comes from the game server, which is not rebuilt, so nothing is stored
// and clearing has nothing to remove.
package unnamed;

public class AccountCache {

    public static void clear() {
    }
}
