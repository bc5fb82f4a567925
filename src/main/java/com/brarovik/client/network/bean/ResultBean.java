/*
 * Wraps one boolean outcome of a request, read through isFlag and changed through a setter that
 * returns this.
 */
package com.brarovik.client.network.bean;

/**
 * 网络请求返回结果
 */
public class ResultBean {
    private boolean flag;

    public ResultBean(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }

    public ResultBean setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }
}
