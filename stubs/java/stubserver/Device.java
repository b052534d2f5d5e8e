// Stand-in for the app's backend (part of stubs/): one seeded device, a plain stand-in for the hardware.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * One aquarium monitor. Readings and limits are held in the units its model's screen scales:
 * Ph in tenths, Tds in ppm, AirHumidity in %, temperature limits in tenths of a degree C, and
 * temperature readings in whole degrees C, except WaterTemp of models 5 and 6 (tenths).
 * Not thread-safe: the Store guards every call.
 */
final class Device {
    static final String[] SENSORS = {"Ph", "Tds", "WaterTemp", "AirTemp", "AirHumidity"};
    /** HistoryAllBean keys per sensor: today by hour, last 7 days, last 30 days. */
    private static final String[][] HISTORY_KEYS = {
            {"pHArr", "pHWeekArr", "pHMonthArr"},
            {"TDSArr", "TDSWeekArr", "TDSMonthArr"},
            {"waterTempArr", "waterTempWeekArr", "waterTempMonthArr"},
            {"AirTmpTempArr", "AirTmpWeekArr", "AirTmpMonthArr"},
            {"AirHumTempArr", "AirHumWeekArr", "AirHumMonthArr"}};
    /** Reports that a passing calibration step (2, 4 and 5) lasts. */
    private static final int CAL_REPORTS = 2;
    private static final long MONTH_MILLIS = 31L * 24 * 3600 * 1000;

    final long uid;
    final int deviceId, model, version;
    int userId, tempUnit, calState;
    String name, lastLogin, lastAlarm, endpoint, address;
    private final Map<String, Integer> base = new LinkedHashMap<>(), value = new LinkedHashMap<>();
    private final Map<String, double[]> defaults = new LinkedHashMap<>(), limits = new LinkedHashMap<>();
    /** Start of each local hour -> sum of each sensor's samples in it, then the sample count. */
    private final TreeMap<Long, double[]> hours = new TreeMap<>();
    private int sampleId, calLeft;
    private String sampleTime;
    private boolean outside;

    /** Builds a device from its seed entry and its model's default limits. */
    Device(JsonObject seed, JsonObject modelLimits) {
        uid = seed.get("UId").getAsLong();
        deviceId = seed.get("DeviceId").getAsInt();
        model = seed.get("Model").getAsInt();
        version = seed.get("Version").getAsInt();
        userId = seed.get("UserId").getAsInt();
        tempUnit = seed.get("TempUnit").getAsInt();
        calState = seed.get("CalState").getAsInt();
        name = seed.get("UserDefineName").getAsString();
        JsonObject readings = seed.getAsJsonObject("readings");
        for (String s : modelLimits.keySet()) {
            defaults.put(s, new double[]{modelLimits.getAsJsonArray(s).get(0).getAsDouble(),
                    modelLimits.getAsJsonArray(s).get(1).getAsDouble()});
            limits.put(s, defaults.get(s).clone());
            base.put(s, readings.get(s).getAsInt());
            value.put(s, base.get(s));
        }
    }

    /** Factor from a reading to its limits' units: whole-degree temperatures have limits in tenths. */
    private int scale(String sensor) {
        boolean wholeDegrees = sensor.equals("AirTemp") || sensor.equals("WaterTemp") && (model == 3 || model == 4);
        return wholeDegrees ? 10 : 1;
    }

    private int jitter(String sensor) {
        switch (sensor) {
            case "Ph": return 1;
            case "Tds": return 4;
            case "AirHumidity": return 2;
            default: return scale(sensor) == 10 ? 1 : 3;
        }
    }

    private String alarmState(String sensor) {
        double v = value.get(sensor) * scale(sensor);
        double[] l = limits.get(sensor);
        return v < l[0] ? "Low" : v > l[1] ? "High" : "Normal";
    }

    /** The device reports: new readings, login time, a history sample, alarm and calibration steps. */
    void report(long now, int sample, Random rnd, ZoneId zone, String wsEndpoint) {
        for (String s : base.keySet()) {
            value.put(s, Math.max(0, base.get(s) + rnd.nextInt(2 * jitter(s) + 1) - jitter(s)));
        }
        lastLogin = sampleTime = Store.iso(now);
        sampleId = sample;
        endpoint = wsEndpoint;
        address = "127.0.0.1";
        long hour = Instant.ofEpochMilli(now).atZone(zone).truncatedTo(ChronoUnit.HOURS).toInstant().toEpochMilli();
        double[] sums = hours.computeIfAbsent(hour, k -> new double[SENSORS.length + 1]);
        for (int i = 0; i < SENSORS.length; i++) {
            if (value.containsKey(SENSORS[i])) sums[i] += value.get(SENSORS[i]);
        }
        sums[SENSORS.length]++;
        hours.headMap(now - MONTH_MILLIS).clear();
        boolean out = value.keySet().stream().anyMatch(s -> !alarmState(s).equals("Normal"));
        if (out && !outside) lastAlarm = sampleTime;
        outside = out;
        if ((calState == 2 || calState == 4 || calState == 5) && --calLeft <= 0) {
            calState = calState == 5 ? 0 : calState + 1;
            calLeft = CAL_REPORTS;
        }
    }

