package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;

/**
 * Stands for an ad platform that was configured but could not be created (its component is not
 * in the app). It never becomes ready, so a loader on it fails and the chain moves on.
 */
public class PlatformErrorSource extends AdSource {

    private final String sourceType;

    public PlatformErrorSource(String sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public String getSourceType() {
        return sourceType;
    }

    @Override
    public void init(Context context, SceneAdParams params) {
    }
}
