package com.mimetia.freewaymanagement.bean;

/**
 * The dispatch order the server stored after /systemSetting/sendSchedulingOrder; id 0 means nothing was stored. createTime is in milliseconds.
 */
public class UpLoadDispatchBean {

    private int id;
    private String title;
    private String content;
    private String toUserName;
    private String fromUserName;
    private long createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
