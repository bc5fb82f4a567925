/*
 * Carries the id of one pending registration and the state code chosen for it, as a plain mutable
 * holder whose fields start null until set.
 */
package com.brarovik.client.EventBean;

/**
 * EventBus event: accept ("1") or refuse ("2") one pending registration.
 */
public class AdminUserUpdateBean {

    private String id;
    private String state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
