package unnamed;

import com.obraren.sceneadsdk.base.services.function.FunctionUm;
import com.obraren.sceneadsdk.base.services.function.FunctionWakeup;
import com.obraren.sceneadsdk.keeplive.MobAppActiveListener;

/**
 * The wake-up functions of the ad controller: the Umeng push wake-up, and whether the app was
 * woken up through MobTech.
 */
public class FunctionGroup implements FunctionWakeup {

    private final FunctionWakeupManager umWakeup = new FunctionWakeupManager();

    public FunctionUm getUmFunction() {
        return umWakeup.getWakeupImpl();
    }

    @Override
    public boolean isMob() {
        return MobAppActiveListener.isActiveByMob();
    }

    /**
     * Switches the wake-up functions on or off.
     */
    public void setEnable(boolean enable) {
        umWakeup.setEnable(enable);
    }
}
