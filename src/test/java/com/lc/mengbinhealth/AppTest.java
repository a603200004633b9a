package com.lc.mengbinhealth;

import android.app.Application;
import android.app.Dialog;
import android.support.v4.app.JobIntentService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.Host;

/**
 * A test of a job: the app runs under Robolectric against the stand-in server, started the way the system starts it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Host host;

    @Before
    public void startHost() throws Exception {
        // the chat's address that an earlier test's app set: a fresh process has none, so the host creates the chat's
        // service only when the app connects the chat
        com.lc.kefu.config.WebSocketSetting.getIntance().setConnectUrl(null);
        host = new Host();
    }

    /**
     * Each test starts a fresh app, but the JVM keeps the app's statics, which a fresh process has not: a tap whose
     * screen went away before the next frame leaves ButterKnife's clicks off; Utils' last click time (the app's clock
     * starts over in each test, so a first tap could count as a double tap); the default EventBus, on which the
     * screens of the tests before are still registered; the JobScheduler of the first test that enqueued work; the
     * count-down service, which lives as long as the process; the login screen's callback of a test that left it open;
     * FileProvider's roots, which name the storage of the first test that handed a file over.
     */
    @Before
    public void resetStatics() throws Exception {
        Field last = com.lc.mengbinhealth.utils.Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
        com.lc.mengbinhealth.activity.LoginActivity.LoginCallBack = null;
        Field countDown = com.fenrilio.helper.service.CountDownService.class.getDeclaredField("instance");
        countDown.setAccessible(true);
        countDown.set(null, null);
        Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void closeHost() throws Exception {
        host.close();
    }

    /** The requests that the app sent since the last call, one line each: method, path and parameters. */
    protected String requests() {
        return String.join("\n", host.server().takeLog());
    }

    /** Stores a login as LoginActivity stores it. */
    protected void loggedIn() {
        BasePreferences prefs = BaseApplication.BasePreferences;
        prefs.savePhone("13800138000");
        prefs.saveMemberId("1001");
        prefs.saveUid("1001");
        prefs.saveNickname("萌宾用户");
        prefs.saveToken("tok-1001");
    }

    /** Stores the login as LoginActivity does, and starts the app (the splash loads the shop's switches). */
    protected void login() throws Exception {
        loggedIn();
        host.launch();
        requests();
    }

    protected String screen() {
        return host.current().getClass().getSimpleName();
    }

    protected String texts() {
        return String.join("|", host.texts());
    }

    /** Whether the text view of that text draws in an opaque colour that reads on a white screen. */
    protected boolean readable(String text) {
        int color = ((TextView) host.find(text)).getCurrentTextColor();
        return android.graphics.Color.alpha(color) == 255 && android.graphics.Color.luminance(color) < 0.5f;
    }

    /** The stand-in answers this path otherwise than its data file (another state of the server). */
    protected void answer(String endpoint, String json) {
        host.server().answer(endpoint, json);
    }

    /** The stand-in's data file for the path. */
    protected static String data(String path) throws Exception {
        return new String(Files.readAllBytes(Paths.get("stubs/server/data", path + ".json")), StandardCharsets.UTF_8);
    }

    /**
     * Plays each action, then lets 1.5 s of real time pass while the host settles. Host times its settling by the
     * app's clock, which later tests of the class see jump ahead, so its own wait can end before the answers come.
     */
    protected void play(String... actions) throws Exception {
        for (String action : actions) {
            if (action.equals("launch")) host.launch(); else host.play(action);
            long end = System.nanoTime() + 1_500_000_000L;
            while (System.nanoTime() < end) host.play("wait:0");
        }
    }

    protected String log = "";

    /** Whether the app has sent a request to the path (since the test began). */
    protected boolean sent(String path) {
        log += requests() + "\n";
        if (path.contains("?")) return log.contains("/" + path);
        return log.contains("/" + path + " ") || log.contains("/" + path + "\n") || log.contains("/" + path + "?");
    }

    /** The value of a parameter of the latest request to the path (form field or query), from the server's log. */
    protected String param(String path, String name) {
        log += requests() + "\n";
        String line = null;
        for (String l : log.replace("/v2.1/", "/2.1/").split("\n")) if (l.contains("/" + path + " ") || l.contains("/" + path + "?") || l.endsWith("/" + path)) line = l;
        if (line == null) return null;
        Matcher m = Pattern.compile("name=\"" + name + "\" Content-Length: \\d+ (.*?) --").matcher(line);
        if (m.find()) return m.group(1);
        m = Pattern.compile("[?& ]" + name + "=([^& ]*)").matcher(line);
        return m.find() ? m.group(1) : null;
    }

    /** Whether a request to the path was sent with these parameters (key=value, form or multipart). */
    protected static boolean sent(String log, String path, String... params) {
        for (String line : log.split("\n")) {
            if (!line.contains(path + " ") && !line.contains(path + "?") && !line.endsWith(path)) continue;
            boolean all = true;
            for (String param : params) {
                String[] kv = param.split("=", 2);
                all &= line.contains(param) || line.matches(".*name=\"" + kv[0] + "\" Content-Length: \\d+ " + Pattern.quote(kv[1]) + " .*");
            }
            if (all) return true;
        }
        return false;
    }

    /** A view of a dialog that still shows, or null (a loading dialog shown later hides it from the host's search). */
    protected View inDialog(String id) {
        Application app = RuntimeEnvironment.getApplication();
        int res = app.getResources().getIdentifier(id, "id", app.getPackageName());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(res) != null) return d.findViewById(res);
        }
        return null;
    }

    /** A view of a dialog that shows; there must be one. */
    protected View dialogView(String name) {
        View view = inDialog(name);
        if (view == null) throw new AssertionError("no dialog shows " + name);
        return view;
    }

    protected void tapInDialog(String id) throws Exception {
        inDialog(id).performClick();
        host.play("wait:1");
    }

    protected void tapDialog(String name) throws Exception {
        dialogView(name).performClick();
        play("wait:0");
    }

    /** Taps the digits (or "<<", the delete key) on the app's own number keyboard. */
    protected void keys(String digits) throws Exception {
        ViewGroup keyboard = (ViewGroup) host.find("keyboard");
        for (String digit : digits.equals("<<") ? new String[]{"<<"} : digits.split("")) {
            for (int row = 0; row < keyboard.getChildCount(); row++) {
                ViewGroup keys = (ViewGroup) keyboard.getChildAt(row);
                for (int i = 0; i < keys.getChildCount(); i++) {
                    if (((TextView) keys.getChildAt(i)).getText().toString().equals(digit)) keys.getChildAt(i).performClick();
                }
            }
        }
        host.play("wait:1");
    }
}
