/*
 * Stand-in for the data side of the freeway-management backend that the app calls through
 * Constant.getURL() + "/...", and for the video registration API (Constant.getVideoregister() +
 * "/api/realtime"). It keeps users, event reports with their progress entries, dispatch orders and
 * the last push client id in memory, seeded from seed.json on the class path. JSON keys are the field names
 * of the app's beans (Gson).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

class Backend {
    static final String TODO = "未处理", DOING = "处理中", DONE = "已完成";
    /** How long (ms) a video login stays alive without a keepalive. */
    static final long VIDEO_LOGIN_TTL_MS = 90000;

    final JsonObject seed;
    /** Users by login name (keys of DirectoriesBean / MeMsgBean plus password). */
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Event reports, keys of TrafficBean.ContentBean. */
    final List<JsonObject> events = new ArrayList<>();
    /** Progress entries, keys of TrafficManagementTabBean plus informationReportId. */
    final List<JsonObject> progress = new ArrayList<>();
    /** Dispatch orders, keys of DispatchBean.ContentBean. */
    final List<JsonObject> orders = new ArrayList<>();
    volatile String lastClientId;
    /** Video logins: loginid -> last seen ms. */
    final Map<String, Long> videoLogins = new LinkedHashMap<>();
    /** Every command /api/realtime received, in order. */
    final List<JsonObject> videoCommands = new ArrayList<>();
    private final Runnable onEventsChanged;
    private int nextEventId = 1, nextProgressId = 1, nextOrderId = 1;

    Backend(Runnable onEventsChanged) {
        this.onEventsChanged = onEventsChanged;
        Reader in = new InputStreamReader(Backend.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8);
        seed = JsonParser.parseReader(in).getAsJsonObject();
        for (JsonElement u : seed.getAsJsonArray("users")) {
            users.put(str(u.getAsJsonObject(), "name"), u.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : seed.getAsJsonArray("events")) {
            JsonObject ev = new JsonObject();
            ev.addProperty("id", nextEventId++);
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) ev.add(f.getKey(), f.getValue().deepCopy());
            JsonArray steps = (JsonArray) ev.remove("progress");
            ev.addProperty("occurrenceTime", seedTime(str(ev, "occurrenceTime")));
            events.add(ev);
            if (steps != null) {
                for (JsonElement s : steps) {
                    JsonObject p = s.getAsJsonObject();
                    addProgress(ev, users.get(str(p, "user")), str(p, "sceneDescribe"), str(p, "arrivalDescribe"),
                            str(p, "picPath"), millis(seedTime(str(p, "time"))));
                }
            }
        }
        for (JsonElement o : seed.getAsJsonArray("orders")) {
            JsonObject p = o.getAsJsonObject();
            addOrder(str(p, "title"), str(p, "content"), str(p, "toUserName"), str(p, "fromUserName"),
                    millis(seedTime(str(p, "time"))));
        }
    }

    /** The user whose name and password match, else null. */
    synchronized JsonObject checkLogin(String name, String password) {
        JsonObject u = name == null ? null : users.get(name);
        return u != null && password != null && password.equals(str(u, "password")) ? u : null;
    }

    /**
     * Answers one backend path for the logged-in user; p holds the query/form parameters. Returns
     * null for an unknown path, JsonNull for an unknown id.
     */
    synchronized JsonElement answer(String path, Map<String, String> p, String userName, String base) {
        JsonObject user = users.get(userName);
        switch (path) {
            case "/operator/getOperatorInfo":
                return profile(user);
            case "/operator/updateOperatorInfo":
                for (String k : new String[]{"realName", "headPortraitPath", "job", "departmentCode", "mobilePhone"}) {
                    if (p.containsKey(k)) user.addProperty(k, p.get(k));
                }
                return profile(user);
            case "/securitymanagement/changePassWord": {
                String msg;
                if (!str(user, "password").equals(p.get("oldPass"))) msg = "原密码错误";
                else if (empty(p.get("newOnce"))) msg = "新密码不能为空";
                else if (!p.get("newOnce").equals(p.get("newSecond"))) msg = "两次密码不一致";
                else {
                    user.addProperty("password", p.get("newOnce"));
                    msg = "修改成功";
                }
                return msg(msg);
            }
            case "/systemSetting/getUserList": {
                JsonArray a = new JsonArray();
                for (JsonObject u : users.values()) {
                    if (contains(str(u, "realName"), p.get("realName"))) a.add(profile(u));
                }
                return a;
            }
            case "/systemSetting/userClientIdUpdate":
                if (empty(p.get("clientId"))) return msg("fail");
                lastClientId = p.get("clientId");
                return msg("success");
            case "/systemSetting/sendSchedulingOrder":
                if (empty(p.get("title")) || !users.containsKey(p.get("toUserName"))) {
                    JsonObject none = new JsonObject();
                    none.addProperty("id", 0);
                    return none;
                }
                return addOrder(p.get("title"), p.get("content"), p.get("toUserName"), userName, System.currentTimeMillis());
            case "/systemSetting/getSchedulingOrderList": {
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject o : orders) {
                    if (userName.equals(str(o, "toUserName")) || userName.equals(str(o, "fromUserName"))) mine.add(o);
                }
                Collections.reverse(mine);
                return page(mine, p);
            }
            case "/statistics/getInformationReportForApp":
                return page(findEvents(p), p);
            case "/statistics/informationReportAddForApp": {
                JsonObject ev = new JsonObject();
                if (empty(p.get("informationReportName")) || empty(p.get("statisticsType"))) {
                    ev.addProperty("id", 0);
                    return ev;
                }
                ev.addProperty("id", nextEventId++);
                for (String k : new String[]{"informationReportName", "routeName", "blockingDirection", "pileNumberStart",
                        "pileNumberEnd", "damagedLane", "informationType", "occurrenceTime", "uploadFlag",
                        "sceneConditionDescription", "imagePathFirst", "statisticsType"}) {
                    ev.addProperty(k, p.get(k));
                }
                ev.addProperty("eventDealStatus", TODO);
                events.add(ev);
                onEventsChanged.run();
                return ev;
            }
            case "/statistics/getEventByIdForApp": {
                JsonObject ev = event(p.get("id"));
                return ev != null ? ev : JsonNull.INSTANCE;
            }
            case "/appevent/getProcessDescribleByEventId": {
                JsonArray a = new JsonArray();
                for (JsonObject s : progress) {
                    if (String.valueOf(s.get("informationReportId")).equals(p.get("informationReportId"))) a.add(s);
                }
                return a;
            }
            case "/appevent/uploadProcessDescribleByEventId": {
                JsonObject ev = event(p.get("informationReportId"));
                if (ev == null) {
                    JsonObject none = new JsonObject();
                    none.addProperty("id", 0);
                    return none;
                }
                if (TODO.equals(str(ev, "eventDealStatus"))) ev.addProperty("eventDealStatus", DOING);
                JsonObject s = addProgress(ev, user, p.get("sceneDescribe"), p.get("arrivalDescribe"), p.get("picPath"),
                        System.currentTimeMillis());
                onEventsChanged.run();
                return s;
            }
            case "/appevent/finishEventById": {
                JsonObject ev = event(p.get("informationReportId"));
                if (ev == null) return msg("fail");
                ev.addProperty("eventDealStatus", empty(p.get("eventDealStatus")) ? DONE : p.get("eventDealStatus"));
                onEventsChanged.run();
                return msg("success");
            }
            case "/statistics/getTodayStatistics": {
                String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
                int[] n = new int[3];
                String[] kinds = {"交通事件", "计划施工", "收费事件"};
                for (JsonObject ev : events) {
                    if (minute(str(ev, "occurrenceTime")).startsWith(today)) {
                        for (int i = 0; i < 3; i++) if (kinds[i].equals(str(ev, "statisticsType"))) n[i]++;
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("traffic", n[0]);
                o.addProperty("plan", n[1]);
                o.addProperty("charge", n[2]);
                return o;
            }
            case "/statistics/getTrafficFlow":
                return seed.get("trafficFlow");
            case "/device/searchCheckLists": {
                JsonArray a = new JsonArray();
                JsonArray values = seed.getAsJsonObject("checkLists").getAsJsonArray(String.valueOf(p.get("variableNo")));
                if (values != null) {
                    int id = 1;
                    for (JsonElement v : values) {
                        JsonObject c = new JsonObject();
                        c.addProperty("id", id++);
                        c.addProperty("variableNo", Integer.parseInt(p.get("variableNo")));
                        c.addProperty("varibaleValue", v.getAsString());
                        a.add(c);
                    }
                }
                return a;
            }
            case "/appDevice/getAppDeviceDevice": {
                JsonArray a = new JsonArray();
                for (JsonElement d : seed.getAsJsonArray("devices")) {
                    JsonObject dev = d.getAsJsonObject();
                    boolean tab = empty(p.get("searchType")) || dev.getAsJsonArray("tabs").contains(new JsonPrimitive(p.get("searchType")));
                    if (tab && (empty(p.get("devcieType")) || p.get("devcieType").equals(str(dev, "devicetype")))
                            && (contains(str(dev, "comment"), p.get("deviceName")) || contains(str(dev, "devicecode"), p.get("deviceName")))) {
                        JsonObject out = dev.deepCopy();
                        out.remove("tabs");
                        a.add(out);
                    }
                }
                return a;
            }
            case "/appDevice/getNearestDevicesByDeviceCode":
                return nearest(p.get("deviceCode"));
            case "/appVideoSource/getAll": {
                JsonArray a = new JsonArray();
                JsonElement id = seed.getAsJsonObject("cameraIds").get(String.valueOf(p.get("ip")));
                if (id != null) {
                    JsonObject c = new JsonObject();
                    c.addProperty("camera_id", id.getAsString());
                    a.add(c);
                }
                return a;
            }
            case "/siteDefine/findAllSite":
                return seed.get("sites");
            case "/appVersion/getNewestVersion": {
                JsonObject v = seed.getAsJsonObject("newestVersion").deepCopy();
                v.addProperty("url", base + str(v, "url"));
                return v;
            }
            default:
                return null;
        }
    }

    /** /api/realtime: register a camera (a known camera id gets a loginid) or keep a loginid alive. */
    synchronized JsonObject realtime(JsonObject cmd) {
        JsonObject r = new JsonObject();
        String command = str(cmd, "command");
        long now = System.currentTimeMillis();
        videoCommands.add(cmd.deepCopy());
        if ("register".equals(command)) {
            String source = str(cmd, "source");
            // the backend's video sources, less those the video server has no stream for
            if (seed.getAsJsonObject("cameraIds").entrySet().stream().anyMatch(e -> e.getValue().getAsString().equals(source))
                    && !seed.getAsJsonArray("cameraIdsUnknownToVideoServer").contains(new JsonPrimitive(source))) {
                String loginid = UUID.randomUUID().toString();
                videoLogins.put(loginid, now);
                r.addProperty("code", 0);
                r.addProperty("loginid", loginid);
                r.addProperty("msg", "ok");
            } else {
                r.addProperty("code", 404);
                r.addProperty("msg", "unknown source");
            }
        } else if ("keepalive".equals(command)) {
            Long seen = videoLogins.get(str(cmd, "loginid"));
            if (seen != null && now - seen <= VIDEO_LOGIN_TTL_MS) {
                videoLogins.put(str(cmd, "loginid"), now);
                r.addProperty("code", 0);
                r.addProperty("msg", "ok");
            } else {
                videoLogins.remove(str(cmd, "loginid"));
                r.addProperty("code", 401);
                r.addProperty("msg", "loginid expired or unknown");
            }
        } else {
            r.addProperty("code", 400);
            r.addProperty("msg", "unknown command");
        }
        return r;
    }

    private List<JsonObject> findEvents(Map<String, String> p) {
        String start = p.get("eventStartTime"), end = p.get("eventEndTime");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject ev : events) {
            String time = minute(str(ev, "occurrenceTime"));
            if ((empty(p.get("searchType")) || p.get("searchType").equals(str(ev, "statisticsType")))
                    && contains(str(ev, "informationReportName"), p.get("eventName"))
                    && (empty(start) || time.compareTo(minute(start)) >= 0)
                    && (empty(end) || time.compareTo(minute(end)) <= 0)
                    && (empty(p.get("eventDealStatus")) || p.get("eventDealStatus").equals(str(ev, "eventDealStatus")))) {
                found.add(ev);
            }
        }
        Collections.sort(found, (a, b) -> {
            int c = minute(str(b, "occurrenceTime")).compareTo(minute(str(a, "occurrenceTime")));
            return c != 0 ? c : b.get("id").getAsInt() - a.get("id").getAsInt();
        });
        return found;
    }

    /** One page {content, last}; page is 0-based, no size means everything. */
    private static JsonObject page(List<JsonObject> all, Map<String, String> p) {
        int page = empty(p.get("page")) ? 0 : Integer.parseInt(p.get("page"));
        int size = empty(p.get("size")) ? Math.max(all.size(), 1) : Integer.parseInt(p.get("size"));
        JsonArray content = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) content.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("content", content);
        o.addProperty("last", (page + 1) * size >= all.size());
        return o;
    }

    private JsonArray nearest(String deviceCode) {
        JsonObject from = null;
        List<JsonObject> cams = new ArrayList<>();
        for (JsonElement d : seed.getAsJsonArray("devices")) {
            JsonObject dev = d.getAsJsonObject();
            if (str(dev, "devicecode").equals(deviceCode)) from = dev;
            else if (seed.getAsJsonObject("cameraIds").has(str(dev, "commdata"))) cams.add(dev); // video sources only
        }
        JsonArray a = new JsonArray();
        if (from == null) return a;
        final double lat = Double.parseDouble(str(from, "latitude")), lng = Double.parseDouble(str(from, "longitude"));
        Collections.sort(cams, Comparator.comparingDouble(
                c -> Math.hypot(Double.parseDouble(str(c, "latitude")) - lat, Double.parseDouble(str(c, "longitude")) - lng)));
        for (JsonObject c : cams.subList(0, Math.min(5, cams.size()))) {
            JsonObject v = new JsonObject();
            v.addProperty("id", c.get("id").getAsInt());
            v.addProperty("deviceCode", str(c, "devicecode"));
            v.addProperty("deviceName", str(c, "comment"));
            v.addProperty("deviceIP", str(c, "commdata"));
            v.addProperty("cameraID", seed.getAsJsonObject("cameraIds").get(str(c, "commdata")).getAsString());
            v.addProperty("latitude", str(c, "latitude"));
            v.addProperty("longitude", str(c, "longitude"));
            a.add(v);
        }
        return a;
    }

    private JsonObject event(String id) {
        for (JsonObject ev : events) if (String.valueOf(ev.get("id")).equals(id)) return ev;
        return null;
    }

    private JsonObject addProgress(JsonObject ev, JsonObject user, String scene, String arrival, String pics, long time) {
        JsonObject s = new JsonObject();
        s.addProperty("id", nextProgressId++);
        s.addProperty("informationReportId", ev.get("id").getAsInt());
        s.addProperty("processTime", time);
        s.addProperty("sceneDescribe", scene);
        s.addProperty("arrivalDescribe", arrival);
        s.addProperty("picPath", pics);
        JsonObject op = new JsonObject();
        for (String k : new String[]{"realName", "departmentCode", "headPortraitPath"}) op.add(k, user.get(k));
        s.add("operator", op);
        progress.add(s);
        return s;
    }

    private JsonObject addOrder(String title, String content, String to, String from, long time) {
        JsonObject o = new JsonObject();
        o.addProperty("id", nextOrderId++);
        o.addProperty("title", title);
        o.addProperty("content", content);
        o.addProperty("toUserName", to);
        o.addProperty("fromUserName", from);
        o.addProperty("createTime", time);
        orders.add(o);
        return o;
    }

    /** The user without the password (MeMsgBean / DirectoriesBean keys). */
    private static JsonObject profile(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        return o;
    }

    static JsonObject msg(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("msg", msg);
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static boolean contains(String value, String part) {
        return empty(part) || (value != null && value.contains(part));
    }

    /** "yyyy-MM-dd HH:mm[:ss]" cut to the minute, for comparing times as text. */
    private static String minute(String time) {
        return time == null ? "" : time.length() > 16 ? time.substring(0, 16) : time;
    }

    /** Seed times may say "today HH:mm". */
    private static String seedTime(String time) {
        return time.startsWith("today ")
                ? new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()) + time.substring(5) : time;
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(time, e);
        }
    }
}
