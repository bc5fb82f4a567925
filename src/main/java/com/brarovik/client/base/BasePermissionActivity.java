/*
 * Wraps EasyPermissions for activities with fixed request codes, named permission groups, a check
 * that holds only when every permission in a group is granted, and a request call.
 * onRequestPermissionsResult hands the system results to EasyPermissions, which then calls
 * onPermissionsGranted or onPermissionsDenied on this activity. Both callbacks are empty here for
 * subclasses to override.
 */
package com.brarovik.client.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class BasePermissionActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    protected final int PERMISSION_CODE_CAMERA = 100;
    protected final int PERMISSION_CODE_WRITE_EXTERNAL_STORAGE = 101;
    protected final int PERMISSION_CODE_CALL_PHONE = 102;

    /**
     * The camera group also asks for both storage permissions, and PERMMISSION_CAMERA1 adds
     * RECORD_AUDIO to it.
     */
    protected final String[] PERMMISSION_CAMERA = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    protected final String[] PERMMISSION_CAMERA1 = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
    };

    protected final String[] PERMMISSION_WRITE_EXTERNAL_STORAGE = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    protected final String[] PERMMISSION_CALL_PHONE = new String[]{
            Manifest.permission.CALL_PHONE,
    };

    //检查权限
    protected boolean checkPermissions(Context context, String[] params) {
        return EasyPermissions.hasPermissions(context, params);
    }

    /**
     * Makes the same call as checkPermissions.
     */
    protected boolean checkPermissionsmk(Context context, String[] params) {
        return EasyPermissions.hasPermissions(context, params);
    }

    //请求权限
    protected void requestPermissions(Activity activity, String title, int requestCode, String[] params) {
        EasyPermissions.requestPermissions(activity, title, requestCode, params);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Receives only the permissions that were granted for requestCode. It may run alongside
     * onPermissionsDenied when a group is only partly granted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

}
