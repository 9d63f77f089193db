package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;

import com.lorvaria.base.CommonApp;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The request helpers take the device's facts from the ad framework's service, found by type. */
@RunWith(RobolectricTestRunner.class)
public class RequestUtilsTest {

    @Test
    public void theDeviceIdIsTheFrameworksElseTheAndroidId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CommonApp.get().init(app);
        RouteTables.register();
        SceneAdSdk.applicationAttach(app, new SceneAdParams());
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");

        SceneAdSdk.deviceId(null);
        assertEquals("a1b2", RequestUtils.getDeviceId(app));
        SceneAdSdk.deviceId("device-7");
        assertEquals("device-7", RequestUtils.getDeviceId(app));
    }
}
