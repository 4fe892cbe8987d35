/*
 * Stand-in server for what the app reaches over the network and can't be had here: its backend
 * (Constant.getURL() + "/..."), the backend's websocket (Constant.getScoketURL() + "/websocket"),
 * the video registration API (Constant.getVideoregister() + "/api/realtime") and the roadside devices that push alert and board messages
 * (POST /device/message). One NanoWSD on 127.0.0.1; the data lives in Backend.
 * Run: java stubserver.StandInServer [port] (default 8080).
 * Tests: StandInServer s = new StandInServer(0); s.start(); s.baseUrl(); ... s.stop();
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.stream.Stream;

import fi.iki.elonen.NanoWSD;

public class StandInServer extends NanoWSD {
    private static final String COOKIE = "JSESSIONID";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Backend backend;
    /** Session id -> user name. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Set<WebSocket> sockets = new CopyOnWriteArraySet<>();
    /** Uploaded files by the relative path /ImgAdd answered (served under /files/). */
    private final Map<String, File> uploads = new LinkedHashMap<>();
    private final File uploadDir;

    public StandInServer(int port) {
        super("127.0.0.1", port);
        backend = new Backend(() -> broadcast("{\"c\":1}"));
        try {
            uploadDir = Files.createTempDirectory("standin-uploads").toFile();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start(0, false);
        System.out.println("Stand-in server at " + server.baseUrl() + " (users: admin/admin123, lisi/123456, wangwu/123456)");
        while (server.isAlive()) Thread.sleep(1000);
    }

    /** Starts on daemon threads with no read timeout (websockets stay open). */
    @Override
    public void start() throws IOException {
        start(0, true);
    }

    @Override
    public void stop() {
        super.stop();
        try (Stream<Path> files = Files.walk(uploadDir.toPath())) {
            files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        } catch (IOException ignored) {
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getListeningPort();
    }

    // ---- state for assertions (copies; the objects are the live ones) ----
    public List<JsonObject> events() {
        synchronized (backend) { return new ArrayList<>(backend.events); }
    }

    public List<JsonObject> progress() {
        synchronized (backend) { return new ArrayList<>(backend.progress); }
    }

    public List<JsonObject> orders() {
        synchronized (backend) { return new ArrayList<>(backend.orders); }
    }

    /** Users by login name, with their password. */
    public Map<String, JsonObject> users() {
        synchronized (backend) { return new LinkedHashMap<>(backend.users); }
    }

    public String lastClientId() {
        return backend.lastClientId;
    }

    /** Uploaded files by relative path (the fullPath /ImgAdd answered). */
    public Map<String, File> uploads() {
        synchronized (uploads) { return new LinkedHashMap<>(uploads); }
    }

    public int webSocketCount() {
        return sockets.size();
    }

    /** The commands /api/realtime received (register, keepalive), in order. */
    public List<JsonObject> videoCommands() {
        synchronized (backend) { return new ArrayList<>(backend.videoCommands); }
    }

    /** The video server forgets its logins (as after a restart): keepalives then fail. */
    public void forgetVideoLogins() {
        synchronized (backend) { backend.videoLogins.clear(); }
    }

    /** Sends text to every websocket client; returns how many got it. */
    public int broadcast(String text) {
        int n = 0;
        for (WebSocket ws : sockets) {
            try {
                ws.send(text);
                n++;
            } catch (IOException e) {
                sockets.remove(ws);
            }
        }
        return n;
    }

    @Override
    public Response serve(IHTTPSession s) {
        // NanoWSD by itself upgrades a websocket handshake on any path; this override upgrades
        // only /websocket and answers every other websocket request with 404.
        if (isWebsocketRequested(s) && !"/websocket".equals(s.getUri())) {
            return text(Response.Status.NOT_FOUND, "text/plain", "no websocket here");
        }
        return super.serve(s);
    }

    @Override
    protected WebSocket openWebSocket(IHTTPSession handshake) {
        return new WebSocket(handshake) {
            @Override
            protected void onOpen() {
                sockets.add(this);
            }

            @Override
            protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
                sockets.remove(this);
            }

            @Override
            protected void onMessage(WebSocketFrame message) {
            }

            @Override
            protected void onPong(WebSocketFrame pong) {
            }

            @Override
            protected void onException(IOException exception) {
                sockets.remove(this);
            }
        };
    }

    @Override
    protected Response serveHttp(IHTTPSession s) {
        try {
            return route(s);
        } catch (Exception e) {
            return text(Response.Status.INTERNAL_ERROR, "text/plain", String.valueOf(e));
        }
    }

    private Response route(IHTTPSession s) throws Exception {
        String path = s.getUri().replaceAll("/{2,}", "/"); // a saved server address may end with "/"
        String host = s.getHeaders().get("host");
        String base = "http://" + (host != null ? host : "127.0.0.1:" + getListeningPort());
        Map<String, String> p = new HashMap<>();
        Map<String, String> files = new HashMap<>();
        String body = null;
        if (s.getMethod() == Method.POST) {
            String type = String.valueOf(s.getHeaders().get("content-type")).toLowerCase(Locale.ROOT);
            if (type.startsWith("multipart/")) {
                s.parseBody(files);
            } else {
                body = readBody(s);
                if (type.startsWith("application/x-www-form-urlencoded")) form(body, p);
            }
        }
        for (Map.Entry<String, List<String>> e : s.getParameters().entrySet()) {
            if (!e.getValue().isEmpty()) p.putIfAbsent(e.getKey(), e.getValue().get(0));
        }

        switch (path) {
            case "/api/realtime": {
                JsonObject cmd;
                try {
                    cmd = JsonParser.parseString(body == null ? "" : body).getAsJsonObject();
                } catch (RuntimeException e) {
                    cmd = new JsonObject();
                }
                return json(backend.realtime(cmd));
            }
            case "/loginPage":
                return text(Response.Status.OK, "text/html; charset=utf-8", "<html><body>登录</body></html>");
            case "/login": {
                JsonObject user = backend.checkLogin(p.get("username"), p.get("password"));
                if (user == null) return redirect("/loginPage?error=2");
                String id = UUID.randomUUID().toString();
                sessions.put(id, p.get("username"));
                Response r = json(Backend.msg("Success"));
                r.addHeader("Set-Cookie", COOKIE + "=" + id + "; Path=/; HttpOnly");
                return r;
            }
            case "/device/message": {
                if (Backend.empty(body)) return text(Response.Status.BAD_REQUEST, "text/plain", "JSON body expected");
                JsonObject o = Backend.msg("success");
                o.addProperty("clients", broadcast(body));
                return json(o);
            }
        }
        if (path.startsWith("/files/")) {
            File f;
            synchronized (uploads) { f = uploads.get(path.substring("/files/".length())); }
            return f == null ? text(Response.Status.NOT_FOUND, "text/plain", "no such file")
                    : newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(f.getName()), new FileInputStream(f), f.length());
        }

        String sessionId = s.getCookies().read(COOKIE);
        String user = sessionId == null ? null : sessions.get(sessionId);
        if (user == null) return redirect("/loginPage");
        switch (path) {
            case "/logout":
                sessions.remove(sessionId);
                return json(Backend.msg("success"));
            case "/ImgAdd":
                return upload(files.get("upFile"), p.get("upFile"));
            case "/getStoragePath": {
                JsonObject o = new JsonObject();
                o.addProperty("path", base + "/files/");
                return json(o);
            }
            case "/parameterDefinition/getVideoPort": {
                JsonObject o = new JsonObject();
                o.addProperty("value", base);
                o.addProperty("remark", base);
                JsonArray a = new JsonArray();
                a.add(o);
                return json(a);
            }
        }
        JsonElement answer = backend.answer(path, p, user, base);
        if (answer == null || answer.isJsonNull()) {
            return text(Response.Status.NOT_FOUND, "text/plain", (answer == null ? "no such path: " : "nothing with that id: ") + path);
        }
        return json(answer);
    }

    private Response upload(String tmp, String name) throws IOException {
        if (tmp == null) return text(Response.Status.BAD_REQUEST, "text/plain", "multipart part upFile expected");
        String rel;
        synchronized (uploads) {
            rel = "upload/" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + "/" + (uploads.size() + 1)
                    + "_" + (name == null ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_"));
            File f = new File(uploadDir, rel);
            f.getParentFile().mkdirs();
            Files.copy(Paths.get(tmp), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
            uploads.put(rel, f);
        }
        JsonObject o = new JsonObject();
        o.addProperty("fullPath", rel);
        return json(o);
    }

    private static String readBody(IHTTPSession s) throws IOException {
        String len = s.getHeaders().get("content-length");
        byte[] b = new byte[len == null ? 0 : Integer.parseInt(len.trim())];
        InputStream in = s.getInputStream();
        int off = 0;
        for (int r; off < b.length && (r = in.read(b, off, b.length - off)) > 0; ) off += r;
        return new String(b, 0, off, StandardCharsets.UTF_8);
    }

    private static void form(String body, Map<String, String> p) throws IOException {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            p.putIfAbsent(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private static Response json(JsonElement e) {
        return text(Response.Status.OK, "application/json; charset=utf-8", GSON.toJson(e));
    }

    @SuppressWarnings("deprecation") // 302 is what the app's login expects
    private static Response redirect(String to) {
        Response r = text(Response.Status.FOUND, "text/html; charset=utf-8", "<html><body><a href=\"" + to + "\">登录</a></body></html>");
        r.addHeader("Location", to);
        return r;
    }

    private static Response text(Response.Status status, String type, String text) {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        return newFixedLengthResponse(status, type, new ByteArrayInputStream(b), b.length);
    }
}
