package unnamed;

import com.obraren.sceneadsdk.mustangcore.bean.BaseResult;

public interface BaseResultCallback {
    void onSuccess(BaseResult baseResult);
    void onError(String msg);
}
