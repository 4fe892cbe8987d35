/*
 * Covers the map, the camera lists, live video and the information boards, reached from
 * MainActivity's bottom tabs and the pager tabs inside them. Helpers switch a tab and check its
 * page is visible, find a pager's child by its "tab" argument, and read the rows a RecyclerView
 * has laid out. runFor and runUntil step the main looper in 5 s slices and drain HTTP before each
 * slice, so that keepalive and retry timers move only after the answers they wait on have been
 * handled. The server records each video command, and videoCommands filters that record by command
 * name so tests can count registers and keepalives.
 */
package com.mimetia.freewaymanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.mimetia.freewaymanagement.activity.VideoDetailsActivity;
import com.mimetia.freewaymanagement.activity.VideoFragmentActivity;
import com.mimetia.freewaymanagement.utils.ShareUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Jobs 22-25: map, cameras, live video, information boards. */
@RunWith(RobolectricTestRunner.class)
public class MapVideoJobsTest extends ServerTestSupport {

    /** Switches MainActivity's bottom tab and returns the page it shows. */
    private static Fragment page(MainActivity main, int tab, String tag) {
        // Fails at once if the tab did not bring its page up, rather than in a later lookup.
        click(main.findViewById(tab));
        Fragment page = main.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(page.isVisible());
        return page;
    }

