package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.elravo.keeplivedemo.NotificationConfig;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.adcore.plugin.data.PluginListBean;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Downloads from a server this test starts on 127.0.0.1: a plugin download and a download of the
 * ad framework's download manager each land in their file, and a missing file reports the failure.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    private final byte[] body = new byte[200_000];
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        new Random(15).nextBytes(body);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().endsWith("/plugin.apk");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            if (found) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void pluginDownloadLandsInThePluginFolderAndAMissingOneFails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        String landed = downloadPlugin(app, plugin("p1", base + "/plugin.apk"));
        String missing = downloadPlugin(app, plugin("p2", base + "/gone.apk"));

        File file = new File(PluginFileUtils.getPluginDir(app), "plugin.apk");
        assertEquals("ok p1 " + file.getAbsolutePath() + " true", landed);
        assertArrayEquals(body, Files.readAllBytes(file.toPath()));
        assertTrue(missing, missing.startsWith("failed HTTP 404"));
        assertFalse(new File(PluginFileUtils.getPluginDir(app), "gone.apk").exists());
    }

    @Test
    public void downloadManagerReportsProgressAndTheEndAndAFailure() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SceneAdSdk.applicationAttach(app, (NotificationConfig) null);
        bindDownloadService(app);
        List<BaseDownloadTask> finished = new ArrayList<>();

        DownloadTaskManager.startDownload(base + "/plugin.apk", "a.apk", finished::add);
        DownloadTaskManager.startDownload(base + "/gone.apk", "b.apk", finished::add);
        for (int i = 0; i < 400 && finished.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }

        // each download ends once, through its finish listener
        assertEquals(2, finished.size());
        for (BaseDownloadTask task : finished) {
            if (task.getUrl().endsWith("/plugin.apk")) {
                assertEquals(FileDownloadStatus.completed, task.getStatus());
                assertEquals(body.length, task.getSmallFileSoFarBytes());
            } else {
                assertEquals(FileDownloadStatus.error, task.getStatus());
            }
        }
        assertArrayEquals(body, Files.readAllBytes(new File(DownloadTaskManager.getDownloadFilePath("a.apk")).toPath()));
    }

    private static String downloadPlugin(Application app, PluginListBean bean) throws InterruptedException {
        AtomicReference<String> heard = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        PluginFileUtils.downloadPlugin(app, bean, new PluginFileUtils.DownloadCallback() {
            @Override
            public void onSuccess(String id, String path, boolean isDownload) {
                heard.set("ok " + id + " " + path + " " + isDownload);
                done.countDown();
            }

            @Override
            public void onFailure(String message) {
                heard.set("failed " + message);
                done.countDown();
            }
        });
        assertTrue(done.await(20, TimeUnit.SECONDS));
        return heard.get();
    }

    private static PluginListBean plugin(String id, String url) {
        PluginListBean bean = new PluginListBean();
        bean.setId(id);
        bean.setUrl(url);
        bean.setMd5("");
        return bean;
    }

    /** The system's part: the library's download service answers its bind in this process. */
    private static void bindDownloadService(Application app) {
        Intent intent = new Intent(app, FileDownloadService.SeparateProcessService.class);
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), service.onBind(intent));
    }
}
