package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.lorvaria.base.CommonApp;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The mini-game module as its start joins it: the game list and its tabs come from a game server
 * this test starts on 127.0.0.1 and are kept on disk; play time is counted from the player's
 * touches and reported to the host's game listener.
 */
@RunWith(RobolectricTestRunner.class)
public class MiniGamesTest {

    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        AppContextHolder.setContext(null);
        AppContextHolder.setGameListener(null);
    }

    @Test
    public void startedModuleLoadsTheGameListFromTheServerKeepsItOnDiskAndFindsGames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CommonApp.get().init(app);
        AtomicReference<String> gameInfoRequest = new AtomicReference<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/xyx_sdk/config/get_game_info", exchange -> {
            gameInfoRequest.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            answer(exchange, "{\"ret\":{\"code\":0},\"data\":{\"gameList\":["
                    + "{\"gameId\":\"g1\",\"name\":\"Ball\"},{\"gameId\":\"g2\",\"name\":\"Cards\"}]}}");
        });
        server.createContext("/xyx_sdk/config/get_classify_tabs", exchange ->
                answer(exchange, "{\"ret\":{\"code\":0},\"data\":{\"tabs\":[{\"gameIdList\":[\"g2\"]}]}}"));
        server.start();
        AppConfig config = new AppConfig();
        config.setAppId("app1");
        config.setAppHost("http://127.0.0.1:" + server.getAddress().getPort());

        CmGameSdk.initSdk(app, config, null, false);
        CmGameSdk.initAccount();
        for (int i = 0; i < 200 && (GameDataCache.getGameSdkInfo() == null || GameDataCache.getClassifyTabsInfo() == null); i++) {
            Thread.sleep(50);
        }

        assertTrue(gameInfoRequest.get(), gameInfoRequest.get().contains("\"app_id\":\"app1\""));
        assertEquals("Ball", CmGameSdk.findGame("g1").getName());
        assertNull(CmGameSdk.findGame("g3"));
        List<GameInfo> firstTab = CmGameSdk.getFilteredGames();
        assertEquals(1, firstTab.size());
        assertEquals("g2", firstTab.get(0).getGameId());
        assertTrue(new File(app.getCacheDir(), "cmgamenetinfo.json").exists());

        // a new start reads the list kept on disk before the server answers again
        GameDataRequester.reset();
        server.stop(0);
        server = null;
        assertNotNull(CmGameSdk.findGame("g2"));
    }

    @Test
    public void touchesCountPlayTimeWithoutLongPausesAndReportItToTheHostsListener() {
        List<String> heard = new ArrayList<>();
        CmGameSdk.registerGameListener((gameName, seconds) -> heard.add(gameName + " " + seconds));
        PlayTimeTracker tracker = PlayTimeTracker.getInstance();
        tracker.startPlay("g1", "Ball");

        touch(tracker);
        advance(Duration.ofSeconds(3));
        touch(tracker);
        advance(Duration.ofMinutes(2)); // a pause longer than a minute is not play
        touch(tracker);
        advance(Duration.ofSeconds(4));
        touch(tracker);
        assertEquals("reported after ten quiet seconds", 0, heard.size());
        advance(Duration.ofSeconds(10));

        assertEquals(1, heard.size());
        assertEquals("Ball 7", heard.get(0));
        assertEquals(7, tracker.getTotalPlaySeconds());
    }

    @Test
    public void missingNativeLibraryIsReportedToTheCallback() {
        List<Throwable> failures = new ArrayList<>();
        SdkStarter.initWithCallback(RuntimeEnvironment.getApplication(), "no_such_library", new SdkStarter.Callback() {
            @Override
            public void success() {
            }

            @Override
            public void onFailure(Throwable t) {
                failures.add(t);
            }
        });

        assertEquals(1, failures.size());
        assertTrue(failures.get(0) instanceof UnsatisfiedLinkError);
    }

    private static void touch(PlayTimeTracker tracker) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0);
        tracker.onTouchEvent(event);
        event.recycle();
    }

    private static void advance(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static void answer(com.sun.net.httpserver.HttpExchange exchange, String json) throws java.io.IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }
}
