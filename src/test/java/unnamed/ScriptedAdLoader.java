package unnamed;

import android.app.Activity;

import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Test input: a network loader whose answer the test gives, as a real network's would come
 * (filled or not, at a price), after the layer started it.
 */
class ScriptedAdLoader extends AdLoader {

    int loads;
    int shows;
    boolean fromCache;
    /** What the bidding told this loader: "won over X;" / "lost to X;". */
    String bidding = "";

    ScriptedAdLoader(String positionId, IAdListener listener) {
        super(RuntimeEnvironment.getApplication(), new EmptyAdSource(), null, listener, new AdWorkerParams(), "test");
        this.positionId = positionId;
    }

    /** The network answers: an ad at this price, or none (price null). */
    ScriptedAdLoader answer(Double price) {
        thirdEcpm = price;
        curADSourceEcpmPrice = price;
        loadSucceed = price != null;
        mHasLoadResult = true;
        return this;
    }

    @Override
    public void load() {
        loads++;
        mHasLoadResult = false;
        loadSucceed = false;
    }

    @Override
    public void loadAfterInit() {
    }

    @Override
    public void doShow(Activity activity) {
        shows++;
    }

    @Override
    public void biddingECPMWin(AdLoader other) {
        bidding += "won over " + other + ";";
    }

    @Override
    public void biddingECPMLoss(AdLoader other) {
        bidding += "lost to " + other + ";";
    }

    @Override
    public boolean isSupportCache() {
        return true;
    }

    @Override
    public boolean isCache() {
        return fromCache;
    }

    @Override
    public String toString() {
        return positionId;
    }

    /** The listener of an ad position: what it heard, in order; layers may call it off the main thread. */
    static class Events extends SimpleAdListener {
        private final StringBuffer heard = new StringBuffer();
        private final Semaphore count = new Semaphore(0);

        private void hear(String event) {
            heard.append(event).append(';');
            count.release();
        }

        @Override
        public void onAdLoaded() {
            hear("loaded");
        }

        @Override
        public void onAdFailed(String msg) {
            hear("failed");
        }

        @Override
        public void onAdShowFailed() {
            hear("showFailed");
        }

        /** What was heard once there have been this many callbacks in all (5 s at most). */
        String after(int callbacks) throws InterruptedException {
            if (count.tryAcquire(callbacks, 5, TimeUnit.SECONDS)) {
                count.release(callbacks);
            }
            return heard.toString();
        }

        @Override
        public String toString() {
            return heard.toString();
        }
    }
}
