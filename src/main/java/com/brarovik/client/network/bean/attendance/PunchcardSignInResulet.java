/*
 * Holds a punch-in result: a flag string and the punch time as a long, with plain getters and
 * setters.
 */
package com.brarovik.client.network.bean.attendance;

public class PunchcardSignInResulet {
    private String flag;
    private long punchTime;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public long getPunchTime() {
        return punchTime;
    }

    public void setPunchTime(long punchTime) {
        this.punchTime = punchTime;
    }
}
