package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.lorvaria.base.CommonApp;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/** Screen-use reports: stored by the report client, kept when the report server refuses them. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleTrackerTest {

    @Test
    public void pausedScreenIsStoredAndKeptWhenItsUploadFails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CommonApp.get().init(app);
        AtomicInteger posts = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            posts.incrementAndGet();
            exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        try {
            ReportManager.getInstance().reportUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            InfocClient.getInstance().context = app;
            Activity activity = Robolectric.buildActivity(Activity.class).create().get();

            new ActivityLifecycleTracker().onActivityPaused(activity);

            // the record is encoded on the client's queue thread, stored in the batch cache and
            // uploaded at once (the first record of a batch); the refused upload counts a try
            File batch = InfocFileUtils.getSdkFile(app, "batch");
            File stored = null;
            for (int i = 0; i < 100 && stored == null; i++) {
                File[] files = batch.listFiles((dir, name) -> name.matches("86_.*_[1-9]\\d*\\.ich"));
                stored = files != null && files.length > 0 ? files[0] : null;
                Thread.sleep(100);
            }
            assertTrue("a screen-use record kept after a failed upload", stored != null);
            assertTrue(posts.get() >= 1);
            byte[] name = activity.getLocalClassName().getBytes(StandardCharsets.UTF_8);
            for (int i = 0; i < name.length; i++) {
                name[i] ^= (byte) 136;
            }
            assertTrue("the record holds the screen's name",
                    new String(InfocFileUtils.readFileBytes(stored), StandardCharsets.ISO_8859_1)
                            .contains(new String(name, StandardCharsets.ISO_8859_1)));
        } finally {
            server.stop(0);
        }
    }
}
