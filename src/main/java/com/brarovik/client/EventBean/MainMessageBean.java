/*
 * Wraps one mutable message string, which stays null until setMessage is called.
 */
package com.brarovik.client.EventBean;

public class MainMessageBean {
    String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
