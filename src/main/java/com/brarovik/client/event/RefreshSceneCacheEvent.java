/*
 * Carries one boolean, isScene, as a public field set by the constructor.
 */
package com.brarovik.client.event;

public class RefreshSceneCacheEvent {
    public boolean isScene;

    public RefreshSceneCacheEvent(boolean isScene) {
        this.isScene = isScene;
    }
}
