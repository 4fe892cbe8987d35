package com.mimetia.freewaymanagement.bean;

/**
 * One traffic-flow row: device type, middle speed (km/h) and lane flow (vehicles per minute), both as numeric text.
 */
public class CountBean {

    private String devicetype;
    private String middlespeed;
    private String lane;

    public String getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public String getMiddlespeed() {
        return middlespeed;
    }

    public void setMiddlespeed(String middlespeed) {
        this.middlespeed = middlespeed;
    }

    public String getLane() {
        return lane;
    }

    public void setLane(String lane) {
        this.lane = lane;
    }
}
