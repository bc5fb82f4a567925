/*
 * Holds msgId and userId; unlike most beans here, both fields have setters, so a like can be built
 * in code as well as read.
 */
package com.brarovik.client.network.bean.dynamic;

/**
 * A like of a post.
 */
public class HdLike {

    private String msgId;
    private String userId;

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
