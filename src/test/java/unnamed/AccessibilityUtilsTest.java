package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityUtilsTest {

    @Test
    public void listedModelTakesItsFloatWindowGrantFromTheStoredSwitch() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBuild.setManufacturer("Xiaomi");
        ShadowBuild.setModel("MI 3");
        PrefsHelper.getInstance(app).putBoolean("float_window_permission", true);

        assertTrue(AccessibilityUtils.hasFloatWindowPermission(app));
    }
}
