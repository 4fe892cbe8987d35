/*
 * Stand-in for the zhangke WebSocket library (com.zhangke.websocket), which no Maven repository
 * serves: one received text message and the entity the dispatcher made of it.
 */
package com.zhangke.websocket;

public class Response {
    private final String responseText;
    private Object responseEntity;

    public Response(String responseText) {
        this.responseText = responseText;
    }

    public String getResponseText() {
        return responseText;
    }

    /** What the dispatcher made of the text; null when it made nothing of it. */
    public Object getResponseEntity() {
        return responseEntity;
    }

    public void setResponseEntity(Object responseEntity) {
        this.responseEntity = responseEntity;
    }
}
