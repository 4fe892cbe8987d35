/*
 * Stand-in for the zhangke WebSocket library (com.zhangke.websocket), which no Maven repository
 * serves: a text could not be sent (the project reads nothing of it).
 */
package com.zhangke.websocket;

public class ErrorResponse {
}
