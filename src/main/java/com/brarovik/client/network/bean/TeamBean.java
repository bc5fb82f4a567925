/*
 * Describes one team: its identity, owning organization and user, status, two long timestamps, and
 * two delimited strings listing its device ids and control-source ids. The constructor sets the
 * eight core fields. The two id lists are filled only through their setters, which return this
 * like every other setter.
 */
package com.brarovik.client.network.bean;

/**
 * 团队列表项
 */
public class TeamBean {

    private String id;          //id
    private String name;        //团队名
    private String orgId;       // 企业id
    /**
     * Primitive longs cannot be null; an unset timestamp reads as 0, which callers must tell apart
     * from a real value.
     */
    private long createTime;    // 创建时间
    private long lastUpdateTime;    //最后一次更新时间
    private String status;          //状态
    private String userId;          //用户id
    /**
     * Held as a String, so check values with "0".equals(ownType) rather than a numeric comparison.
     * This also keeps a null value from throwing.
     */
    private String ownType;         // 0=个人，1=组织

    /**
     * Not set by the constructor, so it stays null until setDevIds runs. Split it on its delimiter
     * to get individual device ids, and guard against null first.
     */
    private String devIds;// 返回团队的设备id用；分隔
    /**
     * Same lifecycle as devIds: null until setSourceIds is called.
     */
    private String sourceIds;// 返回团队的控制源id用；分隔

    /**
     * The first eight parameters follow field declaration order. Seven of them are adjacent
     * Strings or longs, so swapping two of the same type still compiles; match argument positions
     * carefully.
     */
    public TeamBean(String id, String name, String orgId, long createTime,
                    long lastUpdateTime, String status,
                    String userId, String ownType) {
        this.id = id;
        this.name = name;
        this.orgId = orgId;
        this.createTime = createTime;
        this.lastUpdateTime = lastUpdateTime;
        this.status = status;
        this.userId = userId;
        this.ownType = ownType;
    }

    public String getId() {
        return id;
    }

    public TeamBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public TeamBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getOrgId() {
        return orgId;
    }

    public TeamBean setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public long getCreateTime() {
        return createTime;
    }

    public TeamBean setCreateTime(long createTime) {
        this.createTime = createTime;
        return this;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public TeamBean setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public TeamBean setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public TeamBean setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getOwnType() {
        return ownType;
    }

    public TeamBean setOwnType(String ownType) {
        this.ownType = ownType;
        return this;
    }

    public String getDevIds() {
        return devIds;
    }

    public TeamBean setDevIds(String devIds) {
        this.devIds = devIds;
        return this;
    }

    public String getSourceIds() {
        return sourceIds;
    }

    public TeamBean setSourceIds(String sourceIds) {
        this.sourceIds = sourceIds;
        return this;
    }

}
