// Stand-in for the thermal camera's native SDK (libSunnellSdk, which EpidemicControlActivity loads
// with System.loadLibrary): no such library exists for this machine, and no camera is attached here.
// Robolectric instruments com.brarovik.client.bat (robolectric.properties), which makes loadLibrary a
// no-op and lets the screens' native methods be answered from Java: logging in to a camera reports
// no handle, and live play reports failure, as the SDK does for a camera it cannot reach; the other
// native calls do nothing.
package com.brarovik.client.thermal;

import android.view.Surface;

import com.brarovik.client.bat.MonitorDetailActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(MonitorDetailActivity.class)
public class ShadowMonitorDetailActivity extends ShadowActivity {
    /** The handle the SDK reports for a camera it cannot log in to. */
    static final int NO_CAMERA = -1;

    @RealObject
    private MonitorDetailActivity screen;

    @Implementation
    protected void login(String ip, int port, String username, String password) {
        ReflectionHelpers.callInstanceMethod(screen, "loginCallBack", ClassParameter.from(int.class, NO_CAMERA),
                ClassParameter.from(String.class, "no camera at " + ip + ":" + port));
    }

    @Implementation
    protected int playLive(int handle, int type, int channel, Surface surface) {
        ReflectionHelpers.callInstanceMethod(screen, "playLiveCallBack", ClassParameter.from(int.class, NO_CAMERA));
        return NO_CAMERA;
    }
}
