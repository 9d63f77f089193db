package com.lorvaria.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.alibaba.android.arouter.exception.HandlerException;
import com.lorvaria.base.CommonApp;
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

/** The feature hub: each button of activity_main opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsScreen() {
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
    }

    @Test
    public void networkButtonStopsOnItsHiddenRoute() {
        CommonApp.get().init(RuntimeEnvironment.getApplication());
        MainActivity hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the route path is StringDecoder.decode(""): ARouter refuses an empty path
        assertThrows(HandlerException.class, () -> hub.findViewById(R.id.tvNetwork).performClick());
    }
}
