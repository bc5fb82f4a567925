/*
 * Describes one scene: its id and name, owning organization, source and user, an index, a status,
 * a description, a type, two long timestamps, and an operation value with its display text. All
 * fourteen fields are set by a single positional constructor and can later be changed through
 * setters that return this for chaining.
 */
package com.brarovik.client.network.bean;

public class SceneBean {

    private String id;
    private String name;
    private String orgId;
    private String sourceId;
    /**
     * A String, so sorting scenes by it compares text, and "10" comes before "9". Parse it first
     * if numeric order is needed.
     */
    private String sceIndex;
    /**
     * Primitive longs cannot be null; an unset time reads as 0.
     */
    private long createTime;
    private long lastUpdateTime;
    private String status;
    private String sceDesc;
    private String sceType;
    private String userId;
    /**
     * A String-valued ownership code, like the one in TeamBean; compare with equals.
     */
    private String ownType;


    private String operation;// 操作设备
    /**
     * Paired with operation. Both are passed third and fourth to the constructor even though they
     * are declared last.
     */
    private String operationStr;

    /**
     * Parameter order differs from declaration order: operation and operationStr come right after
     * name, and the two long timestamps sit between sceIndex and status. Adjacent String arguments
     * swapped by mistake still compile, so check each position when calling.
     */
    public SceneBean(String id, String name,String operation,String operationStr,
                     String orgId, String sourceId, String sceIndex, long createTime,
                     long lastUpdateTime, String status, String sceDesc, String sceType,
                     String userId, String ownType) {
        this.id = id;
        this.name = name;
        this.operation = operation;
        this.operationStr = operationStr;
        this.orgId = orgId;
        this.sourceId = sourceId;
        this.sceIndex = sceIndex;
        this.createTime = createTime;
        this.lastUpdateTime = lastUpdateTime;
        this.status = status;
        this.sceDesc = sceDesc;
        this.sceType = sceType;
        this.userId = userId;
        this.ownType = ownType;
    }

    public String getId() {
        return id;
    }

    public SceneBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public SceneBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getOrgId() {
        return orgId;
    }

    public SceneBean setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public String getSourceId() {
        return sourceId;
    }

    public SceneBean setSourceId(String sourceId) {
        this.sourceId = sourceId;
        return this;
    }

    public String getSceIndex() {
        return sceIndex;
    }

    public SceneBean setSceIndex(String sceIndex) {
        this.sceIndex = sceIndex;
        return this;
    }

    public long getCreateTime() {
        return createTime;
    }

    public SceneBean setCreateTime(long createTime) {
        this.createTime = createTime;
        return this;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public SceneBean setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public SceneBean setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getSceDesc() {
        return sceDesc;
    }

    public SceneBean setSceDesc(String sceDesc) {
        this.sceDesc = sceDesc;
        return this;
    }

    public String getSceType() {
        return sceType;
    }

    public SceneBean setSceType(String sceType) {
        this.sceType = sceType;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public SceneBean setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getOwnType() {
        return ownType;
    }

    public SceneBean setOwnType(String ownType) {
        this.ownType = ownType;
        return this;
    }

    public String getOperation() {
        return operation;
    }

    /**
     * Changes only the operation code. operationStr is independent and must be updated separately
     * if the two must stay matched.
     */
    public SceneBean setOperation(String operation) {
        this.operation = operation;
        return this;
    }

    public String getOperationStr() {
        return operationStr;
    }

    public SceneBean setOperationStr(String operationStr) {
        this.operationStr = operationStr;
        return this;
    }

}
