package unnamed;

import android.view.View;

/**
 * An ad the ad server delivered directly: its label, its image and the view it is shown in.
 */
public interface NativeAdSource {

    String getLabel();

    String getImage();

    /**
     * Registers the view the ad is shown in (for the exposure and click of the ad).
     */
    void registerView(View view);
}
