/*
 * Carries one int error code as a public field set by the constructor.
 */
package com.brarovik.client.event;

public class ErrorCodeEvent {
    public int code;

    public ErrorCodeEvent(int code) {
        this.code = code;
    }
}
