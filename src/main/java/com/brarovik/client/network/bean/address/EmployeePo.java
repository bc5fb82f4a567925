/*
 * Holds one address book employee: id, name, pinyin, phone, portrait, and department and position
 * names, all read-only. compareTo supplies the alphabetical order of employee lists, and
 * Serializable lets an employee be written out whole.
 */
package com.brarovik.client.network.bean.address;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * An employee of the address book; lists sort by pinyin, or by name where the pinyin is empty.
 */
public class EmployeePo implements Comparable<EmployeePo>, Serializable {

    private String id;
    private String name;
    private String pinyin;
    private String phone;
    private String headPortrait;
    private String departmentName;
    private String positionName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getPositionName() {
        return positionName;
    }

    @Override
    public int compareTo(@NonNull EmployeePo another) {
        // Pinyin is the key unless it is null or empty, and case is ignored; e.g. pinyin "zhang"
        // against an employee with empty pinyin named "Li" compares "zhang" with "Li", so Li sorts
        // first.
        String key = TextUtils.isEmpty(pinyin) ? name : pinyin;
        String anotherKey = TextUtils.isEmpty(another.pinyin) ? another.name : another.pinyin;
        return key.compareToIgnoreCase(anotherKey);
    }
}
