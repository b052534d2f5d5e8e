/*
 * Drives the Wi-Fi setup screen from having no network to the end of a device search. Location
 * permission is granted before setup, and the screen is first checked with no Wi-Fi. A connected
 * access point is then supplied through Robolectric's WifiManager and ConnectivityManager shadows,
 * and the screen is resumed so it shows the SSID and BSSID. Typing a password and confirming
 * starts a search while the progress view shows; with no device answering, it ends with the
 * no-device text in both the message and result views.
 */
package com.chen.ibowl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import com.chen.ibowl.R;
import com.chen.ibowl.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class EsptouchActivityTest {

    @Test
    public void sendsTheWifiAndReportsNoDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before setup, so the permission is already held when the activity starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<EsptouchActivity> controller = Robolectric.buildActivity(EsptouchActivity.class).setup();
        EsptouchActivity activity = controller.get();
        TextView message = activity.findViewById(R.id.messageView);
        View confirm = activity.findViewById(R.id.confirmBtn);
        // Right after setup no Wi-Fi is set, so the no-Wi-Fi text shows and confirm stays
        // disabled.
        assertEquals(app.getString(R.string.wifi_none), message.getText().toString());
        assertFalse(confirm.isEnabled());

        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Tank room");
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:ff");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        // Wi-Fi is marked connected in ConnectivityManager as well as being given to WifiManager
        // as connection info.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(
                ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The connection is set after setup, so the screen is paused and resumed to make it show
        // the new access point.
        controller.pause().resume();
        assertEquals("Tank room", ((TextView) activity.findViewById(R.id.apSsidText)).getText().toString());
        assertEquals("aa:bb:cc:dd:ee:ff", ((TextView) activity.findViewById(R.id.apBssidText)).getText().toString());

        ((TextView) activity.findViewById(R.id.apPasswordEdit)).setText("fishtank");
        confirm.performClick();
        View progress = activity.findViewById(R.id.progressView);
        assertTrue(progress.getVisibility() == View.VISIBLE);
        // Waits for the search to end, which hides the progress view.
        TestServer.waitUntil(() -> progress.getVisibility() == View.GONE);
        assertEquals(app.getString(R.string.wifi_no_device), message.getText().toString());
        assertEquals(app.getString(R.string.wifi_no_device),
                ((TextView) activity.findViewById(R.id.testResult)).getText().toString());
    }
}
