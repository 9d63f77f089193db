package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/**
 * The price rules of a bidding level (BiddingStratifyGroup, as BiddingStratifyNode makes it) and
 * of the cache pools (AdLoaderGroup.pollFromCache). Each answer is handed to the group as
 * AdLoaderGroup's worker thread does it: the loader is marked processed, then loadAd (an ad) or
 * loadNextAd (none).
 */
@RunWith(RobolectricTestRunner.class)
public class BiddingStratifyGroupTest {

    private final ScriptedAdLoader.Events heard = new ScriptedAdLoader.Events();

    private BiddingStratifyNode level(String position, ScriptedAdLoader... loaders) {
        BiddingStratifyNode level = new BiddingStratifyNode(AdLoadLayerTest.config(position, heard));
        for (ScriptedAdLoader loader : loaders) {
            level.addLoader(loader);
        }
        level.setWaitTime(3000);
        return level;
    }

    private static void answer(AdLoaderGroup level, ScriptedAdLoader loader, Double price) {
        loader.answer(price).markParentHasProcess();
        if (price != null) {
            level.loadAd(loader);
        } else {
            level.loadNextAd(loader);
        }
    }

    @Test
    public void aLevelWhoseOnlyLoaderWasRemovedKeepsTheLoadersAddedAtEitherEnd() {
        ScriptedAdLoader gone = new ScriptedAdLoader("gone", null);
        BiddingStratifyNode level = level("chain", gone);
        level.removeLoader(gone);
        level.prependLoader(new ScriptedAdLoader("first", null));
        level.addLoader(new ScriptedAdLoader("last", null));
        assertEquals(2, level.countLoaders());
    }

    @Test
    public void highestBidWinsAndTheOtherBidderHearsItLost() {
        ScriptedAdLoader low = new ScriptedAdLoader("low", null);
        ScriptedAdLoader high = new ScriptedAdLoader("high", null);
        BiddingStratifyNode level = level("bid", low, high);
        level.setParent(null);
        level.onExpose();
        assertEquals(2, low.loads + high.loads);

        answer(level, low, 3.0);
        assertEquals("a bid is still out", "", heard.toString());
        answer(level, high, 8.0);

        assertEquals("loaded;", heard.toString());
        assertSame(high, level.getAvailableLoader());
        assertEquals("won over low;", high.bidding);
        assertEquals("lost to high;", low.bidding);
    }

    @Test
    public void atTheTimeoutTheBidInHandWinsAndALateHigherBidIsDropped() {
        ScriptedAdLoader early = new ScriptedAdLoader("early", null);
        ScriptedAdLoader late = new ScriptedAdLoader("late", null);
        BiddingStratifyNode level = level("timeout", early, late);
        level.setParent(null);
        level.onExpose();
        answer(level, early, 3.0);

        shadowOf(Looper.getMainLooper()).idleFor(2999, TimeUnit.MILLISECONDS);
        assertEquals("", heard.toString());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS);
        assertEquals("loaded;", heard.toString());

        answer(level, late, 8.0);
        assertSame(early, level.getAvailableLoader());
        assertEquals("loaded;", heard.toString());
    }

    @Test
    public void levelWhereEveryBidFailedReportsNoAd() {
        ScriptedAdLoader a = new ScriptedAdLoader("a", null);
        ScriptedAdLoader b = new ScriptedAdLoader("b", null);
        BiddingStratifyNode level = level("nobid", a, b);
        level.setParent(null);
        level.onExpose();

        answer(level, a, null);
        assertEquals("", heard.toString());
        answer(level, b, null);
        assertEquals("failed;", heard.toString());
    }

    @Test
    public void bidBelowTheOtherLayersPriceGivesWayToThatLayersAd() throws Exception {
        ScriptedAdLoader.Events otherHeard = new ScriptedAdLoader.Events();
        CachedAdLoader otherLayer = new CachedAdLoader(AdLoadLayerTest.config("third", otherHeard));
        ScriptedAdLoader other = new ScriptedAdLoader("other", null);
        BiddingStratifyNode otherLevel = level("third", other);
        otherLayer.addLoader(other);
        otherLayer.loadAll();
        otherLayer.onLoaderReady(other.answer(10.0));
        assertEquals("loaded;", otherHeard.after(1));

        ScriptedAdLoader bid = new ScriptedAdLoader("bid", null);
        BiddingStratifyNode level = level("third", bid);
        level.setParent(otherLayer);
        level.onExpose();
        answer(level, bid, 8.0);

        assertEquals("loaded;", heard.toString());
        assertSame(other, level.getAvailableLoader());
        assertNull("the ad moved to the bidding level: its own level must not offer it too", otherLevel.getAvailableLoader());
        assertEquals("lost to other;", bid.bidding);
    }

    @Test
    public void cachedAdOfTheHighPricePoolIsTakenBeforeACheaperNormalOne() {
        BiddingStratifyNode level = level("pool");
        ScriptedAdLoader normal = new ScriptedAdLoader("normal", null).answer(5.0);
        ScriptedAdLoader high = new ScriptedAdLoader("high", null).answer(8.0);
        AdLoaderCache.getInstance().putLoaderByMode(level.adWorker.getNormalCacheKey(), AdLoaderCache.MODE_NORMAL, normal);
        AdLoaderCache.getInstance().putLoaderByMode(level.adWorker.getHighEcpmPoolCacheKey(), AdLoaderCache.MODE_HIGH_ECPM, high);

        assertSame(high, level.pollFromCache(true));
        assertSame(normal, level.pollFromCache(true));
    }

    @Test
    public void bidPricesAreReportedInWholeCentsOfTheFullPrice() {
        SceneAdSdk.applicationAttach(RuntimeEnvironment.getApplication(), new SceneAdParams());
        final int[] lossCents = new int[1];
        BiddingAdLoader bidder = new BiddingAdLoader(RuntimeEnvironment.getApplication(), new EmptyAdSource(), null,
                null, new AdWorkerParams(), "test") {
            @Override
            public void onBidStateChanged() {
            }

            @Override
            public void recordLossEcpm(String adSourceType, int biddingPrice) {
                lossCents[0] = biddingPrice;
            }

            @Override
            public void onBidWon() {
            }

            @Override
            public void loadAfterInit() {
            }

            @Override
            public void doShow(Activity activity) {
            }
        };
        bidder.property = BiddingAdLoader.BiddingConstants.PROPERTY_BIDDING;
        ScriptedAdLoader other = new ScriptedAdLoader("other", null).answer(12.34);

        // the configured win and loss prices (1 by default) are added before the cents are taken
        bidder.biddingECPMWin(other);
        bidder.biddingECPMLoss(other);

        assertEquals(1334, bidder.winEcpm);
        assertEquals(1334, lossCents[0]);
    }
}
