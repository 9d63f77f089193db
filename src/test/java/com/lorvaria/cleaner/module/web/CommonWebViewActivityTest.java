package com.lorvaria.cleaner.module.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.exception.HandlerException;
import com.lorvaria.base.CommonApp;
import com.lorvaria.cleaner.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import unnamed.AccountServiceImpl;
import unnamed.AppNavigator;
import unnamed.RequestParams;
import unnamed.RouteTables;
import unnamed.WxAuthCallback;

/**
 * The web host and its JS bridge, as a page uses them. AppNavigator.openCommonWebview stops on
 * its hidden route, so the host is started behind it with the URL the caller gives.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {

    private static final String URL = "https://example.com/page.html";

    private CommonWebViewActivity host;

    private ShadowWebView page;

    @Before
    public void setUp() throws Exception {
        CommonApp.get().init(RuntimeEnvironment.getApplication());
        RouteTables.register();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class)
                .putExtra(CommonWebViewActivity.KEY_URL, URL)
                .putExtra(CommonWebViewActivity.KEY_TITLE, "Device info");
        host = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
        page = shadowOf((BaseWebView) host.findViewById(R.id.web_view));
    }

    /** A page calls a bridge method the way dsbridge.js does; the answer is run in the page. */
    private String callFromPage(String method, String data) throws Exception {
        Object bridge = page.getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, method, "{\"data\":" + data + ",\"_dscbstub\":\"cb\"}");
        shadowOf(Looper.getMainLooper()).idle();
        return page.getLastEvaluatedJavascript();
    }

    @Test
    public void hostShowsTheGivenPageUnderItsTitle() {
        // the route path is StringDecoder.decode(""): ARouter refuses an empty path
        assertThrows(HandlerException.class, () -> AppNavigator.openCommonWebview(URL, "Device info"));

        assertEquals(URL, page.getLastLoadedUrl());
        assertEquals("Device info", ((TextView) host.findViewById(R.id.web_title)).getText().toString());
    }

    @Test
    public void aPageOpenedByItsRouteUriLoadsTheUrlOfTheUri() throws Exception {
        // the bridge's key for the URI is a hidden string, so the page sends it under ""
        callFromPage("launch", "{\"\":\"arouter://m/web/CommonWebViewActivity?url="
                + "https%3A%2F%2Fexample.com%2Fnext.html&title=Next\"}");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CommonWebViewActivity next = Robolectric.buildActivity(CommonWebViewActivity.class, opened).setup().get();

        assertEquals("https://example.com/next.html",
                shadowOf((BaseWebView) next.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void pageHearsWhetherTheAppMayNotify() throws Exception {
        NotificationManager notifications =
                (NotificationManager) host.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(notifications).setNotificationsEnabled(false);
        // the answer's key is a hidden string, so it is empty
        assertEquals("cb(\"{\\\"\\\":0}\")", callFromPage("isNotificationEnabled", "{}"));

        shadowOf(notifications).setNotificationsEnabled(true);
        assertEquals("cb(\"{\\\"\\\":1}\")", callFromPage("isNotificationEnabled", "{}"));
    }

    @Test
    public void bindingWeChatWithoutTheWeChatAppAnswersFailure() throws Exception {
        // the bind type and the answer's keys are hidden strings: "" picks the WeChat branch
        assertEquals("cb(\"{\\\"\\\":0}\")", callFromPage("bind", "{}"));
    }

    @Test
    public void accountProviderFindsNoWeChatAppThroughTheWeChatSdk() {
        StringBuilder answer = new StringBuilder();
        new AccountServiceImpl().weixinAuthorize(host, new WxAuthCallback() {
            @Override
            public void onSuccess(RequestParams params) {
                answer.append("success");
            }

            @Override
            public void onCancel() {
                answer.append("cancel");
            }

            @Override
            public void onError(String msg) {
                answer.append(msg);
            }
        });
        assertEquals(WxAuthCallback.WX_NOT_INSTALLED, answer.toString());
    }
}
