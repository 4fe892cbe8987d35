/*
 * Checks the login screen against the local test server: a good login starts the main screen and
 * stores the session flag and three server addresses, empty or wrong input is refused by toast,
 * back must be pressed twice to leave, and the last credentials are filled in again.
 */
package com.mimetia.freewaymanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import com.mimetia.freewaymanagement.activity.LoginActivity;
import com.mimetia.freewaymanagement.utils.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 3: logging in against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTestSupport {

    @Test
    public void goodPasswordOpensMainAndStoresAddresses() {
        // login() from the shared support returns the intent the login screen started.
        Intent main = login("admin", "admin123");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(ShareUtils.getSharePreBoolean(app, "islogin"));
        // imgURL is stored asynchronously after login, so it is polled before the three address
        // prefixes are compared.
        waitUntil(() -> !ShareUtils.getSharePreStr(app, "imgURL").isEmpty());
        assertTrue(ShareUtils.getSharePreStr(app, "videoRegister").startsWith(server.baseUrl()));
        assertTrue(ShareUtils.getSharePreStr(app, "videourl").startsWith(server.baseUrl()));
        assertTrue(ShareUtils.getSharePreStr(app, "imgURL").startsWith(server.baseUrl()));
    }

    @Test
    public void wrongPasswordAndEmptyFieldsAreRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.user)).setText("admin");
        ((EditText) login.findViewById(R.id.psw)).setText("");
        // An empty password is refused with a toast read at once.
        click(login.findViewById(R.id.login));
        assertEquals("请输入账号密码！", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.psw)).setText("wrong");
        click(login.findViewById(R.id.login));
        // The wrong password needs the server's answer, so its toast is awaited rather than read
        // at once.
        waitForToast("账号或密码错误！");
        assertFalse(ShareUtils.getSharePreBoolean(app, "islogin"));
        // No screen may have been started.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The first back press only warns and keeps the screen; the second, sent right after,
        // finishes it.
        login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(login.isFinishing());
    }

    @Test
    public void rememberedUserIsFilledInNextTime() {
        login("admin", "admin123");
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Both the user name and the password are filled in from the last login.
        assertEquals("admin", ((EditText) again.findViewById(R.id.user)).getText().toString());
        assertEquals("admin123", ((EditText) again.findViewById(R.id.psw)).getText().toString());
    }
}
