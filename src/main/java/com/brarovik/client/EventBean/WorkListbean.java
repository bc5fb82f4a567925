package com.brarovik.client.EventBean;

/**
 * EventBus event: approve or refuse the leave request at a list position, with the reason.
 */
public class WorkListbean {

    private int postion;
    private String state;
    private String content;

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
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
