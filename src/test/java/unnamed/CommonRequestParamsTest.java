package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvaria.base.CommonApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The common parameters of a game request: the app's ids and version, the device id, and a new
 * request id each time.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonRequestParamsTest {

    @Test
    public void paramsCarryTheAppAndDeviceAndANewRequestIdEachTime() {
        Application app = RuntimeEnvironment.getApplication();
        CommonApp.get().init(app);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        AppContextHolder.setAppId("game-7");

        JsonObject first = JsonParser.parseString(new CommonRequestParams().toJsonString()).getAsJsonObject();
        JsonObject second = JsonParser.parseString(new CommonRequestParams().toJsonString()).getAsJsonObject();

        assertEquals("game-7", first.get("app_id").getAsString());
        assertEquals("a1b2", first.get("device_id").getAsString());
        assertEquals(String.valueOf(AppMeta.getVersionCode(app)), first.get("client_ver").getAsString());
        assertTrue(first.get("request_id").getAsString().matches("[0-9a-f]+-[0-9a-f]+"));
        assertNotEquals(first.get("request_id"), second.get("request_id"));
    }
}
