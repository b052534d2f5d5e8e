/*
 * Covers the main screen with the TestServer rule: the logged-in user's device list and its
 * reloads, the swipe menu, the live-data service and the push token. It also covers the
 * first-start panel, logging out and the drawer's links. loggedIn logs the demo user in before
 * building the screen. waitForRows waits for an item count, then measures and lays out the list so
 * row views exist to click. Reloads come from changing the server with updateDeviceInfo, then
 * pulling to refresh or sending an event through EventBusUtil.
 */
package com.chen.ibowl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chen.ibowl.R;
import com.chen.ibowl.TestServer;
import com.chen.ibowl.app.Constants;
import com.chen.ibowl.eventbus.Event;
import com.chen.ibowl.eventbus.EventBusUtil;
import com.chen.ibowl.service.WebSocketService;
import com.chen.ibowl.utils.LoginUtils;
import com.chen.ibowl.utils.MD5Utils;
import com.chen.ibowl.utils.SPUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Rule
    public final TestServer server = new TestServer();

    /**
     * Login comes before setup, so the screen starts logged in and fetches the list.
     */
    private static WelcomeActivity loggedIn() {
        TestServer.loginDemoUser();
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    private static RecyclerView list(WelcomeActivity welcome) {
        return welcome.findViewById(R.id.rl_list);
    }

    private static void waitForRows(WelcomeActivity welcome, int rows) throws InterruptedException {
        TestServer.waitUntil(() -> list(welcome).getAdapter().getItemCount() == rows);
        // Measuring and laying out at 1080 by 1920 makes the list bind its rows, so
        // findViewHolderForAdapterPosition returns views to click.
        list(welcome).measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list(welcome).layout(0, 0, 1080, 1920);
    }

    private static String started(WelcomeActivity welcome) {
        // getNextStartedActivity consumes the next queued intent, so each click must be followed
        // by exactly one call.
        return shadowOf(welcome).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loggedInUserSeesTheirDevicesAndAConnectedOneOpensItsModelScreen() throws Exception {
        WelcomeActivity welcome = loggedIn();
        waitForRows(welcome, 4);
        List<String> screens = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            View row = list(welcome).findViewHolderForAdapterPosition(i).itemView;
            // Every row's type text starts with "Model".
            assertTrue(((TextView) row.findViewById(R.id.tv_device_is)).getText().toString().startsWith("Model"));
            row.findViewById(R.id.cl_All).performClick();
            screens.add(started(welcome));
        }
        // Row order is not assumed; between them, the four clicks only need to reach all four
        // model screens.
        assertTrue(screens.contains(DeviceActivity3.class.getName()));
        assertTrue(screens.contains(DeviceActivity4.class.getName()));
        assertTrue(screens.contains(DeviceActivity5.class.getName()));
        assertTrue(screens.contains(DeviceActivity6.class.getName()));

        // pulling the list reloads it: a device bound on the server meanwhile shows up
        TestServer.get("updateDeviceInfo?UserId=10&UId=30000002&UserDefineName=MzAwMDAwMDI=");
        // The refresh listener is private, so it is read by reflection and called directly in
        // place of a swipe; getDeclaredField throws if the field name changes.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(welcome.findViewById(R.id.refreshLayout))).onRefresh();
        waitForRows(welcome, 5);
    }

    @Test
    public void userWithoutDevicesSeesAnEmptyList() throws Exception {
        // User 99 is stored without logging in, and the test expects the server to list no devices
        // for it.
        SPUtil.getInstance().put(Constants.User_UserId, 99);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        SwipeRefreshLayout refresh = welcome.findViewById(R.id.refreshLayout);
        // Refreshing is switched on by hand, so its turning off marks the end of the reload.
        refresh.setRefreshing(true);
        EventBusUtil.sendEvent(new Event(102));
        TestServer.waitUntil(() -> !refresh.isRefreshing());
        assertEquals(0, list(welcome).getAdapter().getItemCount());
    }

    @Test
    public void presenterEventsReloadTheList() throws Exception {
        WelcomeActivity welcome = loggedIn();
        waitForRows(welcome, 4);
        // Each step changes the server, sends one event and waits for the count. Binding 30000002
        // to user 10 gives 5, moving it to user 4 gives 4, and setting a new name on 30000001
        // keeps 4.
        int[] rows = {5, 4, 4};
        String[] changes = {"UserId=10&UId=30000002&UserDefineName=MzAwMDAwMDI=",
                "UserId=4&UId=30000002&UserDefineName=MzAwMDAwMDI=", "UserId=10&UId=30000001&UserDefineName=VGFuaw=="};
        int[] events = {102, 104, 106};
        for (int i = 0; i < events.length; i++) {
            TestServer.get("updateDeviceInfo?" + changes[i]);
            EventBusUtil.sendEvent(new Event(events[i]));
            waitForRows(welcome, rows[i]);
        }
        // Passes once any of the four rows shows the name Tank; row order is not assumed.
        TestServer.waitUntil(() -> {
            for (int i = 0; i < 4; i++) {
                View row = list(welcome).findViewHolderForAdapterPosition(i).itemView;
                if (((TextView) row.findViewById(R.id.tv_device_name)).getText().toString().equals("Tank")) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void swipeMenuGivesTheDeviceBackAndTheListReloads() throws Exception {
        WelcomeActivity welcome = loggedIn();
        waitForRows(welcome, 4);
        // The first child of row 0's swipe menu is the action tapped.
        ViewGroup menu = list(welcome).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.swipe_right);
        menu.getChildAt(0).performClick();
        waitForRows(welcome, 3);
        // After the tap the list drops to three, and the server lists a device under UserId 4.
        assertTrue(TestServer.get("getDeviceName?userID=4").contains("\"UserId\":4"));
    }

    @Test
    public void liveDataRunsWhileLoggedInAndCarriesFramesBothWays() throws Exception {
        WelcomeActivity welcome = loggedIn();
        // Logging in starts WebSocketService; Robolectric only records the start, so the service
        // is built from that intent by hand.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(WebSocketService.class.getName(), service.getComponent().getClassName());

        ServiceController<WebSocketService> controller = Robolectric.buildService(WebSocketService.class, service).create();
        List<String> frames = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                frames.add(intent.getStringExtra("message"));
            }
        };
        // Registered as not exported, so only broadcasts from inside the app reach this receiver.
        welcome.registerReceiver(receiver, new IntentFilter(Constants.WsAction), Context.RECEIVER_NOT_EXPORTED);
        // The first frame naming device 30000001 shows the connection is up and relaying.
        TestServer.waitUntil(() -> frames.stream().anyMatch(f -> f != null && f.contains("\"30000001\"")));

        // Scoped to the app's package with setPackage. The sendWarn type and alarmSet query must
        // go out, and a frame carrying PhMax 77.0 must come back.
        Intent send = new Intent(Constants.WsAction).setPackage(welcome.getPackageName()).putExtra("sendType", "sendWarn")
                .putExtra("message", "{\"client\":\"alarmSet\",\"query\":{\"CalCmd\":254.0,\"Model\":3.0,\"Uid\":30000001.0,"
                        + "\"TempUnit\":0.0,\"PhMax\":77.0,\"PhMin\":66.0,\"TdsMax\":250.0,\"TdsMin\":10.0,"
                        + "\"WaterTempMax\":290.0,\"WaterTempMin\":210.0}}");
        welcome.sendBroadcast(send);
        TestServer.waitUntil(() -> frames.stream().anyMatch(f -> f != null && f.contains("\"PhMax\":77.0")));
        controller.destroy();

        welcome.findViewById(R.id.tv_quite).performClick();
        // Logout must stop the service, which Robolectric records as the next stopped service.
        assertEquals(WebSocketService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void pushTokenGoesToTheServerOnceLoggedIn() throws Exception {
        loggedIn();
        // Reads the token stored under push_stub; the wait passes once the server's user record
        // carries it.
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("push_stub", Context.MODE_PRIVATE)
                .getString("device_token", null);
        String user = "email=" + TestServer.DEMO_EMAIL + "&pwd=" + MD5Utils.encryptionMd5(TestServer.DEMO_PASSWORD);
        TestServer.waitUntil(() -> {
            try {
                return TestServer.post("getUserInfo", user).contains("\"DeviceToken\":\"" + token + "\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void firstStartPanelStaysUntilAcceptedAndExitCloses() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.first_cl).getVisibility());
        welcome.findViewById(R.id.tv_confirm).performClick();
        assertEquals(View.GONE, welcome.findViewById(R.id.first_cl).getVisibility());

        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // A second screen in the same test skips the panel, so the acceptance is stored rather
        // than held by the first screen.
        assertEquals(View.GONE, again.findViewById(R.id.first_cl).getVisibility());
        again.findViewById(R.id.tv_exit).performClick();
        // Exit still works with the panel hidden, and it finishes the screen.
        assertTrue(again.isFinishing());
    }

    @Test
    public void logOutResetsTheDrawerAndEmptiesTheList() throws Exception {
        WelcomeActivity welcome = loggedIn();
        waitForRows(welcome, 4);
        // Email login is hidden while logged in.
        assertEquals(View.GONE, welcome.findViewById(R.id.tv_email_login).getVisibility());
        welcome.findViewById(R.id.tv_quite).performClick();
        // These checks follow the tap without waiting, so logout must clear the login, list and
        // drawer at once.
        assertTrue(!LoginUtils.isLogin());
        assertEquals(0, list(welcome).getAdapter().getItemCount());
        assertEquals(welcome.getString(R.string.not_logged_in), ((TextView) welcome.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.tv_email_login).getVisibility());
        assertEquals(View.GONE, welcome.findViewById(R.id.tv_quite).getVisibility());
    }

    @Test
    public void menuOpensItsScreens() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.tv_record).performClick();
        assertEquals(RecordActivity.class.getName(), started(welcome));
        welcome.findViewById(R.id.tv_test_index).performClick();
        assertEquals(TestIndexListActivity.class.getName(), started(welcome));
        welcome.findViewById(R.id.tv_wifi).performClick();
        assertEquals(EsptouchActivity.class.getName(), started(welcome));
        welcome.findViewById(R.id.iv_Qc).performClick();
        assertEquals(CaptureActivity.class.getName(), started(welcome));
        // The app that tv_wechat_login needs is not installed here, so the tap only shows the
        // not-installed toast.
        welcome.findViewById(R.id.tv_wechat_login).performClick();
        assertEquals(welcome.getString(R.string.wechat_not_installed), ShadowToast.getTextOfLatestToast());
    }
}
