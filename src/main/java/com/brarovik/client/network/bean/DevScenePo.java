/*
 * Describes a scene as an id, a name, an operation with its display text, and the device groups it
 * covers. There are no setters, so values arrive only by filling the fields directly; any field
 * left unset stays null.
 */
package com.brarovik.client.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A device scene with the device groups it controls.
 */
public class DevScenePo implements Serializable {

    private String id;
    private String name;
    private String operation;
    private String operationStr;
    private List<DevSceneGrp> devSceneGrps;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOperation() {
        return operation;
    }

    public String getOperationStr() {
        return operationStr;
    }

    public List<DevSceneGrp> getDevSceneGrps() {
        return devSceneGrps;
    }

    /**
     * Must be Serializable as well, because the scene's list holds these and serializing a scene
     * fails on any element that is not.
     */
    public static class DevSceneGrp implements Serializable {

        private String sourceId;
        private String devType;
        private String attrs;

        public String getSourceId() {
            return sourceId;
        }

        public String getDevType() {
            return devType;
        }

        public String getAttrs() {
            return attrs;
        }
    }
}
