/*
 * Stand-in for the zhangke WebSocket library (com.zhangke.websocket), which no Maven repository
 * serves: process-wide settings read by WebSocketService.
 */
package com.zhangke.websocket;

public class WebSocketSetting {
    private static String connectUrl;
    private static ResponseDispatcher responseDispatcher;
    private static boolean reconnectWithNetworkChanged;

    public static String getConnectUrl() {
        return connectUrl;
    }

    public static void setConnectUrl(String url) {
        connectUrl = url;
    }

    public static ResponseDispatcher getResponseProcessDelivery() {
        return responseDispatcher;
    }

    public static void setResponseProcessDelivery(ResponseDispatcher dispatcher) {
        responseDispatcher = dispatcher;
    }

    public static boolean isReconnectWithNetworkChanged() {
        return reconnectWithNetworkChanged;
    }

    /** When true, the service connects again once the network comes back. */
    public static void setReconnectWithNetworkChanged(boolean reconnect) {
        reconnectWithNetworkChanged = reconnect;
    }
}
