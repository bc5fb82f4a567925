/*
 * Holds one scene's id, name and icon as read-only values and gives scenes a natural order.
 */
package com.brarovik.client.network.bean.device;

import android.support.annotation.NonNull;

/**
 * A scene of the scene list; lists sort by name.
 */
public class DevScene implements Comparable<DevScene> {

    private String id;
    private String name;
    private String icon;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    @Override
    public int compareTo(@NonNull DevScene another) {
        // Compares ignoring case, so "lamp" sorts before "Night" and "TV" against "tv" gives 0;
        // name must be non-null on both sides or a NullPointerException is thrown.
        return name.compareToIgnoreCase(another.name);
    }
}
