package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ActivityInfo;

import com.gs.wp.un.ActivityInfoData;
import com.lorvaria.base.CommonApp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The device information pieces: the installation id they report, the activity records the risk
 * check keeps, and the device switches.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    @Test
    public void installationIdIsMadeOnceAndReportedAsCdid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CommonApp.get().init(app);
        JSONObject first = new JSONObject();
        JSONObject second = new JSONObject();

        assertTrue(new CdidInfo(new InfoEngine(app)).fill(first));
        assertTrue(new CdidInfo(new InfoEngine(app)).fill(second));

        assertEquals(32, first.getString("cdid").length());
        assertEquals(first.getString("cdid"), second.getString("cdid"));
    }

    @Test
    public void activityRecordsSurviveSerializingAndUnreadableBytesGiveNull() {
        ActivityInfo info = new ActivityInfo();
        info.name = "a.Main";
        info.packageName = "a";
        info.nonLocalizedLabel = "Main";
        info.launchMode = ActivityInfo.LAUNCH_SINGLE_TASK;

        byte[] bytes = new ActivityInfoHolder(new ActivityInfo[]{info, null}).serialize();
        ArrayList<ActivityInfoData> back = ActivityInfoHolder.deserialize(bytes);

        assertEquals(1, back.size());
        assertEquals("a.Main", back.get(0).name);
        assertEquals("Main", back.get(0).nonLocalizedLabel);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, back.get(0).launchMode);
        assertNull(ActivityInfoHolder.deserialize(new byte[]{1, 2, 3}));
    }

    @Test
    public void deviceSwitchesReadOnUntilEachIsTurnedOff() {
        CommonApp.get().init(RuntimeEnvironment.getApplication());
        assertTrue(DeviceSwitchConfig.isDeviceSwitch());

        DeviceSwitchConfig.setDeviceSwitch(false);

        assertFalse(DeviceSwitchConfig.isDeviceSwitch());
        assertTrue(DeviceSwitchConfig.isDeviceSwitch2());
    }
}
