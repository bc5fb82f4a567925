// Stand-in for the thermal camera's native SDK (libSunnellSdk, which EpidemicControlActivity loads
// with System.loadLibrary): no such library exists for this machine. Robolectric instruments
// com.brarovik.client.bat (robolectric.properties), which makes loadLibrary a no-op and lets the
// screens' native methods be answered from Java. It acts as a camera at any address of this machine:
// logging in there reports a handle, live play and stopping report success and the surface stays
// blank. A camera at any other address cannot be reached, as the SDK reports it: no handle, and
// live play fails. The other native calls do nothing.
package com.brarovik.client.thermal;

import android.view.Surface;

import com.brarovik.client.bat.MonitorDetailActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;

@Implements(MonitorDetailActivity.class)
public class ShadowMonitorDetailActivity extends ShadowActivity {
    /** The handle the SDK reports for a camera it cannot log in to. */
    static final int NO_CAMERA = -1;
    /** The handle of the camera on this machine. */
    static final int CAMERA = 1;

    @RealObject
    private MonitorDetailActivity screen;

    private boolean loggedIn;

    @Implementation
    protected void login(String ip, int port, String username, String password) {
        loggedIn = onThisMachine(ip);
        ReflectionHelpers.callInstanceMethod(screen, "loginCallBack",
                ClassParameter.from(int.class, loggedIn ? CAMERA : NO_CAMERA),
                ClassParameter.from(String.class, (loggedIn ? "logged in at " : "no camera at ") + ip + ":" + port));
    }

    @Implementation
    protected int playLive(int handle, int type, int channel, Surface surface) {
        return report("playLiveCallBack");
    }

    @Implementation
    protected int stopLive(int handle) {
        return report("stopLiveCallBack");
    }

    private int report(String callBack) {
        int result = loggedIn ? 0 : NO_CAMERA;
        ReflectionHelpers.callInstanceMethod(screen, callBack, ClassParameter.from(int.class, result));
        return result;
    }

    private static boolean onThisMachine(String ip) {
        try {
            InetAddress address = InetAddress.getByName(ip);
            return address.isLoopbackAddress() || NetworkInterface.getByInetAddress(address) != null;
        } catch (IOException e) {
            return false;
        }
    }
}
