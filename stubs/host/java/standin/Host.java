// The device and system side of the app's host under Robolectric, for the start command and the tests: it starts the
// stand-in server, launches the manifest's launcher activity (or one named), starts the activities and services that
// the app starts, runs the jobs that it schedules, and plays a user's actions: tap:<id name or text> (as a touch, on
// what shows, scrolled to first, a list's row that is not built yet too, a second after the last tap),
// type:<id>=<text> (into a field that shows), back (to the focused dialog first), wait[:seconds],
// swipe:<pager or list id> (the next page; a list on by a screen),
// open:<activity class>[,key=value...], scan:<code>, clip:<text>, push:<json>, gps:<lat>,<lng>, search:<field id>,
// refresh:<id>, serve:<endpoint>=<data file>. It starts activities with the intent's CLEAR_TOP and SINGLE_TOP as the
// system does, and shows, reads and draws the newest dialog on the current screen's window. It grants the app's
// permissions, answers a picture pick or a photo with a picture it writes, which the media store also holds, and reads
// back what the screen shows and saves it as PNG.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.JobSchedulerImpl;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.JobIntentService;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.module.zxing.widget.QRCodeView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

public class Host {

    private final Deque<Screen> screens = new ArrayDeque<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final Deque<Intent> jobs = new ArrayDeque<>();
    /** The intents that the app started for another app (the installer, the dialer, a browser), oldest first. */
    public final List<Intent> handedToSystem = new ArrayList<>();
    private int spoken;
    private StandInServer server;
    private final File picture;
    private int step;
    private int toasts;
    private boolean closed;
    /** The app's clock at the last tap: a person's taps come a second apart at the least. */
    private long lastTap = -1000;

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

    /**
     * Starts the stand-in server, grants the permissions that the manifest asks for, as the user would, and puts a
     * picture in the media store; then launch() or play("open:...") shows the first screen.
     */
    public Host() throws Exception {
        server = new StandInServer(new File("stubs/server/data"));
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        String[] permissions = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (permissions != null) shadowOf(app).grantPermissions(permissions);
        // the app's services, so that one bound before it is started gets its binder; one that needs settings that
        // come later (the chat's address) is created when the app starts it
        for (ServiceInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
            try {
                service(new Intent().setClassName(app, info.name));
            } catch (RuntimeException notYet) {
                // created when started
            }
        }
        // the system's job scheduler, which runs each job (with the work that it was given) once the app is idle
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService(Context.JOB_SCHEDULER_SERVICE, new JobSchedulerImpl(app, null) {
            @Override
            public int schedule(JobInfo job) {
                return enqueue(job, null);
            }

            @Override
            public int enqueue(JobInfo job, JobWorkItem work) {
                jobs.add(new Intent(work != null ? work.getIntent() : new Intent()).setComponent(job.getService()));
                return RESULT_SUCCESS;
            }
        });
        // the phone's storage has room (4 GB free), which a download checks before it starts
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2_000_000, 1_000_000, 1_000_000);
        picture = new File(app.getCacheDir(), "picture.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0x33, 0x99, 0xCC));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
                cursor.addRow(new Object[]{picture.getPath()});
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return "image/png";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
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

    /**
     * Starts the activity over the current screen, as the system does with the intent's flags: CLEAR_TOP finishes the
     * screens over one of that activity, and it too unless SINGLE_TOP (or the manifest's singleTop) hands it the intent.
     */
    private void open(Intent intent, int requestCode) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityInfo info = intent.resolveActivityInfo(RuntimeEnvironment.getApplication().getPackageManager(), 0);
        boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || info != null && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP;
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && screens.stream().anyMatch(s -> s.activity().getClass() == type);
        if (!screens.isEmpty()) screens.peek().controller.pause();
        if (clearTop) {
            boolean onTop = current().getClass() == type;
            while (current().getClass() != type) screens.pop().controller.stop().destroy();
            if (!singleTop) screens.pop().controller.stop().destroy();
            else if (!onTop) screens.peek().controller.restart();
        }
        if (singleTop && !screens.isEmpty() && current().getClass() == type) {
            screens.peek().controller.newIntent(intent).resume();
            return;
        }
        if (!screens.isEmpty()) screens.peek().controller.stop();
        screens.push(new Screen(Robolectric.buildActivity(type, intent).setup(), requestCode));
    }

