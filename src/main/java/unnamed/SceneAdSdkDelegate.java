package unnamed;

import android.app.Application;
import android.content.Context;

import com.obraren.sceneadsdk.adcore.core.SceneAdParams;
import com.obraren.tool.network.response.IResponse;

public interface SceneAdSdkDelegate {

    void onAppCreate(Application application);

    SceneAdParams getAdParams(Application application);

    void preloadAds(Application application);

    void startSplash(Application application);

    void registerLifecycle(Application application);

    void setDebugMode(Application application, boolean isDebug);

    void setPersonalized(Application application, boolean isPersonalized);

    void clearCache(Application application);

    void initSdk(Context context, boolean isPersonalized, String channel, boolean isDebugMode, IResponse<Object> initResult);

    void checkUpdate(Context context, IResponse<Boolean> checkResult);

    void setChannel(Application application, String channel);
}
