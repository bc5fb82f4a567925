/*
 * Holds one comment's author name, head portrait, text and createTime as read-only values;
 * createTime is a long and reads 0 when unset.
 */
package com.brarovik.client.network.bean.dynamic;

/**
 * A comment on a post.
 */
public class HdCommentPo {

    private String name;
    private String headPortrait;
    private String content;
    private long createTime;

    public String getName() {
        return name;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }
}
