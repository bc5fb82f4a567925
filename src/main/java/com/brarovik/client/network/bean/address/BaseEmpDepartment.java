package com.brarovik.client.network.bean.address;

import android.support.annotation.NonNull;
import android.text.TextUtils;

/**
 * A department of the company; lists sort by pinyin, or by name where the pinyin is empty.
 */
public class BaseEmpDepartment implements Comparable<BaseEmpDepartment> {

    private String id;
    private String department;
    private String pinyin;

    public String getId() {
        return id;
    }

    public String getDepartment() {
        return department;
    }

    public String getPinyin() {
        return pinyin;
    }

    @Override
    public int compareTo(@NonNull BaseEmpDepartment another) {
        String key = TextUtils.isEmpty(pinyin) ? department : pinyin;
        String anotherKey = TextUtils.isEmpty(another.pinyin) ? another.department : another.pinyin;
        return key.compareToIgnoreCase(anotherKey);
    }
}
