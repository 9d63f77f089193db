// Stand-in for the ad event report of the mini-game SDK (com.cmcm.cmgame, not served by any
// registry): sent as a report event (EventBase), which logs.
package unnamed;

public class StatEvent extends EventBase {

    public StatEvent() {
        super("gamesdk_ad_event");
    }

    public void report(String gameId, String adId, String adTitle, byte action, String adName,
            String position, String adStyle, String adSource) {
        putString("game_id", gameId);
        putString("ad_id", adId);
        putString("ad_title", adTitle);
        putInt("action", action);
        putString("ad_name", adName);
        putString("position", position);
        putString("ad_style", adStyle);
        putString("ad_source", adSource);
        send();
    }
}
