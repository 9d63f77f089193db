package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Looper;

import com.lorvaria.base.CommonApp;
import com.lorvaria.cleaner.MainActivity;
import com.lorvaria.cleaner.R;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.tool.desktop.receiver.ShortcutReceiver;
import com.obraren.tool.hi.router.ToolHiServiceImp;
import com.obraren.tool.launch.autolaunch.AutoLaunch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Entries from outside the app's screens: a pinned shortcut, the hi heartbeat, the pull-back. */
@RunWith(RobolectricTestRunner.class)
public class OutsideEntriesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        CommonApp.get().init(app); // the start's init: ARouter, which finds the app's services
        RouteTables.register();
        // the requests go through the ad framework, which the start attaches behind a hidden route
        SceneAdSdk.applicationAttach(app, new SceneAdParams());
    }

    @Test
    public void aPinnedShortcutIsHeardByTheShortcutReceiver() throws Exception {
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(true);
        ShortcutHelper.createShortcutForClass(app, MainActivity.class, "clean", R.mipmap.ic_launcher, "Clean");
        assertEquals("clean", shortcuts.getPinnedShortcuts().get(0).getId());

        // the launcher answers through the callback the helper handed it
        PendingIntent.getBroadcast(app, 0, new Intent(app, ShortcutReceiver.class),
                PendingIntent.FLAG_NO_CREATE).send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.shortcut_added), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHiHeartbeatRunsUpToItsStops() throws Exception {
        ToolHiServiceImp hi = new ToolHiServiceImp();
        // the "already reported" flag is read from MMKV under a hidden id
        assertThrows(LinkageError.class, () -> hi.heartbeatCall(1));
        // the request takes its values from the ad framework's service; its host is a hidden
        // string, so it reaches no server and ends in the callback's failure
        List<Boolean> taken = new ArrayList<>();
        hi.requestHeartbeat(reported -> {
            taken.add(reported);
            return kotlin.Unit.INSTANCE;
        });
        for (int i = 0; i < 300 && taken.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Collections.singletonList(false), taken);
    }

    @Test
    public void thePullBackListensForTheScreenThenAsksForItsConfig() {
        // the config request ends where the heartbeat's does; its failure is only logged
        AutoLaunch.init(app);
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.broadcastReceiver instanceof AutoLaunch.ScreenReceiver));
    }
}
