/*
 * Dispatches permission results for PersonalActivity by request code. Code 103 (storage) and code
 * 104 (camera) call the matching success or failure method, and any other code is ignored.
 * needShowRationale returns false for every code, and rationale does nothing.
 */
package com.brarovik.client.personal;

import com.zhy.m.permission.PermissionProxy;

public class PersonalActivity$$PermissionProxy implements PermissionProxy<PersonalActivity> {

    @Override
    public void grant(PersonalActivity target, int requestCode) {
        // These literals must stay equal to PersonalActivity.REQUEST_EXTERNAL_STORAGE and
        // REQUEST_CAMERA, which the activity passes when requesting.
        switch (requestCode){
            case 103:
                target.requestStorageSuccess();
                break;
            case 104:
                target.requestCameraSuccess();
                break;
            default:
                break;
        }
    }

    @Override
    public void denied(PersonalActivity target, int requestCode) {
        switch (requestCode){
            case 103:
                target.requestStorageFailed();
                break;
            case 104:
                target.setRequestCameraFailed();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        // Returning false means no rationale step runs before a request.
        return false;
    }

    @Override
    public void rationale(PersonalActivity target, int requestCode) {
       
    }
}
