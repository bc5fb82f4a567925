/*
 * Keeps the current user's data in one lazily created, process-wide instance: a token plus a list
 * of UserData records. Each record covers identity, contact details, photos, and membership in a
 * project, organization, role and department. Because getInstance returns one shared object,
 * setToken and setUserIfo replace state that every caller sees. Before those setters run, readers
 * get null. UserData is a non-static inner class, and all its fields are filled through one
 * 29-argument constructor, with setters that return this for later changes.
 */
package com.brarovik.client.network.bean;

import java.util.List;

/**
 * 通过手机号/密码获取用户接口
 */
public class UserInfo {
    /**
     * Holds several UserData records, so code that needs one must choose among them. It is null
     * until setUserIfo is called.
     */
    private List<UserData> userIfo;
    /**
     * Separate from the token in NetworkBaseBean; setting one does not update the other.
     */
    private String token;
    private static UserInfo instance;

    /**
     * Private, so getInstance is the only way to obtain an object from outside this class.
     */
    private UserInfo() {

    }

    /**
     * Double-checked creation: the outer check avoids locking once the object exists. The inner
     * check, under the class lock, keeps two threads that both saw null from creating two objects.
     */
    public static UserInfo getInstance() {
        if (instance == null) {
            synchronized (UserInfo.class) {
                if (instance == null) {
                    instance = new UserInfo();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null until setToken has been called on the shared instance.
     */
    public String getToken() {
        return token;
    }

    /**
     * Overwrites the token for every holder of the shared instance and returns that instance for
     * chaining.
     */
    public UserInfo setToken(String token) {
        this.token = token;
        return this;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change the shared
     * instance.
     */
    public List<UserData> getUserIfo() {
        return userIfo;
    }

    /**
     * Stores the caller's list by reference; later edits to that list show up here.
     */
    public UserInfo setUserIfo(List<UserData> userIfo) {
        this.userIfo = userIfo;
        return this;
    }

    /**
     * Created through an enclosing instance, for example UserInfo.getInstance().new UserData(...).
     */
    public class UserData {

        private String lable;                   //	用户标签名
        private String roleName;                //	角色名
        private String proName;                 //	所属项目名
        private String proId;                   //	所属项目id
        private String orgName;                 //	所属企业名称
        private String orgId;                   //	所属企业id
        private String roleId;                  //	角色id
        private String deptName;                //	部门名
        private String deptId;                  //	部门id
        /**
         * A three-valued status held as text. Branch with equals on each code and handle null
         * separately, since switching on a null String throws a NullPointerException.
         */
        private String status;                  //	状态(用户状态:有效：Y  无效：N  待审核：P)
        /**
         * Stored independently of status; nothing here keeps the two consistent, so code that
         * depends on both must read both.
         */
        private String orgAuditStatus;          //	机构审核状态(机构审核状态(有效：Y  无效：N  待审核：P))
        /**
         * Free text with no enforced format; may be null.
         */
        private String suggest;                 //	建议审核不通过的原因
        private String appOrgPri;               //	APP系统下，用户在组织下最大权限

        /**
         * Set only through the constructor or setFaceUserId; otherwise null.
         */
        private String faceUserId;              // 注册人脸时，由人脸系统返回
        private String id;                      //	用户id
        private String name;                    //	用户昵称
        private String username;                //	用户名
        private String sex;                    //	性别
        /**
         * photoOne through photoThree and photo are independent strings; nothing here requires any
         * of them to be present.
         */
        private String photoOne;                //	图片
        private String photoTwo;                //	图片
        private String photoThree;              //	图片
        private String photo;                    //	头像
        private String idcard;                 //	身份证号码
        private String phone;                   //	手机号码
        private String email;                   //	邮箱
        private String type;                    //	用户所属公司类型
        /**
         * Primitive longs default to 0 and cannot be null, unlike the String fields around them.
         */
        private long createTime;
        private long lastUpdateTime;
        private String addr;

        /**
         * Parameters follow field declaration order. The first 26 are Strings in a row, so a
         * swapped pair still compiles; match names when editing a call. The two longs are the 27th
         * and 28th arguments, followed by addr.
         */
        public UserData(String lable, String roleName, String proName, String proId,
                        String orgName, String orgId, String roleId, String deptName,
                        String deptId, String status, String orgAuditStatus,
                        String suggest, String appOrgPri, String faceUserId, String id,
                        String name, String username, String sex, String photoOne,
                        String photoTwo, String photoThree, String photo, String idcard,
                        String phone, String email, String type, long createTime,
                        long lastUpdateTime, String addr) {
            this.lable = lable;
            this.roleName = roleName;
            this.proName = proName;
            this.proId = proId;
            this.orgName = orgName;
            this.orgId = orgId;
            this.roleId = roleId;
            this.deptName = deptName;
            this.deptId = deptId;
            this.status = status;
            this.orgAuditStatus = orgAuditStatus;
            this.suggest = suggest;
            this.appOrgPri = appOrgPri;
            this.faceUserId = faceUserId;
            this.id = id;
            this.name = name;
            this.username = username;
            this.sex = sex;
            this.photoOne = photoOne;
            this.photoTwo = photoTwo;
            this.photoThree = photoThree;
            this.photo = photo;
            this.idcard = idcard;
            this.phone = phone;
            this.email = email;
            this.type = type;
            this.createTime = createTime;
            this.lastUpdateTime = lastUpdateTime;
            this.addr = addr;
        }

        public String getLable() {
            return lable;
        }

        public UserData setLable(String lable) {
            this.lable = lable;
            return this;
        }

        public String getRoleName() {
            return roleName;
        }

        public UserData setRoleName(String roleName) {
            this.roleName = roleName;
            return this;
        }

        public String getProName() {
            return proName;
        }

        public UserData setProName(String proName) {
            this.proName = proName;
            return this;
        }

        public String getProId() {
            return proId;
        }

        public UserData setProId(String proId) {
            this.proId = proId;
            return this;
        }

        public String getOrgName() {
            return orgName;
        }

        public UserData setOrgName(String orgName) {
            this.orgName = orgName;
            return this;
        }

        public String getOrgId() {
            return orgId;
        }

        public UserData setOrgId(String orgId) {
            this.orgId = orgId;
            return this;
        }

        public String getRoleId() {
            return roleId;
        }

        public UserData setRoleId(String roleId) {
            this.roleId = roleId;
            return this;
        }

        public String getDeptName() {
            return deptName;
        }

        public UserData setDeptName(String deptName) {
            this.deptName = deptName;
            return this;
        }

        public String getDeptId() {
            return deptId;
        }

        public UserData setDeptId(String deptId) {
            this.deptId = deptId;
            return this;
        }

        public String getStatus() {
            return status;
        }

        public UserData setStatus(String status) {
            this.status = status;
            return this;
        }

        public String getOrgAuditStatus() {
            return orgAuditStatus;
        }

        public UserData setOrgAuditStatus(String orgAuditStatus) {
            this.orgAuditStatus = orgAuditStatus;
            return this;
        }

        public String getSuggest() {
            return suggest;
        }

        public UserData setSuggest(String suggest) {
            this.suggest = suggest;
            return this;
        }

        public String getAppOrgPri() {
            return appOrgPri;
        }

        public UserData setAppOrgPri(String appOrgPri) {
            this.appOrgPri = appOrgPri;
            return this;
        }

        public String getFaceUserId() {
            return faceUserId;
        }

        public UserData setFaceUserId(String faceUserId) {
            this.faceUserId = faceUserId;
            return this;
        }

        public String getId() {
            return id;
        }

        public UserData setId(String id) {
            this.id = id;
            return this;
        }

        public String getName() {
            return name;
        }

        public UserData setName(String name) {
            this.name = name;
            return this;
        }

        public String getUsername() {
            return username;
        }

        public UserData setUsername(String username) {
            this.username = username;
            return this;
        }

        public String getSex() {
            return sex;
        }

        public UserData setSex(String sex) {
            this.sex = sex;
            return this;
        }

        public String getPhotoOne() {
            return photoOne;
        }

        public UserData setPhotoOne(String photoOne) {
            this.photoOne = photoOne;
            return this;
        }

        public String getPhotoTwo() {
            return photoTwo;
        }

        public UserData setPhotoTwo(String photoTwo) {
            this.photoTwo = photoTwo;
            return this;
        }

        public String getPhotoThree() {
            return photoThree;
        }

        public UserData setPhotoThree(String photoThree) {
            this.photoThree = photoThree;
            return this;
        }

        public String getPhoto() {
            return photo;
        }

        public UserData setPhoto(String photo) {
            this.photo = photo;
            return this;
        }

        public String getIdcard() {
            return idcard;
        }

        public UserData setIdcard(String idcard) {
            this.idcard = idcard;
            return this;
        }

        public String getPhone() {
            return phone;
        }

        public UserData setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public String getEmail() {
            return email;
        }

        public UserData setEmail(String email) {
            this.email = email;
            return this;
        }

        public String getType() {
            return type;
        }

        public UserData setType(String type) {
            this.type = type;
            return this;
        }

        public long getCreateTime() {
            return createTime;
        }

        public UserData setCreateTime(long createTime) {
            this.createTime = createTime;
            return this;
        }

        public long getLastUpdateTime() {
            return lastUpdateTime;
        }

        public UserData setLastUpdateTime(long lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
            return this;
        }

        public String getAddr() {
            return addr;
        }

        public UserData setAddr(String addr) {
            this.addr = addr;
            return this;
        }
    }
}
