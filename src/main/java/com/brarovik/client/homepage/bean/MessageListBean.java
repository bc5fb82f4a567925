/*
 * Holds one list of MessageBean items. The outer class and the nested class expose getters only,
 * except for status.
 */
package com.brarovik.client.homepage.bean;

import java.util.List;

/**
 * Page of messages returned by the message list service.
 */
public class MessageListBean {

    /**
     * Null until filled; getList() returns this same list, not a copy.
     */
    private List<MessageBean> list;

    public List<MessageBean> getList() {
        return list;
    }

    /**
     * Static, so items can be created without an outer MessageListBean.
     */
    public static class MessageBean {

        private String id;
        private String title;
        private String text;
        private String status;
        private long createTime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getStatus() {
            return status;
        }

        /**
         * The only setter, so a screen can change one message's status in place on the client.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
