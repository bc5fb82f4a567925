/*
 * Holds two int counts with plain accessors; unset values read as 0.
 */
package com.brarovik.client.network.bean.statistic;

public class AllUser {

    /**
     * No rule ties this count to puchUser; either may exceed the other.
     */
    private int allUser;
    private int puchUser;

    public int getPuchUser() {
        return puchUser;
    }

    public void setPuchUser(int puchUser) {
        this.puchUser = puchUser;
    }

    public int getAllUser() {
        return allUser;
    }

    public void setAllUser(int allUser) {
        this.allUser = allUser;
    }
}
