/*
 * Holds two text values for a sign event, set together by the constructor. Because flag is a
 * String, test it with equals("Y") rather than ==.
 */
package com.brarovik.client.network.bean;

public class SignBean {

    /**
     * flag: 有(Y)，无(N)人脸
     * time:时间（签到/签退）
     */

    private String flag;
    private String time;

    public SignBean(String flag, String time) {
        this.flag = flag;
        this.time = time;
    }

    public String getFlag() {
        return flag;
    }

    public SignBean setFlag(String flag) {
        this.flag = flag;
        return this;
    }

    public String getTime() {
        return time;
    }

    public SignBean setTime(String time) {
        this.time = time;
        return this;
    }

}
