/*
 * Holds one named content record tied to an org id, with creation and last-update values as longs
 * and a text status. All seven fields come from the constructor and each setter returns this, so
 * several fields can be replaced in one chained call.
 */
package com.brarovik.client.network.bean;

public class InviteMouldBean {
    private String id;
    private String name;
    private String content;
    private String orgId;
    /**
     * Both times are longs with no unit fixed by this class; nothing checks that lastUpdateTime is
     * not earlier than createTime.
     */
    private long createTime;
    private long lastUpdateTime;
    private String status;

    /**
     * Arguments follow field order; the two longs are adjacent, so swapping createTime and
     * lastUpdateTime compiles without error.
     */
    public InviteMouldBean(String id, String name, String content, String orgId, long createTime, long lastUpdateTime, String status) {
        this.id = id;
        this.name = name;
        this.content = content;
        this.orgId = orgId;
        this.createTime = createTime;
        this.lastUpdateTime = lastUpdateTime;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public InviteMouldBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public InviteMouldBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getContent() {
        return content;
    }

    public InviteMouldBean setContent(String content) {
        this.content = content;
        return this;
    }

    public String getOrgId() {
        return orgId;
    }

    public InviteMouldBean setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public long getCreateTime() {
        return createTime;
    }

    public InviteMouldBean setCreateTime(long createTime) {
        this.createTime = createTime;
        return this;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public InviteMouldBean setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public InviteMouldBean setStatus(String status) {
        this.status = status;
        return this;
    }
}
