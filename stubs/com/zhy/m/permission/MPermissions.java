// Stand-in for the MPermissions library (com.zhy.m.permission, not served): asks for
// permissions through the framework and hands the outcome to the activity's
// <ActivityClass>$$PermissionProxy, found by name.
package com.zhy.m.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class MPermissions {
    private static final String PROXY_SUFFIX = "$$PermissionProxy";

    private MPermissions() {
    }

    /**
     * Calls grant at once when every permission is already held; otherwise shows the proxy's
     * rationale when it asks for one and the system says a rationale is due, or else asks the
     * user. An activity without a proxy class has nothing to be told.
     */
    public static void requestPermissions(Activity activity, int requestCode, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        PermissionProxy<Activity> proxy = findProxy(activity);
        if (missing.isEmpty()) {
            if (proxy != null) {
                proxy.grant(activity, requestCode);
            }
            return;
        }
        if (proxy != null && proxy.needShowRationale(requestCode)) {
            for (String permission : missing) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    proxy.rationale(activity, requestCode);
                    return;
                }
            }
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    /** Calls grant when every asked permission was granted, denied otherwise. */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        PermissionProxy<Activity> proxy = findProxy(activity);
        if (proxy == null) {
            return;
        }
        boolean allGranted = grantResults != null && grantResults.length > 0;
        if (grantResults != null) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
        }
        if (allGranted) {
            proxy.grant(activity, requestCode);
        } else {
            proxy.denied(activity, requestCode);
        }
    }

    @SuppressWarnings("unchecked")
    private static PermissionProxy<Activity> findProxy(Activity activity) {
        try {
            Class<?> proxyClass = Class.forName(activity.getClass().getName() + PROXY_SUFFIX, true,
                    activity.getClass().getClassLoader());
            return (PermissionProxy<Activity>) proxyClass.newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Cannot create " + activity.getClass().getName() + PROXY_SUFFIX, e);
        }
    }
}
