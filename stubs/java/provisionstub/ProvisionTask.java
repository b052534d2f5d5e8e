package provisionstub;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the device WiFi provisioning library (not served): it takes the WiFi details for
 * the devices waiting to join a network, listens a short while on its own thread and reports the
 * devices that confirmed the network. Nothing is sent over the network and no device is in reach
 * here, so the list is always empty.
 */
public class ProvisionTask {

    public interface Listener {
        /** On the main thread: the BSSID of each device that confirmed, empty when none did. */
        void onResult(List<String> devices);
    }

    private static final long LISTEN_MILLIS = 1000;

    /** The request as a real task would send it: network, password, devices awaited, mode. */
    private final String ssid, bssid, password;
    private final int deviceCount;
    private final boolean broadcast;
    private volatile boolean cancelled;
    private Thread thread;

    public ProvisionTask(String ssid, String bssid, String password, int deviceCount, boolean broadcast) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.password = password;
        this.deviceCount = deviceCount;
        this.broadcast = broadcast;
    }

    public void start(Listener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        thread = new Thread(() -> {
            List<String> confirmed = new ArrayList<>();
            try {
                Thread.sleep(LISTEN_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
            main.post(() -> {
                if (!cancelled) {
                    listener.onResult(confirmed);
                }
            });
        }, "provision-stub");
        thread.setDaemon(true);
        thread.start();
    }

    /** Stops listening; the listener is not called afterwards. */
    public void cancel() {
        cancelled = true;
        if (thread != null) {
            thread.interrupt();
        }
    }
}
