package com.mimetia.freewaymanagement.bean;

/**
 * Answer of the video server's register command: code 0 or 201 means registered, loginid keeps the session alive.
 */
public class RegisterVideo {

    private int code;
    private String loginid;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getLoginid() {
        return loginid;
    }

    public void setLoginid(String loginid) {
        this.loginid = loginid;
    }
}
