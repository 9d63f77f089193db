package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

/**
 * The trigger of an inside guide chain: it listens for an event, and when the event comes and the
 * guide config allows it, runs the chain.
 */
public abstract class ReceiverBase {

    public static final String TAG = "GuideReceiver";

    private final Toggle toggle;

    public ReceiverBase(@NonNull Toggle toggle) {
        this.toggle = toggle;
    }

    public abstract void register(Context context);

    public abstract boolean checkPrerequisites(GuideConfig config);

    public abstract String getTaskName();

    /**
     * The event came: the guide config is fetched and, if it allows the guide, the chain runs.
     */
    public void onAction() {
        new GuideRequester(SceneAdSdk.getApplication()).requestConfig(config -> {
            if (config != null && checkPrerequisites(config)) {
                toggle.start(new CheckTask() {
                    @Override
                    public boolean isEnabled() {
                        return config.isEnabled();
                    }

                    @Override
                    public boolean isActive() {
                        return config.isLoaded();
                    }
                });
            }
        });
    }
}
