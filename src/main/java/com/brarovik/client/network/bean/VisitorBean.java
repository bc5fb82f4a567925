/*
 * Holds one page of visitor records together with the overall record count, so a caller can show
 * the current page and still know how many records exist in total. The outer object carries the
 * list and the count. Each entry is an inner VisitorSubBean with six string fields. Setters in
 * both classes return the same instance, so several assignments can be chained.
 */
package com.brarovik.client.network.bean;

import java.util.List;

//来访人员分页bean
public class VisitorBean {

    private List<VisitorSubBean> data;
    /**
     * Count across all pages, not the size of data; the two are set independently and nothing
     * keeps them consistent.
     */
    private int totalCount;

    public VisitorBean(List<VisitorSubBean> data, int totalCount) {
        this.data = data;
        this.totalCount = totalCount;
    }

    public List<VisitorSubBean> getData() {
        return data;
    }

    /**
     * Stores the given reference as is, null included, and returns this for chaining.
     */
    public VisitorBean setData(List<VisitorSubBean> data) {
        this.data = data;
        return this;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public VisitorBean setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    /**
     * Not static, so every instance is bound to an enclosing VisitorBean; outside code creates one
     * through an existing outer object, as in page.new VisitorSubBean(...).
     */
    public class VisitorSubBean {
        private String id;
        private String name;
        private String templateName;
        private String phone;
        private String photo;
        private String status;

        public VisitorSubBean(String id, String name, String templateName, String phone, String photo, String status) {
            this.id = id;
            this.name = name;
            this.templateName = templateName;
            this.phone = phone;
            this.photo = photo;
            this.status = status;
        }

        public String getId() {
            return id;
        }

        public VisitorSubBean setId(String id) {
            this.id = id;
            return this;
        }

        public String getName() {
            return name;
        }

        public VisitorSubBean setName(String name) {
            this.name = name;
            return this;
        }

        public String getTemplateName() {
            return templateName;
        }

        public VisitorSubBean setTemplateName(String templateName) {
            this.templateName = templateName;
            return this;
        }

        public String getPhone() {
            return phone;
        }

        public VisitorSubBean setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public String getPhoto() {
            return photo;
        }

        public VisitorSubBean setPhoto(String photo) {
            this.photo = photo;
            return this;
        }

        public String getStatus() {
            return status;
        }

        public VisitorSubBean setStatus(String status) {
            this.status = status;
            return this;
        }
    }
}
