// Stand-in for the stats channel of the mini-game SDK (com.cmcm.cmgame, not served by any
// registry): its server is not rebuilt, so starting it only says so; events go to EventBase.
package unnamed;

import android.app.Application;
import android.util.Log;

public class InfocReporter {

    public static void init(Application application) {
        Log.i("gamesdk_report", "no stats server; events are logged");
    }
}
