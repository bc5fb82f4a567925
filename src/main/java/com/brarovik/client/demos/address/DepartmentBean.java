/*
 * Holds a department record that sorts by pinyin. setPinyin derives the pinyin from departName
 * through PinYinUtil. compareTo then orders records case-insensitively on the pinyin, using the
 * department name on either side where pinyin is empty. Call setPinyin on each record before
 * sorting, or comparisons fall back to raw names.
 */
package com.brarovik.client.demos.address;

import android.support.annotation.NonNull;
import android.text.TextUtils;

public class DepartmentBean implements Comparable<DepartmentBean>{
    private String id;//部门的id
    private String departName;
    private String pinyin;
    private String orgId;
    /**
     * Set only through the constructor or setUserCount, with no range check.
     */
    private int userCount;

    public DepartmentBean(String id,String departName, String orgId, int userCount) {
        this.id = id;
        this.departName = departName;
        this.orgId = orgId;
        this.userCount = userCount;
    }

    public String getId() {
        return id;
    }

    public DepartmentBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getDepartName() {
        return departName;
    }

    /**
     * The pinyin is not refreshed here. Call setPinyin again after renaming, or sorting still uses
     * the old name's pinyin.
     */
    public DepartmentBean setDepartName(String departName) {
        this.departName = departName;
        return this;
    }

    public int getUserCount() {
        return userCount;
    }

    public DepartmentBean setUserCount(int userCount) {
        this.userCount = userCount;
        return this;
    }

    public String getPinyin() {
        return pinyin;
    }

    /**
     * Derived from the current departName, so it must follow any change to that name.
     */
    public void setPinyin() {
        this.pinyin = PinYinUtil.toPinyin(departName);
    }

    /**
     * Each side uses its pinyin, or its name when the pinyin is empty, compared ignoring case. For
     * example, this record has no pinyin and is named "Sales", and the other has pinyin "hr".
     * "Sales" is compared with "hr"; 's' comes after 'h', so the result is positive and this
     * record sorts after.
     */
    @Override
    public int compareTo(@NonNull DepartmentBean another) {
        //先拿到对方的数据
        String anotherDepartName = another.getDepartName();
        String anotherPinyin = another.getPinyin();
        //以拼音为基准对比，拼音为空时用部门名
        if (TextUtils.isEmpty(pinyin)) {
            return this.departName.compareToIgnoreCase(TextUtils.isEmpty(anotherPinyin) ? anotherDepartName : anotherPinyin);
        }
        return this.pinyin.compareToIgnoreCase(TextUtils.isEmpty(anotherPinyin) ? anotherDepartName : anotherPinyin);
    }
}
