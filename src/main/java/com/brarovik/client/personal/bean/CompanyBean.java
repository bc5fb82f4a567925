/*
 * Holds a company name and whether the user has management permission for it. Each setter returns
 * the same instance, so calls can be chained, for example new CompanyBean(name,
 * false).setPermission(true). Nothing is validated, so null names are kept as given.
 */
package com.brarovik.client.personal.bean;

/**
 * 描述：所有公司列表
 */

public class CompanyBean {

    private String mCompanyName;

    private boolean mPermission;

    /**
     * 构造方法
     *
     * @param name       公司名
     * @param permission 是否有相应的管理权限
     */
    public CompanyBean(String name, boolean permission) {
        mCompanyName = name;
        mPermission = permission;
    }

    public String getCompanyName() {
        return mCompanyName;
    }

    public CompanyBean setCompanyName(String companyName) {
        mCompanyName = companyName;
        return this;
    }

    public boolean isPermission() {
        return mPermission;
    }

    public CompanyBean setPermission(boolean permission) {
        mPermission = permission;
        return this;
    }
}
