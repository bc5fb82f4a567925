/*
 * Holds one contact's name, photo, role, department, phone and id, with setters that return the
 * bean so calls can be chained. Pinyin is derived from the name on demand, and sorting compares
 * the pinyin, falling back to the name when the pinyin is empty.
 */
package com.brarovik.client.demos.address;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.io.Serializable;

public class PersonBean implements Comparable<PersonBean>,Serializable {
    private String name;

    private String photo;//头像地址

    private String roleName;//角色名

    private String deptName;//部门名称

    private String phone;//手机号

    /**
     * The constructor does not set this, so it stays null until setId is called.
     */
    private String id;//唯一标识符

    private String pinyin;

    public PersonBean(String name,  String photo,String roleName, String deptment, String phone) {
        this.name = name;
        this.photo = photo;
        this.roleName = roleName;
        this.deptName = deptment;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public PersonBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getPhoto() {
        return photo;
    }

    public PersonBean setPhoto(String photo) {
        this.photo = photo;
        return this;
    }

    public String getRoleName() {
        return roleName;
    }

    public PersonBean setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    public String getDeptment() {
        return deptName;
    }

    public PersonBean setDeptment(String deptment) {
        this.deptName = deptment;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public PersonBean setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getId() {
        return id;
    }

    public PersonBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getPinyin() {
        return pinyin;
    }

    /**
     * Must be called before sorting. Otherwise pinyin stays null and compareTo falls back to the
     * raw names.
     */
    public void setPinyin() {
        pinyin = PinYinUtil.toPinyin(name);
    }

    /**
     * Each side uses its pinyin when it is non-empty and its name otherwise, and the comparison
     * ignores case. For example, pinyin "zhangsan" against a bean with no pinyin named "Li"
     * compares "zhangsan" with "Li" and returns a positive value.
     */
    @Override
    public int compareTo(@NonNull PersonBean another) {
        String another_name = another.getName();
        String another_pinyin = another.getPinyin();
        if (TextUtils.isEmpty(pinyin)) {
            return this.name.compareToIgnoreCase(TextUtils.isEmpty(another_pinyin)?another_name:another_pinyin);
        }
        return this.pinyin.compareToIgnoreCase(TextUtils.isEmpty(another_pinyin)?another_name:another_pinyin);
    }
}
