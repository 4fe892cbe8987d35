package com.mimetia.freewaymanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.mimetia.freewaymanagement.activity.LoginActivity;
import com.mimetia.freewaymanagement.utils.ShareUtils;
import com.zhihu.matisse.PickerActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StandInServer;

/** Starts the stand-in server on a free port and points the app's server setting at it. */
public abstract class ServerTestSupport {
    protected StandInServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer(0);
        server.start();
        app = RuntimeEnvironment.getApplication();
        ShareUtils.putSharePre(app, "serviceURL", server.baseUrl());
    }

    @After
    public void stopServer() {
        drainHttp(); // no answer of this test reaches the next one's main looper
        server.stop();
    }

    /** Runs the main looper until no HTTP call of the app is under way and every answer has been handled. */
    public static void drainHttp() {
        okhttp3.Dispatcher http = OkGo.getInstance().getOkHttpClient().dispatcher();
        do {
            waitUntil(() -> http.runningCallsCount() + http.queuedCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (http.runningCallsCount() + http.queuedCallsCount() > 0);
    }

    /** Scrolls a paged list to its end while every path of the server is "not found", so the next
     * page fails; then lets the server answer again and scrolls back up, a screen at a time, so the
     * last row is shown anew when the list is scrolled down again. */
    protected void failNextPage(RecyclerView list) {
        String url = ShareUtils.getSharePreStr(app, "serviceURL");
        ShareUtils.putSharePre(app, "serviceURL", url + "/gone");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        drainHttp();
        ShareUtils.putSharePre(app, "serviceURL", url);
        while (list.canScrollVertically(-1)) list.scrollBy(0, -list.getHeight());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper until the condition holds (HTTP answers are posted to it). */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Clicks after the main looper has run, so ButterKnife's debounce lets the click through. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitForToast(String text) {
        try {
            waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("no toast " + text + ", last: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Logs in through LoginActivity as a user would; returns the intent that opens MainActivity. */
    protected Intent login(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.user)).setText(user);
        ((EditText) login.findViewById(R.id.psw)).setText(password);
        click(login.findViewById(R.id.login));
        waitUntil(() -> peekStarted(login, MainActivity.class) != null);
        return shadowOf(login).getNextStartedActivity();
    }

    /** The next activity started by {@code from} if it is of the given class, else null. */
    public static Intent peekStarted(Activity from, Class<?> cls) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        return next != null && next.getComponent() != null
                && cls.getName().equals(next.getComponent().getClassName()) ? next : null;
    }

    /** Logs in as admin and opens MainActivity with the intent LoginActivity started, once the
     * picture address is stored and the home page shows the operator. */
    protected MainActivity openMainAsAdmin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login("admin", "admin123")).setup().get();
        waitUntil(() -> text(main, R.id.name).contains("张伟") && !ShareUtils.getSharePreStr(app, "imgURL").isEmpty());
        return main;
    }

    /** Clicks the view that opens cls and builds cls with the started Intent. */
    protected static <T extends Activity> T open(Activity from, int viewId, Class<T> cls) {
        click(from.findViewById(viewId));
        return started(from, cls);
    }

    /** Builds the activity {@code from} started last, which must be of class cls. */
    protected static <T extends Activity> T started(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row at this position of a list, once scrolled into view and laid out. */
    protected static View rowAt(RecyclerView list, int position) {
        waitUntil(() -> {
            list.scrollToPosition(position);
            return list.getLayoutManager().findViewByPosition(position) != null;
        });
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Taps a row of a list as a finger would, at its centre. */
    protected static void tapRow(RecyclerView list, int position) {
        View row = rowAt(list, position);
        tap(list, row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f);
    }

    /** A finger tap (down, up) at a point of a view. */
    protected static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every view of class cls in the tree under root, in tree order. */
    protected static <T extends View> List<T> views(View root, Class<T> cls) {
        List<T> found = new ArrayList<>();
        if (cls.isInstance(root)) found.add(cls.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(views(((ViewGroup) root).getChildAt(i), cls));
        }
        return found;
    }

    /** Writes a small one-colour PNG where the picker looks. */
    protected static File writePicture(String name, int color) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertTrue(dir.isDirectory() || dir.mkdirs());
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Picks the files in the picker that {@code pick} starts, confirms and hands its result to host. */
    protected static Intent pickInPicker(Activity host, Intent pick, File... files) {
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, pick).setup().get();
        View root = picker.getWindow().getDecorView();
        GridView grid = views(root, GridView.class).get(0);
        for (File file : files) {
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                if (file.equals(grid.getAdapter().getItem(i))) grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
            }
        }
        for (Button b : views(root, Button.class)) {
            if (b.getText().toString().startsWith("确定")) click(b);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent data = shadowOf(picker).getResultIntent();
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, data);
        return data;
    }
}
