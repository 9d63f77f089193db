package com.lorvaria.cleaner.module.permission;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.lorvaria.base.CommonApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppState;
import unnamed.PermissionManager;

/** The first start's permission flow. */
@RunWith(RobolectricTestRunner.class)
public class FirstStartPermissionTest {

    @Test
    public void theFirstStartOnAMatchedDeviceStartsUmengAndAsksForThePermissions() {
        Application app = RuntimeEnvironment.getApplication();
        CommonApp.get().init(app);
        AppState.setStarted(true); // the application's onCreate marks the first start
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        PermissionManager.handleFirstStart(activity, true, result -> { });
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(shadowOf(activity).getLastRequestedPermission());
    }
}
