package com.lorvaria.cleaner.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvaria.base.CommonApp;
import com.lorvaria.cleaner.AliasMainActivity;
import com.lorvaria.cleaner.MainActivity;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.speed.SpeedFragment;
import com.obraren.tool.utils.permission.PermissionGuideActivity;
import com.ralrobex.calendar.CalendarFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.util.ArrayList;

import unnamed.AccountInfo;
import unnamed.AppPreferences;
import unnamed.LifecycleCallback;
import unnamed.LifecycleHelper;
import unnamed.QuavafenParams;

/**
 * Launcher -> splash -> home, started behind the process start's stop with the start's own init
 * pieces: AccountInfo.init (attachBaseContext, before the stop) and CommonApp.init (onCreate).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchToHomeTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AccountInfo.init(app, new QuavafenParams.Builder().build());
        CommonApp.get().init(app);
        // the JVM host answers no memory for a process; the home page's boost scan (AppCleaner, one
        // for the whole run) would stop on that and stay "scanning" for the tests after this one
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(new ArrayList<>());
    }

    @Test
    public void launcherForwardsToSplashWhichWithNoAdOpensHome() throws Exception {
        AliasMainActivity alias = Robolectric.buildActivity(AliasMainActivity.class).setup().get();
        assertTrue(alias.isFinishing());
        Intent toSplash = shadowOf(app).getNextStartedActivity();
        assertEquals(CleanerADStartActivity.class.getName(), toSplash.getComponent().getClassName());

        ActivityController<CleanerADStartActivity> controller =
                Robolectric.buildActivity(CleanerADStartActivity.class, toSplash);
        // checkPrivacy -> ChannelUtil -> MmkvStore, which opens MMKV under a hidden id (and MMKV's
        // native library doesn't load on the JVM): onCreate stops
        assertThrows(LinkageError.class, controller::create);
        CleanerADStartActivity splash = controller.get();
        // the audit answer "not in review" loads the splash ad, then stops on ChannelUtil again
        // (and, past that, on the null account service of a still-encoded route)
        assertThrows(LinkageError.class, () -> splash.doSomethingAfterAuditRequest(false));
        shadowOf(Looper.getMainLooper()).idle(); // the ad core answers "no ad"

        // what the audit answer does last: the one-time storage prompt, then the ad, then home
        Method storagePrompt = CleanerADStartActivity.class.getDeclaredMethod("applyStoragePermission");
        storagePrompt.setAccessible(true);
        storagePrompt.invoke(splash);
        PermissionGuideActivity guide = Robolectric.buildActivity(PermissionGuideActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        guide.findViewById(R.id.tv_confirm).performClick();
        String[] asked = shadowOf(guide).getLastRequestedPermission().requestedPermissions;
        guide.onRequestPermissionsResult(shadowOf(guide).getLastRequestedPermission().requestCode,
                asked, new int[asked.length]);
        shadowOf(Looper.getMainLooper()).idle();

        Intent toHome = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashFromTheNotificationGoesHomeOnlyWhenTheStartTracksTheTopPage() {
        LifecycleHelper.register(app, new LifecycleCallback()); // as CleanerApplication.onCreate does
        // NotificationActionReceiver's extras: type, from and 1, all under the hidden key ""
        Intent fromNotification = new Intent(app, CleanerADStartActivity.class)
                .putExtra("", 3).putExtra("", "bar").putExtra("", 1);
        ActivityController<CleanerADStartActivity> controller =
                Robolectric.buildActivity(CleanerADStartActivity.class, fromNotification);
        assertThrows(LinkageError.class, controller::create);

        controller.get().finishAd();

        assertEquals(HomeActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashFromTheNotificationClosesWhenTheMainScreenIsAlreadyOpen() {
        LifecycleHelper.register(app, new LifecycleCallback());
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(app).clearNextStartedActivities();
        ActivityController<CleanerADStartActivity> controller = Robolectric.buildActivity(
                CleanerADStartActivity.class, new Intent(app, CleanerADStartActivity.class).putExtra("", 1));
        assertThrows(LinkageError.class, controller::create);

        controller.get().finishAd();

        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void homeBuildsItsTabsFromTheStoredTabConfig() {
        AppPreferences.setCommonTabConfig("[{\"type\":1,\"id\":3,\"title\":\"Speed\",\"iconSelected\":\"\","
                + "\"iconUnSelect\":\"\"},{\"type\":1,\"id\":4,\"title\":\"Calendar\",\"iconSelected\":\"\","
                + "\"iconUnSelect\":\"\"}]");
        // not resumed: HomeNoActionInsertPageUtil's onResume stops on ChannelUtil's hidden MMKV id
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = home.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Calendar", ((android.widget.TextView) tabs.getTabAt(1).getCustomView()
                .findViewById(R.id.tab_item_text)).getText().toString());
        ViewPager pages = home.findViewById(R.id.content_layout);
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(0) instanceof SpeedFragment);
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(1) instanceof CalendarFragment);
        assertEquals(View.GONE, home.findViewById(R.id.loading_view).getVisibility());
    }
}
