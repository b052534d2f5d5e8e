package com.chen.ibowl;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.chen.ibowl.app.Constants;
import com.chen.ibowl.utils.SPUtil;

import java.io.IOException;
import java.lang.reflect.Field;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;

import stubserver.StubServer;

/**
 * Test helpers: the server stand-in on free ports with a fast device tick, the app pointed at
 * it, the seeded user logged in, and waiting for the replies that arrive on the main looper.
 * As a rule it runs the stand-in for each test: {@code @Rule public final TestServer server = new TestServer();}
 */
public final class TestServer extends ExternalResource {

    public static final int DEMO_USER_ID = 10;
    public static final String DEMO_EMAIL = "demo@example.com";
    public static final String DEMO_PASSWORD = "123456";

    private StubServer server;

    @Override
    protected void before() throws Exception {
        server = start();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** The stand-in this rule runs, e.g. to replace one of its endpoints for a test. */
    public StubServer stub() {
        return server;
    }

    public static StubServer start() throws Exception {
        // screens of earlier tests in this sandbox must not get this test's events
        Field defaultBus = EventBus.class.getDeclaredField("defaultInstance");
        defaultBus.setAccessible(true);
        defaultBus.set(null, null);
        StubServer server = StubServer.start(0, 0, 200);
        Constants.BASE_URL = "http://127.0.0.1:" + server.httpPort() + "/";
        Constants.WS_URL = "ws://127.0.0.1:" + server.wsPort() + "/";
        Constants.WX_API_URL = Constants.BASE_URL;
        return server;
    }

    /** Saves the seeded user as logged in, as LoginActivity does after a login. */
    public static void loginDemoUser() {
        SPUtil.getInstance().put(Constants.User_UserId, DEMO_USER_ID);
        SPUtil.getInstance().put(Constants.User_UserEmail, DEMO_EMAIL);
    }

    /** Asks the server stand-in directly, as the app's ApiServer would; gives the reply's body. */
    public static String get(String pathAndQuery) throws IOException {
        try (InputStream in = new URL(Constants.BASE_URL + pathAndQuery).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Posts the form to the server stand-in, as the app's ApiServer sends a password; gives the reply's body. */
    public static String post(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(Constants.BASE_URL + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