    /** Plays the actions one after the other. */
    public Host play(String... actions) throws Exception {
        for (String action : actions) play(action);
        return this;
    }

    public void play(String action) throws Exception {
        if (action.equals("back")) {
            // the key goes to the window that has the focus: the newest dialog on the screen that takes focus, else the screen
            Dialog focused = null;
            for (Dialog dialog : dialogs()) {
                if (focused == null && (dialog.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) focused = dialog;
            }
            if (focused != null) {
                focused.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                focused.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else {
                current().onBackPressed();
            }
        } else if (action.startsWith("wait")) {
            settle(action.contains(":") ? (int) (Double.parseDouble(action.substring(5)) * 1000) : 3000);
            return;
        } else if (action.startsWith("tap:")) {
            long since = SystemClock.uptimeMillis() - lastTap;
            if (since < 1000) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000 - since));
            lastTap = SystemClock.uptimeMillis();
            View view = find(action.substring(4));
            if (view == null) view = scrollTo(action.substring(4));
            ViewPager pager = pager(view);
            if (view == null) {
                System.out.println("  no view " + action.substring(4));
            } else if (!reveal(view)) {
                System.out.println("  not on screen: " + action.substring(4));
            } else if (pager != null) {
                // a pager or banner: its current page
                for (int i = 0; i < pager.getChildCount(); i++) {
                    if (pager.getChildAt(i).getLeft() == pager.getScrollX()) pager.getChildAt(i).performClick();
                }
            } else if (view instanceof EditText) {
                // a text field takes the touch itself (its touch listener, the focus, then the click)
                touch(view, view.getWidth() / 2f, view.getHeight() / 2f, 0, 0);
            } else {
                // the touch goes to the clickable view under it, the view or a parent; a disabled one swallows it; a
                // row of a list or grid that is not clickable itself is the list's item click
                View row = view;
                while (!row.isClickable() && !row.isLongClickable() && row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
                    row = (View) row.getParent();
                }
                if (!row.isClickable() && !row.isLongClickable() && row.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) row.getParent();
                    int position = list.getPositionForView(row);
                    list.performItemClick(row, position, list.getItemIdAtPosition(position));
                } else if (row.isEnabled()) {
                    row.performClick();
                }
            }
        } else if (action.startsWith("swipe:")) {
            // a swipe to the next page of a pager or banner, or a list scrolled on by a screen
            View view = find(action.substring(6));
            ViewPager pager = pager(view);
            if (pager != null) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            } else if (view instanceof RecyclerView || view instanceof AbsListView) {
                swipe(view);
            } else {
                System.out.println("  no pager or list " + action.substring(6));
            }
        } else if (action.startsWith("type:")) {
            String[] idText = action.substring(5).split("=", 2);
            // a view that wraps its field (a password view) takes the text in that field
            View view = find(idText[0]);
            if (!(view instanceof EditText)) view = first(view, v -> v instanceof EditText, false);
            if (view == null) System.out.println("  no field " + idText[0]);
            else if (!reveal(view)) System.out.println("  not on screen: " + idText[0]);
            else ((EditText) view).setText(idText[1]);
        } else if (action.startsWith("search:")) {
            View view = find(action.substring(7));
            if (view instanceof TextView) ((TextView) view).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            else System.out.println("  no field " + action.substring(7));
        } else if (action.startsWith("refresh:")) {
            View view = find(action.substring(8));
            if (view instanceof RefreshLayout) ((RefreshLayout) view).autoRefresh();
            else System.out.println("  no refresh layout " + action.substring(8));
        } else if (action.startsWith("scan:")) {
            View view = first(current().getWindow().getDecorView(), v -> v instanceof QRCodeView, false);
            if (view != null) ((QRCodeView) view).scan(action.substring(5));
            else System.out.println("  no scanner");
        } else if (action.startsWith("clip:")) {
            // copied in another app: the app comes back to the front
            ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText("text", action.substring(5)));
            screens.peek().controller.pause().stop().restart().resume();
        } else if (action.startsWith("push:")) {
            // a notification from the push service, which the user then opens: the system makes the manifest's
            // receiver afresh for each broadcast
            Application app = RuntimeEnvironment.getApplication();
            for (String type : new String[]{"NOTIFICATION_RECEIVED", "NOTIFICATION_OPENED"}) {
                Intent intent = new Intent("cn.jpush.android.intent." + type).setPackage(app.getPackageName())
                        .putExtra("cn.jpush.android.EXTRA", action.substring(5));
                for (ResolveInfo receiver : app.getPackageManager().queryBroadcastReceivers(intent, 0)) {
                    ((BroadcastReceiver) Class.forName(receiver.activityInfo.name).getConstructor().newInstance()).onReceive(app, intent);
                }
                settle(500, true);
            }
        } else if (action.startsWith("gps:")) {
            String[] latLng = action.substring(4).split(",");
            GpsDevice.fix(RuntimeEnvironment.getApplication(), Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1]));
        } else if (action.startsWith("serve:")) {
            String[] endpointFile = action.substring(6).split("=", 2);
            server.answer(endpointFile[0], new String(Files.readAllBytes(new File("stubs/server/data", endpointFile[1]).toPath()),
                    StandardCharsets.UTF_8));
            return;
        } else if (action.startsWith("open:")) {
            // key=value, key=int:5, key=["a","b"] (a list of strings), key=<class>:{json} or [json...] (an object or a
            // list of that class, as the screen reads it)
            String[] parts = action.substring(5).split(",(?=[\\w.]+=)");
            Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), parts[0]);
            for (int i = 1; i < parts.length; i++) {
                String[] kv = parts[i].split("=", 2);
                String[] typeJson = kv[1].split(":(?=[{\\[])", 2);
                String json = typeJson[typeJson.length - 1];
                if (kv[1].startsWith("int:")) {
                    intent.putExtra(kv[0], Integer.parseInt(kv[1].substring(4)));
                } else if (typeJson.length == 2 || json.startsWith("[")) {
                    Class<?> type = typeJson.length == 2 ? Class.forName(typeJson[0]) : String.class;
                    intent.putExtra(kv[0], (Serializable) new Gson().fromJson(json,
                            json.startsWith("[") ? TypeToken.getParameterized(ArrayList.class, type).getType() : type));
                } else {
                    intent.putExtra(kv[0], kv[1]);
                }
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
            for (View root : roots()) frame(root);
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
                service(service).withIntent(service).startCommand(0, services.size());
                changed = true;
            }
            Intent job = jobs.poll();
            if (job != null) {
                // a job of a JobIntentService: the service does its work, then ends
                ServiceController<? extends Service> running = Robolectric.buildService(Class.forName(job.getComponent().getClassName())
                        .asSubclass(Service.class), job).create();
                Method work = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
                work.setAccessible(true);
                work.invoke(running.get(), job);
                running.destroy();
                changed = true;
            }
            if (started != null) {
                if (started.intent.getComponent() != null) {
                    open(started.intent, started.requestCode);
                } else if (MediaStore.ACTION_IMAGE_CAPTURE.equals(started.intent.getAction())) {
                    shadowOf(current()).receiveResult(started.intent, Activity.RESULT_OK,
                            new Intent().putExtra("data", BitmapFactory.decodeFile(picture.getPath())));
                } else if (Intent.ACTION_PICK.equals(started.intent.getAction())
                        && MediaStore.Images.Media.EXTERNAL_CONTENT_URI.equals(started.intent.getData())) {
                    shadowOf(current()).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
                } else {
                    System.out.println("  the system would handle " + started.intent);
                    handedToSystem.add(started.intent);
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

    /** Moves the scrolling animations on (a drawer that slides open, a list that scrolls), as the display's next frame does. */
    private static void frame(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) frame(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The system creates a service once, when it is first started or bound, and hands its binder to those who bind it. */
    private ServiceController<? extends Service> service(Intent service) throws Exception {
        ServiceController<? extends Service> running = services.get(service.getComponent().getClassName());
        if (running == null) {
            running = Robolectric.buildService(Class.forName(service.getComponent().getClassName())
                    .asSubclass(Service.class), service).create();
            services.put(service.getComponent().getClassName(), running);
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent().setComponent(service.getComponent()), service.getComponent(), running.get().onBind(service));
        }
        return running;
    }

    /**
     * The view of that id, or else the text view of that text: the one on the screen where they repeat, else one that
     * shows, else (an id) a hidden one.
     */
    public View find(String name) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        Predicate<View> text = v -> v instanceof TextView && name.equals(((TextView) v).getText().toString());
        for (View root : roots()) {
            View view = id != 0 ? first(root, v -> v.getId() == id, true) : null;
            if (view == null && id != 0) view = first(root, v -> v.getId() == id, false);
            if (view == null && id != 0) view = root.findViewById(id);
            if (view == null) view = first(root, text, true);
            if (view == null) view = first(root, text, false);
            if (view != null) return view;
        }
        return null;
    }

    /**
     * Scrolls the scrolling parents of the view (scroll views, lists) to it, as a user would; whether it then lies on
     * the screen, shown and of some size.
     */
    private static boolean reveal(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return false;
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        return view.getGlobalVisibleRect(new Rect());
    }

    /**
     * A row that its list has not built yet: the lists that show, in the top window first, are scrolled on screen by
     * screen, as a finger does, until the row of that id or text is built or the list ends; the row or null.
     */
    private View scrollTo(String name) throws Exception {
        for (View root : roots()) {
            List<View> lists = new ArrayList<>();
            lists(root, lists);
            for (View list : lists) {
                for (int i = 0; i < 30 && (list.canScrollVertically(1) || list.canScrollHorizontally(1)); i++) {
                    swipe(list);
                    settle(300, true);
                    if (find(name) != null) return find(name);
                }
            }
        }
        return null;
    }

    /** The lists (RecyclerView, ListView, GridView) that lie on the screen in the view, itself or inside it. */
    private static void lists(View view, List<View> out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof RecyclerView || view instanceof AbsListView) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The pager itself, or the one inside a banner (its first child); else null. */
    private static ViewPager pager(View view) {
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildAt(0) instanceof ViewPager) return (ViewPager) ((ViewGroup) view).getChildAt(0);
        return view instanceof ViewPager ? (ViewPager) view : null;
    }

    /**
     * A finger drawn over the list from the far edge of what shows of it by that height (that width, where it scrolls
     * sideways) and the slop: the list moves on by a screen.
     */
    private static void swipe(View list) {
        float slop = ViewConfiguration.get(list.getContext()).getScaledTouchSlop();
        Rect shown = new Rect();
        list.getLocalVisibleRect(shown);
        if (!list.canScrollVertically(1) && list.canScrollHorizontally(1)) {
            touch(list, shown.right - 1, shown.exactCenterY(), -shown.width() - slop, 0);
        } else {
            touch(list, shown.exactCenterX(), shown.bottom - 1, 0, -shown.height() - slop);
        }
    }

    /**
     * A finger put on the view at (x, y) of it, drawn by (dx, dy) in ten moves and held still before it lifts, so that
     * it does not fling; the view's window takes the touch, as the screen hands it on.
     */
    private static void touch(View view, float x, float y, float dx, float dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        x += at[0];
        y += at[1];
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10 && (dx != 0 || dy != 0); i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + 16 * i, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        long up = dx != 0 || dy != 0 ? down + 500 : down + 50;
        if (dx != 0 || dy != 0) window.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts that the TTS engine was asked to say since the last call. */
    public List<String> spoken() {
        List<ShadowLog.LogItem> said = ShadowLog.getLogsForTag("SpeechSynthesizer");
        List<String> texts = new ArrayList<>();
        for (ShadowLog.LogItem item : said.subList(Math.min(spoken, said.size()), said.size())) {
            if (item.msg.startsWith("speak: ")) texts.add(item.msg.substring(7));
        }
        spoken = said.size();
        return texts;
    }

    /** The windows over the screen, the top one first: a popup window, the dialogs, the activity. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (popup() != null) roots.add(popup());
        for (Dialog dialog : dialogs()) roots.add(dialog.getWindow().getDecorView());
        roots.add(current().getWindow().getDecorView());
        return roots;
    }

    /**
     * The dialogs that show on the current screen's window, the newest shown first; one made without a screen (on the
     * application) shows over every screen.
     */
    private List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        List<Dialog> all = ShadowDialog.getShownDialogs();
        for (int i = all.size() - 1; i >= 0; i--) {
            Context owner = all.get(i).getContext();
            while (!(owner instanceof Activity) && owner instanceof ContextWrapper) owner = ((ContextWrapper) owner).getBaseContext();
            if (all.get(i).isShowing() && !shown.contains(all.get(i)) && (owner == current() || !(owner instanceof Activity))) {
                shown.add(all.get(i));
            }
        }
        return shown;
    }

    /** The first shown view, itself or inside it, that matches; onScreen: that lies on the screen. */
    private static View first(View view, Predicate<View> match, boolean onScreen) {
        if (view == null || !view.isShown() || onScreen && !view.getGlobalVisibleRect(new Rect())) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = first(group.getChildAt(i), match, onScreen);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void texts(View view, List<String> out) {
        texts(view, out, true, false);
    }

    private static void texts(View view, List<String> out, boolean shownOnly, boolean onScreen) {
        if (shownOnly && !view.isShown() || onScreen && !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) out.add(text.replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out, shownOnly, onScreen);
        }
    }

    /** The texts that the current screen shows. */
    public List<String> texts() {
        List<String> shown = new ArrayList<>();
        texts(current().getWindow().getDecorView(), shown);
        return shown;
    }

    /** The texts that lie on the screen, none that a list, a pager or the screen's edge cuts off. */
    public List<String> textsOnScreen() {
        List<String> shown = new ArrayList<>();
        texts(current().getWindow().getDecorView(), shown, true, true);
        return shown;
    }

    /** The popup window that shows over the current screen or one of its dialogs, or null. */
    private View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) return null;
        View window = popup.getContentView().getRootView();
        Object token = ((WindowManager.LayoutParams) window.getLayoutParams()).token;
        for (Dialog dialog : dialogs()) {
            if (token == dialog.getWindow().getDecorView().getWindowToken()) return window;
        }
        return token == current().getWindow().getDecorView().getWindowToken() ? window : null;
    }

    /** The popup window or else the newest dialog that shows on the current screen, or null. */
    private View top() {
        List<Dialog> dialogs = dialogs();
        return popup() != null ? popup() : dialogs.isEmpty() ? null : dialogs.get(0).getWindow().getDecorView();
    }

    /** The texts of the popup window or the dialog that shows, or null. */
    public List<String> dialog() {
        if (top() == null) return null;
        List<String> shown = new ArrayList<>();
        texts(top(), shown);
        return shown;
    }

    /** The text of the latest toast shown since the last call, or null. */
    public String toast() {
        List<String> shown = toasts();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /** The texts of every toast shown since the last call. */
    public List<String> toasts() {
        List<Toast> all = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        List<String> shown = new ArrayList<>();
        for (Toast toast : all.subList(Math.min(toasts, all.size()), all.size())) shown.add(toastText(toast));
        toasts = all.size();
        return shown;
    }

    /** Draws the current screen, and the dialog or popup window over it, to target/run/NN-Activity.png. */
    public File screenshot() throws Exception {
        step++;
        return screenshot(current(), top());
    }

    /** A toast's text, also when the app shows it in a view of its own. */
    private static String toastText(Toast toast) {
        String text = ReflectionHelpers.getField(Shadow.extract(toast), "text");
        if (text != null) return text;
        View view = toast.getView();
        List<String> shown = new ArrayList<>();
        if (view != null) texts(view, shown, false, false);
        return String.join(" ", shown);
    }

    private File screenshot(Activity activity, View top) throws Exception {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() <= 0 || root.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (top != null) {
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
