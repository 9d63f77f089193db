// Stand-in for the start report of the mini-game SDK (com.cmcm.cmgame, not served by any registry):
// sent as a report event (EventBase), which logs.
package unnamed;

public class InitReporter {

    public static void report(String appId) {
        new EventBase("gamesdk_init").putString("app_id", appId).send();
    }
}
