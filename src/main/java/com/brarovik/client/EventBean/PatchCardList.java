/*
 * Plain mutable holder for one make-up punch decision: the request id, the employee it belongs to,
 * a state code and free text.
 */
package com.brarovik.client.EventBean;

/**
 * EventBus event: approve ("2") or refuse ("3") one make-up punch request.
 */
public class PatchCardList {

    private String id;
    private String employeeId;
    /**
     * The decision code is kept as a string and nothing here checks it against any set of codes.
     */
    private String state;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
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
