package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obraren.tool.network.response.IResponse;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * HttpRequest against a server on this machine: what each form of request sends, and how the
 * reply reaches the callback (parsed into the callback's type, or as a failure with the status).
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    public static class Cup {
        public String name;
        public int count;
    }

    private HttpServer server;
    private String base;
    private volatile String seen;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = read(exchange.getRequestBody());
            seen = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " token=" + exchange.getRequestHeaders().getFirst("X-Token")
                    + " type=" + exchange.getRequestHeaders().getFirst("Content-Type") + " body=" + body;
            boolean busy = exchange.getRequestURI().getPath().equals("/busy");
            byte[] reply = (busy ? "try later" : "{\"name\":\"tea\",\"count\":3}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(busy ? 503 : 200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void getSendsParamsInQueryAndHeadersAndParsesReplyIntoCallbackType() throws Exception {
        Heard heard = new Heard();
        new HttpRequest().get(base + "/cup").addHeader("X-Token", "t1").addParam("size", "a b").execute(new IResponse<Cup>() {
            @Override
            public void onSuccess(Cup data) {
                heard.answer = data;
            }

            @Override
            public void onFailure(String code, String msg) {
                heard.answer = code + " " + msg;
            }
        });
        Cup cup = (Cup) heard.await();

        assertEquals("GET /cup?size=a+b token=t1 type=null body=", seen);
        assertEquals("tea", cup.name);
        assertEquals(3, cup.count);
    }

    @Test
    public void postSendsParamsAsFormAndWithBodyAsJsonWithTheGivenMethod() throws Exception {
        Heard posted = new Heard();
        new HttpRequest().post(base + "/cup").addParam("size", 2).execute(new IResponse<String>() {
            @Override
            public void onSuccess(String data) {
                posted.answer = data;
            }

            @Override
            public void onFailure(String code, String msg) {
                posted.answer = code + " " + msg;
            }
        });
        assertEquals("text as it came for a String callback", "{\"name\":\"tea\",\"count\":3}", posted.await());
        assertEquals("POST /cup token=null type=application/x-www-form-urlencoded; charset=utf-8 body=size=2", seen);

        Heard put = new Heard();
        new HttpRequest().post(base + "/cup").addParam("size", 2).executeWithBody(HttpMethod.PUT, new IResponse<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                put.answer = data;
            }

            @Override
            public void onFailure(String code, String msg) {
                put.answer = code + " " + msg;
            }
        });
        assertEquals(3, ((JSONObject) put.await()).getIntValue("count"));
        assertTrue(seen, seen.startsWith("PUT /cup token=null type=application/json; charset=utf-8 body="));
        assertEquals(2, JSON.parseObject(seen.substring(seen.indexOf("body=") + 5)).getIntValue("size"));
    }

    @Test
    public void errorReplyGoesToFailureWithStatusAndText() throws Exception {
        Heard heard = new Heard();
        new HttpRequest().get(base + "/busy").execute(new IResponse<Cup>() {
            @Override
            public void onSuccess(Cup data) {
                heard.answer = data;
            }

            @Override
            public void onFailure(String code, String msg) {
                heard.answer = code + " " + msg;
            }
        });

        assertEquals("503 try later", heard.await());
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        StreamUtils.copyBytes(in, bytes, 1024);
        return bytes.toString("UTF-8");
    }

    /** The answer, delivered on the main looper, which the test runs until it comes. */
    static class Heard {
        Object answer;

        Object await() throws InterruptedException {
            for (int i = 0; i < 500 && answer == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue("no answer", answer != null);
            return answer;
        }
    }
}
