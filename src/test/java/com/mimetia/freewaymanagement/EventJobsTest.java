/*
 * Drives the app's event screens under Robolectric against the local server held by the shared
 * test support: the three event lists with paging and reload, search, the report form with its
 * field checks and picture upload, the event detail with its progress entries, and the history
 * tabs. Events are seeded straight on the server through addEvent, then activities are built or
 * opened and the tests poll with waitUntil and settle until network results reach the adapters.
 * Assertions read both the shown views and the server's recorded events, progress entries and
 * uploads, so the tests also rely on events the server already holds.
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
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.mimetia.freewaymanagement.activity.AppEventMsgActivity;
import com.mimetia.freewaymanagement.activity.ChargeEventActivity;
import com.mimetia.freewaymanagement.activity.ConstructionActivity;
import com.mimetia.freewaymanagement.activity.EventSearchActivity;
import com.mimetia.freewaymanagement.activity.HistoryActivity;
import com.mimetia.freewaymanagement.activity.TrafficActivity;
import com.mimetia.freewaymanagement.activity.TrafficManagementActivity;
import com.mimetia.freewaymanagement.activity.UpLoadChargeEventActivity;
import com.mimetia.freewaymanagement.activity.UploadConstructionActivity;
import com.mimetia.freewaymanagement.activity.UploadTrafficEventActivity;
import com.mimetia.freewaymanagement.bean.TrafficBean;
import com.mimetia.freewaymanagement.bean.TrafficManagementTabBean;
import com.mimetia.freewaymanagement.dialog.ImgDialog;
import com.mimetia.freewaymanagement.fragment.TrafficManagementTabFragment;
import com.mimetia.freewaymanagement.fragment.TrafficManagementTab_2Fragment;
import com.mimetia.freewaymanagement.fragment.TrafficManagementTab_3Fragment;
import com.mimetia.freewaymanagement.utils.ShareUtils;
import com.zhihu.matisse.PickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import okhttp3.HttpUrl;

/** Jobs 13-19: event lists and search, the report forms, the detail, progress entries and history. */
@RunWith(RobolectricTestRunner.class)
public class EventJobsTest extends ServerTestSupport {
    /**
     * Event kinds in tag order 1, 2, 3; index k also picks the matching list screen in LISTS and,
     * in the list test, the matching home card.
     */
    private static final String[] KINDS = {"交通事件", "计划施工", "收费事件"};
    /**
     * Parallel to KINDS: LISTS[k] lists events of KINDS[k], and openForm uses LISTS[tag - 1]. A
     * generic array can't be created directly, hence the raw array and the unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private static final Class<? extends Activity>[] LISTS = new Class[]{TrafficActivity.class, ConstructionActivity.class,
            ChargeEventActivity.class};

    // ---- helpers ----

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T build(Intent intent) {
        // Resolves the activity class named by the intent's component, so an intent captured from
        // a started-for-result call becomes a live, set-up activity; the intent must carry an
        // explicit component, or getComponent() returns null.
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A missing class fails the test as an assertion instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Files an event on the server through its report path, with the app's session. */
    private void addEvent(String kind, String name, String time) throws IOException {
        // HttpUrl encodes the query values, so kind and event names in non-ASCII text reach the
        // server intact.
        HttpUrl url = HttpUrl.parse(server.baseUrl() + "/statistics/informationReportAddForApp").newBuilder()
                .addQueryParameter("statisticsType", kind).addQueryParameter("informationReportName", name)
                .addQueryParameter("occurrenceTime", time).build();
        // Runs synchronously and closes the response at once without reading the body.
        OkGo.getInstance().getOkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute().close();
    }

    /**
     * Exact-name match against the server's records; with duplicate names the first match wins,
     * and no match fails the test.
     */
    private JsonObject event(String name) {
        for (JsonObject ev : server.events()) {
            if (name.equals(ev.get("informationReportName").getAsString())) return ev;
        }
        throw new AssertionError("no event " + name);
    }

    /**
     * Maps a row id back to the kind the server stored for it; an unknown id gives null, which
     * makes the caller's assertEquals fail.
     */
    private String kindOf(int id) {
        for (JsonObject ev : server.events()) {
            if (ev.get("id").getAsInt() == id) return ev.get("statisticsType").getAsString();
        }
        return null;
    }

