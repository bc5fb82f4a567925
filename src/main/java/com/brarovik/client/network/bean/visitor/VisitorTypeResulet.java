/*
 * Read-only pair of a visitor type's id and name, filled only by deserialization.
 */
package com.brarovik.client.network.bean.visitor;

/**
 * A visitor type.
 */
public class VisitorTypeResulet {

    private String id;
    private String typeName;

    public String getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }
}
