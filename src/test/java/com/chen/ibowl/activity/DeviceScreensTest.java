/*
 * Runs each test once per device model, against a fresh test server with the demo user logged in.
 * setUp builds the welcome screen. open() clicks the model's row and builds the screen that the
 * click starts, so each test sees the screen a tap would open. live() starts WebSocketService, and
 * setLimits broadcasts alarmSet frames that the service forwards to the server. sentFrames records
 * the frames the screens hand to the service. Dialogs and popups are driven through Robolectric
 * shadows, and tearDown destroys any service a test started.
 */
package com.chen.ibowl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chen.ibowl.R;
import com.chen.ibowl.TestServer;
import com.chen.ibowl.app.Constants;
import com.chen.ibowl.service.WebSocketService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/** The device screens of models 3, 4, 5 and 6, opened from the device list, against the stand-in. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class DeviceScreensTest {

    /**
     * Each row holds the model, its uid, the screen class its row opens, its name, the temperature
     * unit, the shown water range and a pattern for the reading. Models 4 and 5 open
     * DeviceActivity5 and DeviceActivity4 respectively. Model 6 shows Fahrenheit: 22℃ → 22·1.8 +
     * 32 = 71.6 and 30℃ → 86.0.
     */
    @Parameters(name = "model {0}")
    public static List<Object[]> models() {
        return Arrays.asList(new Object[][]{
                {3, 30000001L, DeviceActivity3.class, "Living room tank", "℃", "22.0~30.0℃", "\\d\\d"},
                {4, 40000001L, DeviceActivity5.class, "Shrimp tank", "℃", "22.0~30.0", "\\d\\d"},
                {5, 50000001L, DeviceActivity4.class, "Reef tank", "℃", "22.0~30.0", "\\d\\d\\.\\d"},
                {6, 60000001L, DeviceActivity6.class, "Plant tank", "℉", "71.6~86.0", "\\d\\d\\.\\d"}});
    }

    /**
     * List position of the model's row.
     */
    private final int row;
    private final long uid;
    private final Class<? extends Activity> screen;
    /**
     * Expected texts for the row; waterValue is a regular expression, not a literal.
     */
    private final String name, unit, waterRange, waterValue;
    /**
     * Starts a new server for each test and points Constants at it.
     */
    @Rule
    public final TestServer server = new TestServer();
    /**
     * Set only by tests that call live(); destroyed in tearDown so the socket and its retries do
     * not outlive the test.
     */
    private ServiceController<WebSocketService> service;
    private WelcomeActivity welcome;

    public DeviceScreensTest(int model, long uid, Class<? extends Activity> screen, String name, String unit,
                             String waterRange, String waterValue) {
        // Rows follow model order, so model 3 is position 0 and model 6 is position 3.
        this.row = model - 3;
        this.uid = uid;
        this.screen = screen;
        this.name = name;
        this.unit = unit;
        this.waterRange = waterRange;
        this.waterValue = waterValue;
    }

    @Before
    public void setUp() {
        TestServer.loginDemoUser();
        // The login is saved first, so the welcome screen loads the demo user's four devices.
        welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
    }

    @Test
    public void showsTheDetailThenTheLiveReadings() throws Exception {
        // Opened before the service starts, so the first values come from the HTTP detail, with pH
        // limits 6.5~8.5.
        Activity a = open();
        TestServer.waitUntil(() -> text(a, R.id.tv_ph_qujian).equals("6.5~8.5"));
        assertEquals(name, text(a, R.id.tv_title));
        assertTrue(text(a, R.id.tv_ph).matches("\\d\\.\\d"));
        assertEquals(waterRange, text(a, R.id.tv_WaterTemp_qujian));
        assertTrue(text(a, R.id.tv_WaterTemp).matches(waterValue));
        assertFalse(phMarkedOut(a));
        live();
        // The limits are in tenths, so PhMin 80 and PhMax 85 show as 8.0~8.5, and the same reading
        // is now marked out of range.
        setLimits("\"PhMin\":80,\"PhMax\":85");
        TestServer.waitUntil(() -> text(a, R.id.tv_ph_qujian).equals("8.0~8.5"));
        assertTrue(phMarkedOut(a));
    }

    @Test
    public void gearMenuRenamesSetsTheUnitResetsAndCalibrates() throws Exception {
        live();
        Activity a = open();
        // The rename dialog: confirming closes the screen, and the new name then appears in the
        // list row.
        menu(a, R.id.tv_Popover_DeviceName);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_name)).setText("New name " + row);
        confirm();
        assertTrue(a.isFinishing());
        TestServer.waitUntil(() -> rowName().equals("New name " + row));

        Activity b = open();
        // Waits for both the detail and the unit before opening the menu, so the switch starts
        // from the model's unit.
        TestServer.waitUntil(() -> text(b, R.id.tv_ph_qujian).equals("6.5~8.5") && unitText(b).contains(unit));
        menu(b, R.id.tv_Popover_TempSwitch);
        String other = unit.equals("℃") ? "℉" : "℃";
        // Taps the option for the opposite unit.
        ShadowDialog.getLatestDialog().findViewById(unit.equals("℃") ? R.id.tv_temperature_f : R.id.tv_temperature_c).performClick();
        confirm();
        TestServer.waitUntil(() -> unitText(b).contains(other));

        setLimits("\"PhMin\":70,\"PhMax\":80");
        Activity c = open();
        TestServer.waitUntil(() -> text(c, R.id.tv_ph_qujian).equals("7.0~8.0"));
        // Registered just before the reset, so the reset frame is the first one recorded.
        List<String> sent = sentFrames();
        menu(c, R.id.tv_Popover_DeviceReset);
        confirm();
        TestServer.waitUntil(() -> text(c, R.id.tv_ph_qujian).equals("6.5~8.5"));
        // the limits go out in the device's tenths (of a degree Celsius), whichever unit is shown
        JSONObject reset = new JSONObject(sent.get(0)).getJSONObject("query");
        // CalCmd 255 marks the reset. The frame still carries the limits set before it: 7.0~8.0 as
        // PhMin 70 and PhMax 80, and 30.0 degrees as 300.
        assertEquals(255, reset.getDouble("CalCmd"), 0);
        assertEquals(80, reset.getDouble("PhMax"), 0.01);
        assertEquals(300, reset.getDouble("WaterTempMax"), 0.01);

        Activity d = open();
        TestServer.waitUntil(() -> text(d, R.id.tv_ph_qujian).equals("6.5~8.5"));
        menu(d, R.id.tv_Popover_CAL);
        // CAL starts PHActivity, built here from the recorded intent; each confirm advances to the
        // next expected prompt.
        Intent cal = shadowOf(d).getNextStartedActivity();
        Activity ph = Robolectric.buildActivity(PHActivity.class, cal).setup().get();
        int[] prompts = {R.string.pHCALView_4_0, R.string.pHCALView_6_86, R.string.pHCALView_rebooting};
        for (int prompt : prompts) {
            ph.findViewById(R.id.tv_confirm).performClick();
            TestServer.waitUntil(() -> text(ph, R.id.tv_content).equals(ph.getString(prompt)));
        }
        // Nine seconds of main-looper time are enough for the screen to finish after the rebooting
        // prompt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertTrue(ph.isFinishing());
    }

    @Test
    public void tappingTheReadingSetsAValidRangeOnly() throws Exception {
        // With the default 6.5~8.5, a minimum of 9.5 lies above the maximum: the field turns red,
        // and confirming starts nothing.
        live();
        Activity a = open();
        TestServer.waitUntil(() -> text(a, R.id.tv_ph_qujian).equals("6.5~8.5"));
        EditText min = rangeField(a, R.id.et_small);
        type(min, "9.5");
        assertEquals(R.drawable.shape_white_line_red_ten, shadowOf(min.getBackground()).getCreatedFromResId());
        confirm();
        // No request started, so the loading animation stays GONE.
        assertEquals(View.GONE, a.findViewById(R.id.animationView).getVisibility());

        // The dialog is opened again for a valid attempt.
        min = rangeField(a, R.id.et_small);
        type(min, "8.1");
        assertEquals(R.drawable.shape_white_line_gray_five, shadowOf(min.getBackground()).getCreatedFromResId());
        confirm();
        // 8.1 is accepted: the border is gray and the new range shows.
        TestServer.waitUntil(() -> text(a, R.id.tv_ph_qujian).equals("8.1~8.5"));
        assertTrue(phMarkedOut(a));
    }

    @Test
    public void detailWithoutWaterTemperatureShowsTheRestAndSendsAPhRange() throws Exception {
        // The device id comes from the server's own record for this uid, the same way the app
        // reads it.
        JsonObject device = JsonParser.parseString(TestServer.get("getDevice?UId=" + uid)).getAsJsonArray().get(0).getAsJsonObject();
        JsonArray detail = JsonParser.parseString(TestServer.get("getDeviceJson?deviceId=" + device.get("DeviceId"))).getAsJsonArray();
        detail.get(0).getAsJsonObject().remove("WaterTemp");
        // route replaces the getDeviceJson endpoint for this test, so the screen gets a detail
        // without WaterTemp.
        server.stub().route("getDeviceJson", q -> detail);
        // live() is not called: the sendWarn broadcast reaches this receiver whether or not the
        // service runs.
        List<String> sent = sentFrames();
        Activity a = open();
        TestServer.waitUntil(() -> text(a, R.id.tv_ph_qujian).equals("6.5~8.5"));
        type(rangeField(a, R.id.et_small), "8.1");
        confirm();
        JSONObject range = new JSONObject(sent.get(0)).getJSONObject("query");
        // 8.1 goes out as 81 tenths; isNull is true when WaterTempMin is absent or JSON null.
        assertEquals(81, range.getDouble("PhMin"), 0.01);
        assertTrue(range.isNull("WaterTempMin"));
    }

    @Test
    public void bellClearsTheAlarmOnRecord() throws Exception {
        AtomicBoolean alarmReported = new AtomicBoolean();
        // Watches incoming frames for one keyed by this uid that carries a LastAlarmDateTime
        // string.
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String frame = intent.getStringExtra("message");
                // compareAndSet(false, …) can only move the flag from false to true, so later
                // frames cannot clear it.
                alarmReported.compareAndSet(false, frame.startsWith("{\"" + uid + "\"") && frame.contains("\"LastAlarmDateTime\":\""));
            }
        }, new IntentFilter(Constants.WsAction), Context.RECEIVER_NOT_EXPORTED);
        live();
        setLimits("\"PhMin\":80,\"PhMax\":85");
        TestServer.waitUntil(alarmReported::get);
        // A new welcome screen reloads the list, so the opened screen reads the recorded alarm.
        welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Activity b = open();
        assertEquals(R.mipmap.ico_bell_alarmed, bell(b));
        b.findViewById(R.id.iv_bell).performClick();
        confirm();
        // The dialog closing is taken as the clear having finished.
        TestServer.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        // Reloaded again; the plain bell shows that the clear was saved.
        welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(R.mipmap.ico_bell, bell(open()));
    }

    /** Opens the device's screen from its row in the loaded device list, as a tap does. */
    private Activity open() throws Exception {
        RecyclerView list = welcome.findViewById(R.id.rl_list);
        // Waits for all four rows to load before measuring.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 4);
        list.measure(0, 0);
        // The list gets no real layout here; measuring and laying it out at 1080×1920 creates the
        // view holders that findViewHolderForAdapterPosition needs.
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cl_All).performClick();
        Intent intent = shadowOf(welcome).getNextStartedActivity();
        // Checks that the row starts the expected screen class before building it.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private String rowName() {
        RecyclerView list = welcome.findViewById(R.id.rl_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
        // A missing holder, for example while the list reloads, counts as an empty name, so
        // waitUntil keeps polling.
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(R.id.tv_device_name)).getText().toString();
    }

    /** Collects the alarmSet frames that the screens hand to the live-data service from now on. */
    private static List<String> sentFrames() {
        // Filled on the main looper as broadcasts are delivered while it idles.
        List<String> sent = new ArrayList<>();
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("sendWarn".equals(intent.getStringExtra("sendType"))) {
                    sent.add(intent.getStringExtra("message"));
                }
            }
        }, new IntentFilter(Constants.WsAction), Context.RECEIVER_NOT_EXPORTED);
        return sent;
    }

    /** Starts the live-data service, as the welcome screen does after login. */
    private void live() {
        // create runs onCreate, which registers the send receiver and connects to the server.
        service = Robolectric.buildService(WebSocketService.class).create();
    }

    /** Sends new limits (in the device's units) to the device over the live-data link. */
    private void setLimits(String limits) {
        // CalCmd 254 carries new limits, as opposed to the reset's 255; the frame is sent on the
        // action that the service forwards.
        Intent intent = new Intent(Constants.WsAction).setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("sendType", "sendWarn")
                .putExtra("message", "{\"client\":\"alarmSet\",\"query\":{\"CalCmd\":254,\"Uid\":" + uid + "," + limits + "}}");
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String unitText(Activity a) {
        // Some layouts have their own unit label; the others show the unit inside the range text.
        return a.findViewById(R.id.tv_WaterTemp_unit) != null ? text(a, R.id.tv_WaterTemp_unit) : text(a, R.id.tv_WaterTemp_qujian);
    }

    /**
     * Two screen styles: a pH line whose background becomes the red shape, or a pH unit label
     * coloured 0xffcc0000.
     */
    private static boolean phMarkedOut(Activity a) {
        View line = a.findViewById(R.id.cl_ph_line);
        if (line != null) {
            return shadowOf(line.getBackground()).getCreatedFromResId() == R.drawable.shape_red_line;
        }
        return ((TextView) a.findViewById(R.id.tv_ph_company)).getCurrentTextColor() == 0xffcc0000;
    }

    private static int bell(Activity a) {
        // The resource the bell drawable was created from, which tells the alarmed icon from the
        // plain one.
        return shadowOf(((ImageView) a.findViewById(R.id.iv_bell)).getDrawable()).getCreatedFromResId();
    }

    private static void menu(Activity a, int item) {
        a.findViewById(R.id.iv_gear).performClick();
        // The gear opens a popup, and the item is clicked in the latest popup window.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
    }

    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Idles so that work posted by the confirm runs before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the pH reading and opens the range fields of the dialog's row. */
    private static EditText rangeField(Activity a, int field) {
        a.findViewById(R.id.tv_ph).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Idling lets the dialog's list bind its rows before the first one is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = dialog.findViewById(R.id.sl_center);
        View item = rows.getChildAt(0);
        // The first row's right-hand arrow opens its min and max fields.
        item.findViewById(R.id.iv_right).performClick();
        return item.findViewById(field);
    }

    /** Types the text key by key, as the keyboard would. */
    private static void type(EditText field, String s) {
        // Cleared first so the typed text replaces the old value, and the keys go through the
        // field's own key handling.
        field.setText("");
        field.requestFocus();
        // The virtual-keyboard map turns each character into key-down and key-up events.
        for (KeyEvent e : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(s.toCharArray())) {
            field.dispatchKeyEvent(e);
        }
        // Fails if any character produced no key event.
        assertEquals(s, field.getText().toString());
    }
}
