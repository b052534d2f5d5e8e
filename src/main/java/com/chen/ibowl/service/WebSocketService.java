/*
 * Holds one WebSocket to Constants.WS_URL for as long as the service lives and links it to in-app
 * broadcasts on the single action Constants.WsAction. onCreate registers the send receiver and
 * then calls connect. The listener turns each incoming text frame into a broadcast limited to this
 * package. A failure schedules a new connect on the main looper, which runs unless onDestroy has
 * set destroyed by then. onBind returns null, so a bind gets no interface.
 */
package com.chen.ibowl.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.chen.ibowl.app.Constants;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 实时数据：保持与服务器的WebSocket连接。收到的每条消息以Constants.WsAction广播（extra "message"），
 * sendType为"sendWarn"的广播把其message发给服务器。断开后自动重连。
 */
public class WebSocketService extends Service {

    /**
     * Wait between a connection failure and the next connect attempt, in milliseconds.
     */
    private static final long RECONNECT_MILLIS = 3000;

    /**
     * Main-looper handler, so retries run on the main thread, the same thread on which onDestroy
     * sets destroyed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OkHttpClient client;
    private WebSocket webSocket;
    /**
     * Set in onDestroy and read by pending retries, so none of them reopens the socket after
     * teardown.
     */
    private boolean destroyed;

    /**
     * Incoming frames are rebroadcast on this same action without a sendType extra, so this
     * receiver does not send them back; only frames tagged "sendWarn" go to the server.
     */
    private final BroadcastReceiver sendReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("sendWarn".equals(intent.getStringExtra("sendType")) && webSocket != null) {
                webSocket.send(intent.getStringExtra("message"));
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        client = new OkHttpClient();
        IntentFilter filter = new IntentFilter(Constants.WsAction);
        // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED so it takes no
        // broadcasts from other apps; older versions have no such flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(sendReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(sendReceiver, filter);
        }
        connect();
    }

    private void connect() {
        // Each call replaces webSocket; OkHttp opens the socket asynchronously and calls the
        // listener on its own threads.
        webSocket = client.newWebSocket(new Request.Builder().url(Constants.WS_URL).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                Intent intent = new Intent(Constants.WsAction);
                // setPackage keeps delivery to this app's receivers.
                intent.setPackage(getPackageName());
                intent.putExtra("message", text);
                sendBroadcast(intent);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                Log.e("WebSocketService", "连接失败: " + t);
                // Posted rather than run inline, so it waits RECONNECT_MILLIS; each failure
                // schedules one retry.
                handler.postDelayed(() -> {
                    if (!destroyed) {
                        connect();
                    }
                }, RECONNECT_MILLIS);
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        unregisterReceiver(sendReceiver);
        // 1000 is the WebSocket normal-closure code.
        webSocket.close(1000, null);
        // Stops this client's dispatcher threads once the socket is closing.
        client.dispatcher().executorService().shutdown();
        super.onDestroy();
    }
}
