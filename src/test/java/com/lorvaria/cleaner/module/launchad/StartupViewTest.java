package com.lorvaria.cleaner.module.launchad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import unnamed.AdStartCallback;

/**
 * The splash job as the launch page (CleanerADStartActivity, which sets itself as the finish
 * callback) drives it: the splash asks the ad core for its ad, the core answers "no ad" on the
 * main thread, and the splash must end exactly once so that the page goes on to home.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupViewTest {

    private StartupView splash;
    private final StringBuilder page = new StringBuilder();

    @Before
    public void setUp() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        splash = new StartupView(activity);
        activity.setContentView(splash);
        splash.setFinishCallback(new AdStartCallback() {
            @Override
            public void doSomethingAfterAuditRequest(boolean isAuditing) {
            }

            @Override
            public void finishAd() {
                page.append("finish;");
            }

            @Override
            public void loadAd() {
                page.append("load;");
            }
        });
    }

    @Test
    public void splashAskedToShowWhileLoadingEndsOnceWhenTheNoAdAnswerComes() {
        splash.loadAd();
        splash.showAd();
        assertEquals("the splash must wait for the ad core's answer", "load;", page.toString());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("load;finish;", page.toString());

        // the show timeout must have been dropped: no second end of the splash
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        assertEquals("load;finish;", page.toString());
    }

    @Test
    public void splashShownAfterTheNoAdAnswerEndsAtOnce() {
        splash.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a failed load alone must not end the splash", "load;", page.toString());

        splash.showAd();
        assertEquals("load;finish;", page.toString());
    }
}
