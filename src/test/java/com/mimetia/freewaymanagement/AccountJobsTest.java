/*
 * Robolectric tests that drive the account screens end to end against a local test server: they
 * type into views, click, wait for asynchronous answers, then check toasts, stored preferences,
 * started activities and the server's own user and upload records. Most tests start from the main
 * screen returned by openMainAsAdmin. The helpers at the end fill edit dialogs, feed a picture
 * through the picker, fill the password form, run the upgrade service to its end and read the rows
 * a list shows.
 */
package com.mimetia.freewaymanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mimetia.freewaymanagement.activity.AboutActivity;
import com.mimetia.freewaymanagement.activity.DirectoriesActivity;
import com.mimetia.freewaymanagement.activity.LoginActivity;
import com.mimetia.freewaymanagement.activity.MeInfoActivity;
import com.mimetia.freewaymanagement.activity.ServerSettingActivity;
import com.mimetia.freewaymanagement.activity.SettingsActivity;
import com.mimetia.freewaymanagement.activity.UpdataPswActivity;
import com.mimetia.freewaymanagement.config.Appconfig;
import com.mimetia.freewaymanagement.service.AppUpgradeService;
import com.mimetia.freewaymanagement.utils.ShareUtils;
import com.zhihu.matisse.PickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Jobs 2 and 4-8: server address, profile, password, settings, about, directory. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends ServerTestSupport {

    // ---- job 2: server address ----

    @Test
    public void serverAddressIsShownSavedAndUsedByLogin() {
        // setup() takes the activity through create, start and resume, so its views are ready to
        // use.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ServerSettingActivity setting = open(login, R.id.server_setting, ServerSettingActivity.class);
        EditText address = setting.findViewById(R.id.mEditText);
        // The address field starts filled with the address in use, which here is the test
        // server's.
        assertEquals(server.baseUrl(), address.getText().toString());

        // A trailing slash is added so the next checks show the text is stored exactly as typed.
        address.setText(server.baseUrl() + "/");
        click(setting.findViewById(R.id.btn_confirm));
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(server.baseUrl() + "/", ShareUtils.getSharePreStr(app, "serviceURL"));
        assertTrue(setting.isFinishing());

        // Saving starts the login screen; building it from that very intent makes the login below
        // go through the saved address.
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ((EditText) again.findViewById(R.id.user)).setText("lisi");
        ((EditText) again.findViewById(R.id.psw)).setText("123456");
        click(again.findViewById(R.id.login));
        // Login answers asynchronously, so the test polls until MainActivity has been started.
        waitUntil(() -> peekStarted(again, MainActivity.class) != null);
    }

    @Test
    public void serverAddressFallsBackToDefaultAndRefusesEmpty() {
        // With an empty stored address the screen falls back to Appconfig.SERVER_URL.
        ShareUtils.putSharePre(app, "serviceURL", "");
        ServerSettingActivity setting = Robolectric.buildActivity(ServerSettingActivity.class).setup().get();
        EditText address = setting.findViewById(R.id.mEditText);
        assertEquals(Appconfig.SERVER_URL, address.getText().toString());

        address.setText("");
        click(setting.findViewById(R.id.btn_confirm));
        assertEquals("请输入服务器地址！", ShadowToast.getTextOfLatestToast());
        // Refused input leaves the stored empty value as it was and the screen open.
        assertEquals("", ShareUtils.getSharePreStr(app, "serviceURL"));
        assertNull(shadowOf(setting).getNextStartedActivity());
        assertFalse(setting.isFinishing());
    }

    // ---- job 4: profile ----

    @Test
    public void profileEditAndAvatarReachServerThenLogout() throws Exception {
        MainActivity main = openMainAsAdmin();
        MeInfoActivity me = open(main, R.id.me, MeInfoActivity.class);
        assertEquals("张伟", text(me, R.id.name));
        assertEquals("13800000001", text(me, R.id.phone));
        assertEquals("admin", text(me, R.id.user));

        // The new phone number shows at once, before anything has been sent.
        editInDialog(me, R.id.phone, "13912345678");
        assertEquals("13912345678", text(me, R.id.phone));
        File png = writePicture("avatar.png", 0xFF2196F3);
        pickPicture(me, png);

        // Saving uploads the avatar first; the next test shows a failed upload keeps the profile
        // change from being sent.
        click(me.findViewById(R.id.title_right));
        waitForToast("修改成功!");
        assertEquals(1, server.uploads().size());
        String rel = server.uploads().keySet().iterator().next();
        // Equal byte counts show the whole file reached the server.
        assertEquals(png.length(), server.uploads().get(rel).length());
        JsonObject admin = server.users().get("admin");
        assertEquals("13912345678", admin.get("mobilePhone").getAsString());
        // The stored portrait path is the image base URL from preferences plus the relative path
        // the server kept the upload under.
        assertEquals(ShareUtils.getSharePreStr(app, "imgURL") + rel, admin.get("headPortraitPath").getAsString());

        // read back through /operator/getOperatorInfo: the home page hands the new profile on
        MainActivity main2 = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A new MainActivity loads the profile from the server; waiting for the name shows that
        // load has finished.
        waitUntil(() -> text(main2, R.id.name).contains("张伟"));
        MeInfoActivity me2 = open(main2, R.id.me, MeInfoActivity.class);
        assertEquals("13912345678", text(me2, R.id.phone));

        // On this screen btn_confirm logs out: islogin is cleared and the login screen is started.
        click(me2.findViewById(R.id.btn_confirm));
        assertFalse(ShareUtils.getSharePreBoolean(app, "islogin"));
        assertEquals("退出登录成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(me2).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileKeepsFieldOnEmptyEntryAndSavesNothingWhenUploadFails() throws Exception {
        MeInfoActivity me = open(openMainAsAdmin(), R.id.me, MeInfoActivity.class);
        // An empty entry is ignored, so the shown name stays the same.
        editInDialog(me, R.id.name, "");
        assertEquals("张伟", text(me, R.id.name));

        editInDialog(me, R.id.department, "调度中心");
        File png = writePicture("gone.png", 0xFF2196F3);
        pickPicture(me, png);
        // Deleting the file after picking it makes the upload fail when saving.
        assertTrue(png.delete());
        click(me.findViewById(R.id.title_right));
        waitForToast("头像上传失败！");
        assertTrue(server.uploads().isEmpty());
        // The department still holds the server's old value, so the changed entry was never sent.
        assertEquals("监控中心", server.users().get("admin").get("departmentCode").getAsString());
    }

    // ---- job 5: password ----

    @Test
    public void passwordChangeIsAcceptedStoredAndLogsIn() {
        UpdataPswActivity psw = open(settings(), R.id.updata_psw, UpdataPswActivity.class);
        changePassword(psw, "admin123", "newpass1", "newpass1");
        waitForToast("修改成功");
        // Success stores the new password on the phone as well as on the server, and a login with
        // it then works.
        assertEquals("newpass1", ShareUtils.getSharePreStr(app, "psw"));
        assertEquals("newpass1", server.users().get("admin").get("password").getAsString());
        assertNotNull(login("admin", "newpass1"));
    }

    @Test
    public void passwordChecksRefuseAndServerRefusalKeepsStoredPassword() {
        UpdataPswActivity psw = open(settings(), R.id.updata_psw, UpdataPswActivity.class);
        // A wrong current password, and then a repeat that differs, are each refused by the screen
        // before any request.
        changePassword(psw, "wrong", "a1", "a1");
        assertEquals("请输入正确密码!", ShadowToast.getTextOfLatestToast());
        changePassword(psw, "admin123", "a1", "a2");
        assertEquals("两次密码不一致，请重新输入！", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt reached the server.
        assertEquals("admin123", server.users().get("admin").get("password").getAsString());

        // both new entries empty pass the screen's checks; the server refuses and nothing is stored
        changePassword(psw, "admin123", "", "");
        waitForToast("新密码不能为空");
        // The server's refusal leaves the old password both in preferences and on the server.
        assertEquals("admin123", ShareUtils.getSharePreStr(app, "psw"));
        assertEquals("admin123", server.users().get("admin").get("password").getAsString());
    }

    // ---- job 6: settings ----

    @Test
    public void settingsTogglesStoreAtOnceAndRowsOpenTheirScreens() {
        // The toggles are preset to opposite states so that each tap has to flip its own value.
        ShareUtils.putSharePre(app, "shock", false);
        ShareUtils.putSharePre(app, "voice", true);
        SettingsActivity settings = settings();
        // Nothing flagged up_data in this test, so the update row is hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.upDataApp).getVisibility());
        settings.findViewById(R.id.shock).performClick();
        // A tap stores its value at once, with no save step.
        assertTrue(ShareUtils.getSharePreBoolean(app, "shock"));
        settings.findViewById(R.id.voice).performClick();
        assertFalse(ShareUtils.getSharePreBoolean(app, "voice"));

        // reopened, each toggle starts from the stored state: one tap turns it back
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        again.findViewById(R.id.shock).performClick();
        assertFalse(ShareUtils.getSharePreBoolean(app, "shock"));
        again.findViewById(R.id.voice).performClick();
        assertTrue(ShareUtils.getSharePreBoolean(app, "voice"));

        // Each row must start the named screen.
        open(again, R.id.Parameter_setting, ServerSettingActivity.class);
        open(again, R.id.updata_psw, UpdataPswActivity.class);
        open(again, R.id.about, AboutActivity.class);
    }

    // ---- job 7: about and update check ----

    @Test
    public void aboutShowsVersionAndUpdateCheckFlagsNewerVersion() {
        AboutActivity about = open(settings(), R.id.about, AboutActivity.class);
        assertEquals("版本：1.0.5", text(about, R.id.version));
        // up_data turning true means the test server reports a higher versionCode than the
        // installed app.
        runUpgradeCheck(about);
        assertTrue(ShareUtils.getSharePreBoolean(app, "up_data"));

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // A settings screen built after the check reads up_data and shows the update row.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.upDataApp).getVisibility());
    }

    // ---- job 8: directory ----

    @Test
    public void directoryListsUsersAndSearchNarrowsByRealName() {
        DirectoriesActivity dir = open(openMainAsAdmin(), R.id.directories, DirectoriesActivity.class);
        RecyclerView rv = dir.findViewById(R.id.rv);
        // The three users come from the server asynchronously, hence the wait.
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("张伟 13800000001|李四 13800000002|王五 13800000003", rows(rv));

        ((EditText) dir.findViewById(R.id.search_tv)).setText("李");
        // btn_s runs the search, and the list narrows to the one user whose real name contains 李.
        click(dir.findViewById(R.id.btn_s));
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("李四 13800000002", rows(rv));
    }

    // ---- helpers ----

    private SettingsActivity settings() {
        // Each call builds a new main screen, so every test that uses it starts from a fresh
        // MainActivity.
        return open(openMainAsAdmin(), R.id.setting, SettingsActivity.class);
    }

    private static void editInDialog(Activity activity, int id, String value) {
        click(activity.findViewById(id));
        // Takes the newest dialog, the one this click just opened; its custom view has to be an
        // EditText, otherwise the cast fails.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(value);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Taps the avatar, picks the file in the picker and hands the picker's result back. */
    private static void pickPicture(Activity activity, File file) {
        click(activity.findViewById(R.id.iv));
        Intent pick = null;
        // Drains every started intent and keeps the last one aimed at PickerActivity; intents
        // without a component are skipped by the null check.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (PickerActivity.class.getName().equals(i.getComponent() == null ? null : i.getComponent().getClassName())) {
                pick = i;
            }
        }
        assertNotNull("picker not started", pick);
        pickInPicker(activity, pick, file);
    }

    private static void changePassword(UpdataPswActivity activity, String old, String new1, String new2) {
        ((EditText) activity.findViewById(R.id.psw)).setText(old);
        ((EditText) activity.findViewById(R.id.new_psw)).setText(new1);
        ((EditText) activity.findViewById(R.id.new_psw2)).setText(new2);
        click(activity.findViewById(R.id.btn_confirm));
    }

    /** Runs the AppUpgradeService the activity started until it stops itself. */
    private static void runUpgradeCheck(Activity about) {
        Intent start;
        do {
            // Skips other services the activity started; if none was AppUpgradeService, start
            // becomes null and the next line throws.
            start = shadowOf(about).getNextStartedService();
        } while (!AppUpgradeService.class.getName().equals(start.getComponent().getClassName()));
        ServiceController<AppUpgradeService> service = Robolectric.buildService(AppUpgradeService.class, start)
                .create().startCommand(0, 1);
        // The version check is asynchronous; the service stopping itself shows that its request
        // has ended.
        waitUntil(() -> shadowOf(service.get()).isStoppedBySelf());
    }

    /** "realName phone" of each row shown, joined with "|". */
    private static String rows(RecyclerView rv) {
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create its row views;
        // without it getChildCount would be 0.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // Only rows that fit in the 1920-pixel height become children, so only those rows are
            // read.
            s.append(i > 0 ? "|" : "").append(((TextView) row.findViewById(R.id.item_name)).getText())
                    .append(' ').append(((TextView) row.findViewById(R.id.item_num)).getText());
        }
        return s.toString();
    }
}
