// Stand-in for the MPermissions library (com.zhy.m.permission, not served): the interface the
// project's <Activity>$$PermissionProxy classes implement to route permission results.
package com.zhy.m.permission;

public interface PermissionProxy<T> {
    void grant(T source, int requestCode);

    void denied(T source, int requestCode);

    void rationale(T source, int requestCode);

    boolean needShowRationale(int requestCode);
}
