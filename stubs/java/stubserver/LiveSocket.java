// Stand-in for the app's backend (part of stubs/): the WebSocket of live device data.
package stubserver;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Sends each new client the state of every device, then the devices' reports as they come.
 * A frame {"client":"alarmSet","query":{...}} acts on the device with that Uid, and its new
 * state goes to every client at once.
 */
final class LiveSocket extends WebSocketServer {
    private final Store store;
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception failure;

    LiveSocket(InetSocketAddress address, Store store) {
        super(address);
        this.store = store;
        setReuseAddr(true);
    }

    /** Waits until the socket listens; throws when it could not bind. */
    void awaitStart() throws IOException, InterruptedException {
        if (!started.await(10, TimeUnit.SECONDS)) throw new IOException("WebSocket did not start in time");
        if (failure != null) throw new IOException("WebSocket could not start: " + failure.getMessage(), failure);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        store.frames().forEach(conn::send);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        String frame = store.command(message);
        if (frame != null) broadcast(frame);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception e) {
        if (conn == null) {
            failure = e;
            started.countDown();
        } else {
            System.out.println("[stub] WebSocket error: " + e);
        }
    }
}
