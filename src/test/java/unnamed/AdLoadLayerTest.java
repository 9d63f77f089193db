package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.obraren.sceneadsdk.adcore.core.AdWorker;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/**
 * The rules of a layer of loaders (AbstractAdLoadManager through CachedAdLoader, and the
 * AdShowController that shows): order, the wait time, the fallback layer and the ad cache.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoadLayerTest {

    static AdRequestConfig config(String position, ScriptedAdLoader.Events listener) {
        AdRequestConfig config = new AdRequestConfig();
        config.setWorker(new AdWorker(RuntimeEnvironment.getApplication(), new SceneAdRequest(position)));
        config.setPlacementId(position);
        config.setExtraTag("session");
        config.setListener(listener);
        config.setContext(RuntimeEnvironment.getApplication());
        config.setParams(new AdWorkerParams());
        return config;
    }

    static void idleMs(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void laterLoaderAdIsTakenOnlyAfterTheEarlierFailsAndThenTheWaitEnds() throws Exception {
        ScriptedAdLoader.Events heard = new ScriptedAdLoader.Events();
        CachedAdLoader layer = new CachedAdLoader(config("order", heard));
        ScriptedAdLoader first = new ScriptedAdLoader("first", null);
        ScriptedAdLoader second = new ScriptedAdLoader("second", null);
        layer.addLoader(first);
        layer.addLoader(second);
        layer.loadAll();
        assertEquals(2, first.loads + second.loads);

        layer.onLoaderReady(second.answer(5.0));
        assertFalse("the first loader is still loading", layer.loaded);

        layer.onLoaderFailed(first.answer(null));
        assertSame(second, layer.getSucceededLoader());
        assertEquals("loaded;", heard.after(1));

        idleMs(layer.delayMillis + 1);
        assertFalse("the ad came in time: the wait must be over", layer.started);
    }

    @Test
    public void fallbackLayerLoadsOnlyOnceEveryLoaderFailedAndItsOwnFailureIsReportedAtOnce() throws Exception {
        ScriptedAdLoader.Events heard = new ScriptedAdLoader.Events();
        CachedAdLoader layer = new CachedAdLoader(config("fallback", heard));
        CachedAdLoader fallback = new CachedAdLoader(config("fallback", heard));
        ScriptedAdLoader first = new ScriptedAdLoader("first", null);
        ScriptedAdLoader second = new ScriptedAdLoader("second", null);
        ScriptedAdLoader backup = new ScriptedAdLoader("backup", null);
        layer.addLoader(first);
        layer.addLoader(second);
        fallback.addLoader(backup);
        layer.setFallbackShow(fallback);
        layer.loadAll();

        layer.onLoaderFailed(first.answer(null));
        assertEquals("the second loader is still loading", 0, backup.loads);
        layer.onLoaderFailed(second.answer(null));
        assertEquals("the fallback must not wait for the end of the wait time", 1, backup.loads);

        fallback.onLoaderFailed(backup.answer(null));
        assertEquals("failed;", heard.after(1));
        assertFalse(layer.started || fallback.started);
    }

    @Test
    public void adLoadedAfterTheWaitIsCachedAndTakenByTheNextRequestAtTheEndOfItsWait() throws Exception {
        ScriptedAdLoader.Events firstHeard = new ScriptedAdLoader.Events();
        CachedAdLoader firstRequest = new CachedAdLoader(config("cache", firstHeard));
        ScriptedAdLoader late = new ScriptedAdLoader("late", null);
        firstRequest.addLoader(late);
        firstRequest.loadAll();
        idleMs(firstRequest.delayMillis);
        assertEquals("failed;", firstHeard.after(1));
        firstRequest.onLoaderReady(late.answer(4.0));

        ScriptedAdLoader.Events nextHeard = new ScriptedAdLoader.Events();
        CachedAdLoader nextRequest = new CachedAdLoader(config("cache", nextHeard));
        nextRequest.addLoader(new ScriptedAdLoader("silent", null));
        nextRequest.loadAll();
        idleMs(nextRequest.delayMillis - 1);
        assertFalse(nextRequest.loaded);
        idleMs(1);
        assertSame(late, nextRequest.getSucceededLoader());
        assertEquals("loaded;", nextHeard.after(1));
        assertEquals("failed;", firstHeard.toString());
    }

    @Test
    public void shownCachedAdIsReplacedByTheNextCachedAdAndWithoutOneTheShowFails() {
        ScriptedAdLoader.Events heard = new ScriptedAdLoader.Events();
        AdRequestConfig config = config("show", heard);
        ScriptedAdLoader shown = new ScriptedAdLoader("shown", null).answer(2.0);
        ScriptedAdLoader cached = new ScriptedAdLoader("cached", null).answer(1.0);
        shown.fromCache = true;
        cached.fromCache = true;
        AdLoaderCache.getInstance().putLoaderByMode(config.getWorker().getNormalCacheKey(),
                AdLoaderCache.MODE_NORMAL, cached);
        AdShowController controller = AdShowController.create(config, shown);
        controller.onLoaderReady(shown);
        Activity activity = Robolectric.setupActivity(Activity.class);

        controller.show(activity, 0);
        controller.show(activity, 0);
        controller.show(activity, 0);

        assertEquals(1, shown.shows);
        assertEquals(1, cached.shows);
        assertEquals("loaded;showFailed;", heard.toString());
        assertTrue(cached.isHasTransferShow());
    }
}
