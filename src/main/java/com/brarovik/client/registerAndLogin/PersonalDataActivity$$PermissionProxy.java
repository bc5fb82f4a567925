/*
 * Dispatches permission results for PersonalDataActivity by request code: a grant of 104 calls
 * requestCameraSuccess and a grant of 103 calls requestStorageSuccess, a denial calls the matching
 * failure method, and any other code is ignored.
 */
package com.brarovik.client.registerAndLogin;

import com.zhy.m.permission.PermissionProxy;

public class PersonalDataActivity$$PermissionProxy implements PermissionProxy<PersonalDataActivity> {

    @Override
    public void grant(PersonalDataActivity o, int requestCode) {
        switch(requestCode) {
            case 104:
                o.requestCameraSuccess();
                break;
            case 103:
                o.requestStorageSuccess();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        // Returning false for every code means no rationale is asked for, which is why rationale
        // has an empty body.
        return false;
    }

    @Override
    public void denied(PersonalDataActivity o, int requestCode) {
        switch(requestCode) {
            case 104:
                o.setRequestCameraFailed();
                break;
            case 103:
                o.requestStorageFailed();
                break;
            default:
                break;
        }
    }

    @Override
    public void rationale(PersonalDataActivity o, final int requestCode) {
    }
}
