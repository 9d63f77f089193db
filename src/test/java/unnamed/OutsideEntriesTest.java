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

/** Entries from outside the app's screens: a pinned shortcut, the hi heartbeat, the pull-back. */
@RunWith(RobolectricTestRunner.class)
public class OutsideEntriesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        CommonApp.get().init(app); // the start's init: ARouter, which finds the app's services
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
    public void theHiHeartbeatRunsUpToItsStops() {
        ToolHiServiceImp hi = new ToolHiServiceImp();
        // the "already reported" flag is read from MMKV under a hidden id
        assertThrows(LinkageError.class, () -> hi.heartbeatCall(1));
        // the heartbeat's host comes from the ad service, which ARouter finds by scanning the APK's
        // dex files (none on the JVM); on a device its hosts are hidden strings
        assertThrows(NullPointerException.class, () -> hi.requestHeartbeat(taken -> kotlin.Unit.INSTANCE));
    }

    @Test
    public void thePullBackListensForTheScreenThenAsksForItsConfig() {
        // the config request stops where the heartbeat's does
        assertThrows(NullPointerException.class, () -> AutoLaunch.init(app));
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.broadcastReceiver instanceof AutoLaunch.ScreenReceiver));
    }
}
