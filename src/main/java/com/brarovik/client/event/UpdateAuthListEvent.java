/*
 * Has no fields, so an instance carries meaning only through its type and holds no data to read.
 */
package com.brarovik.client.event;

public class UpdateAuthListEvent {

    public UpdateAuthListEvent() {
    }
}
