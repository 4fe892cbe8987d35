package com.mimetia.freewaymanagement.bean;

/**
 * One video source from /appVideoSource/getAll; camera_id is the id the stream is registered under.
 */
public class CameraDataBean {

    private String camera_id;

    public String getCamera_id() {
        return camera_id;
    }

    public void setCamera_id(String camera_id) {
        this.camera_id = camera_id;
    }
}
