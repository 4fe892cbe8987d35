package com.mimetia.freewaymanagement.bean;

/**
 * Answer of the video server's keepalive command: code 0 means the session is still alive.
 */
public class keepaLiveBean {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
