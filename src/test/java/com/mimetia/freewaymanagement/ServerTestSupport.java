package com.mimetia.freewaymanagement;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.mimetia.freewaymanagement.activity.LoginActivity;
import com.mimetia.freewaymanagement.utils.ShareUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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
        server.stop();
    }

    /** Runs the main looper until the condition holds (HTTP answers are posted to it). */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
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
    public static void click(android.view.View view) {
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
}
