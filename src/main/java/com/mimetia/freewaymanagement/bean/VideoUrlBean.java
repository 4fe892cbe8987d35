package com.mimetia.freewaymanagement.bean;

/**
 * Video port setting (/parameterDefinition/getVideoPort): value is the registration server address, remark the stream address.
 */
public class VideoUrlBean {

    private String value;
    private String remark;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
