/*
 * Stand-in for the zhangke WebSocket library (com.zhangke.websocket), which no Maven repository
 * serves: a screen that receives the socket's events (all on the main thread).
 */
package com.zhangke.websocket;

public interface IWebSocketPage {

    void onServiceBindSuccess();

    void onConnected();

    void onConnectError(Throwable e);

    void onDisconnected();

    void onMessageResponse(Response response);

    void onSendMessageError(ErrorResponse error);

    void sendText(String text);

    void reconnect();
}
