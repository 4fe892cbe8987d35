/*
 * Checks the launch screen. Building InItActivity stores the boolean settings first=true,
 * voice=true and shock=false. Once Appconfig.TIME has passed on the main looper, it starts
 * LoginActivity and finishes itself. The second test shows that building the launcher again keeps
 * values changed after the first launch. Both tests move Robolectric's main looper clock by hand.
 */
package com.mimetia.freewaymanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.mimetia.freewaymanagement.activity.InItActivity;
import com.mimetia.freewaymanagement.activity.LoginActivity;
import com.mimetia.freewaymanagement.config.Appconfig;
import com.mimetia.freewaymanagement.utils.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Job 1: the launcher stores the first-run defaults and opens login after Appconfig.TIME. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStoresDefaultsThenOpensLogin() {
        InItActivity init = Robolectric.buildActivity(InItActivity.class).setup().get();
        assertTrue(ShareUtils.getSharePreBoolean(init, "first"));
        assertTrue(ShareUtils.getSharePreBoolean(init, "voice"));
        assertFalse(ShareUtils.getSharePreBoolean(init, "shock"));

        // After half the delay nothing may be started yet, so the login screen is not opened at
        // once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Appconfig.TIME / 2));
        assertNull(shadowOf(init).getNextStartedActivity());
        // With both idles the clock has moved 1.5 × TIME in all, past the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Appconfig.TIME));
        Intent next = shadowOf(init).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(init.isFinishing());

        // Building LoginActivity from the started intent shows that the next screen inflates its
        // own layout.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertNotNull(login.findViewById(R.id.login));
        assertNotNull(login.findViewById(R.id.tv_title));
    }

    @Test
    public void firstRunDefaultsAreNotResetLater() {
        InItActivity init = Robolectric.buildActivity(InItActivity.class).setup().get();
        ShareUtils.putSharePre(init, "voice", false);
        ShareUtils.putSharePre(init, "shock", true);
        // This launch reads the same preferences; if it wrote the defaults again, voice would be
        // true once more.
        Robolectric.buildActivity(InItActivity.class).setup();
        assertFalse(ShareUtils.getSharePreBoolean(init, "voice"));
        assertTrue(ShareUtils.getSharePreBoolean(init, "shock"));
    }
}
