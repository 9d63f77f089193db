package unnamed;

import com.obraren.sceneadsdk.deviceActivate.PrejudgeNatureBean;

/**
 * Hears the result of the check whether this install came from a natural (unpaid) channel.
 */
public interface PrejudgeCallback {

    void onResult(PrejudgeNatureBean bean);
}
