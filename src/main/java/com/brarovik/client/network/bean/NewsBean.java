/*
 * Carries a news response: a list of News items, each with an id, a banner and a title, plus a
 * total count held as a String rather than a number.
 */
package com.brarovik.client.network.bean;

import java.util.List;

/**
 * 最新资讯 返回
 */
public class NewsBean {

    private List<News> data;
    /**
     * A String, unlike the int counts in the other list beans, so callers must parse it before
     * doing arithmetic. It stays null if never supplied.
     */
    private String totalCount;


    public List<News> getData() {
        return data;
    }

    public NewsBean setData(List<News> data) {
        this.data = data;
        return this;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public NewsBean setTotalCount(String totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    public NewsBean(List<News> data, String totalCount) {
        this.data = data;
        this.totalCount = totalCount;
    }

    /**
     * A non-static inner class, so creating one with new needs an enclosing NewsBean, as in
     * bean.new News(id, banner, title).
     */
    public class News {

        private String id;
        private String banner;
        private String title;

        public News(String id, String banner, String title) {
            this.id = id;
            this.banner = banner;
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public News setId(String id) {
            this.id = id;
            return this;
        }

        public String getBanner() {
            return banner;
        }

        public News setBanner(String banner) {
            this.banner = banner;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public News setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
