package com.lorvaria.cleaner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.imusic.ringshow.main.OneRepairActivity;
import com.lorvaria.base.CommonApp;
import com.lorvaria.cleaner.R;
import com.test.rommatch.entity.AutoPermission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppNavigator;
import unnamed.MainProcessProxy;
import unnamed.OneKeyPermissionController;
import unnamed.PermissionHelper2;
import unnamed.ScreenWaiter;

/** Permission repair: the list from the shipped config, and one-key repair through the ROM scene. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRepairTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void oneKeyRepairReachesTheRepairSdkAndEndsThroughItsCallback() {
        CommonApp.get().init(app); // the start's init: ARouter, which injects the page's extras
        // the main process start readies the ROM rules, then stops in the ad start's MMKV store
        assertThrows(LinkageError.class, () -> new MainProcessProxy(app).initialize());
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/.RepairService");
        AppNavigator.startPermissionActivityWithExtra(app, "home");
        Intent open = shadowOf(app).getNextStartedActivity();
        PermissionActivity page = Robolectric.buildActivity(PermissionActivity.class, open).setup().get();

        page.findViewById(R.id.tv_fix).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // scene 40 of scenes_config.json finds rules of ROM 902 that the phone has not granted
        assertEquals(OneRepairActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // the repair SDK reports its end: the page's listener releases the controller
        OneKeyPermissionController.getInstance(app).finishTask(ScreenWaiter.MODE_SHOW);
        assertTrue(OneKeyPermissionController.getInstance(app).isTaskNull());
    }

    @Test
    public void thePermissionListComesFromTheShippedConfigForThisPhone() throws Exception {
        ShadowBuild.setBrand("OPPO");
        PermissionHelper2.getPermissionList(); // starts reading necessary_permission_config.json
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < 200 && types.size() != 5; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            types.clear();
            for (AutoPermission permission : PermissionHelper2.getPermissionList()) {
                types.add(permission.getType());
            }
        }
        assertEquals(List.of(1, 3, 2, 32, 100), types);
    }
}
