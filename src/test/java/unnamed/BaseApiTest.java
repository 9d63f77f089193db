package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.lorvaria.base.CommonApp;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.net.BaseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseApiTest {

    @Test
    public void destroyingOneApiCancelsOnlyItsOwnRequestsInTheSharedQueue() throws Exception {
        // each request's common params come from the start's services and the ad SDK's params
        CommonApp.get().init(RuntimeEnvironment.getApplication());
        RouteTables.register();
        SceneAdSdk.applicationAttach(RuntimeEnvironment.getApplication(), new SceneAdParams());
        final List<Request<?>> sent = new ArrayList<>();
        // not started, so the requests stay queued
        RequestQueue shared = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack())) {
            @Override
            public <T> Request<T> add(Request<T> request) {
                sent.add(request);
                return super.add(request);
            }
        };
        CommerceDataRequest destroyed = new CommerceDataRequest(RuntimeEnvironment.getApplication());
        CommerceDataRequest alive = new CommerceDataRequest(RuntimeEnvironment.getApplication());
        destroyed.mRequestQueue = shared;
        alive.mRequestQueue = shared;
        destroyed.post(null, "http://localhost/a", BaseModel.class, null, model -> { });
        alive.post(null, "http://localhost/b", BaseModel.class, null, model -> { });
        assertEquals(2, sent.size());

        destroyed.destroy();

        assertTrue(sent.get(0).isCanceled());
        assertFalse(sent.get(1).isCanceled());
    }
}
