package com.lorvaria.cleaner.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.ExecutorDelivery;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.NoCache;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.ksvideo.KsVideoFragment;
import com.obraren.content.network.ContentNetworkController;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.quavafen.baidu.fragment.BaiduNewsListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AppPreferences;
import unnamed.MainProcessProxy;
import unnamed.SceneAdSdkController;
import unnamed.SdkBootstrap;

/** Home tabs' content (news feed, short video) and the main process start of the ad framework. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theFeedUserIdOnceMadeIsTheOneSentOnTheNextLoad() {
        SceneAdSdk.applicationAttach(app, new SceneAdParams()); // behind the start's hidden config route
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        show(host, BaiduNewsListFragment.newInstance(host, 1022));
        String made = AppPreferences.getOuterId(app);
        assertEquals(16, made.length());

        show(host, BaiduNewsListFragment.newInstance(host, 1022));
        assertEquals(made, AppPreferences.getOuterId(app));
    }

    @Test
    public void theShortVideoTabWithAConfigAnswerShowsThePlatformsNoContent() throws Exception {
        List<String> asked = new ArrayList<>();
        answerContentConfigs("{\"platform\":\"\"}", asked); // the platform names are hidden strings
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        KsVideoFragment tab = new KsVideoFragment();
        show(host, tab);
        tab.onSelected();
        View retry = tab.getView().findViewById(R.id.btn_ks_video_retry);
        for (int i = 0; i < 300 && retry.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10); // asked and answered on the network thread
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, asked.size());
        assertEquals(app.getString(R.string.content_load_failed),
                ((TextView) tab.getView().findViewById(R.id.tv_ks_video_message)).getText().toString());
        assertEquals(View.VISIBLE, retry.getVisibility());
    }

    @Test
    public void theMainProcessStartAttachesTheAdFrameworkWithTheAppsDelegate() {
        // attachSdk goes on to ChannelUtil's MMKV store, which has no native library on the JVM
        assertThrows(LinkageError.class, () -> new MainProcessProxy(app).initialize());
        assertSame(app, SdkBootstrap.getApplication());
        assertTrue(SdkBootstrap.getSdkController() instanceof SceneAdSdkController);
        assertNotEquals(null, SdkBootstrap.getSdkInstance());
    }

    private static void show(FragmentActivity host, Fragment fragment) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stands behind the config request's hidden URL: every request is answered with the body. */
    private static void answerContentConfigs(String body, List<String> asked) throws Exception {
        BaseHttpStack server = new BaseHttpStack() {
            @Override
            public HttpResponse executeRequest(Request<?> request, Map<String, String> headers) {
                asked.add(request.getUrl());
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                return new HttpResponse(200, new ArrayList<>(), bytes.length, new ByteArrayInputStream(bytes));
            }
        };
        RequestQueue queue = new RequestQueue(new NoCache(), new BasicNetwork(server), 1,
                new ExecutorDelivery(new Handler(Looper.getMainLooper())));
        queue.start();
        Field field = ContentNetworkController.class.getDeclaredField("sQueue");
        field.setAccessible(true);
        field.set(null, queue);
    }
}
