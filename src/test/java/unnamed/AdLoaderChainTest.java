package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The order rules of a source's loader chain: the first loader in order that has an ad is the
 * one reported, and a chain without an ad hands on to the next one.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderChainTest {

    @Test
    public void laterLoadedAdWaitsForTheEarlierLoaderAndIsReportedOnceWhenItFails() {
        ScriptedAdLoader.Events firstHeard = new ScriptedAdLoader.Events();
        ScriptedAdLoader.Events secondHeard = new ScriptedAdLoader.Events();
        ScriptedAdLoader first = new ScriptedAdLoader("first", firstHeard);
        ScriptedAdLoader second = new ScriptedAdLoader("second", secondHeard);
        AdLoaderChain chain = new AdLoaderChain("gdt");
        chain.addLoader(first);
        chain.addLoader(second);
        chain.loadAll();

        chain.onLoaderLoaded(second.answer(3.0));
        assertEquals("an earlier loader is still loading", "", firstHeard.toString() + secondHeard);

        chain.onLoaderFailed(first.answer(null));
        chain.onLoaderLoaded(second);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", firstHeard.toString());
        assertEquals("loaded;", secondHeard.toString());
    }

    @Test
    public void chainWithoutAdLoadsTheNextChainAndTheLastOneReportsNoAdOnTheMainThread() {
        ScriptedAdLoader.Events heard = new ScriptedAdLoader.Events();
        ScriptedAdLoader a = new ScriptedAdLoader("a", heard);
        ScriptedAdLoader b = new ScriptedAdLoader("b", heard);
        ScriptedAdLoader next = new ScriptedAdLoader("next", heard);
        AdLoaderChain chain = new AdLoaderChain("csj");
        chain.addLoader(a);
        chain.addLoader(b);
        AdLoaderChain nextChain = new AdLoaderChain("gdt");
        nextChain.addLoader(next);
        chain.setParent(nextChain);
        chain.loadAll();

        chain.onLoaderFailed(a.answer(null));
        assertEquals("b is still loading", 0, next.loads);
        chain.onLoaderFailed(b.answer(null));
        assertEquals(1, next.loads);

        nextChain.onLoaderFailed(next.answer(null));
        assertEquals("", heard.toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("failed;", heard.toString());
    }

    @Test
    public void loaderOfAnUnknownNetworkPassesTheLoadOnToTheNextLoader() {
        EmptyAdSource source = new EmptyAdSource();
        source.initSucceed();
        FallbackAdLoader unknown = new FallbackAdLoader(RuntimeEnvironment.getApplication(), source,
                new PositionConfigBean.PositionConfigItem(), new ScriptedAdLoader.Events(), null, "test");
        ScriptedAdLoader next = new ScriptedAdLoader("next", null);
        unknown.setNextLoader(next);

        unknown.load();

        assertEquals(1, next.loads);
        assertTrue("its failure is recorded", unknown.mHasLoadResult && !unknown.loadSucceed);
    }
}
