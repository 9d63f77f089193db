// Stand-in for the mini-game SDK's timing report of game page loads (com.cmcm.cmgame, not served by
// any registry): the time since the start is sent as a report event (EventBase), which logs.
package unnamed;

public class DurationTracker {

    private long startTime;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void reportElapsed(String gameName, String gameVersion, String stage, boolean customCore) {
        new EventBase("gamesdk_page_duration").putString("game_name", gameName).putString("version", gameVersion)
                .putString("stage", stage).putInt("ms", (int) (System.currentTimeMillis() - startTime)).send();
    }
}
