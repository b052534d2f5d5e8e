/*
 * Runs device binding by QR code against the test server with the demo user logged in. The first
 * test goes through the real CaptureActivity: a generated camera frame holding a device code is
 * fed to the camera preview callback. The activity's result is then passed back to the welcome
 * screen. The test expects a new list row and a longer uidList on the server, and a second scan
 * hands the result in directly. The second test expects a toast for each of two codes that must
 * not bind.
 */
package com.chen.ibowl.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceView;

import androidx.recyclerview.widget.RecyclerView;

import com.chen.ibowl.R;
import com.chen.ibowl.TestServer;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    @Rule
    public final TestServer server = new TestServer();

    @Before
    public void setUp() {
        TestServer.loginDemoUser();
    }

    @Test
    public void scanningTwoUnboundDevicesBindsAndRecordsBoth() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        RecyclerView list = welcome.findViewById(R.id.rl_list);
        // The demo user starts with four devices; waiting for them ensures the list has loaded
        // before any scan.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 4);

        welcome.findViewById(R.id.iv_Qc).performClick();
        // The same recorded intent builds the scan screen and is later used to return its result.
        ShadowActivity.IntentForResult started = shadowOf(welcome).getNextStartedActivityForResult();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, started.intent).setup().get();
        SurfaceView preview = capture.findViewById(R.id.preview_view);
        // The surface is fake, so surfaceCreated is called by hand on each registered callback
        // before capture.camera is read.
        shadowOf(preview).getFakeSurfaceHolder().getCallbacks().forEach(c -> c.surfaceCreated(preview.getHolder()));
        Camera.Size size = capture.camera.getParameters().getPreviewSize();
        // The code is "0shimo" plus the uid in hex: 30000002 is 1c9c382, giving 0shimo1c9c382.
        shadowOf(capture.camera).invokePreviewCallback(nv21("0shimo" + Long.toHexString(30000002L), size.width, size.height));
        // The scan screen finishes once it has decoded the frame and set its result.
        TestServer.waitUntil(capture::isFinishing);
        // Robolectric does not route results between activities, so the recorded result is
        // delivered to the welcome screen by hand.
        shadowOf(welcome).receiveResult(started.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());

        // Binding adds a fifth row, and the server stores the uid in a JSON array string.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 5 && savedUidList().equals("[\"30000002\"]"));

        // The second scan goes through scanned(), without the camera; the new uid is appended
        // after the first.
        scanned(welcome, "0shimo" + Long.toHexString(40000002L));
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 6);
        TestServer.waitUntil(() -> savedUidList().equals("[\"30000002\",\"40000002\"]"));
        // Both bound devices show up in the records list.
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class).setup().get();
        assertEquals(2, ((RecyclerView) records.findViewById(R.id.rl_list)).getAdapter().getItemCount());
    }

    @Test
    public void unknownAndOwnedDevicesAreNotBound() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // 99999999 matches no device, so the QR_code_2 toast is expected.
        scanned(welcome, "0shimo" + Long.toHexString(99999999L));
        TestServer.waitUntil(() -> welcome.getString(R.string.QR_code_2).equals(ShadowToast.getTextOfLatestToast()));
        // 50000003 must not bind to this user; the QR_code_3 toast is expected instead.
        scanned(welcome, "0shimo" + Long.toHexString(50000003L));
        TestServer.waitUntil(() -> welcome.getString(R.string.QR_code_3).equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Replaces the camera: clicks the QR icon, then returns RESULT_OK with the code under
     * CaptureActivity.EXTRA_RESULT.
     */
    private static void scanned(WelcomeActivity welcome, String code) {
        welcome.findViewById(R.id.iv_Qc).performClick();
        shadowOf(welcome).receiveResult(shadowOf(welcome).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra(CaptureActivity.EXTRA_RESULT, code));
    }

    /** A camera preview frame (NV21) showing the QR code of the text on white. */
    private static byte[] nv21(String text, int width, int height) throws Exception {
        // A square of the frame's height, drawn into the frame's top-left corner.
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, height, height);
        // NV21 is a full-size luma plane followed by half as many chroma bytes; for example
        // 640×480 gives 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        // Every luma byte starts white; only dark modules are then set to 0.
        Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < height; x++) {
                if (qr.get(x, y)) {
                    // Row-major index into the luma plane: y·width + x.
                    frame[y * width + x] = 0;
                }
            }
        }
        return frame;
    }

    /** The demo user's uidList as the server holds it. */
    private String savedUidList() {
        try {
            // Reads the first user returned for the demo email; uidList comes back as a string,
            // not a JSON array.
            return JsonParser.parseString(TestServer.get("getUserFromEmail?UserEmail=" + TestServer.DEMO_EMAIL))
                    .getAsJsonArray().get(0).getAsJsonObject().get("uidList").getAsString();
        } catch (Exception e) {
            // Rethrown unchecked, because the BooleanSupplier passed to waitUntil cannot throw
            // checked exceptions.
            throw new AssertionError(e);
        }
    }
}
