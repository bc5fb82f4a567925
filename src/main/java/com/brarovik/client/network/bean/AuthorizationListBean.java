/*
 * Wraps a list of authorization entries, each with identity and contact strings, a start value
 * held as a long, an end value held as a string, an effectiveness string and a template name. The
 * list and each entry's constructor-set fields use chaining setters, while cvrDesc is filled
 * separately after construction.
 */
package com.brarovik.client.network.bean;

import java.util.List;

public class AuthorizationListBean {
    /**
     * The list reference passed in is stored and returned without copying, so edits through either
     * side show in the same list.
     */
    private List<AuthorizationBean> list;

    public AuthorizationListBean(List<AuthorizationBean> list) {
        this.list = list;
    }

    public List<AuthorizationBean> getList() {
        return list;
    }

    public AuthorizationListBean setList(List<AuthorizationBean> list) {
        this.list = list;
        return this;
    }



    /**
     * Inner, not nested: each entry holds a reference to an enclosing AuthorizationListBean and
     * must be created through one, as outer.new AuthorizationBean(...).
     */
    public class AuthorizationBean{
        private String id;
        private String name;
        private String photo;
        private String phone;
        /**
         * Start is a long but end is a String, so any comparison between them needs the end parsed
         * first.
         */
        private long machineStart;
        private String machineEnd;
        private String isEffective;
        private String templateName;

        /**
         * Not set by the constructor, so it stays null until setCvrDesc is called.
         */
        private String cvrDesc;

        public AuthorizationBean(String id, String name, String photo, String phone, long machineStart, String machineEnd, String isEffective, String templateName) {
            this.id = id;
            this.name = name;
            this.photo = photo;
            this.phone = phone;
            this.machineStart = machineStart;
            this.machineEnd = machineEnd;
            this.isEffective = isEffective;
            this.templateName = templateName;
        }

        public String getId() {
            return id;
        }

        public AuthorizationBean setId(String id) {
            this.id = id;
            return this;
        }

        public String getName() {
            return name;
        }

        public AuthorizationBean setName(String name) {
            this.name = name;
            return this;
        }

        public String getPhoto() {
            return photo;
        }

        public AuthorizationBean setPhoto(String photo) {
            this.photo = photo;
            return this;
        }

        public String getPhone() {
            return phone;
        }

        public AuthorizationBean setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public long getMachineStart() {
            return machineStart;
        }

        public AuthorizationBean setMachineStart(long machineStart) {
            this.machineStart = machineStart;
            return this;
        }

        public String getMachineEnd() {
            return machineEnd;
        }

        public AuthorizationBean setMachineEnd(String machineEnd) {
            this.machineEnd = machineEnd;
            return this;
        }

        public String getIsEffective() {
            return isEffective;
        }

        public AuthorizationBean setIsEffective(String isEffective) {
            this.isEffective = isEffective;
            return this;
        }

        public String getTemplateName() {
            return templateName;
        }

        public AuthorizationBean setTemplateName(String templateName) {
            this.templateName = templateName;
            return this;
        }

        public String getCvrDesc() {
            return cvrDesc;
        }

        /**
         * Returns void, so it can end a chain of the other setters but nothing can follow it.
         */
        public void setCvrDesc(String cvrDesc) {
            this.cvrDesc = cvrDesc;
        }
    }
}
