/*
 * Holds one feed post with its author, company, content, picture, publish time, comment count and
 * the users who liked it, all read-only through getters.
 */
package com.brarovik.client.network.bean.dynamic;

import java.util.List;

/**
 * A post of the dynamic feed with its likes.
 */
public class HdInteractPo {

    private String id;
    private String name;
    private String headPortrait;
    private String companyName;
    private String content;
    private String picture;
    private long publishDate;
    /**
     * commentNum is a String, not a number, so counting or incrementing it needs parsing and a
     * null check.
     */
    private String commentNum;
    private List<HdLike> likeUser;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContent() {
        return content;
    }

    public String getPicture() {
        return picture;
    }

    public long getPublishDate() {
        return publishDate;
    }

    public String getCommentNum() {
        return commentNum;
    }

    /**
     * Returns this list itself, not a copy, so edits a caller makes to it show up in this post; it
     * may be null.
     */
    public List<HdLike> getLikeUser() {
        return likeUser;
    }
}
