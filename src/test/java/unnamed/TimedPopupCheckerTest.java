package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class TimedPopupCheckerTest {

    @Test
    public void overlayPromptFollowsTheOverlayGrantAlone() {
        final int[] opened = new int[1];
        PermissionRule rule = new PermissionRule() {
            @Override
            public boolean openPermissionPage(Context context) {
                opened[0]++;
                return false;
            }
        };
        TimedPopupChecker checker = new TimedPopupChecker(Robolectric.setupActivity(Activity.class), Activity.class,
                (scene, action) -> { });

        ShadowSettings.setCanDrawOverlays(false);
        checker.showScene13(rule);
        ShadowSettings.setCanDrawOverlays(true);
        checker.showScene13(rule);
        checker.stop();

        assertEquals(1, opened[0]);
    }
}
