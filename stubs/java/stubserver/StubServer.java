// Stand-in for the app's backend (part of stubs/): HTTP endpoints and a live-data WebSocket on 127.0.0.1.
package stubserver;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/**
 * The backend the app talks to: HTTP endpoints on BASE_URL (http://127.0.0.1:18090/) and the
 * WebSocket on WS_URL (ws://127.0.0.1:18091/). Data lives in memory, seeded from seed.json, and
 * every seeded device reports every tick. Run alone with main, or in-process with start/stop.
 */
public final class StubServer {
    public static final int HTTP_PORT = 18090, WS_PORT = 18091;
    public static final long TICK_MILLIS = 1000;
    private static final String HOST = "127.0.0.1";

    /** One HTTP endpoint: gets the decoded query (and POST form) parameters, returns what is sent back as JSON. */
    public interface Endpoint {
        Object handle(Map<String, String> query) throws Exception;
    }

    /** Thrown by an endpoint to answer with an HTTP error status and {"error": message}. */
    public static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        public HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final Store store;
    private final Map<String, Endpoint> routes = new ConcurrentHashMap<>();
    private final HttpServer http;
    private final ExecutorService workers = Executors.newFixedThreadPool(4, daemon("stub-http"));
    private final LiveSocket ws;
    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(daemon("stub-tick"));

    private StubServer(int httpPort, int wsPort) throws IOException {
        http = HttpServer.create(new InetSocketAddress(HOST, httpPort), 0);
        store = new Store(HOST + ":" + wsPort);
        ws = new LiveSocket(new InetSocketAddress(HOST, wsPort), store);
        http.setExecutor(workers);
        http.createContext("/", this::serve);
        addRoutes();
    }

    /** Starts on the given ports (0 picks a free one) with a one-second device tick. */
    public static StubServer start(int httpPort, int wsPort) throws IOException {
        return start(httpPort, wsPort, TICK_MILLIS);
    }

