// Stand-in for the game list data of the ad framework's BaoQu games (com.obraren.sceneadsdk, not
// served by any registry): the data comes from the framework's server, which is not rebuilt, so
// each load fails through the callback; the progress ratio is kept in memory.
package unnamed;

import com.obraren.sceneadsdk.adcore.ad.loader.bqgame.data.BaoQuGameResponse;

public class BaoQuGameRepository {

    private static final BaoQuGameRepository INSTANCE = new BaoQuGameRepository();
    private static final String NO_SERVER = "no game list server";

    private float ratio;

    public static BaoQuGameRepository getInstance() {
        return INSTANCE;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void loadCachedOrRemote(Callback<BaoQuGameResponse> callback) {
        callback.onFail(NO_SERVER);
    }

    public void loadGameList(Callback<BaoQuGameResponse> callback) {
        callback.onFail(NO_SERVER);
    }

    public void loadHome(Callback<BaoQuGameResponse> callback) {
        callback.onFail(NO_SERVER);
    }
}
