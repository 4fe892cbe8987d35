/*
 * Stand-in for the zhangke WebSocket library (com.zhangke.websocket), which no Maven repository
 * serves: a text that could not be sent, and why.
 */
package com.zhangke.websocket;

public class ErrorResponse {
    private final String requestText;
    private final Throwable cause;

    public ErrorResponse(String requestText, Throwable cause) {
        this.requestText = requestText;
        this.cause = cause;
    }

    public String getRequestText() {
        return requestText;
    }

    public Throwable getCause() {
        return cause;
    }
}