    /** Starts on the given ports; every seeded device reports once now, then every tickMillis. */
    public static StubServer start(int httpPort, int wsPort, long tickMillis) throws IOException {
        StubServer s = new StubServer(httpPort, wsPort);
        try {
            s.ws.start();
            s.ws.awaitStart();
        } catch (IOException | InterruptedException e) {
            s.stop();
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
        s.http.start();
        s.tick();
        s.ticker.scheduleAtFixedRate(s::tick, tickMillis, tickMillis, TimeUnit.MILLISECONDS);
        return s;
    }

    /** Stops the devices, the WebSocket and the HTTP server. */
    public void stop() {
        ticker.shutdownNow();
        try {
            ws.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        http.stop(0);
        workers.shutdownNow();
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int wsPort() {
        return ws.getPort();
    }

    /** Adds or replaces the endpoint at a path under the base URL (e.g. a later WeChat handler). */
    public void route(String path, Endpoint endpoint) {
        routes.put(path.replaceFirst("^/+", ""), endpoint);
    }

    /** Every device reports once and its state goes to every WebSocket client. */
    public void tick() {
        try {
            store.tick().forEach(ws::broadcast);
        } catch (RuntimeException e) {
            System.out.println("[stub] tick failed: " + e);
        }
    }

    private void addRoutes() {
        route("addAPPUser", q -> store.addUser(email(q), md5(q, "password"), (int) optNumber(q, "valid")));
        route("getUserFromEmail", q -> store.users("UserEmail", need(q, "UserEmail")));
        route("getUserInfo", q -> store.login(need(q, "email"), need(q, "pwd")));
        route("activateAPPUser", q -> {
            String email = need(q, "email");
            return store.updateUser(u -> email.equalsIgnoreCase(String.valueOf(u.get("UserEmail"))), Map.of("Valid", 1));
        });
        route("userPassword", q -> store.newPassword(need(q, "email")));
        route("wxUserinfo", q -> store.users("unionid", need(q, "unionid")));
        route("addwxUser", q -> store.addWxUser(need(q, "unionid"),
                given(q, "nickName", "avatarUrl", "city", "province", "country")));
        route("updatewxUserinfo", q -> store.updateUser(byId(number(q, "UserId")),
                given(q, "nickName", "avatarUrl", "city", "province", "country", "openid")));
        route("updateUidList", q -> store.updateUser(byId(number(q, "UserId")), Map.of("uidList", uidList(q))));
        route("updateAndroidDeviceToken", q -> store.updateUser(byId(number(q, "UserId")),
                Map.of("DeviceToken", need(q, "DeviceToken"))));
        route("getDevice", q -> {
            long uid = key(q, "UId");
            return store.devices(d -> d.uid == uid);
        });
        route("getDeviceName", q -> {
            long userId = key(q, "userID");
            return store.devices(d -> d.userId == userId);
        });
        route("updateDeviceInfo", q -> store.updateDevice(number(q, "UId"), (int) number(q, "UserId"), base64(q, "UserDefineName")));
        route("updateAlarmDateTime", q -> store.clearAlarm(number(q, "UId")));
        route("getDeviceJson", q -> store.detail(key(q, "deviceId")));
        route("getDeviceHistoryData", q -> {
            Map<String, Object> history = store.history(number(q, "deviceId"));
            if (history == null) throw new HttpError(404, "no device with DeviceId " + q.get("deviceId"));
            return history;
        });
        // Unlike WeChat, where a code works once and an access token lapses after the 7200 seconds
        // that expires_in reports, the sns/oauth2/access_token route added here takes the same
        // seed code again and again, minting a new token each time, and every token it stores
        // stays valid for sns/userinfo until the server stops.
        WeChatOAuth.addRoutes(this, store.wechat);
    }

    // ---- query parameters

    private static String need(Map<String, String> q, String name) {
        String v = q.get(name);
        if (v == null || v.isEmpty()) throw new HttpError(400, "missing parameter " + name);
        return v;
    }

    private static long number(Map<String, String> q, String name) {
        try {
            return Long.parseLong(need(q, name).trim());
        } catch (NumberFormatException e) {
            throw new HttpError(400, "parameter " + name + " is not a number");
        }
    }

    private static long optNumber(Map<String, String> q, String name) {
        return q.containsKey(name) ? number(q, name) : 0;
    }

    /** A number to look a row up by; one that is not a number matches nothing. */
    private static long key(Map<String, String> q, String name) {
        try {
            return Long.parseLong(need(q, name).trim());
        } catch (NumberFormatException e) {
            return Long.MIN_VALUE;
        }
    }

    private static Predicate<Map<String, Object>> byId(long id) {
        return u -> u.get("UserId") instanceof Integer && (Integer) u.get("UserId") == id;
    }

    private static String email(Map<String, String> q) {
        String v = need(q, "email").trim();
        if (!v.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new HttpError(400, "not an email: " + v);
        return v;
    }

    private static String md5(Map<String, String> q, String name) {
        String v = need(q, name);
        if (!v.matches("[0-9a-fA-F]{32}")) throw new HttpError(400, "parameter " + name + " must be an MD5 hex");
        return v.toLowerCase();
    }

    private static String base64(Map<String, String> q, String name) {
        String v = need(q, name);
        try {
            Base64.getDecoder().decode(v);
            return v;
        } catch (IllegalArgumentException e) {
            throw new HttpError(400, "parameter " + name + " is not Base64");
        }
    }

    private static String uidList(Map<String, String> q) {
        String v = need(q, "uidList");
        try {
            JsonParser.parseString(v).getAsJsonArray();
            return v;
        } catch (RuntimeException e) {
            throw new HttpError(400, "parameter uidList is not a JSON array");
        }
    }

    private static Map<String, Object> given(Map<String, String> q, String... names) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String n : names) if (q.containsKey(n)) m.put(n, q.get(n));
        return m;
    }

    // ---- HTTP plumbing

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String body;
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            boolean post = "POST".equals(ex.getRequestMethod());
            if (!post && !"GET".equals(ex.getRequestMethod())) throw new HttpError(405, "only GET and POST are served");
            Endpoint endpoint = routes.get(path);
            if (endpoint == null) throw new HttpError(404, "no endpoint " + path);
            Map<String, String> q = parse(ex.getRequestURI().getRawQuery());
            if (q.containsKey("pwd") || q.containsKey("password")) throw new HttpError(400, "a password goes in a POST body, not in the URL");
            if (post) q.putAll(parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            body = Store.GSON.toJson(endpoint.handle(q));
        } catch (HttpError e) {
            status = e.status;
            body = Store.GSON.toJson(Map.of("error", e.getMessage()));
        } catch (Exception e) {
            status = 500;
            body = Store.GSON.toJson(Map.of("error", String.valueOf(e)));
        }
        System.out.println("[stub] " + ex.getRequestMethod() + " /" + path + " -> " + status);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parse(String rawQuery) {
        Map<String, String> q = new HashMap<>();
        if (rawQuery == null) return q;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static ThreadFactory daemon(String name) {
        return r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        };
    }

    /** Runs alone: [httpPort [wsPort [tickMillis]]], by default 18090, 18091 and 1000 ms; stops on Ctrl-C. */
    public static void main(String[] args) throws Exception {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : HTTP_PORT;
        int wsPort = args.length > 1 ? Integer.parseInt(args[1]) : WS_PORT;
        long tick = args.length > 2 ? Long.parseLong(args[2]) : TICK_MILLIS;
        StubServer s = start(httpPort, wsPort, tick);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("[stub] HTTP on http://" + HOST + ":" + s.httpPort() + "/, WebSocket on ws://" + HOST + ":" + s.wsPort() + "/");
        Thread.currentThread().join();
    }
}