    /** The child page of a pager fragment that was given this "tab" argument. */
    private static Fragment child(Fragment parent, String tab) {
        // A one-element array lets the lambda hand the found fragment out of waitUntil.
        Fragment[] found = new Fragment[1];
        waitUntil(() -> {
            for (Fragment f : parent.getChildFragmentManager().getFragments()) {
                // Each poll scans every child page and keeps the last match with a created view; a
                // child without arguments makes getArguments() null and throws.
                if (tab.equals(f.getArguments().getString("tab")) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits until the list holds n rows; returns the text of view id in each row on screen. */
    private static List<String> rows(RecyclerView rv, int n, int id) {
        // Waits on the adapter count, then idles the looper so rows are laid out before they are
        // read.
        waitUntil(() -> rv.getAdapter().getItemCount() == n);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            View row = rv.getLayoutManager().findViewByPosition(i);
            // Rows not laid out give null and are skipped, so the list can be shorter than n when
            // rows lie off screen.
            if (row != null) texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Lets the app's clock run, 5 s at a time, each step once every HTTP answer has been handled. */
    private static void runFor(int seconds) {
        // Rounds up to whole 5 s steps: 7 seconds runs two steps, 10 s in all, and 0 runs none but
        // still idles at the end.
        for (int i = 0; i < seconds; i += 5) {
            // Answers already received are handled before the clock moves, so a timer started from
            // an answer counts from the right time.
            drainHttp();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Passes the clock in 5 s steps until the condition holds (answers that arrive late delay the timers). */
    private static void runUntil(java.util.function.BooleanSupplier condition, int maxSeconds) {
        // The condition is checked before each 5 s step; with maxSeconds 120 at most 24 steps run
        // before the assertion fails.
        for (int seconds = 0; !condition.getAsBoolean(); seconds += 5) {
            assertTrue("not within " + maxSeconds + " s", seconds < maxSeconds);
            runFor(5);
        }
    }

    private static RecyclerView list(Fragment f) {
        return (RecyclerView) f.getView().findViewById(R.id.rv);
    }

    /** The cameras' list of one place, opened from the video page as a user does. */
    private VideoFragmentActivity cameras(MainActivity main, String place) {
        // The roads tab is expected to list two places; indexOf gives -1 for a place not laid out,
        // and tapping that row fails.
        Fragment roads = child(page(main, R.id.tab_video, "VideoFragment"), "路段");
        List<String> places = rows(list(roads), 2, R.id.title_tv);
        tapRow(list(roads), places.indexOf(place));
        return started(main, VideoFragmentActivity.class);
    }

    private static RecyclerView cameraList(VideoFragmentActivity act) {
        return (RecyclerView) act.findViewById(R.id.rv);
    }

    private List<JsonObject> videoCommands(String command) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : server.videoCommands()) {
            // Every recorded command is assumed to have a "command" field; one without it throws
            // here.
            if (command.equals(c.get("command").getAsString())) found.add(c);
        }
        return found;
    }

    // ---- job 22: map ----

    @Test
    public void mapShowsSitesAndRouteAndMarkerTapShowsPosition() {
        Fragment map = page(openMainAsAdmin(), R.id.tab_map, "MapFragment");
        MapView view = (MapView) map.getView().findViewById(R.id.mMapView);
        BaiduMap baiduMap = view.getMap();
        // Five overlays appear once the sites are drawn; the loop below treats each one that is
        // not a Marker as the route Polyline, and the cast fails for anything else.
        waitUntil(() -> baiduMap.getOverlays().size() == 5);
        List<Marker> markers = new ArrayList<>();
        Polyline line = null;
        for (Overlay o : baiduMap.getOverlays()) {
            if (o instanceof Marker) markers.add((Marker) o);
            else line = (Polyline) o;
        }
        // The route has 20 points, the first at 37.06, 114.145.
        assertEquals(20, line.getPoints().size());
        assertEquals(37.06, line.getPoints().get(0).latitude, 1e-9);
        assertEquals(114.145, line.getPoints().get(0).longitude, 1e-9);
        // Markers keep the order they were added: the toll station first, then the service area,
        // each with its own icon.
        Marker toll = markers.get(0);
        assertEquals("临城收费站", toll.getTitle());
        assertEquals(R.drawable.icon_shoufeizhan, toll.getIcon().getResourceId());
        assertEquals("临城服务区", markers.get(1).getTitle());
        assertEquals(R.drawable.icon_fuwuqu, markers.get(1).getIcon().getResourceId());
        assertEquals(37.0773, toll.getPosition().latitude, 1e-9);

        // The marker's position is projected to screen pixels, and the tap lands a few pixels
        // above that point.
        Point p = baiduMap.toScreenLocation(toll.getPosition());
        tap(view, p.x, p.y - 3);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("临城收费站", shadowOf(dialog).getTitle().toString());
        // The dialog's message gives latitude then longitude, joined by a comma.
        assertEquals("位置：37.0773,114.1563", shadowOf(dialog).getMessage().toString());

        View traffic = map.getView().findViewById(R.id.mCheckBox);
        // The checkbox turns the traffic layer on and back off.
        click(traffic);
        assertTrue(baiduMap.isTrafficEnabled());
        click(traffic);
        assertFalse(baiduMap.isTrafficEnabled());
    }

    @Test
    public void leavingTheMapBeforeItsSitesArriveIsHarmless() throws Exception {
        // setup runs the activity to resumed, keeping the controller so the test can end its life
        // later.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, login("admin", "admin123")).setup();
        waitUntil(() -> text(screen.get(), R.id.name).contains("张伟"));
        drainHttp();
        // Opening the map page starts the sites request.
        screen.get().findViewById(R.id.tab_map).performClick(); // the map asks for the sites
        okhttp3.Dispatcher http = OkGo.getInstance().getOkHttpClient().dispatcher();
        while (http.runningCallsCount() + http.queuedCallsCount() > 0) Thread.sleep(10); // their answer waits on the main looper
        // The activity is torn down first, so the late callback runs against a destroyed map.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle(); // the answer reaches the map's callback, which must not fail
    }

    @Test
    public void locationButtonShowsDevicePositionAndSensorTurnsArrow() {
        // Permissions, an orientation sensor and a GPS reading at 37.2, 114.3 with 15 m accuracy
        // are all set before the map opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(37.2);
        here.setLongitude(114.3);
        here.setAccuracy(15);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);

        Fragment map = page(openMainAsAdmin(), R.id.tab_map, "MapFragment");
        BaiduMap baiduMap = ((MapView) map.getView().findViewById(R.id.mMapView)).getMap();
        // Waiting for the sites lets their camera move finish, so it cannot later overwrite the
        // view the location button sets.
        waitUntil(() -> baiduMap.getOverlays().size() == 5); // the sites' camera move is done
        // No location data is shown until the button is pressed.
        assertNull(baiduMap.getLocationData());
        click(map.getView().findViewById(R.id.location));
        assertEquals(37.2, baiduMap.getLocationData().latitude, 1e-9);
        assertEquals(114.3, baiduMap.getLocationData().longitude, 1e-9);
        assertEquals(15f, baiduMap.getLocationData().accuracy, 0);
        assertEquals(37.2, baiduMap.getMapStatus().target.latitude, 1e-9);
        // The button centres the map on the reading at zoom 16.
        assertEquals(16f, baiduMap.getMapStatus().zoom, 0);

        // orientation readings turn the arrow; a change of 1 degree or less is skipped
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[]{45.7f, 0, 0}).build());
        // 45.7 shows as 45, so the direction loses its fraction, and the dot's position is kept
        // while only the direction changes.
        assertEquals(45f, baiduMap.getLocationData().direction, 0);
        assertEquals(37.2, baiduMap.getLocationData().latitude, 1e-9);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[]{46.5f, 0, 0}).build());
        // 46.5 is within 1 degree of the shown 45, so the arrow stays at 45.
        assertEquals(45f, baiduMap.getLocationData().direction, 0);

        // a later fix moves the dot but keeps the view where it is
        here = new Location(here);
        // The copy keeps longitude and accuracy; only latitude and time change, the later time
        // marking it as a newer reading.
        here.setLatitude(37.25);
        here.setTime(System.currentTimeMillis() + 1000);
        shadowOf(locations).simulateLocation(here);
        click(map.getView().findViewById(R.id.location));
        assertEquals(37.25, baiduMap.getLocationData().latitude, 1e-9);
        // The dot moves to 37.25 while the map's centre stays at 37.2.
        assertEquals(37.2, baiduMap.getMapStatus().target.latitude, 1e-9);
    }

    // ---- job 23: cameras ----

    @Test
    public void videoTabsListPlacesWhoseCamerasOpenAndSearchNarrows() {
        MainActivity main = openMainAsAdmin();
        Fragment video = page(main, R.id.tab_video, "VideoFragment");
        ViewPager pager = (ViewPager) video.getView().findViewById(R.id.mViewPager);
        waitUntil(() -> pager.getAdapter() != null);
        // Two pager tabs, with the roads tab first; the toll-station tab lists both stations.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("路段", pager.getAdapter().getPageTitle(0));
        assertEquals("[临城收费站, 内丘收费站]", rows(list(child(video, "收费站")), 2, R.id.title_tv).toString());

        VideoFragmentActivity cameras = cameras(main, "K0-K20 临城段");
        assertEquals("K0-K20 临城段", ((TextView) cameras.findViewById(R.id.title_tv)).getText().toString());
        // The opened list carries the place's name as its title and shows the two cameras on that
        // stretch.
        assertEquals("[K5+200 临城枢纽, K14+600 临城服务区]", rows(cameraList(cameras), 2, R.id.item_title).toString());

        ((EditText) video.getView().findViewById(R.id.search_tv)).setText("内丘");
        // The search text opens a camera list with every camera matching it, three here.
        click(video.getView().findViewById(R.id.btn_s));
        VideoFragmentActivity found = started(main, VideoFragmentActivity.class);
        assertEquals("[K27+100 内丘互通, K35+800 内丘大桥, K39+500 内丘北]",
                rows(cameraList(found), 3, R.id.item_title).toString());
    }

    // ---- job 24: live video ----

    @Test
    public void cameraRegistersPlaysKeepsAliveAndNearbyDeviceSwitches() {
        VideoFragmentActivity cameras = cameras(openMainAsAdmin(), "K0-K20 临城段");
        rows(cameraList(cameras), 2, R.id.item_title);
        tapRow(cameraList(cameras), 0);
        VideoDetailsActivity details = started(cameras, VideoDetailsActivity.class);
        StandardGSYVideoPlayer player = (StandardGSYVideoPlayer) details.findViewById(R.id.detail_player);
        String videourl = ShareUtils.getSharePreStr(app, "videourl");
        // The play URL is the saved video address plus /live/, the source id and .flv; the toast
        // shows while connecting.
        waitUntil(() -> (videourl + "/live/1001.flv").equals(player.getPlayUrl()));
        assertEquals("连接中...", ShadowToast.getTextOfLatestToast());
        // Source 1001 was registered with the video server before playing.
        assertEquals("1001", videoCommands("register").get(0).get("source").getAsString());
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        TextView title = (TextView) details.findViewById(R.id.title_tv);
        assertEquals("K5+200 临城枢纽", title.getText().toString());

        // One keepalive goes out soon after playing starts, and the second comes within 120 s of
        // clock time.
        waitUntil(() -> videoCommands("keepalive").size() == 1);
        runUntil(() -> videoCommands("keepalive").size() >= 2, 120);
        String loginid = videoCommands("keepalive").get(1).get("loginid").getAsString();
        // The keepalive carries the login id given at register, which must not be empty.
        assertFalse(loginid.isEmpty());

        RecyclerView nearby = (RecyclerView) details.findViewById(R.id.rv);
        // The nearby list has five cameras; tapping the second switches title and stream in the
        // same screen.
        assertEquals("K14+600 临城服务区", rows(nearby, 5, R.id.item_title).get(1));
        tapRow(nearby, 1);
        assertEquals("K14+600 临城服务区", title.getText().toString());
        waitUntil(() -> (videourl + "/live/1002.flv").equals(player.getPlayUrl()));
        // after the switch one keepalive goes on: at most one each 30 s
        int sent = videoCommands("keepalive").size();
        runFor(300);
        int more = videoCommands("keepalive").size() - sent;
        // Over 300 s, one keepalive each 30 s allows at most 1 + 300 / 30 = 11; the lower bound of
        // 5 shows the timer kept running after the switch.
        assertTrue(more + " keepalives in 300 s", more >= 5 && more <= 1 + 300 / 30);
    }

    @Test
    public void keepaliveRetriesSixTimesWhenTheLoginIsLost() {
        VideoFragmentActivity cameras = cameras(openMainAsAdmin(), "K0-K20 临城段");
        rows(cameraList(cameras), 2, R.id.item_title);
        tapRow(cameraList(cameras), 0);
        started(cameras, VideoDetailsActivity.class);
        waitUntil(() -> videoCommands("keepalive").size() == 1);
        // The server forgets its video logins, so from here on every keepalive is refused.
        server.forgetVideoLogins();
        // the next keepalive (30 s) fails, then 6 retries 10 s apart, then no more
        runUntil(() -> videoCommands("keepalive").size() == 8, 600);
        runFor(60);
        // Eight in total (the first, one failed, six retries), and 60 s more adds none, so
        // retrying has stopped.
        assertEquals(8, videoCommands("keepalive").size());
    }

    @Test
    public void cameraWithoutAddressOrUnknownToVideoServerIsRefused() {
        // The second place lists three cameras; the bridge camera has no address and is refused
        // before any screen starts.
        VideoFragmentActivity cameras = cameras(openMainAsAdmin(), "K20-K40 内丘段");
        List<String> names = rows(cameraList(cameras), 3, R.id.item_title);
        tapRow(cameraList(cameras), names.indexOf("K35+800 内丘大桥"));
        assertEquals("缺少必要参数！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cameras).getNextStartedActivity());

        // This camera has an address but the video server does not know it: the details screen
        // opens, shows the failure, never sets a play URL and sends no keepalive.
        tapRow(cameraList(cameras), names.indexOf("K39+500 内丘北"));
        VideoDetailsActivity details = started(cameras, VideoDetailsActivity.class);
        waitForToast("连接失败！");
        assertNull(((StandardGSYVideoPlayer) details.findViewById(R.id.detail_player)).getPlayUrl());
        assertEquals(0, videoCommands("keepalive").size());

        // an address that no video source has
        ShadowToast.reset();
        int registers = videoCommands("register").size();
        // The extras give an id, an address no source has, and a name, as the camera list would.
        Robolectric.buildActivity(VideoDetailsActivity.class, new Intent(app, VideoDetailsActivity.class)
                .putExtra("id", "SXJ-008").putExtra("commdata", "10.1.1.18").putExtra("name", "K45+000")).setup();
        waitForToast("连接失败！");
        // Answers are drained before counting, so a register sent late would still be seen; none
        // must be.
        drainHttp();
        assertEquals(registers, videoCommands("register").size());
    }

    // ---- job 25: information boards ----

    @Test
    @Config(qualifiers = "xhdpi") // the board's box is 90 px, its largest text 20 sp
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measurement
    public void boardsListedSearchedAndChangedByBoardMessages() {
        MainActivity main = openMainAsAdmin();
        // The broadcasts below reach the app only over its websocket, so the test waits for it
        // first.
        waitUntil(() -> server.webSocketCount() == 1);
        Fragment boards = page(main, R.id.tab_board, "InformationBoardFragment");
        ViewPager pager = (ViewPager) boards.getView().findViewById(R.id.mViewPager);
        waitUntil(() -> pager.getAdapter() != null);
        // Four pager tabs; the "全部" tab lists all four boards.
        assertEquals(4, pager.getAdapter().getCount());
        RecyclerView rv = list(child(boards, "全部"));
        assertEquals("[K8+000 上行门架情报板, K31+500 下行门架情报板, K18+200 路侧情报板, 内丘收费站入口情报板]",
                rows(rv, 4, R.id.item_title).toString());
        // only gantry boards show their text area
        assertEquals(90, rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.item_tv).getLayoutParams().height);
        assertEquals(0, rv.getLayoutManager().findViewByPosition(2).findViewById(R.id.item_tv).getLayoutParams().height);

        drainHttp(); // the page asks for its boards twice; a late second answer would drop the message's text
        // Board messages come under key "b": each names a board and gives its lines, each with a
        // font colour code, which the asserted colours below follow.
        server.broadcast("{\"b\":[{\"deviceCode\":\"QBB-001\",\"bvariantValues\":["
                + "{\"fontcolor\":\"1\",\"content\":\"前方施工\"},{\"fontcolor\":\"1\",\"content\":\"减速慢行\"}]},"
                + "{\"deviceCode\":\"QBB-002\",\"bvariantValues\":[{\"fontcolor\":\"3\",\"content\":\"雨天路滑\"},"
                + "{\"fontcolor\":\"3\",\"content\":\"保持车距\"},{\"fontcolor\":\"3\",\"content\":\"谨慎驾驶\"}]}]}");
        // The lines are joined with '\n'; the test waits until the second board shows all three.
        waitUntil(() -> {
            View row = rv.getLayoutManager().findViewByPosition(1);
            return row != null && "雨天路滑\n保持车距\n谨慎驾驶".equals(((TextView) row.findViewById(R.id.item_tv)).getText().toString());
        });
        TextView board = (TextView) rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.item_tv);
        TextView threeLines = (TextView) rv.getLayoutManager().findViewByPosition(1).findViewById(R.id.item_tv);
        assertEquals("前方施工\n减速慢行", board.getText().toString());
        assertEquals(Color.RED, board.getCurrentTextColor());
        // maxLines equals the message's line count, two for the first board.
        assertEquals(2, board.getMaxLines());
        assertEquals(Color.BLUE, threeLines.getCurrentTextColor());
        // A board with no message keeps an empty text.
        assertEquals("", ((TextView) rv.getLayoutManager().findViewByPosition(2).findViewById(R.id.item_tv)).getText().toString());
        // the board's text shrinks until the laid-out lines fit the box
        for (TextView shown : new TextView[] {board, threeLines}) {
            // drawing lays out the text that the last fit left to be laid out
            shown.draw(new Canvas(Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888)));
            // Every message line must lay out as one line with no wrapping, and the text must fit
            // the box inside its padding.
            assertEquals(shown.getText().toString().split("\n").length, shown.getLayout().getLineCount());
            assertTrue(shown.getHeight() + " px box, text " + shown.getLayout().getHeight(),
                    shown.getLayout().getHeight() <= shown.getHeight() - shown.getPaddingTop() - shown.getPaddingBottom());
        }

        // a message with no lines blanks its board
        server.broadcast("{\"b\":[{\"deviceCode\":\"QBB-001\",\"bvariantValues\":[]}]}");
        // An empty line list blanks the first board.
        waitUntil(() -> "".equals(((TextView) rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.item_tv)).getText().toString()));

        ((EditText) boards.getView().findViewById(R.id.search_tv)).setText("K31");
        click(boards.getView().findViewById(R.id.btn_s));
        // The search filters the shown tab's list down to the one matching board.
        assertEquals("[K31+500 下行门架情报板]", rows(rv, 1, R.id.item_title).toString());

        pager.setCurrentItem(1);
        // The second tab lists only the two gantry boards.
        assertEquals("[K8+000 上行门架情报板, K31+500 下行门架情报板]",
                rows(list(child(boards, "路段龙门架")), 2, R.id.item_title).toString());
    }
}
