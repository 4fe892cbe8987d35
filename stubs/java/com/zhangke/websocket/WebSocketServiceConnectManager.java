/*
 * Stand-in for the zhangke WebSocket library (com.zhangke.websocket), which no Maven repository
 * serves: binds one page to WebSocketService.
 */
package com.zhangke.websocket;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * onCreate binds the service and, once bound, registers the page and connects; onDestroy
 * unregisters the page and unbinds.
 */
public class WebSocketServiceConnectManager {
    private final Context context;
    private final IWebSocketPage page;
    private WebSocketService service;
    private boolean binding;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            if (!(binder instanceof WebSocketService.LocalBinder)) {
                page.onConnectError(new IllegalStateException("WebSocketService gave no binder"));
                return;
            }
            service = ((WebSocketService.LocalBinder) binder).getService();
            service.addPage(page);
            page.onServiceBindSuccess();
            if (service.isConnected() && WebSocketSetting.getConnectUrl() != null
                    && WebSocketSetting.getConnectUrl().equals(service.getSocketUrl())) {
                page.onConnected();
            } else {
                service.connect();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    public WebSocketServiceConnectManager(Context context, IWebSocketPage page) {
        this.context = context;
        this.page = page;
    }

    public void onCreate() {
        binding = context.bindService(new Intent(context, WebSocketService.class), connection,
                Context.BIND_AUTO_CREATE);
    }

    public void onDestroy() {
        if (service != null) {
            service.removePage(page);
            service = null;
        }
        if (binding) {
            binding = false;
            context.unbindService(connection);
        }
    }

    /** Sends a text; onSendMessageError when the service is not bound or the socket is closed. */
    public void sendText(String text) {
        if (service == null || !service.sendText(text)) {
            page.onSendMessageError(new ErrorResponse());
        }
    }

    public void reconnect() {
        if (service != null) {
            service.reconnect();
        }
    }
}
