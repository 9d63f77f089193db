package unnamed;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.services.function.FunctionUm;

import java.util.HashMap;
import java.util.Map;

/**
 * A function that can wake the app up (a push channel): it can be switched on and off, and it
 * records and reports the first wake-up it brings.
 */
public abstract class BaseWakeup implements FunctionUm.WakeupListener {

    private static final String EVENT_WAKEUP_STATE = StringDecoder.decode("");

    private boolean wakeup;

    /** The name of the wake-up channel. */
    public abstract String getType();

    public abstract void setEnable(boolean enable);

    public boolean isWakeup() {
        return wakeup;
    }

    @Override
    public void onWakeup() {
        wakeup = true;
        reportState(StringDecoder.decode(""), getType());
    }

    /**
     * Reports a state of the wake-up channel.
     */
    public void reportState(String state, String type) {
        Map<String, String> properties = new HashMap<>();
        properties.put(StringDecoder.decode(""), state);
        properties.put(StringDecoder.decode(""), type);
        StatisticsTracker.getInstance(SceneAdSdk.getApplication()).trackEvent(EVENT_WAKEUP_STATE, properties);
    }
}
