package com.mimetia.freewaymanagement.bean;

import com.mimetia.freewaymanagement.utils.Convert;

import java.util.List;

/**
 * One camera alert from the websocket's "a" part. The alert's variantValue arrives as JSON text,
 * e.g. {"alerts":[{"time":"2024-12-17 09:30:00"}]}; setString parses it into alerts.
 */
public class AlertBean {

    private String deviceCode;
    private String variantMessage;
    private String videoSourceName;
    private List<AlertsBean> alerts;

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getVariantMessage() {
        return variantMessage;
    }

    public void setVariantMessage(String variantMessage) {
        this.variantMessage = variantMessage;
    }

    public String getVideoSourceName() {
        return videoSourceName;
    }

    public void setVideoSourceName(String videoSourceName) {
        this.videoSourceName = videoSourceName;
    }

    /**
     * Fills alerts from the variantValue's "alerts" array.
     */
    public void setString(String string) {
        this.alerts = Convert.fromJson(string, AlertBean.class).alerts;
    }

    public List<AlertsBean> getAlerts() {
        return alerts;
    }

    /**
     * One entry of the variantValue's alerts; time is text as "yyyy-MM-dd HH:mm:ss".
     */
    public static class AlertsBean {

        private String time;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
