package com.lorvaria.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;

import com.airbnb.lottie.LottieTask;
import com.alibaba.android.arouter.exception.HandlerException;
import com.lorvaria.base.CommonApp;
import com.lorvaria.cleaner.base.CleanerApplication;
import com.lorvaria.cleaner.module.home.boost.BoostActivity;
import com.lorvaria.cleaner.module.home.boost.CPUCoolerActivity;
import com.lorvaria.cleaner.module.home.duplicate.activity.DuplicatePhotoActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newcpucooler.NewCpuCoolerActivity;
import com.lorvaria.cleaner.module.home.shortvideo.ShortVideoCleanActivity;
import com.lorvaria.cleaner.module.home.virus.VirusScanActivity;
import com.lorvaria.cleaner.module.home.weixin.WechatCleanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;

/** The feature hub: each button of activity_main opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.tvPhotoAlbum, R.id.tvVirus, R.id.tvWeChat, R.id.tvShortVideo,
                R.id.tvPowerSaving, R.id.tvCoolDown, R.id.tvBoost};
        Class<?>[] screens = {DuplicatePhotoActivity.class, VirusScanActivity.class,
                WechatCleanActivity.class, ShortVideoCleanActivity.class, NewCpuCoolerActivity.class,
                CPUCoolerActivity.class, BoostActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            hub.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }

        // the speed-up screen as the button opens it, with no app list, goes on towards its result
        // page (behind the start's stop, with onCreate's instance)
        CommonApp.get().init(app);
        CleanerApplication cleaner = new CleanerApplication();
        Field base = ContextWrapper.class.getDeclaredField("mBase");
        base.setAccessible(true);
        base.set(cleaner, app);
        Field instance = CleanerApplication.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, cleaner);
        // the rocket's two animations are hidden asset names, loaded on Lottie's threads: a failed
        // load that returns before the view listens is thrown in the inflate, so on a fast machine
        // the create would stop there; held, the create takes the same path on every machine
        Executor lottieLoads = LottieTask.EXECUTOR;
        LottieTask.EXECUTOR = load -> { };
        try {
            ActivityController<BoostActivity> boost = Robolectric.buildActivity(BoostActivity.class);
            // its create stops on the ad layout's hidden route, after the list is read; the result
            // page's route is hidden too
            assertThrows(HandlerException.class, boost::create);
            assertThrows(HandlerException.class, boost.get()::showFlowAdPage);
        } finally {
            LottieTask.EXECUTOR = lottieLoads;
            instance.set(null, null);
        }
    }

    @Test
    public void networkButtonStopsOnItsHiddenRoute() {
        CommonApp.get().init(RuntimeEnvironment.getApplication());
        MainActivity hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the route path is StringDecoder.decode(""): ARouter refuses an empty path
        assertThrows(HandlerException.class, () -> hub.findViewById(R.id.tvNetwork).performClick());
    }
}
