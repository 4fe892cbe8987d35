/*
 * Stand-in for the zhangke WebSocket library (com.zhangke.websocket), which no Maven repository
 * serves: the hook that turns each received text into the app's entity.
 */
package com.zhangke.websocket;

/**
 * Set with WebSocketSetting.setResponseProcessDelivery. Called on the socket's reader thread for
 * each received text, before the response is handed to the pages on the main thread.
 */
public abstract class ResponseDispatcher {

    /** Fills the response's entity from its text (setResponseEntity); leave it null if none. */
    public abstract void onMessageResponse(Response response);
}
