// Stand-in for the game account of the mini-game SDK (com.cmcm.cmgame, not served by any registry):
// the account lives on the game server, which is not rebuilt, so the stand-in only keeps the
// host's user id and has no account to fetch or refresh.
package unnamed;

import android.util.Log;

public class GameAccountManager {

    private static final String TAG = "gamesdk_account";
    private static final GameAccountManager INSTANCE = new GameAccountManager();

    private String userId;

    public static GameAccountManager getInstance() {
        return INSTANCE;
    }

    public void prepare() {
        Log.i(TAG, "no game account server to prepare an account with");
    }

    public void refresh() {
        Log.i(TAG, "no game account server to refresh the account from");
    }

    public void clear() {
        userId = null;
    }

    public void reset() {
        userId = null;
    }

    public void setUserId(boolean initialized, String id) {
        if (!initialized) {
            Log.e(TAG, "set the user id after the SDK is started");
            return;
        }
        userId = id;
    }
}
