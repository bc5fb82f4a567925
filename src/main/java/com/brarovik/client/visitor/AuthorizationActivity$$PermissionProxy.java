/*
 * Routes runtime permission results for AuthorizationActivity by request code: 103 (storage) and
 * 104 (camera) go to the matching success or failure method on the target, and any other code is
 * ignored.
 */
package com.brarovik.client.visitor;

import com.zhy.m.permission.PermissionProxy;

public class AuthorizationActivity$$PermissionProxy implements PermissionProxy<AuthorizationActivity> {

    @Override
    public void grant(AuthorizationActivity target, int requestCode) {
        switch (requestCode) {
            case 103:
                target.requestStorageSuccess();
                break;
            case 104:
                target.requestCameraSuccess();
                break;
        }
    }

    @Override
    public void denied(AuthorizationActivity target, int requestCode) {
        switch (requestCode) {
            case 103:
                target.requestStorageFailed();
                break;
            case 104:
                target.setRequestCameraFailed();
                break;
        }
    }

    @Override
    public void rationale(AuthorizationActivity target, int requestCode) {
    }

    /**
     * Returning false means the rationale step is never entered, so rationale is left empty.
     */
    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }
}
