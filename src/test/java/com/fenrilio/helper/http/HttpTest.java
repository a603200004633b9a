/*
 * Sends the library's AsyPost and AsyGet requests to a local MockWebServer and checks what goes
 * over the wire and which callbacks fire. setUp points Http.HOST_PROPERTY at the mock server, so
 * Http.host swaps the scheme, host and port of each HttpServer URL and keeps its path. Each
 * request writes to the shared events list, both from the callback and from GoodsPost.parser. The
 * callbacks reach the test through the main looper, so awaitEnd and the dialog test keep idling it
 * until onEnd arrives.
 */
package com.fenrilio.helper.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.fenrilio.helper.app.AppApplication;
import com.fenrilio.helper.http.note.HttpFiltration;
import com.fenrilio.helper.http.note.HttpInlet;
import com.fenrilio.helper.http.note.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class HttpTest {

    @HttpServer("https://api.example/v2.0/")
    @HttpInlet("goods/view")
    public class GoodsPost extends AsyPost<String> {
        public String goods_id = "7";
        /**
         * Null fields are left out of the body, and each list item is sent under its own index, as
         * the expected POST body shows.
         */
        public String empty = null;
        public List<String> ids = new ArrayList<>(Arrays.asList("a", "b"));

        GoodsPost(AsyCallBack<String> callBack) {
            super(callBack);
            header("token", "t1");
        }

        @Override
        protected String parser(JSONObject json) {
            events.add("parser");
            // Returning null for a non-zero code makes the request end in onFail instead of
            // onSuccess; for code 0 the message string, such as ok, is handed to onSuccess.
            return json.optInt("code") == 0 ? json.optString("message") : null;
        }
    }

    @HttpServer("https://api.example/v2.1/")
    @HttpInlet("goods/list")
    @HttpFiltration({"secret"})
    public static class ListGet extends AsyGet<String> {
        public int page = 2;
        public String secret = "s";

        ListGet(AsyCallBack<String> callBack) {
            super(callBack);
        }
    }

    private MockWebServer server;
    private final List<String> events = new ArrayList<>();

    private final AsyCallBack<String> callBack = new AsyCallBack<String>() {
        @Override
        public void onStart(int type) {
            events.add("start");
        }

        @Override
        public void onSuccess(String toast, int type, String s) {
            // Success has to be delivered on the main looper, not on the request's thread.
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            events.add("success:" + s);
        }

        @Override
        public void onFail(String toast, int type) {
            events.add("fail");
        }

        @Override
        public void onEnd(String toast, int type) {
            events.add("end");
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // server.url("/") gives the mock server's scheme, host and port, which Http.host puts in
        // place of those in each request's URL.
        System.setProperty(Http.HOST_PROPERTY, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(Http.HOST_PROPERTY);
        server.shutdown();
    }

    /** Runs the main looper until the request's onEnd has come. */
    private void awaitEnd() throws InterruptedException {
        // At most 500 rounds of idling the main looper and sleeping 10 ms, about five seconds of
        // real time, before the assertion fails and prints the events seen so far.
        for (int i = 0; i < 500 && !events.contains("end"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("onEnd not called: " + events, events.contains("end"));
    }

    @Test
    public void postSendsDeclaredFieldsAndHeadersToServerPlusInlet() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"message\":\"ok\"}"));
        new GoodsPost(callBack).execute(false);
        awaitEnd();

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/v2.0/goods/view", request.getPath());
        assertEquals("t1", request.getHeader("token"));
        // The body is form-encoded, with the brackets of ids[0] and ids[1] escaped as %5B and %5D.
        assertEquals("goods_id=7&ids%5B0%5D=a&ids%5B1%5D=b", request.getBody().readUtf8());
    }

    @Test
    public void getSendsFieldsAsQueryLeavingOutFiltered() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        new ListGet(callBack).execute(false);
        awaitEnd();

        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        assertEquals("/v2.1/goods/list?page=2", request.getPath());
    }

    @Test
    public void parserResultGoesToOnSuccessThenOnEnd() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"message\":\"ok\"}"));
        new GoodsPost(callBack).execute(false);
        awaitEnd();
        assertEquals(Arrays.asList("start", "parser", "success:ok", "end"), events);
    }

    @Test
    public void nullParserResultBadJsonAndNoServerGoToOnFail() throws Exception {
        // There are three ways to fail, and each is still framed by start and end: code 1 reaches
        // parser, which returns null; a non-JSON body never reaches parser; a stopped server gives
        // no response at all.
        server.enqueue(new MockResponse().setBody("{\"code\":1}"));
        new GoodsPost(callBack).execute(false);
        awaitEnd();
        assertEquals(Arrays.asList("start", "parser", "fail", "end"), events);

        events.clear();
        server.enqueue(new MockResponse().setBody("<html>"));
        new GoodsPost(callBack).execute(false);
        awaitEnd();
        assertEquals(Arrays.asList("start", "fail", "end"), events);

        events.clear();
        server.shutdown();
        new GoodsPost(callBack).execute(false);
        awaitEnd();
        assertEquals(Arrays.asList("start", "fail", "end"), events);
    }

    @Test
    public void loadingDialogIsSharedAndDismissedAfterTheLastRequest() throws Exception {
        final List<String> dialog = new ArrayList<>();
        Http.getInstance().setOnStartEndCreateDialog(new Http.OnStartEndCreateDialog<String>() {
            @Override
            public void show(String d) {
                dialog.add("show");
            }

            @Override
            public void dismiss(String d) {
                dialog.add("dismiss");
            }

            @Override
            public String create(Context context) {
                return "dialog";
            }
        });
        Context context = RuntimeEnvironment.getApplication();
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        // Both requests set the dialog flag and share one dialog, so show is recorded only once
        // while both are in flight.
        new GoodsPost(callBack).execute(context, true);
        new GoodsPost(callBack).execute(context, true);
        assertEquals(Arrays.asList("show"), dialog);

        // Loops until end has been logged twice, since indexOf and lastIndexOf differ only then;
        // after that, dismiss is expected exactly once.
        for (int i = 0; i < 500 && events.lastIndexOf("end") == events.indexOf("end"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(Arrays.asList("show", "dismiss"), dialog);

        dialog.clear();
        events.clear();
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        // With the flag false, neither show nor dismiss is called.
        new GoodsPost(callBack).execute(context, false);
        awaitEnd();
        assertTrue(dialog.isEmpty());
    }

    @Test
    public void hostSettingReplacesSchemeHostAndPort() {
        // An http host turns wss into ws, as the second assertion shows, and the path after the
        // host is kept.
        System.setProperty(Http.HOST_PROPERTY, "http://127.0.0.1:34567");
        assertEquals("http://127.0.0.1:34567/v2.0/goods/view", Http.host("https://api.example/v2.0/goods/view"));
        assertEquals("ws://127.0.0.1:34567/ws", Http.host("wss://shopservice.example/ws"));

        System.clearProperty(Http.HOST_PROPERTY);
        // With the property cleared, URLs pass through unchanged and null stays null.
        assertEquals("https://api.example/v2.0/", Http.host("https://api.example/v2.0/"));
        assertNull(Http.host(null));
        assertFalse(Http.host("wss://shopservice.example/ws").startsWith("ws:"));
    }
}
