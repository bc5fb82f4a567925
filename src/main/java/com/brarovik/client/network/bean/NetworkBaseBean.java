/*
 * Keeps an id, a token and an organization id in one lazily created, process-wide instance. Every
 * caller of getInstance reads and writes the same values, and the chained setters update that
 * shared object.
 */
package com.brarovik.client.network.bean;

/**
 * 网络请求必须携带参数
 */
public class NetworkBaseBean {

    private String id;
    private String token;
    private String orgId;// 企业id
    private static NetworkBaseBean instance;

    private NetworkBaseBean() {

    }

    /**
     * The unlocked null check skips the lock once the instance exists. The second check inside the
     * lock stops two threads that both saw null from each creating one.
     */
    public static NetworkBaseBean getInstance() {
        if (instance == null) {
            synchronized (NetworkBaseBean.class) {
                if (instance == null) {
                    instance = new NetworkBaseBean();
                }
            }
        }
        return instance;
    }

    public String getId() {
        return id;
    }

    public NetworkBaseBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getToken() {
        return token;
    }

    public NetworkBaseBean setToken(String token) {
        this.token = token;
        return this;
    }

    public String getOrgId() {
        return orgId;
    }

    public NetworkBaseBean setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }
}
