package com.lorvaria.cleaner.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.lorvaria.base.CommonApp;
import com.lorvaria.cleaner.base.application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ActivityStateManager;
import unnamed.RouteNavigator;

/** Process start: CleanerApplication's attachBaseContext, then the onCreate pieces behind its stop. */
@RunWith(RobolectricTestRunner.class)
public class ProgramStartTest {

    /** The real start: the activity manager's name is a hidden string, so isMainProcess throws. */
    @Test
    public void attachStopsInIsMainProcessOnTheHiddenServiceName() {
        CleanerApplication app = new CleanerApplication();
        NullPointerException stop = assertThrows(NullPointerException.class,
                () -> app.attachBaseContext(RuntimeEnvironment.getApplication()));
        assertEquals("isMainProcess", stop.getStackTrace()[0].getMethodName());
        assertEquals("initKeepLive", stop.getStackTrace()[1].getMethodName());
    }

    /** onCreate's CommonApp.init: shared context, utilcode and the router that every page uses. */
    @Test
    public void startInitGivesSharedContextUtilsAndARouter() {
        Application app = RuntimeEnvironment.getApplication();
        CommonApp.get().init(app);

        assertSame(app, CommonApp.get().getContext());
        assertSame(app, Utils.getApp());
        // the router is up (uninitialised, it throws InitException for any path)
        assertEquals("main", RouteNavigator.getInstance().build("/main/HomeActivity").getGroup());
    }

    /** BaseApplication's activity monitor: a page state (BoostActivity sets 1) holds only while it is on top. */
    @Test
    @Config(application = BaseApplication.class)
    public void activityMonitorClearsPageStateWhenAnotherPageResumes() {
        Robolectric.buildActivity(Activity.class).setup();
        ActivityStateManager.getInstance().setState(1);

        Robolectric.buildActivity(Activity.class).setup();

        assertEquals(ActivityStateManager.STATE_NONE, ActivityStateManager.getInstance().getState());
    }
}
