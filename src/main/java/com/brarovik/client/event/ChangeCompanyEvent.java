/*
 * Carries one boolean, isChange, as a public field set by the constructor.
 */
package com.brarovik.client.event;

public class ChangeCompanyEvent {
    public boolean isChange;

    public ChangeCompanyEvent(boolean isChange) {
        this.isChange = isChange;
    }
}
