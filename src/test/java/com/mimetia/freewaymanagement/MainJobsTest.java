/*
 * Drives the main screen and the screens it opens under Robolectric, against the inherited server
 * object, whose events, orders, client id and websocket count the tests both seed and inspect.
 * Each test logs in as admin through inherited helpers, clicks views, then polls with waitUntil
 * until HTTP or websocket answers have reached the UI. Two private helpers act from outside the
 * app: asOperator logs in as another account over HttpURLConnection and calls an endpoint with
 * that session cookie, and deviceMessage posts alert JSON that the server relays to every open
 * websocket. Looper time is advanced explicitly wherever a test depends on a periodic refresh.
 */
package com.mimetia.freewaymanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.gson.JsonObject;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.mimetia.freewaymanagement.activity.ChargeEventActivity;
import com.mimetia.freewaymanagement.activity.ConstructionActivity;
import com.mimetia.freewaymanagement.activity.DirectoriesActivity;
import com.mimetia.freewaymanagement.activity.DispatchActivity;
import com.mimetia.freewaymanagement.activity.HistoryActivity;
import com.mimetia.freewaymanagement.activity.MeInfoActivity;
import com.mimetia.freewaymanagement.activity.SettingsActivity;
import com.mimetia.freewaymanagement.activity.TodayStatisticsActivity;
import com.mimetia.freewaymanagement.activity.TrafficActivity;
import com.mimetia.freewaymanagement.activity.UPloadDispatchActivity;
import com.mimetia.freewaymanagement.activity.UploadTrafficEventActivity;
import com.mimetia.freewaymanagement.dialog.MyPopwindow;
import com.mimetia.freewaymanagement.service.DemoIntentService;
import com.mimetia.freewaymanagement.utils.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 9-12, 20, 21: main screen, home page, live messages, push, dispatch orders, statistics. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest extends ServerTestSupport {

    /**
     * Casts whatever view has this id inside the row to TextView, so a wrong id gives a
     * ClassCastException or NullPointerException rather than a failed assertion.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Calls the stand-in server as another operator from their own phone (GET, query params). */
    private String asOperator(String user, String path, String... params) throws IOException {
        // The login travels as a GET with every credential in the query; the request is only sent
        // when getHeaderField is called below.
        HttpURLConnection login = (HttpURLConnection) new URL(server.baseUrl() + "/login?username=" + user
                + "&password=123456&flag1=1").openConnection();
        // Keeps only the name=value pair before the first ';' and drops attributes such as Path;
        // if the login set no cookie, getHeaderField returns null and this line throws.
        String cookie = login.getHeaderField("Set-Cookie").split(";")[0];
        // The path gets a '?' and each pair ends with '&', so ("title","a","content","b") gives
        // path?title=a&content=b& with a trailing '&' left in.
        StringBuilder q = new StringBuilder(path).append('?');
        // Varargs are read as name/value pairs; an odd count throws ArrayIndexOutOfBoundsException
        // on params[i + 1].
        for (int i = 0; i < params.length; i += 2) {
            // Only the values are URL-encoded with UTF-8, which matters for the Chinese values;
            // the names are appended as given.
            q.append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8")).append('&');
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + q).openConnection();
        c.setRequestProperty("Cookie", cookie);
        // getInputStream throws IOException on an error status, so a refused call fails the test
        // instead of returning an error body.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A roadside device posts a message to the stand-in, which passes it to every websocket. */
    private void deviceMessage(String json) throws IOException {
        // Posts to the server's device endpoint rather than through the app, the way a roadside
        // device would.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/device/message").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code blocks until the server has answered, so the relay has been
        // sent before the caller starts polling the strip.
        assertEquals(200, c.getResponseCode());
    }

    /**
     * Builds one alert object whose variantValue is itself a JSON string holding an alerts array
     * with a single time, hence the doubled escaping; arguments are pasted in raw, so a quote
     * inside one would break the JSON.
     */
    private static String alert(String device, String name, String message, String time) {
        return "{\"deviceCode\":\"" + device + "\",\"videoSourceName\":\"" + name + "\",\"variantMessage\":\"" + message
                + "\",\"variantValue\":\"{\\\"alerts\\\":[{\\\"time\\\":\\\"" + time + "\\\"}]}\"}";
    }

    // ---- job 9: main screen ----

    @Test
    public void mainPagesSwitchAndAddButtonOpensTheFourForms() {
        // The home page is the first page shown after opening.
        MainActivity main = openMainAsAdmin();
        FragmentManager fm = main.getSupportFragmentManager();
        assertTrue(fm.findFragmentByTag("HomeFragment").isVisible());
        // tabs and tags are paired by index; the home tab comes last so the loop ends back on
        // home.
        int[] tabs = {R.id.tab_map, R.id.tab_video, R.id.tab_board, R.id.tab_home};
        String[] tags = {"MapFragment", "VideoFragment", "InformationBoardFragment", "HomeFragment"};
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(tabs[i]));
            // Only pages whose tabs have been clicked so far are checked, and of those only the
            // page for tab i may be visible.
            for (int j = 0; j <= i; j++) {
                Fragment page = fm.findFragmentByTag(tags[j]);
                assertEquals(tags[j], i == j, page.isVisible());
            }
            // while another page (the boards) shows, the home page stays added under its name
            assertEquals(i < 3, fm.findFragmentByTag("HomeFragment").isHidden());
        }

        // Indexed by code - 1: codes 1 to 3 must open the upload form with that code in its "tag"
        // extra, and code 4 the dispatch form.
        int[] options = {R.id.home_traffic, R.id.home_construction, R.id.home_charge, R.id.home_other};
        for (int code = 1; code <= 4; code++) {
            // Picking an option closes the dialog, so it is opened again on each pass.
            click(main.findViewById(R.id.main_add));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            click(dialog.findViewById(options[code - 1]));
            assertFalse(dialog.isShowing());
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own tap.
            Intent next = shadowOf(main).getNextStartedActivity();
            if (code < 4) {
                assertEquals(UploadTrafficEventActivity.class.getName(), next.getComponent().getClassName());
                // The default of 0 makes an absent extra fail instead of matching.
                assertEquals(code, next.getIntExtra("tag", 0));
            } else {
                assertEquals(UPloadDispatchActivity.class.getName(), next.getComponent().getClassName());
            }
        }

        // the top popup offers the same four codes
        List<Integer> codes = new ArrayList<>();
        // The popup is built directly with codes::add as its callback; its constructor is expected
        // to show it, which the next assertions check.
        new MyPopwindow(main, main.findViewById(R.id.main_bottom), codes::add);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        for (int option : options) {
            click(popup.getContentView().findViewById(option));
        }
        // Tapping the four options in the same order as the dialog must report codes 1, 2, 3, 4 in
        // that order.
        assertEquals(Arrays.asList(1, 2, 3, 4), codes);
    }

    // ---- job 10: home page ----

    @Test
    public void homeShowsOperatorSendsClientIdAndRefreshesFinishedEvents() {
        MainActivity main = openMainAsAdmin();
        // The label is matched exactly, including the run of spaces between role and name.
        assertEquals("监控员          张伟", ((TextView) main.findViewById(R.id.name)).getText().toString());
        // The app reports its push client id to the server asynchronously after start, so the test
        // waits before comparing.
        waitUntil(() -> server.lastClientId() != null);
        assertEquals(PushManager.getInstance().getClientid(app), server.lastClientId());

        ViewFlipper strip = main.findViewById(R.id.mViewFlipper);
        // The seed holds three unfinished events, so the strip starts with three rows.
        waitUntil(() -> strip.getChildCount() == 3);
        assertEquals("货车抛锚 位置：k33+100-k33+200  货车故障停于应急车道", text(strip.getChildAt(0), R.id.msg));
        assertEquals("2026-12-10 15:20", text(strip.getChildAt(0), R.id.date));

        // events finished meanwhile (no message about them) show after 10 s, or at once on a tap
        server.events().get(0).addProperty("eventDealStatus", "已完成");
        // Advancing the main looper's clock by 10 s lets the periodic refresh fire; the strip then
        // grows from three rows to four.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitUntil(() -> strip.getChildCount() == 4);
        server.events().get(2).addProperty("eventDealStatus", "已完成");
        // A tap on a row asks for a refresh at once, shown by the toast, and the second finished
        // event brings the strip to five rows.
        click(strip.getChildAt(0));
        assertEquals("刷新数据！", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> strip.getChildCount() == 5);
    }

    @Test
    public void everyHomeCardOpensItsScreen() {
        MainActivity main = openMainAsAdmin();
        // cards and screens are paired by index; both the settings card and the title's right
        // button must open SettingsActivity.
        int[] cards = {R.id.traffic_incident, R.id.planning_stage, R.id.charge_event, R.id.other_events,
                R.id.Statistics, R.id.History, R.id.setting, R.id.title_right, R.id.directories, R.id.me};
        Class<?>[] screens = {TrafficActivity.class, ConstructionActivity.class, ChargeEventActivity.class,
                DispatchActivity.class, TodayStatisticsActivity.class, HistoryActivity.class, SettingsActivity.class,
                SettingsActivity.class, DirectoriesActivity.class, MeInfoActivity.class};
        for (int i = 0; i < cards.length; i++) {
            click(main.findViewById(cards[i]));
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    // ---- job 11: live messages ----

    @Test
    public void deviceAlertsFillTheStripAndANewEventReloadsIt() throws Exception {
        MainActivity main = openMainAsAdmin();
        ViewFlipper strip = main.findViewById(R.id.mViewFlipper);
        // Waiting for exactly one websocket ensures the relayed alert will reach this activity and
        // not arrive before it connects.
        waitUntil(() -> strip.getChildCount() == 3 && server.webSocketCount() == 1);

        // Alerts come under key "a"; the first one replaces the three event rows with a single
        // alert row.
        deviceMessage("{\"a\":[" + alert("SXJ-001", "K5+200 临城枢纽", "行人闯入", "2026-12-17 09:30:00") + "]}");
        waitUntil(() -> strip.getChildCount() == 1);
        // The row joins the source name and the message with a full-width colon, and the date row
        // shows the alert's time unchanged.
        assertEquals("K5+200 临城枢纽：行人闯入", text(strip.getChildAt(0), R.id.msg));
        assertEquals("2026-12-17 09:30:00", text(strip.getChildAt(0), R.id.date));

        // one entry per device: a newer alert of SXJ-001 replaces the older one
        deviceMessage("{\"a\":[" + alert("SXJ-003", "K27+100 内丘互通", "车辆逆行", "2026-12-17 09:31:00") + ","
                + alert("SXJ-001", "K5+200 临城枢纽", "抛洒物", "2026-12-17 09:32:00") + "]}");
        // Two devices give two rows: the newer alert of SXJ-001 took over its row, with SXJ-003
        // shown at position 0.
        waitUntil(() -> strip.getChildCount() == 2);
        assertEquals("K27+100 内丘互通：车辆逆行", text(strip.getChildAt(0), R.id.msg));
        assertEquals("K5+200 临城枢纽：抛洒物", text(strip.getChildAt(1), R.id.msg));
        assertEquals("2026-12-17 09:32:00", text(strip.getChildAt(1), R.id.date));

        // another operator reports an event: the server sends c and the strip shows events again
        asOperator("lisi", "/statistics/informationReportAddForApp", "informationReportName", "落石",
                "statisticsType", "交通事件", "occurrenceTime", "2026-12-17 09:40");
        // After the report the strip goes back to the three event rows, the first one again being
        // the seeded breakdown.
        waitUntil(() -> strip.getChildCount() == 3);
        assertTrue(text(strip.getChildAt(0), R.id.msg).startsWith("货车抛锚"));
    }

    // ---- job 12: push notification ----

    @Test
    public void pushedMessageNotifiesWithSoundAndVibrationAsSet() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Run once with sound and vibration on and once with both off.
        boolean[] settings = {true, false};
        for (int i = 0; i < settings.length; i++) {
            // Both preferences are set before the service is built, so the notification it posts
            // uses them.
            ShareUtils.putSharePre(app, "voice", settings[i]);
            ShareUtils.putSharePre(app, "shock", settings[i]);
            // The index makes the two notification texts differ.
            String text = "K12+300 两车追尾 " + i;
            // The intent carries the push action and the payload as UTF-8 bytes, the form the
            // service reads in onHandleIntent.
            Intent push = new Intent(app, DemoIntentService.class).setAction(GTIntentService.ACTION_MESSAGE_DATA)
                    .putExtra(GTIntentService.EXTRA_PAYLOAD, text.getBytes(StandardCharsets.UTF_8));
            DemoIntentService service = Robolectric.buildIntentService(DemoIntentService.class, push).create().get();
            // onHandleIntent is called directly, so the notification is posted before the next
            // line runs and no worker thread is involved.
            service.onHandleIntent(push);

            List<Notification> all = shadowOf(nm).getAllNotifications();
            // Notifications add up over the loop: one after the first pass, two after the second.
            assertEquals(i + 1, all.size());
            Notification n = all.get(all.size() - 1);
            assertEquals(text, n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            // The channel is looked up from the notification's own channel id, since sound and
            // vibration are checked on the channel.
            NotificationChannel channel = nm.getNotificationChannel(n.getChannelId());
            // from Android 8 on, the notification's channel decides its sound and vibration
            assertEquals(settings[i], channel.getSound() != null);
            assertEquals(settings[i], channel.shouldVibrate());
        }
    }

    // ---- job 20: dispatch orders ----

    @Test
    public void dispatchListsOrdersPagedAndASentOrderIsListed() throws Exception {
        // Eleven orders are sent to admin from another account before the app opens, so they
        // already exist when the list loads.
        for (int i = 1; i <= 11; i++) {
            asOperator("lisi", "/systemSetting/sendSchedulingOrder", "title", "巡查" + i, "content", "内容" + i,
                    "toUserName", "admin");
        }
        MainActivity main = openMainAsAdmin();
        DispatchActivity dispatch = open(main, R.id.other_events, DispatchActivity.class);
        RecyclerView rv = dispatch.findViewById(R.id.rv);
        // The first page holds 10 rows, newest first, so the last order sent is at the top.
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        assertEquals("巡查11", text(rowAt(rv, 0), R.id.item_title));
        failNextPage(rv); // the failed page is asked for again
        // Scrolling to the last row on every poll asks for the next page; 12 rows means the 11
        // sent orders plus one seeded order, which is the oldest and lies last.
        waitUntil(() -> {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            return rv.getAdapter().getItemCount() == 12;
        });
        assertEquals("加强巡查", text(rowAt(rv, 11), R.id.item_title));

        // The form is started for a result, and the test builds it itself from that intent.
        click(dispatch.findViewById(R.id.title_right));
        Intent form = shadowOf(dispatch).getNextStartedActivityForResult().intent;
        UPloadDispatchActivity upload = Robolectric.buildActivity(UPloadDispatchActivity.class, form).setup().get();
        ((EditText) upload.findViewById(R.id.et_name)).setText("封闭车道");
        ((EditText) upload.findViewById(R.id.et_content)).setText("K33处封闭第二车道");
        // The recipient list loads asynchronously, so the field is tapped again on each poll until
        // a BottomSheetDialog shows.
        waitUntil(() -> {
            upload.findViewById(R.id.tv_name).performClick();
            return ShadowDialog.getLatestDialog() instanceof BottomSheetDialog;
        });
        // The people list is the first RecyclerView found in the sheet's window.
        RecyclerView people = views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class).get(0);
        assertEquals(3, people.getAdapter().getItemCount());
        // The third person's display name goes to the form, and the order must carry that person's
        // login name, with the logged-in admin as sender.
        tapRow(people, 2);
        assertEquals("王五", ((TextView) upload.findViewById(R.id.tv_name)).getText().toString());
        click(upload.findViewById(R.id.btn_confirm));
        waitForToast("发送成功！");
        assertTrue(upload.isFinishing());
        JsonObject sent = server.orders().get(server.orders().size() - 1);
        assertEquals("封闭车道", sent.get("title").getAsString());
        assertEquals("K33处封闭第二车道", sent.get("content").getAsString());
        assertEquals("wangwu", sent.get("toUserName").getAsString());
        assertEquals("admin", sent.get("fromUserName").getAsString());

        // Even a cancelled result makes the list reload from page 0, so every order appears once
        // and the new one is at position 0.
        shadowOf(dispatch).receiveResult(form, Activity.RESULT_CANCELED, null);
        // the list starts again from page 0: all 13 orders once each, the new one first
        waitUntil(() -> {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            return rv.getAdapter().getItemCount() == 13;
        });
        assertEquals("封闭车道", text(rowAt(rv, 0), R.id.item_title));
    }

    @Test
    public void dispatchFormRefusesMissingTextOrRecipient() {
        login("admin", "admin123");
        // Built without an intent, only after the login, so no main screen is involved.
        UPloadDispatchActivity upload = Robolectric.buildActivity(UPloadDispatchActivity.class).setup().get();
        EditText title = upload.findViewById(R.id.et_name), content = upload.findViewById(R.id.et_content);
        View send = upload.findViewById(R.id.btn_confirm);
        // With both fields empty, the text check fires before the recipient check.
        click(send);
        assertEquals("请填写完整指令名称和内容！", ShadowToast.getTextOfLatestToast());
        title.setText("封闭车道");
        content.setText("K33处封闭第二车道");
        click(send);
        assertEquals("请选择指令接收人！", ShadowToast.getTextOfLatestToast());
        assertFalse(upload.isFinishing());
        // The server still holds only its one seeded order, so neither refused tap sent anything.
        assertEquals(1, server.orders().size());
    }

    // ---- job 21: today's statistics ----

    @Test
    public void todayStatisticsShowsTheServersCountsAndTrafficFlow() {
        MainActivity main = openMainAsAdmin();
        TodayStatisticsActivity stats = open(main, R.id.Statistics, TodayStatisticsActivity.class);
        TextView traffic = stats.findViewById(R.id.traffic_count);
        RecyclerView rv = stats.findViewById(R.id.rv);
        // the layout shows 0 until the counts arrive
        waitUntil(() -> !"0".equals(traffic.getText().toString()) && rv.getAdapter().getItemCount() == 4);
        // the seed has one event of each kind today and one of each on an earlier day
        assertEquals("1", traffic.getText().toString());
        assertEquals("1", ((TextView) stats.findViewById(R.id.plan_count)).getText().toString());
        assertEquals("1", ((TextView) stats.findViewById(R.id.charge_count)).getText().toString());
        // Each row shows the detector's name and direction, speed in km/h and flow per minute,
        // each with one decimal.
        View row = rowAt(rv, 0);
        assertEquals("K5+200 车检器 上行", text(row, R.id.item_tv1));
        assertEquals("86.5km/h", text(row, R.id.item_tv3));
        assertEquals("14.0辆/分", text(row, R.id.item_tv4));
    }
}
