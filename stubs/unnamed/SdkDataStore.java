// Stand-in for the ad data of the mini-game SDK (com.cmcm.cmgame, not served by any registry): the
// per-scene settings come from the game server, which is not rebuilt, so a setting reads as the
// caller's default; ad actions are sent as report events (EventBase), which log.
package unnamed;

public class SdkDataStore {

    public static void report(String id, int adType, int action) {
        new EventBase("gamesdk_ad_action").putString("id", id).putInt("ad_type", adType).putInt("action", action).send();
    }

    public static int getValue(String scene, String key, int defaultValue) {
        return defaultValue;
    }
}
