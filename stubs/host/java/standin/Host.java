// The device and system side of the app's host under Robolectric, for the start command and the tests: it starts the
// stand-in server, launches the manifest's launcher activity (or one named), starts the activities and services that
// the app starts, and plays a user's actions: tap:<id name or text>, type:<id>=<text>, back, wait[:seconds],
// swipe:<pager id>, open:<activity class>[,key=value...]. It reads back what the screen shows and saves it as PNG.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class Host {

    private final Deque<Screen> screens = new ArrayDeque<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private StandInServer server;
    private int step;
    private int toasts;
    private boolean closed;

    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /** Starts the stand-in server; then launch() or play("open:...") shows the first screen. */
    public Host() throws Exception {
        server = new StandInServer(new File("stubs/server/data"));
        server.start();
    }

    public StandInServer server() {
        return server;
    }

    public void close() throws Exception {
        server.shutdown();
    }

    /** Launches the manifest's launcher activity as the system does, and waits for its requests. */
    public Host launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        main.setComponent(new ComponentName(app, launchers.get(0).activityInfo.name));
        open(main, -1);
        settle(1500, true);
        return this;
    }

    public Activity current() {
        return screens.peek().activity();
    }

    private void open(Intent intent, int requestCode) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!screens.isEmpty()) {
            screens.peek().controller.pause().stop();
        }
        screens.push(new Screen(Robolectric.buildActivity(type, intent).setup(), requestCode));
    }

    /** Plays the actions one after the other. */
    public Host play(String... actions) throws Exception {
        for (String action : actions) play(action);
        return this;
    }

    public void play(String action) throws Exception {
        if (action.equals("back")) {
            current().onBackPressed();
        } else if (action.startsWith("wait")) {
            settle(action.contains(":") ? (int) (Double.parseDouble(action.substring(5)) * 1000) : 3000);
            return;
        } else if (action.startsWith("tap:")) {
            View view = find(action.substring(4));
            if (view == null) {
                System.out.println("  no view " + action.substring(4));
            } else if (!view.performClick() && !view.isClickable()) {
                // a list item or a view whose parent handles the click
                View parent = view;
                while (parent.getParent() instanceof View && !parent.isClickable()) parent = (View) parent.getParent();
                parent.performClick();
            }
        } else if (action.startsWith("swipe:")) {
            // a swipe to the next page of a pager
            View view = find(action.substring(6));
            if (view instanceof ViewPager) {
                ((ViewPager) view).setCurrentItem(((ViewPager) view).getCurrentItem() + 1);
            } else {
                System.out.println("  no pager " + action.substring(6));
            }
        } else if (action.startsWith("type:")) {
            String[] idText = action.substring(5).split("=", 2);
            View view = find(idText[0]);
            if (view instanceof EditText) ((EditText) view).setText(idText[1]);
            else System.out.println("  no field " + idText[0]);
        } else if (action.startsWith("open:")) {
            String[] parts = action.substring(5).split(",");
            Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), parts[0]);
            for (int i = 1; i < parts.length; i++) {
                String[] kv = parts[i].split("=", 2);
                intent.putExtra(kv[0], kv[1]);
            }
            open(intent, -1);
        } else {
            System.out.println("  unknown action " + action);
        }
        settle(1500, true);
    }

    /** Runs the main looper while the app's requests are answered, then follows started and finished activities. */
    public void settle(int millis) throws Exception {
        settle(millis, false);
    }

    /**
     * Runs the main looper, its clock going on with the real one so that delayed work runs too, and follows started
     * and finished activities: for the given time, or, when early is allowed, until the app's requests are answered,
     * the looper has nothing due within a few seconds and nothing has happened for a moment.
     */
    private void settle(int millis, boolean early) throws Exception {
        long start = System.currentTimeMillis();
        long end = start + millis;
        long quietSince = start;
        int requests = server.requestCount();
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
            Thread.sleep(20);
            long now = System.currentTimeMillis();
            if (requests != server.requestCount() || server.busy()) {
                requests = server.requestCount();
                quietSince = now;
            }
            Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
            boolean due = next.toMillis() > 0 && next.toMillis() - SystemClock.uptimeMillis() < 3000;
            if (early && !due && now - quietSince >= 300) break;
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    private void follow() throws Exception {
        boolean changed = true;
        while (changed) {
            changed = false;
            ShadowActivity.IntentForResult started = shadowOf(current()).getNextStartedActivityForResult();
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (service != null && service.getComponent() != null) {
                // the system creates a started service once, and hands its binder to those who bind it
                ServiceController<? extends Service> running = services.get(service.getComponent().getClassName());
                if (running == null) {
                    running = Robolectric.buildService(Class.forName(service.getComponent().getClassName())
                            .asSubclass(Service.class), service).create();
                    services.put(service.getComponent().getClassName(), running);
                    shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                            service.getComponent(), running.get().onBind(service));
                }
                running.withIntent(service).startCommand(0, services.size());
                changed = true;
            }
            if (started != null) {
                if (started.intent.getComponent() != null) {
                    open(started.intent, started.requestCode);
                } else {
                    System.out.println("  the system would handle " + started.intent);
                }
                changed = true;
            } else if (current().isFinishing() && screens.size() > 1) {
                Screen done = screens.pop();
                ShadowActivity shadow = shadowOf(done.activity());
                done.controller.pause().stop().destroy();
                if (done.requestCode >= 0) {
                    shadowOf(current()).receiveResult(done.activity().getIntent(), shadow.getResultCode(), shadow.getResultIntent());
                }
                screens.peek().controller.restart().resume();
                changed = true;
            } else if (current().isFinishing() && !closed) {
                closed = true;
                System.out.println("  the app has closed");
            }
        }
    }

    public View find(String name) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        for (View root : roots()) {
            View view = id != 0 ? root.findViewById(id) : null;
            if (view == null) view = byText(root, name);
            if (view != null) return view;
        }
        return null;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) roots.add(dialogs.get(i).getWindow().getDecorView());
        }
        roots.add(current().getWindow().getDecorView());
        return roots;
    }

    private static View byText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = byText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void texts(View view, List<String> out) {
        texts(view, out, true);
    }

    private static void texts(View view, List<String> out, boolean shownOnly) {
        if (shownOnly && !view.isShown()) return;
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) out.add(text.replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out, shownOnly);
        }
    }

    /** The texts that the current screen shows. */
    public List<String> texts() {
        List<String> shown = new ArrayList<>();
        texts(current().getWindow().getDecorView(), shown);
        return shown;
    }

    /** The texts of the dialog that shows, or null. */
    public List<String> dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        List<String> shown = new ArrayList<>();
        texts(dialog.getWindow().getDecorView(), shown);
        return shown;
    }

    /** The text of a toast shown since the last call, or null. */
    public String toast() {
        if (ShadowToast.shownToastCount() <= toasts) return null;
        toasts = ShadowToast.shownToastCount();
        return toastText();
    }

    /** Draws the current screen, and the dialog over it, to target/run/NN-Activity.png. */
    public File screenshot() throws Exception {
        step++;
        Dialog dialog = ShadowDialog.getLatestDialog();
        return screenshot(current(), dialog != null && dialog.isShowing() ? dialog : null);
    }

    /** The latest toast's text, also when the app shows it in a view of its own. */
    private static String toastText() {
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        View view = ShadowToast.getLatestToast().getView();
        List<String> shown = new ArrayList<>();
        if (view != null) texts(view, shown, false);
        return String.join(" ", shown);
    }

    private File screenshot(Activity activity, Dialog dialog) throws Exception {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() <= 0 || root.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View top = dialog.getWindow().getDecorView();
            canvas.drawColor(0x66000000);
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        File file = new File("target/run", String.format("%02d-%s.png", step, activity.getClass().getSimpleName()));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
