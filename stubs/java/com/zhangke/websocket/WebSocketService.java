/*
 * Stand-in for the zhangke WebSocket library (com.zhangke.websocket), which no Maven repository
 * serves: the service that holds one okhttp3 WebSocket to WebSocketSetting's connect URL.
 */
package com.zhangke.websocket;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Each received text goes through the dispatcher (on the socket's thread), then to every bound
 * page on the main thread. Connection events reach the pages on the main thread too.
 */
public class WebSocketService extends Service {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<IWebSocketPage> pages = new ArrayList<>();
    private final OkHttpClient client = new OkHttpClient();
    private WebSocket webSocket;
    private String socketUrl;
    private boolean connected;
    /** A connection was asked for and not closed on purpose since. */
    private boolean wanted;
    private BroadcastReceiver networkReceiver;

    public class LocalBinder extends Binder {
        public WebSocketService getService() {
            return WebSocketService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (WebSocketSetting.isReconnectWithNetworkChanged()) {
            networkReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
                    if (info != null && info.isConnected() && wanted && webSocket == null) {
                        connect();
                    }
                }
            };
            registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public void onDestroy() {
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
        disconnect();
        pages.clear();
        super.onDestroy();
    }

    public void addPage(IWebSocketPage page) {
        if (!pages.contains(page)) {
            pages.add(page);
        }
    }

    public void removePage(IWebSocketPage page) {
        pages.remove(page);
    }

    public boolean isConnected() {
        return connected;
    }

    /** URL of the current socket, null when there is none. */
    public String getSocketUrl() {
        return socketUrl;
    }

    /**
     * Opens the socket to the connect URL unless one to that URL is already open or opening (the
     * URL may have changed since: a socket to another URL is closed first).
     */
    public void connect() {
        String url = WebSocketSetting.getConnectUrl();
        wanted = true;
        if (webSocket != null && url != null && url.equals(socketUrl)) {
            return;
        }
        closeSocket();
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            notifyConnectError(e);
            return;
        }
        socketUrl = url;
        webSocket = client.newWebSocket(request, new Listener());
    }

    public void reconnect() {
        closeSocket();
        connect();
    }

    /** Closes the socket on purpose; no reconnect follows. */
    public void disconnect() {
        wanted = false;
        closeSocket();
    }

    /** Sends a text; false when the socket is not open or refused it. */
    public boolean sendText(String text) {
        return webSocket != null && connected && webSocket.send(text);
    }

    private void closeSocket() {
        WebSocket old = webSocket;
        webSocket = null;
        socketUrl = null;
        boolean wasConnected = connected;
        connected = false;
        if (old != null) {
            old.close(1000, null);
            if (wasConnected) {
                for (IWebSocketPage page : new ArrayList<>(pages)) {
                    page.onDisconnected();
                }
            }
        }
    }

    private void notifyConnectError(Throwable e) {
        for (IWebSocketPage page : new ArrayList<>(pages)) {
            page.onConnectError(e);
        }
    }

    /** okhttp's events; each is handed to the main thread and ignored if its socket was replaced. */
    private class Listener extends WebSocketListener {

        @Override
        public void onOpen(final WebSocket socket, okhttp3.Response response) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (socket != webSocket) {
                        return;
                    }
                    connected = true;
                    for (IWebSocketPage page : new ArrayList<>(pages)) {
                        page.onConnected();
                    }
                }
            });
        }

        @Override
        public void onMessage(final WebSocket socket, String text) {
            final Response response = new Response(text);
            ResponseDispatcher dispatcher = WebSocketSetting.getResponseProcessDelivery();
            if (dispatcher != null) {
                dispatcher.onMessageResponse(response);
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (socket != webSocket) {
                        return;
                    }
                    for (IWebSocketPage page : new ArrayList<>(pages)) {
                        page.onMessageResponse(response);
                    }
                }
            });
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(1000, null);
        }

        @Override
        public void onClosed(final WebSocket socket, int code, String reason) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (socket != webSocket) {
                        return;
                    }
                    webSocket = null;
                    socketUrl = null;
                    connected = false;
                    for (IWebSocketPage page : new ArrayList<>(pages)) {
                        page.onDisconnected();
                    }
                }
            });
        }

        @Override
        public void onFailure(final WebSocket socket, final Throwable t, okhttp3.Response response) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (socket != webSocket) {
                        return;
                    }
                    boolean wasConnected = connected;
                    webSocket = null;
                    socketUrl = null;
                    connected = false;
                    for (IWebSocketPage page : new ArrayList<>(pages)) {
                        if (wasConnected) {
                            page.onDisconnected();
                        } else {
                            page.onConnectError(t);
                        }
                    }
                }
            });
        }
    }
}
