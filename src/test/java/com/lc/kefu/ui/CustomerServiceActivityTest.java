/*
 * Drives CustomerServiceActivity under Robolectric against a StandInServer that reads its replies
 * from stubs/server/data. connect starts the server and lets WebSocketUtils start
 * WebSocketService. It then creates that service by hand from the captured intent and registers
 * its binder, so the activity's bind reaches it. Screen checks collect every visible text in the
 * chat's RecyclerView through texts, and waitFor advances the main looper until a condition holds.
 * The unread-count test feeds frames straight to the response delivery.
 */
package com.lc.kefu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.manager.MessageManager;
import com.lc.kefu.respon.Response;
import com.lc.kefu.service.WebSocketService;
import com.lc.kefu.utils.SharedPreferencesUtil;
import com.lc.kefu.utils.WebSocketUtils;
import com.zld.gate_tablet_face.websocketlib.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceActivityTest {
    private StandInServer server;
    private Application app;
    private ServiceController<WebSocketService> service;

    @Before
    public void connect() throws Exception {
        server = new StandInServer(new File("stubs/server/data"));
        server.start();
        app = RuntimeEnvironment.getApplication();
        WebSocketSetting.getIntance().setUser_id("5");
        WebSocketUtils.initWebSocket(app, "wss://shopservice.example/ws", "1");
        // Robolectric only records startService calls, so the intent is taken from the
        // application's queue and the service is built and created from it.
        Intent started = shadowOf(app).getNextStartedService();
        service = Robolectric.buildService(WebSocketService.class, started).create();
        // Registering the created service's binder under its component makes a bindService for
        // WebSocketService receive this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WebSocketService.class), service.get().onBind(started));
    }

    @After
    public void disconnect() throws Exception {
        service.destroy();
        server.shutdown();
    }

    @Test
    public void messageSentIsAnsweredAndShown() {
        ActivityController<CustomerServiceActivity> chat = Robolectric.buildActivity(CustomerServiceActivity.class,
                new Intent(app, CustomerServiceActivity.class).putExtra("shop_id", "1")).setup();
        RecyclerView list = chat.get().findViewById(R.id.customer_service_recycler);
        // The greeting has to appear before anything is sent; it arrives through the main looper,
        // so the test waits for it instead of checking at once.
        waitFor(() -> texts(list).contains("您好，请问有什么可以帮您？"));

        ((EditText) chat.get().findViewById(R.id.customer_service_message)).setText("你好");
        chat.get().findViewById(R.id.customer_service_send).performClick();

        // List.contains matches whole strings, so the reply, which ends with the sent text, does
        // not satisfy the later check for the sent text itself.
        waitFor(() -> texts(list).contains("收到：你好"));
        assertTrue(texts(list).contains("你好"));
        // delivered: the sent message no longer waits for a resend
        assertTrue(MessageManager.getIntance().messageMap.isEmpty());
        chat.destroy();
    }

    @Test
    public void textWithAClosingBracketBeforeAnEmojiIsShown() {
        ActivityController<CustomerServiceActivity> chat = Robolectric.buildActivity(CustomerServiceActivity.class,
                new Intent(app, CustomerServiceActivity.class).putExtra("shop_id", "1")).setup();
        RecyclerView list = chat.get().findViewById(R.id.customer_service_recycler);
        waitFor(() -> texts(list).contains("您好，请问有什么可以帮您？"));

        ((EditText) chat.get().findViewById(R.id.customer_service_message)).setText("收到了:] 谢谢[微笑]");
        // The text has a closing bracket before a bracketed word, and the test passes only if it
        // comes back on screen exactly as typed.
        chat.get().findViewById(R.id.customer_service_send).performClick();

        waitFor(() -> texts(list).contains("收到了:] 谢谢[微笑]"));
        chat.destroy();
    }

    @Test
    public void unreadCountGrowsWhileTheChatIsClosedAndClearsWhenItIsOpened() {
        // A customer message from FROM_ID 7, delivered twice below to count two unread.
        String frame = "{\"TYPE\":\"MESSAGE\",\"DATA\":{\"MESSAGE_ID\":\"1765850400000\",\"MESSAGE_TYPE\":\"TEXT\","
                + "\"MESSAGE_DATA\":\"在吗\",\"FROM_TYPE\":\"CUSTOMER\",\"FROM_ID\":\"7\"}}";
        WebSocketSetting.getIntance().getResponseProcessDelivery().onMessageResponse(new Response(frame));
        WebSocketSetting.getIntance().getResponseProcessDelivery().onMessageResponse(new Response(frame));

        // Both the total under messageNum and the count kept under the sender's id reach 2.
        assertEquals("2", SharedPreferencesUtil.getData(app, "messageNum", "0"));
        assertEquals("2", SharedPreferencesUtil.getData(app, "7", "0"));
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        Intent last = broadcasts.get(broadcasts.size() - 1);
        assertEquals("message_num", last.getAction());
        assertEquals(1, last.getIntExtra("num", -1));

        // Opening the chat with shop_id 7, the sender's id, and then destroying it is enough to
        // zero both counts.
        Robolectric.buildActivity(CustomerServiceActivity.class,
                new Intent(app, CustomerServiceActivity.class).putExtra("shop_id", "7")).setup().destroy();
        assertEquals("0", SharedPreferencesUtil.getData(app, "messageNum", "0"));
        assertEquals("0", SharedPreferencesUtil.getData(app, "7", "0"));
    }

    private static void waitFor(BooleanSupplier condition) {
        // Up to 200 rounds, each idling the main looper for 50 ms of its clock and sleeping 20 ms
        // of real time. That is about 10 s simulated and 4 s real before the final assertion
        // fails.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Walks the tree depth-first in child order and checks only each view's own visibility,
        // not that of its parents.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
