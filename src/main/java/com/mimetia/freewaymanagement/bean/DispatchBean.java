/*
 * Holds one page of dispatch orders: content carries that page's rows, and last lets a paging list
 * decide whether to ask for another page. ContentBean describes one order, with its ids, texts,
 * the sender and receiver names and its creation time.
 */
package com.mimetia.freewaymanagement.bean;

import java.util.List;

/**
 * One page of dispatch orders (/systemSetting/getSchedulingOrderList); last is true on the final page.
 */
public class DispatchBean {

    /**
     * Holds the rows of this page only; earlier pages are not included.
     */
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
     * One dispatch order; createTime is in milliseconds.
     */
    public static class ContentBean {

        private int id;
        private String title;
        /**
         * This content is the order's own text, unlike the outer content field, which is the list
         * of orders.
         */
        private String content;
        private String toUserName;
        private String fromUserName;
        /**
         * A long is needed because millisecond timestamps pass the int limit: about 1.7 trillion
         * now against a maximum of about 2.1 billion.
         */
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
}
