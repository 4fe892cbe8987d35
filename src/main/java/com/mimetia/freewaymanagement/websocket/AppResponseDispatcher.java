package com.mimetia.freewaymanagement.websocket;

import com.mimetia.freewaymanagement.utils.Convert;
import com.zhangke.websocket.Response;
import com.zhangke.websocket.ResponseDispatcher;

/**
 * Turns each websocket text into a CommonResponseEntity; a text that is not such JSON leaves the
 * entity null, which HomeFragment skips.
 */
public class AppResponseDispatcher extends ResponseDispatcher {

    @Override
    public void onMessageResponse(Response response) {
        try {
            response.setResponseEntity(Convert.fromJson(response.getResponseText(), CommonResponseEntity.class));
        } catch (RuntimeException e) {
            response.setResponseEntity(null);
        }
    }
}
