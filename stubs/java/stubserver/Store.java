// Stand-in for the app's backend (part of stubs/): the in-memory data, seeded from seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Users and devices in memory. Every method is synchronized on the store. */
final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final String[] USER_KEYS = {"UserId", "UserEmail", "Password", "nickName", "avatarUrl",
            "city", "province", "country", "telephone", "language", "uidList", "Valid", "unionid", "openid", "DeviceToken"};

    private final List<Map<String, Object>> users = new ArrayList<>();
    private final Map<Long, Device> devices = new LinkedHashMap<>();
    private final Random rnd = new Random();
    private final SecureRandom passwords = new SecureRandom();
    private final ZoneId zone = ZoneId.systemDefault();
    private final String wsEndpoint;
    /** The seed's "wechat" part, for the WeChat OAuth stand-in. */
    final JsonObject wechat;
    private int nextUserId = 5, nextSampleId = 1;

    /** Loads the seed: the file named by -Dstub.seed, else /stubserver/seed.json on the classpath, else the repo file. */
    Store(String wsEndpoint) throws IOException {
        this.wsEndpoint = wsEndpoint;
        String file = System.getProperty("stub.seed");
        InputStream in = file != null ? null : Store.class.getResourceAsStream("/stubserver/seed.json");
        if (in == null) in = new FileInputStream(file != null ? file : "stubs/resources/stubserver/seed.json");
        JsonObject seed;
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            Map<String, Object> u = newUser(e.getAsJsonObject().get("UserId").getAsInt());
            e.getAsJsonObject().entrySet().forEach(f -> u.put(f.getKey(), plain(f.getValue())));
            users.add(u);
        }
        wechat = seed.getAsJsonObject("wechat");
        JsonObject models = seed.getAsJsonObject("models");
        for (JsonElement e : seed.getAsJsonArray("devices")) {
            JsonObject d = e.getAsJsonObject();
            Device device = new Device(d, models.getAsJsonObject(d.get("Model").getAsString()));
            devices.put(device.uid, device);
            nextUserId = Math.max(nextUserId, device.userId + 1);
        }
    }

    private static Object plain(JsonElement e) {
        if (e.isJsonNull()) return null;
        if (e.getAsJsonPrimitive().isNumber()) return e.getAsInt();
        return e.getAsString();
    }

    static String iso(long millis) {
        return ISO.format(Instant.ofEpochMilli(millis));
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A write's reply, shaped like a database's OK packet. */
    static Map<String, Object> result(int affected, int changed, int insertId) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("affectedRows", affected);
        r.put("changedRows", changed);
        r.put("insertId", insertId);
        return r;
    }

    /** A user row with every key the app reads; unknown values are null. */
    private Map<String, Object> newUser(int id) {
        Map<String, Object> u = new LinkedHashMap<>();
        for (String k : USER_KEYS) u.put(k, null);
        u.put("UserId", id);
        u.put("uidList", "[]");
        u.put("Valid", 0);
        nextUserId = Math.max(nextUserId, id + 1);
        return u;
    }

    // ---- users

    synchronized List<Map<String, Object>> users(String key, String value) {
        return users.stream().filter(u -> value.equalsIgnoreCase(String.valueOf(u.get(key))))
                .map(LinkedHashMap::new).collect(Collectors.toList());
    }

    synchronized List<Map<String, Object>> login(String email, String md5) {
        return users("UserEmail", email).stream().filter(u -> md5.equalsIgnoreCase(String.valueOf(u.get("Password"))))
                .collect(Collectors.toList());
    }

    synchronized Map<String, Object> addUser(String email, String md5, int valid) {
        if (!users("UserEmail", email).isEmpty()) return result(0, 0, 0);
        Map<String, Object> u = newUser(nextUserId);
        u.put("UserEmail", email);
        u.put("Password", md5.toLowerCase());
        u.put("Valid", valid);
        users.add(u);
        return result(1, 0, (Integer) u.get("UserId"));
    }

    synchronized Map<String, Object> addWxUser(String unionid, Map<String, Object> fields) {
        if (!users("unionid", unionid).isEmpty()) return result(0, 0, 0);
        Map<String, Object> u = newUser(nextUserId);
        u.putAll(fields);
        u.put("unionid", unionid);
        u.put("Valid", 1);
        users.add(u);
        return result(1, 0, (Integer) u.get("UserId"));
    }

    /** Sets the given keys on the users that match; returns how many matched and changed. */
    synchronized Map<String, Object> updateUser(Predicate<Map<String, Object>> which, Map<String, Object> fields) {
        int affected = 0, changed = 0;
        for (Map<String, Object> u : users) {
            if (!which.test(u)) continue;
            affected++;
            boolean differs = fields.entrySet().stream().anyMatch(f -> !String.valueOf(f.getValue()).equals(String.valueOf(u.get(f.getKey()))));
            if (differs) changed++;
            u.putAll(fields);
        }
        return result(affected, changed, 0);
    }

    /** Gives the user a new random password and "mails" it by printing it. */
    synchronized Map<String, Object> newPassword(String email) {
        List<Map<String, Object>> found = users.stream().filter(u -> email.equalsIgnoreCase(String.valueOf(u.get("UserEmail"))))
                .collect(Collectors.toList());
        for (Map<String, Object> u : found) {
            String letters = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";
            StringBuilder pw = new StringBuilder();
            for (int i = 0; i < 8; i++) pw.append(letters.charAt(passwords.nextInt(letters.length())));
            u.put("Password", md5(pw.toString()));
            System.out.println("[stub] mail to " + u.get("UserEmail") + ": your new password is " + pw);
        }
        return result(found.size(), found.size(), 0);
    }

    // ---- devices

    synchronized List<Map<String, Object>> devices(Predicate<Device> which) {
        return devices.values().stream().filter(which).map(Device::row).collect(Collectors.toList());
    }

    synchronized Map<String, Object> updateDevice(long uid, int userId, String name) {
        Device d = devices.get(uid);
        if (d == null) return result(0, 0, 0);
        boolean changed = d.userId != userId || !name.equals(d.name);
        d.userId = userId;
        d.name = name;
        return result(1, changed ? 1 : 0, 0);
    }

    synchronized Map<String, Object> clearAlarm(long uid) {
        Device d = devices.get(uid);
        if (d == null) return result(0, 0, 0);
        boolean changed = d.lastAlarm != null;
        d.lastAlarm = null;
        return result(1, changed ? 1 : 0, 0);
    }

    synchronized List<Map<String, Object>> detail(long deviceId) {
        return devices.values().stream().filter(d -> d.deviceId == deviceId).map(Device::detail).collect(Collectors.toList());
    }

    /** The history object of a device, or null when there is no such device. */
    synchronized Map<String, Object> history(long deviceId) {
        long now = System.currentTimeMillis();
        return devices.values().stream().filter(d -> d.deviceId == deviceId).map(d -> d.history(now, zone)).findFirst().orElse(null);
    }

    /** Every device reports once; returns the frames to broadcast. */
    synchronized List<String> tick() {
        long now = System.currentTimeMillis();
        devices.values().forEach(d -> d.report(now, nextSampleId++, rnd, zone, wsEndpoint));
        return frames();
    }

    /** The current state of every device, one WebSocket frame each: {"<UId>": {...}}. */
    synchronized List<String> frames() {
        return devices.values().stream().map(Store::frame).collect(Collectors.toList());
    }

    private static String frame(Device d) {
        return GSON.toJson(Map.of(String.valueOf(d.uid), d.state()));
    }

    /** Acts on a frame from the app; returns the frame to broadcast, or null when nothing was done. */
    synchronized String command(String text) {
        try {
            JsonObject o = JsonParser.parseString(text).getAsJsonObject();
            JsonElement client = o.get("client");
            if (client == null || !"alarmSet".equals(client.getAsString()) || !o.has("query") || !o.get("query").isJsonObject()) {
                System.out.println("[stub] ignored frame: " + text);
                return null;
            }
            JsonObject q = o.getAsJsonObject("query");
            Double uid = Device.number(q, "Uid");
            Device d = uid == null ? null : devices.get(Math.round(uid));
            String refused = d == null ? "no device with Uid " + q.get("Uid") : d.command(q);
            if (refused != null) {
                System.out.println("[stub] alarmSet refused: " + refused);
                return null;
            }
            return frame(d);
        } catch (RuntimeException e) {
            System.out.println("[stub] bad frame (" + e.getMessage() + "): " + text);
            return null;
        }
    }
}
