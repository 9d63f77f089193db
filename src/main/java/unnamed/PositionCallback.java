package unnamed;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;

public interface PositionCallback {
    void onError(int code, String message);

    void onPositionLoaded(PositionConfigBean positionConfigBean);
}