    /** Lets layout passes and posted work run. */
    private static void settle() {
        // Five idles of 20 ms advance the paused main looper by 100 ms in steps, so work posted by
        // earlier posted work also gets to run.
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    @SuppressWarnings("unchecked")
    private static List<TrafficBean.ContentBean> rows(RecyclerView rv) {
        // The cast assumes a BaseQuickAdapter of ContentBean. getData is the adapter's backing
        // list, so it includes appended pages and rows not yet laid out.
        return ((BaseQuickAdapter<TrafficBean.ContentBean, ?>) rv.getAdapter()).getData();
    }

    private static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        for (TrafficBean.ContentBean row : rows(rv)) names.add(row.getInformationReportName());
        return names;
    }

    /** The shown row (a child of the list) whose text view {@code id} says {@code text}. */
    private static View row(RecyclerView rv, int id, String text) {
        // Settling first lets pending layout create the children; only rows currently attached are
        // searched, so a row scrolled off screen is not found.
        settle();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(id);
            if (tv != null && text.equals(tv.getText().toString())) return rv.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    /** Scrolls to the end (the adapter then asks for the next page) and waits for {@code size} rows. */
    private static void loadMore(RecyclerView rv, int size) {
        // Scrolling to the last adapter position, for example position 9 with ten rows, makes the
        // adapter reach its end.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        settle();
        // Polls the backing data rather than the views, since the next page arrives over the
        // network; for example 10 loaded rows and 13 events on the server end at size 13.
        waitUntil(() -> rows(rv).size() == size);
        settle();
    }

    private static TextView textView(View root, String text) {
        // Checks every TextView under root by exact text; the first match wins.
        for (TextView tv : views(root, TextView.class)) if (text.equals(tv.getText().toString())) return tv;
        throw new AssertionError("no view saying " + text);
    }

    /** Opens a ClassfilDialog field (again, until its choices have arrived) and picks choice i. */
    private static String choose(View field, int i) {
        // One-element array so the lambda can hand the found list back, since captured locals must
        // be effectively final.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            // Each poll clicks the field again and inspects the newest dialog. Choices load
            // asynchronously, so an empty list means dismiss and retry on the next poll.
            click(field);
            Dialog d = ShadowDialog.getLatestDialog();
            list[0] = views(d.getWindow().getDecorView(), RecyclerView.class).get(0);
            if (list[0].getAdapter().getItemCount() > 0) return true;
            d.dismiss();
            return false;
        });
        // Tapping a choice must close the dialog and write the choice into the field, whose text
        // is returned.
        tapRow(list[0], i);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) field).getText().toString();
    }

    /** Opens a CustomDatePicker field and confirms the time it offers. */
    private static String pickTime(View field) {
        // The picker dialog is taken to be an AlertDialog; its positive button accepts the time it
        // preselected, so the returned text is that time as the field shows it.
        click(field);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        return ((TextView) field).getText().toString();
    }

    /** The picker started by {@code host}: picks both pictures, confirms and hands the result back. */
    private static List<String> pickTwo(Activity host) throws IOException {
        // Red and blue solid pictures give two distinct files to select.
        File red = writePicture("p0.png", Color.RED), blue = writePicture("p1.png", Color.BLUE);
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(PickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The host must start the picker for result with request code 23.
        assertEquals(23, pick.requestCode);
        Intent data = pickInPicker(host, pick.intent, red, blue);
        settle();
        // The selected paths come back in the result intent's extra_result_selection_path list.
        return data.getStringArrayListExtra("extra_result_selection_path");
    }

    /** Clicks the add tile of a picture grid (AddPicAdapter: the cell after the pictures). */
    private static void clickAddTile(RecyclerView grid) {
        settle();
        // The add tile is the last laid-out child; with two pictures the grid has three cells and
        // the tile is at index 2.
        click(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.addpic));
    }

    /** Uploads the picked pictures with the form's upload button; waits until the progress dialog closes. */
    private void upload(Activity form) {
        // Counting before the click lets the check afterwards prove exactly two new files reached
        // the server, one per picked picture.
        int before = server.uploads().size();
        click(form.findViewById(R.id.upData));
        // Captured right after the click, before the upload finishes, so its final progress can
        // still be read once it has closed.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        waitForToast("图片上传成功！");
        // Progress 2 means both pictures were counted, and by the time the success toast shows the
        // dialog is closed.
        assertEquals(2, progress.getProgress());
        assertFalse(progress.isShowing());
        assertEquals(before + 2, server.uploads().size());
    }

    /** The picture addresses of the last two uploads, as the app builds them. */
    private List<String> uploadedAddresses() {
        // Takes the last two keys as the newest uploads, which holds only if the server's map
        // keeps insertion order. Each address is the stored imgURL prefix plus the key.
        List<String> keys = new ArrayList<>(server.uploads().keySet());
        List<String> urls = new ArrayList<>();
        // With fewer than two uploads, subList gets a negative start and throws.
        for (String key : keys.subList(keys.size() - 2, keys.size())) urls.add(ShareUtils.getSharePreStr(app, "imgURL") + key);
        return urls;
    }

    private static void assertHoldsBoth(String joined, List<String> urls) {
        // Only containment is checked, so the joined field may hold more addresses, in any order
        // and with any separator.
        for (String url : urls) assertTrue(joined + " lacks " + url, joined.contains(url));
    }

    private static void submit(Activity form) {
        // The submit control is the TextView with that exact label inside the title bar's right
        // layout.
        click(textView(form.findViewById(R.id.titlebar_rightlayout), "提交"));
    }

    // ---- job 13: the three lists ----

    @Test
    public void eachListShowsItsKindPagedAndReloadsAfterReport() throws Exception {
        MainActivity main = openMainAsAdmin();
        // cards[k], LISTS[k] and KINDS[k] line up: each home card opens the list of one kind.
        int[] cards = {R.id.traffic_incident, R.id.planning_stage, R.id.charge_event};
        // status and labels are parallel: a row whose server status sits at index i must show
        // labels[i].
        List<String> status = Arrays.asList("未处理", "处理中", "已完成");
        String[] labels = {"未处理", "处理中...", "处理完成"};
        HashSet<String> shown = new HashSet<>();
        for (int k = 0; k < 3; k++) {
            // Eleven events with times 08:10 to 08:20 push the kind past one page of ten; the
            // later check for 13 rows means two events of each kind are already on the server.
            for (int i = 0; i < 11; i++) addEvent(KINDS[k], KINDS[k] + i, "2026-01-01 08:" + (10 + i));
            Activity list = open(main, cards[k], LISTS[k]);
            RecyclerView rv = list.findViewById(R.id.rv);
            // The first page holds ten rows.
            waitUntil(() -> rows(rv).size() == 10);
            settle();
            for (int r = 0; r < rv.getChildCount(); r++) {
                View row = rv.getChildAt(r);
                String name = ((TextView) row.findViewById(R.id.item_road)).getText().toString();
                // Each laid-out row's label is derived from the server status of the event named
                // in that row; for example the status at index 2 must read labels[2].
                String label = labels[status.indexOf(event(name).get("eventDealStatus").getAsString())];
                assertEquals(label, ((TextView) row.findViewById(R.id.item_tv)).getText().toString());
                shown.add(label);
            }
            failNextPage(rv); // the failed page is asked for again
            loadMore(rv, 13);
            HashSet<Integer> ids = new HashSet<>();
            for (TrafficBean.ContentBean row : rows(rv)) {
                assertEquals(KINDS[k], kindOf(row.getId()));
                ids.add(row.getId());
            }
            // Thirteen distinct ids prove the retried page was added once, with no row repeated or
            // lost.
            assertEquals(13, ids.size());
            if (k == 0) {
                // a row that showed a finished event and is bound again to an open one loses the finish icon and grey text
                RecyclerView.ViewHolder reused = rv.getAdapter().createViewHolder(rv, 0);
                // The single holder is bound first to every finished row, then to every
                // in-progress row. It therefore ends on an in-progress row after showing a
                // finished one, which needs at least one row of each status among the 13.
                for (String s : new String[]{"已完成", "处理中"}) {
                    for (TrafficBean.ContentBean row : rows(rv)) {
                        if (s.equals(row.getEventDealStatus())) rv.getAdapter().bindViewHolder(reused, rows(rv).indexOf(row));
                    }
                }
                TextView label = reused.itemView.findViewById(R.id.item_tv);
                assertEquals("处理中...", label.getText().toString());
                assertNull(label.getCompoundDrawables()[0]);
                // Text colour must fall back to white along with the label and the missing left
                // drawable.
                assertEquals(Color.WHITE, label.getCurrentTextColor());
            }

            // The title's right button starts the report form for result with tag k + 1; all three
            // kinds share UploadTrafficEventActivity.
            click(list.findViewById(R.id.title_right));
            ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
            assertEquals(UploadTrafficEventActivity.class.getName(), add.intent.getComponent().getClassName());
            assertEquals(k + 1, add.intent.getIntExtra("tag", 0));
            String fresh = "新报" + k;
            // The far-future time is what lets this event reach row 0 once the list reloads, which
            // the wait below checks.
            addEvent(KINDS[k], fresh, "2099-01-01 00:00");
            rv.scrollToPosition(0); // else the reloaded page's last row asks for page 1 before the check
            // Delivering RESULT_OK to the list's pending request makes it reload.
            shadowOf(list).receiveResult(add.intent, Activity.RESULT_OK, null);
            waitUntil(() -> names(rv).get(0).equals(fresh));
            // Ten distinct names after the reload show the first page replaced the rows rather
            // than being appended.
            assertEquals(10, new HashSet<>(names(rv)).size());
        }
        // Across the three lists, each of the three labels must have appeared at least once.
        assertEquals(3, shown.size());
    }

    // ---- job 14: search ----

    @Test
    public void searchListsOnlyMatchingEventsOfItsKind() throws Exception {
        login("admin", "admin123");
        // filters given empty list every event of the kind, and a reload starts again from page 0
        for (Class<? extends Activity> cls : LISTS) {
            Activity list = build(new Intent(app, cls).putExtra("eventName", "").putExtra("eventStartTime", "")
                    .putExtra("eventEndTime", ""));
            RecyclerView rv = list.findViewById(R.id.rv);
            // Two events of each kind exist before this test adds any.
            waitUntil(() -> rows(rv).size() == 2);
            click(list.findViewById(R.id.title_right));
            // Answers the add form's request with RESULT_OK, as a finished report would, so the
            // list reloads.
            shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
            drainHttp();
            // Still two rows after the reload drains, so the reload replaced the data rather than
            // adding a second copy.
            assertEquals(2, rows(rv).size());
        }
        for (int k = 0; k < 3; k++) {
            Activity list = build(new Intent(app, LISTS[k]));
            // The second title button opens search and passes the list's kind as tag k + 1.
            EventSearchActivity search = open(list, R.id.title_right2, EventSearchActivity.class);
            assertEquals(k + 1, search.getIntent().getIntExtra("tag", 0));
            String name = "查找" + k;
            ((EditText) search.findViewById(R.id.event_name)).setText(name);
            // Start and end both take the preselected time, and the matching event below is filed
            // at that start time.
            String from = pickTime(search.findViewById(R.id.event_start_time));
            pickTime(search.findViewById(R.id.event_end_time));
            // Four candidates, only the first matching name, time window and kind: one is too
            // early, one has another name, one belongs to the next kind in KINDS.
            addEvent(KINDS[k], name + "中", from);
            addEvent(KINDS[k], name + "早", "2026-01-01 08:00");
            addEvent(KINDS[k], "别的" + k, from);
            addEvent(KINDS[(k + 1) % 3], name + "他", from);
            // Search starts the list screen of its own kind and finishes itself.
            RecyclerView rv = open(search, R.id.event_search, LISTS[k]).findViewById(R.id.rv);
            assertTrue(search.isFinishing());
            waitUntil(() -> !rows(rv).isEmpty());
            settle();
            assertEquals(Collections.singletonList(name + "中"), names(rv));
        }
    }

    // ---- job 16: the detail; job 17: a progress entry ----

    /** The list of a detail tab (0 progress, 1 arrival, 2 pictures). */
    private static RecyclerView tab(TrafficManagementActivity detail, int i) {
        // Tabs are found by fragment class rather than position, so the order inside the fragment
        // manager doesn't matter; the fragment's view must already exist.
        Class<?>[] tabs = {TrafficManagementTabFragment.class, TrafficManagementTab_2Fragment.class,
                TrafficManagementTab_3Fragment.class};
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == tabs[i]) return f.getView().findViewById(R.id.rv);
        }
        throw new AssertionError("no tab " + i);
    }

    /** Opens the detail of a row of the traffic list as the row's button does. */
    private static ShadowActivity.IntentForResult openRow(Activity list, String name) {
        RecyclerView rv = list.findViewById(R.id.rv);
        // Waits until the named row is in the data, then clicks the button of its laid-out row.
        waitUntil(() -> names(rv).contains(name));
        click(row(rv, R.id.item_road, name).findViewById(R.id.item_btn));
        // The returned record lets the test build the detail and later deliver its result back to
        // this list.
        return shadowOf(list).getNextStartedActivityForResult();
    }

    @Test
    public void detailShowsEventProgressAndCompletesIt() throws Exception {
        login("admin", "admin123");
        JsonObject ev = event("两车追尾");
        // Gives the event two comma-separated picture addresses; the strip below expects two
        // cells.
        ev.addProperty("imagePathFirst", server.baseUrl() + "/files/a.png," + server.baseUrl() + "/files/b.png");
        // Gives the first progress entry two comma-separated picture names.
        server.progress().get(0).addProperty("picPath", "x.png,y.png");
        TrafficActivity list = build(new Intent(app, TrafficActivity.class));
        ShadowActivity.IntentForResult open = openRow(list, "两车追尾");
        // The traffic list opens the detail with tag 1.
        assertEquals(1, open.intent.getIntExtra("tag", 0));
        TrafficManagementActivity detail = build(open.intent);
        // The detail fills in asynchronously; the wait keys on the name line, label prefix
        // included.
        waitUntil(() -> text(detail, R.id.item_num).equals("事件名称：两车追尾"));
        assertEquals("交通事件处理", text(detail, R.id.title_tv));
        assertEquals("路段名称：K0-K20 临城段", text(detail, R.id.item_road));
        assertEquals("起始桩号：k12+300", text(detail, R.id.item_position));
        assertEquals("结束桩号：k12+500", text(detail, R.id.item_position2));
        assertEquals("信息来源：监控发现", text(detail, R.id.item_source));
        RecyclerView strip = detail.findViewById(R.id.rv);
        assertEquals(2, strip.getAdapter().getItemCount());
        settle();
        // Tapping the second picture must open the picture dialog.
        click(strip.getChildAt(1));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImgDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        TabLayout tabs = detail.findViewById(R.id.mTabLayout);
        assertEquals("处理进度", tabs.getTabAt(0).getText().toString());
        assertEquals("现场图片", tabs.getTabAt(2).getText().toString());
        waitUntil(() -> tab(detail, 2).getAdapter().getItemCount() == 2);
        settle();
        // The progress row's title line ends with the operator's name.
        assertTrue(((TextView) row(tab(detail, 0), R.id.item_content, "已到达现场，设置警示标志")
                .findViewById(R.id.item_title)).getText().toString().endsWith("李四"));
        // row() fails the test if no arrival row has this text, so the call alone is the check.
        row(tab(detail, 1), R.id.item_content, "8时到达");

        assertEquals(View.VISIBLE, detail.findViewById(R.id.add_msg).getVisibility());
        // Completing must finish the detail with RESULT_OK and set the server status to the
        // finished value.
        click(detail.findViewById(R.id.complete));
        waitUntil(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals("已完成", event("两车追尾").get("eventDealStatus").getAsString());
        // Hands the detail's result back to the list so it reloads.
        shadowOf(list).receiveResult(open.intent, Activity.RESULT_OK, null);
        RecyclerView rv = list.findViewById(R.id.rv);
        // wait for this event's new status (row 0 may be another, finished event, depending on today's date)
        waitUntil(() -> rows(rv).stream().anyMatch(r -> "两车追尾".equals(r.getInformationReportName()) && "已完成".equals(r.getEventDealStatus())));
        assertEquals("处理完成", ((TextView) row(rv, R.id.item_road, "两车追尾").findViewById(R.id.item_tv)).getText().toString());

        // a finished event opens without the buttons that change it
        TrafficManagementActivity done = build(openRow(list, "货车抛锚").intent);
        assertEquals(View.GONE, done.findViewById(R.id.complete).getVisibility());
        assertEquals(View.GONE, done.findViewById(R.id.add_msg).getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void progressEntryWithPicturesReachesServerAndDetail() throws Exception {
        login("admin", "admin123");
        // Upload addresses are built from the stored imgURL, so the test waits until login has
        // stored it.
        waitUntil(() -> !ShareUtils.getSharePreStr(app, "imgURL").isEmpty());
        // Gives admin an avatar on the server, so progress entries of admin and of another
        // operator differ in that field.
        server.users().get("admin").addProperty("headPortraitPath", server.baseUrl() + "/files/admin.png");
        TrafficActivity list = build(new Intent(app, TrafficActivity.class));
        TrafficManagementActivity detail = build(openRow(list, "两车追尾").intent);
        click(detail.findViewById(R.id.add_msg));
        ShadowActivity.IntentForResult add = shadowOf(detail).getNextStartedActivityForResult();
        // The form is opened with the event's id, 1 here.
        assertEquals(1, add.intent.getIntExtra("id", 0));
        AppEventMsgActivity form = build(add.intent);
        submit(form);
        // An empty description is refused first, before any picture check.
        assertEquals("请添加描述！", ShadowToast.getTextOfLatestToast());

        RecyclerView grid = form.findViewById(R.id.picrv);
        clickAddTile(grid);
        pickTwo(form);
        // Two pictures plus the add tile make three grid cells.
        assertEquals(3, grid.getAdapter().getItemCount());
        ((EditText) form.findViewById(R.id.msg1)).setText("清障车已到场");
        ((EditText) form.findViewById(R.id.msg2)).setText("九时到达");
        submit(form);
        // Pictures picked but not uploaded block the submit.
        assertEquals("请先上传图片！", ShadowToast.getTextOfLatestToast());
        // a picture picked after the upload is to be uploaded too: all three go again
        upload(form);
        clickAddTile(grid);
        pickInPicker(form, shadowOf(form).getNextStartedActivityForResult().intent, writePicture("p2.png", Color.GREEN));
        settle();
        submit(form);
        // Refused again, because the third picture was picked after the upload.
        assertEquals("请先上传图片！", ShadowToast.getTextOfLatestToast());
        // Clicked directly instead of through upload(), which expects exactly two new files and
        // progress 2.
        click(form.findViewById(R.id.upData));
        waitForToast("图片上传成功！");
        // Only the two newest uploads are looked for in the stored picPath.
        List<String> urls = uploadedAddresses();
        submit(form);
        waitUntil(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The newest progress entry on the server is the one just submitted.
        JsonObject entry = server.progress().get(server.progress().size() - 1);
        assertEquals(1, entry.get("informationReportId").getAsInt());
        assertEquals("清障车已到场", entry.get("sceneDescribe").getAsString());
        assertEquals("九时到达", entry.get("arrivalDescribe").getAsString());
        assertHoldsBoth(entry.get("picPath").getAsString(), urls);

        // Delivering the form's result makes the detail reload its tabs.
        shadowOf(detail).receiveResult(add.intent, Activity.RESULT_OK, null);
        waitUntil(() -> tab(detail, 2).getAdapter().getItemCount() == 3);
        row(tab(detail, 0), R.id.item_content, "清障车已到场");
        row(tab(detail, 1), R.id.item_content, "九时到达");

        // a row that showed admin's avatar and is bound again to lisi, who has none, shows the default picture
        RecyclerView progress = tab(detail, 0);
        RecyclerView.ViewHolder reused = progress.getAdapter().createViewHolder(progress, 0);
        List<TrafficManagementTabBean> entries = ((BaseQuickAdapter<TrafficManagementTabBean, ?>) progress.getAdapter()).getData();
        // Binds the one holder first to every entry whose operator has an avatar, then to every
        // entry without one, so it ends on an avatar-less entry after showing an avatar.
        for (boolean withAvatar : new boolean[]{true, false}) {
            for (TrafficManagementTabBean shown : entries) {
                if (withAvatar == (shown.getOperator().getHeadPortraitPath() != null)) progress.getAdapter().bindViewHolder(reused, entries.indexOf(shown));
            }
        }
        Drawable avatar = ((ImageView) reused.itemView.findViewById(R.id.item_iv)).getDrawable();
        assertNotNull(avatar);
        // The fallback picture is the app's logo resource.
        assertEquals(R.mipmap.icon_logo, shadowOf(avatar).getCreatedFromResId());
    }

    // ---- job 18: history ----

    @Test
    public void historyTabsShowTheirKindPaged() throws Exception {
        MainActivity main = openMainAsAdmin();
        // Eleven more charge events, on top of the two already present, make the charge tab 13
        // rows over two pages.
        for (int i = 0; i < 11; i++) addEvent("收费事件", "收费" + i, "2026-01-01 08:" + (10 + i));
        HistoryActivity history = open(main, R.id.History, HistoryActivity.class);
        // The three tab lists are separate RecyclerViews in one layout, indexed like KINDS.
        RecyclerView[] tabs = {history.findViewById(R.id.rv1), history.findViewById(R.id.rv2), history.findViewById(R.id.rv3)};
        // Traffic and construction fit in one page of two rows; charge fills a full first page of
        // ten.
        waitUntil(() -> rows(tabs[0]).size() == 2 && rows(tabs[1]).size() == 2 && rows(tabs[2]).size() == 10);
        TabLayout tabLayout = history.findViewById(R.id.mTabLayout);
        for (int k = 0; k < 3; k++) {
            tabLayout.getTabAt(k).select();
            settle();
            // Selecting tab k leaves only list k visible and sets the others to GONE.
            for (int t = 0; t < 3; t++) assertEquals(t == k ? View.VISIBLE : View.GONE, tabs[t].getVisibility());
            for (TrafficBean.ContentBean row : rows(tabs[k])) assertEquals(KINDS[k], kindOf(row.getId()));
            String first = rows(tabs[k]).get(0).getSceneConditionDescription();
            // The first row's description must appear in a laid-out row's content view.
            row(tabs[k], R.id.item_content, first);
        }
        failNextPage(tabs[2]); // the failed page is asked for again
        loadMore(tabs[2], 13);
        // Thirteen distinct names after the retried page show no row was repeated or lost.
        assertEquals(13, new HashSet<>(names(tabs[2])).size());
    }

    // ---- job 15: the report form ----

    private static final String[] CHECKS = {"请输入时间名称！", "请输入路段信息！", "请选择方向！", "请输入开始桩号！",
            "请输入结束桩号！", "请输入受损车道！", "请选择事故等级！", "请选择发生时间！", "请选择信息来源！", "请简要描述现场情况！"};

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Fills field {@code step} of the report form as a user would (the order of CHECKS). */
    private static void fill(Activity f, int step) {
        // Steps follow CHECKS: once steps 0 to i are filled, the next submit reports CHECKS[i +
        // 1]. The choice indices here (1 for direction and source, 2 for grade) are what the
        // report test expects to reach the server as fixed values.
        switch (step) {
            case 0: type(f, R.id.num, "隧道口落石"); break;
            case 1: type(f, R.id.road, "K0-K20 临城段"); break;
            case 2: choose(f.findViewById(R.id.orientation), 1); break;
            // The pile number is typed in two boxes; the server receives them joined with a plus
            // sign, 12 and 300 giving 12+300.
            case 3: type(f, R.id.position_start, "12"); type(f, R.id.position_start2, "300"); break;
            case 4: type(f, R.id.position_end, "12"); type(f, R.id.position_end2, "500"); break;
            case 5: type(f, R.id.type, "第一车道"); break;
            case 6: choose(f.findViewById(R.id.grade), 2); break;
            case 7: pickTime(f.findViewById(R.id.date)); break;
            case 8: choose(f.findViewById(R.id.msg_sources), 1); break;
            default: type(f, R.id.describe, "落石占用第一车道"); break;
        }
    }

    /** The report form as a list's add button opens it. */
    private ShadowActivity.IntentForResult openForm(int tag) {
        // LISTS[tag - 1]: tag 1 traffic, 2 construction, 3 charge.
        Activity list = build(new Intent(app, LISTS[tag - 1]));
        click(list.findViewById(R.id.title_right));
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(tag, add.intent.getIntExtra("tag", 0));
        return add;
    }

    @Test
    public void reportWithChoicesTimeAndPicturesReachesServer() throws Exception {
        login("admin", "admin123");
        // The upload addresses need the stored imgURL, so the test waits until login has stored
        // it.
        waitUntil(() -> !ShareUtils.getSharePreStr(app, "imgURL").isEmpty());
        for (int tag = 1; tag <= 3; tag++) {
            UploadTrafficEventActivity form = build(openForm(tag).intent);
            // Construction, tag 2, hides the damaged-lane and grade fields, so steps 5 and 6 are
            // skipped for it.
            boolean laneAndGrade = tag != 2;
            assertEquals(laneAndGrade, form.findViewById(R.id.grade_ll).getVisibility() == View.VISIBLE);
            for (int step = 0; step < CHECKS.length; step++) {
                if (laneAndGrade || (step != 5 && step != 6)) fill(form, step);
            }
            clickAddTile(form.findViewById(R.id.rv));
            pickTwo(form);
            upload(form);
            List<String> urls = uploadedAddresses();
            submit(form);
            waitUntil(form::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
            List<JsonObject> events = server.events();
            JsonObject ev = events.get(events.size() - 1);
            assertEquals(KINDS[tag - 1], ev.get("statisticsType").getAsString());
            assertEquals("隧道口落石", ev.get("informationReportName").getAsString());
            assertEquals("下行", ev.get("blockingDirection").getAsString());
            assertEquals("12+300", ev.get("pileNumberStart").getAsString());
            assertEquals("12+500", ev.get("pileNumberEnd").getAsString());
            assertEquals("监控发现", ev.get("uploadFlag").getAsString());
            // The time sent must equal the text the date field shows after picking.
            assertEquals(text(form, R.id.date), ev.get("occurrenceTime").getAsString());
            assertEquals("落石占用第一车道", ev.get("sceneConditionDescription").getAsString());
            if (laneAndGrade) {
                assertEquals("第一车道", ev.get("damagedLane").getAsString());
                assertEquals("重大", ev.get("informationType").getAsString());
            }
            assertHoldsBoth(ev.get("imagePathFirst").getAsString(), urls);
        }
    }

    @Test
    public void reportChecksEachFieldAndUnuploadedPictures() throws Exception {
        login("admin", "admin123");
        // The event count is recorded so the end can prove no report reached the server.
        int events = server.events().size();
        UploadTrafficEventActivity form = build(openForm(1).intent);
        // Submitting before each fill, with only fields 0 to step - 1 filled, must give
        // CHECKS[step], which shows the checks run in this order and stop at the first empty
        // field.
        for (int step = 0; step < CHECKS.length; step++) {
            submit(form);
            assertEquals(CHECKS[step], ShadowToast.getTextOfLatestToast());
            fill(form, step);
        }
        clickAddTile(form.findViewById(R.id.rv));
        pickTwo(form);
        submit(form);
        // Pictures picked but not uploaded block the submit.
        assertEquals("请先上传图片！", ShadowToast.getTextOfLatestToast());
        // a picture picked after the upload is to be uploaded too
        upload(form);
        clickAddTile(form.findViewById(R.id.rv));
        pickInPicker(form, shadowOf(form).getNextStartedActivityForResult().intent, writePicture("p2.png", Color.GREEN));
        settle();
        submit(form);
        assertEquals("请先上传图片！", ShadowToast.getTextOfLatestToast());

        // construction asks for neither lane nor grade
        UploadTrafficEventActivity plan = build(openForm(2).intent);
        // After steps 0 to 4 the construction form goes straight to the time check, since lane and
        // grade are not asked for.
        for (int step = 0; step < 5; step++) fill(plan, step);
        submit(plan);
        assertEquals("请选择发生时间！", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(events, server.events().size());
        // Neither refused form may have finished.
        assertFalse(form.isFinishing() || plan.isFinishing());
    }

    // ---- job 19: the planned construction and charge event forms ----

    @Test
    public void constructionFormPicksPicturesIntoItsGrid() throws Exception {
        // Built with no intent extras.
        UploadConstructionActivity form = Robolectric.buildActivity(UploadConstructionActivity.class).setup().get();
        assertEquals("填报计划施工", text(form, R.id.title_tv));
        RecyclerView grid = form.findViewById(R.id.rv);
        clickAddTile(grid);
        // The add tile opens a sheet offering picture and video.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(sheet.findViewById(R.id.matisse_addVideo));
        // Video is refused by toast.
        assertEquals("暂不支持上传视频!", ShadowToast.getTextOfLatestToast());
        click(sheet.findViewById(R.id.matisse_addpic));
        // Choosing pictures closes the sheet before the picker result is handled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        List<String> picked = pickTwo(form);
        assertEquals(2, picked.size());
        settle();
        assertEquals(3, grid.getAdapter().getItemCount());
        // Picture cells show their delete mark Xpic; the trailing add tile at index 2 hides it.
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.Xpic).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(2).findViewById(R.id.Xpic).getVisibility());

        UpLoadChargeEventActivity charge = Robolectric.buildActivity(UpLoadChargeEventActivity.class).setup().get();
        assertTrue(textView(charge.getWindow().getDecorView(), "填报收费事件").isShown());
    }
}