    /** Acts on the query of an alarmSet frame; returns why it was refused, or null when done. */
    String command(JsonObject q) {
        Double cmd = number(q, "CalCmd");
        switch (cmd == null ? -1 : (int) Math.round(cmd)) {
            case 254:
                Double unit = number(q, "TempUnit");
                int newUnit = unit == null ? tempUnit : (int) Math.round(unit);
                if (newUnit != 0 && newUnit != 1) return "TempUnit must be 0 or 1";
                Map<String, double[]> next = new LinkedHashMap<>();
                for (String s : limits.keySet()) {
                    Double min = number(q, s + "Min"), max = number(q, s + "Max");
                    if (min == null || max == null) continue;
                    double lo = Math.round(min * 10) / 10.0, hi = Math.round(max * 10) / 10.0;
                    if (lo > hi) return s + " limits out of order: " + lo + " > " + hi;
                    next.put(s, new double[]{lo, hi});
                }
                limits.putAll(next);
                tempUnit = newUnit;
                return null;
            case 255:
                defaults.forEach((s, l) -> limits.put(s, l.clone()));
                return null;
            case 1:
                return calibrate(0, 1);
            case 2:
                return calibrate(1, 2);
            case 3:
                return calibrate(3, 4);
            default:
                return "unknown CalCmd " + cmd;
        }
    }

    private String calibrate(int from, int to) {
        if (calState != from) return "calibration step needs CalState " + from + ", device is at " + calState;
        calState = to;
        calLeft = CAL_REPORTS;
        return null;
    }

    /** A number of the query, or null when it is missing, null or not a number. */
    static Double number(JsonObject q, String key) {
        JsonElement e = q.get(key);
        try {
            return e == null || e.isJsonNull() ? null : e.getAsDouble();
        } catch (RuntimeException notNumber) {
            return null;
        }
    }

    /** The device row of getDevice and getDeviceName. */
    Map<String, Object> row() {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("UId", uid);
        r.put("DeviceId", deviceId);
        r.put("Model", model);
        r.put("UserId", userId);
        r.put("UserDefineName", name);
        r.put("Version", version);
        r.put("LastLoginDateTime", lastLogin);
        r.put("LastLoginWcfEndpoint", endpoint);
        r.put("LastLoginDeviceEndPoint", address);
        r.put("LastAlarmDateTime", lastAlarm);
        return r;
    }

    /** The SoketDeviceBean keys, as broadcast under the device's UId; sensors it lacks are null. */
    Map<String, Object> state() {
        Map<String, Object> m = row();
        m.put("Uid", String.valueOf(uid));
        m.put("TempUnit", tempUnit);
        m.put("CalState", calState);
        for (String s : SENSORS) {
            double[] l = limits.get(s);
            m.put(s, value.get(s));
            m.put(s + "Min", l == null ? null : l[0]);
            m.put(s + "Max", l == null ? null : l[1]);
        }
        return m;
    }

    /** The getDeviceJson row: each sensor a JSON string of its reading, limits and alarm state. */
    Map<String, Object> detail() {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("CharlieJsonId", sampleId);
        r.put("DateTime", sampleTime);
        r.put("DeviceId", deviceId);
        r.put("CalState", calState);
        for (int i = 0; i < SENSORS.length; i++) {
            String s = SENSORS[i];
            if (!value.containsKey(s)) {
                r.put(s, null);
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Value", value.get(s));
            m.put("id", i + 1);
            m.put("max", limits.get(s)[1]);
            m.put("min", limits.get(s)[0]);
            m.put("AlarmState", alarmState(s));
            if (s.endsWith("Temp")) m.put("TempUnit", tempUnit);
            r.put(s, Store.GSON.toJson(m));
        }
        return r;
    }

    /** HistoryAllBean: averages per hour of today, per day of the last 7 and 30 days, oldest first. */
    Map<String, Object> history(long now, ZoneId zone) {
        LocalDate today = Instant.ofEpochMilli(now).atZone(zone).toLocalDate();
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < SENSORS.length; i++) {
            List<Double> day = new ArrayList<>(), week = new ArrayList<>(), month = new ArrayList<>();
            for (int h = 0; h < 24; h++) day.add(average(i, at(today, h, zone), at(today, h + 1, zone)));
            for (int d = 6; d >= 0; d--) week.add(average(i, at(today.minusDays(d), 0, zone), at(today.minusDays(d - 1), 0, zone)));
            for (int d = 29; d >= 0; d--) month.add(average(i, at(today.minusDays(d), 0, zone), at(today.minusDays(d - 1), 0, zone)));
            r.put(HISTORY_KEYS[i][0], day);
            r.put(HISTORY_KEYS[i][1], week);
            r.put(HISTORY_KEYS[i][2], month);
        }
        return r;
    }

    private static long at(LocalDate day, int hour, ZoneId zone) {
        return day.atStartOfDay(zone).plusHours(hour).toInstant().toEpochMilli();
    }

    /** Average of sensor i's samples in [from, to), pH in pH units; null when there is none. */
    private Double average(int i, long from, long to) {
        if (!value.containsKey(SENSORS[i])) return null;
        double sum = 0, count = 0;
        for (double[] sums : hours.subMap(from, to).values()) {
            sum += sums[i];
            count += sums[SENSORS.length];
        }
        if (count == 0) return null;
        double avg = sum / count / (i == 0 ? 10 : 1);
        return Math.round(avg * 100) / 100.0;
    }
}
