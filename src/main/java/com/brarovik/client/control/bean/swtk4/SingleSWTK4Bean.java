/*
 * Pairs one string id with a SWTK4Bean attribute set. Both fields are public and have no
 * accessors.
 */
package com.brarovik.client.control.bean.swtk4;

import com.brarovik.client.control.bean.BaseBean;

public class SingleSWTK4Bean extends BaseBean {
    public String id;
    public SWTK4Bean attributes;

    public SingleSWTK4Bean(String id, SWTK4Bean attributes) {
        this.id = id;
        this.attributes = attributes;
    }
}
