package com.mimetia.freewaymanagement.bean;

import java.util.List;

/**
 * One page of reported events (/statistics/getInformationReportForApp); last is true on the final page.
 */
public class TrafficBean {

    private List<ContentBean> content;
    private boolean last;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    /**
     * One event row; it has the fields of an event's detail.
     */
    public static class ContentBean extends TrafficManagementBean {
    }
}
