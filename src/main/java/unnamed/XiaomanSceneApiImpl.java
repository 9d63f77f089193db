package unnamed;

import com.obraren.content.module.api.SceneXiaomanApi;

/**
 * The Xiaoman scene of one user.
 */
public final class XiaomanSceneApiImpl implements SceneXiaomanApi {
    private final String userId;

    public XiaomanSceneApiImpl(String userId) {
        this.userId = userId;
    }

    @Override
    public String getUserId() {
        return userId;
    }
}
