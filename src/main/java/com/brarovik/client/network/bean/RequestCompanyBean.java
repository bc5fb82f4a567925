/*
 * Models an organization lookup result: one ORG record plus a list of ROLE entries and a list of
 * DEPT entries. The three parts are separate objects with no object references between them; any
 * relation among them exists only through matching id strings such as orgId or parentId. Every
 * field of the inner classes is a String, including timestamps and Y/N flags, so they must be
 * compared with equals and parsed before any numeric or date use. ROLE, ORG and DEPT are
 * non-static inner classes, so each instance needs an enclosing RequestCompanyBean. Every setter
 * returns its own object for chaining.
 */
package com.brarovik.client.network.bean;

import java.util.List;

/**
 * 企业列表获取
 */
public class RequestCompanyBean {

    /**
     * The single organization record, independent of the two lists. It holds whatever the
     * constructor or setOrgInfo last received, which may be null.
     */
    private ORG orgInfo;
    private List<ROLE> roleInfo;
    private List<DEPT> deptInfo;

    /**
     * Takes roles first, then the organization, then departments, which differs from the field
     * order. Swapping the two lists does not compile because their element types differ. Both
     * lists are stored by reference, so later changes the caller makes to them show through this
     * bean.
     */
    public RequestCompanyBean(List<ROLE> roleInfo, ORG orgInfo, List<DEPT> deptInfo) {
        this.roleInfo = roleInfo;
        this.orgInfo = orgInfo;
        this.deptInfo = deptInfo;
    }

    public ORG getOrgInfo() {
        return orgInfo;
    }

    public RequestCompanyBean setOrgInfo(ORG orgInfo) {
        this.orgInfo = orgInfo;
        return this;
    }

    /**
     * Returns the stored list itself, not a copy: adding or removing entries changes this bean.
     * The result is null if no list was ever given.
     */
    public List<ROLE> getRoleInfo() {
        return roleInfo;
    }

    public RequestCompanyBean setRoleInfo(List<ROLE> roleInfo) {
        this.roleInfo = roleInfo;
        return this;
    }

    /**
     * Same reference behaviour as getRoleInfo; check for null before iterating.
     */
    public List<DEPT> getDeptInfo() {
        return deptInfo;
    }

    public RequestCompanyBean setDeptInfo(List<DEPT> deptInfo) {
        this.deptInfo = deptInfo;
        return this;
    }


    /**
     * One role entry with every attribute held as text. It declares no constructor, so it has only
     * the implicit no-argument one, reached through an enclosing instance as outer.new ROLE().
     */
    public class ROLE {

        private String id;       //	角色id
        private String roleName; // 角色名
        private String orgId;    //	企业id
        /**
         * Compare as text, for example "1".equals(roleType), so that a null value yields false
         * instead of throwing.
         */
        private String roleType; //	角色类型(自定义角色：1;预设角色：0)
        private String defaultIndex; // 缺省首页
        /**
         * Both timestamps are plain strings. Ordering them or doing date arithmetic needs parsing
         * first, and comparing them as text is only correct when both use the same zero-padded
         * layout.
         */
        private String createTime;   //	创建时间
        private String lastUpdateTime;  //	最后一次更新时间
        /**
         * Test with "Y".equals(status) so that a missing status counts as not valid rather than
         * causing a NullPointerException.
         */
        private String status;       //	状态(有效：Y  无效：N)

        public String getId() {
            return id;
        }

        public ROLE setId(String id) {
            this.id = id;
            return this;
        }

        public String getRoleName() {
            return roleName;
        }

        public ROLE setRoleName(String roleName) {
            this.roleName = roleName;
            return this;
        }

        public String getOrgId() {
            return orgId;
        }

        public ROLE setOrgId(String orgId) {
            this.orgId = orgId;
            return this;
        }

        public String getRoleType() {
            return roleType;
        }

        public ROLE setRoleType(String roleType) {
            this.roleType = roleType;
            return this;
        }

        public String getDefaultIndex() {
            return defaultIndex;
        }

        public ROLE setDefaultIndex(String defaultIndex) {
            this.defaultIndex = defaultIndex;
            return this;
        }

        public String getCreateTime() {
            return createTime;
        }

        public ROLE setCreateTime(String createTime) {
            this.createTime = createTime;
            return this;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public ROLE setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
            return this;
        }

        public String getStatus() {
            return status;
        }

        public ROLE setStatus(String status) {
            this.status = status;
            return this;
        }
    }


    /**
     * The full organization profile: contact details, a validity window, a classification type, an
     * audit setting and face-system account values, all optional strings. Like ROLE, it has only
     * the default constructor and must be built through an enclosing instance.
     */
    public class ORG {

        private String id;  //	机构id
        private String name;//	名称
        private String shortName;//	缩写名
        private String contact;//	联系人
        private String phone;//	联系方式
        private String industry;//	行业
        /**
         * The two bounds of the validity window are separate strings. Comparing them as text gives
         * the correct order only with a fixed-width layout, since "09" sorts before "10" but "9"
         * sorts after "10".
         */
        private String effectiveStartTime; //	有效时间-开始时间
        private String effectiveEndTime; // 有效时间-结束时间
        private String buildName; //	有效建筑名称

        private String addr; //	地址
        private String lable; //	标签名
        private String email;//	邮箱
        /**
         * Read with "Y".equals(isAuditUser). A null or any other value then falls to the no-review
         * branch instead of throwing.
         */
        private String isAuditUser;//	是否需要企业审核用户(Y:需要；N：不需要),如果是Y那么用户在加入该企业的时候状态是待审核的。审核通过后为已审核。
        private String mark;//备注
        private String parentId;//上级ID
        /**
         * Match the type codes with equals, never with ==, which tests reference identity for
         * Strings and can fail even when the text is equal.
         */
        private String type;//	机构编号(公司：COM; 物业：PA; 供应商：SU)
        private String logo;//项目logo路径
        /**
         * Held apart from id; nothing in this class links the two or checks that either is unique.
         */
        private String orgNo;// 组织编号
        private String createTime; //创建时间
        private String lastUpdateTime;//最后一次更新时间
        private String status;  // 状态(有效：Y  无效：N)

