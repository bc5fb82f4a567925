/*
 * Holds one node of a department tree whose childList nests further DeptTree nodes to any depth.
 */
package com.brarovik.client.network.bean.login;

import java.util.List;

/**
 * A department and its sub-departments.
 */
public class DeptTree {

    private String id;
    private String department;
    private List<DeptTree> childList;

    public String getId() {
        return id;
    }

    public String getDepartment() {
        return department;
    }

    /**
     * A leaf may carry null or an empty list, so a recursive walk must check both before
     * descending.
     */
    public List<DeptTree> getChildList() {
        return childList;
    }
}
