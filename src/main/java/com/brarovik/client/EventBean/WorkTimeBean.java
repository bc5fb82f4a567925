/*
 * Mutable holder of one overtime decision: the request id, a state code and free text, each a
 * string that stays null until its setter runs.
 */
package com.brarovik.client.EventBean;

/**
 * EventBus event: approve or refuse one overtime request, with the reason.
 */
public class WorkTimeBean {

    private String id;
    private String state;
    private String content;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