        /**
         * Both face-system values are stored and returned exactly as set; no method here
         * transforms or checks them.
         */
        private String  faceUsername;//	人脸系统返回用户名。
        private String  facePassword;//	人脸系统返回用户密码

        public String getId() {
            return id;
        }

        public ORG setId(String id) {
            this.id = id;
            return this;
        }

        public String getName() {
            return name;
        }

        public ORG setName(String name) {
            this.name = name;
            return this;
        }

        public String getShortName() {
            return shortName;
        }

        public ORG setShortName(String shortName) {
            this.shortName = shortName;
            return this;
        }

        public String getContact() {
            return contact;
        }

        public ORG setContact(String contact) {
            this.contact = contact;
            return this;
        }

        public String getPhone() {
            return phone;
        }

        public ORG setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public String getIndustry() {
            return industry;
        }

        public ORG setIndustry(String industry) {
            this.industry = industry;
            return this;
        }

        public String getEffectiveStartTime() {
            return effectiveStartTime;
        }

        public ORG setEffectiveStartTime(String effectiveStartTime) {
            this.effectiveStartTime = effectiveStartTime;
            return this;
        }

        public String getEffectiveEndTime() {
            return effectiveEndTime;
        }

        public ORG setEffectiveEndTime(String effectiveEndTime) {
            this.effectiveEndTime = effectiveEndTime;
            return this;
        }

        public String getBuildName() {
            return buildName;
        }

        public ORG setBuildName(String buildName) {
            this.buildName = buildName;
            return this;
        }

        public String getAddr() {
            return addr;
        }

        public ORG setAddr(String addr) {
            this.addr = addr;
            return this;
        }

        public String getLable() {
            return lable;
        }

        public ORG setLable(String lable) {
            this.lable = lable;
            return this;
        }

        public String getEmail() {
            return email;
        }

        public ORG setEmail(String email) {
            this.email = email;
            return this;
        }

        public String getIsAuditUser() {
            return isAuditUser;
        }

        public ORG setIsAuditUser(String isAuditUser) {
            this.isAuditUser = isAuditUser;
            return this;
        }

        public String getMark() {
            return mark;
        }

        public ORG setMark(String mark) {
            this.mark = mark;
            return this;
        }

        public String getParentId() {
            return parentId;
        }

        public ORG setParentId(String parentId) {
            this.parentId = parentId;
            return this;
        }

        public String getType() {
            return type;
        }

        public ORG setType(String type) {
            this.type = type;
            return this;
        }

        public String getLogo() {
            return logo;
        }

        public ORG setLogo(String logo) {
            this.logo = logo;
            return this;
        }

        public String getOrgNo() {
            return orgNo;
        }

        public ORG setOrgNo(String orgNo) {
            this.orgNo = orgNo;
            return this;
        }

        public String getCreateTime() {
            return createTime;
        }

        public ORG setCreateTime(String createTime) {
            this.createTime = createTime;
            return this;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public ORG setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
            return this;
        }

        public String getStatus() {
            return status;
        }

        public ORG setStatus(String status) {
            this.status = status;
            return this;
        }

        public String getFaceUsername() {
            return faceUsername;
        }

        public ORG setFaceUsername(String faceUsername) {
            this.faceUsername = faceUsername;
            return this;
        }

        public String getFacePassword() {
            return facePassword;
        }

        public ORG setFacePassword(String facePassword) {
            this.facePassword = facePassword;
            return this;
        }
    }


    /**
     * One department entry. Departments arrive as a flat list, and any hierarchy exists only
     * through a parentId that matches another entry's id. It is built through an enclosing
     * instance, like ROLE and ORG.
     */
    public class DEPT {

        /**
         * 字段名称	字段类型	含义
         * id	String	部门id
         * parentId	String	上级部门
         * name	String	部门名称
         * deptNo	String	部门编号
         * orgId	String	所属企业
         * createTime	String	创建时间
         * lastUpdateTime	String	最后一次更新时间
         * status	String	状态(有效：Y  无效：N)
         */
        private String id;
        private String parentId;//上级部门
        private String name; //部门名称
        private String deptNo;//部门编号
        private String orgId;//	所属企业
        private String createTime;//	创建时间
        private String lastUpdateTime;//	最后一次更新时间
        private String status;//	状态(有效：Y  无效：N)

        public String getId() {
            return id;
        }

        public DEPT setId(String id) {
            this.id = id;
            return this;
        }

        public String getParentId() {
            return parentId;
        }

        public DEPT setParentId(String parentId) {
            this.parentId = parentId;
            return this;
        }

        public String getName() {
            return name;
        }

        public DEPT setName(String name) {
            this.name = name;
            return this;
        }

        public String getDeptNo() {
            return deptNo;
        }

        public DEPT setDeptNo(String deptNo) {
            this.deptNo = deptNo;
            return this;
        }

        public String getOrgId() {
            return orgId;
        }

        public DEPT setOrgId(String orgId) {
            this.orgId = orgId;
            return this;
        }

        public String getCreateTime() {
            return createTime;
        }

        public DEPT setCreateTime(String createTime) {
            this.createTime = createTime;
            return this;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public DEPT setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
            return this;
        }

        public String getStatus() {
            return status;
        }

        public DEPT setStatus(String status) {
            this.status = status;
            return this;
        }
    }
}
