/*
 * Pairs a building id with its buildingName, both read-only strings with no setters.
 */
package com.brarovik.client.network.bean.login;

/**
 * A building.
 */
public class BaseBuilding {

    private String id;
    private String buildingName;

    public String getId() {
        return id;
    }

    public String getBuildingName() {
        return buildingName;
    }
}
