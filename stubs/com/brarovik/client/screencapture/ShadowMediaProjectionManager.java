// Stand-in for the phone's screen capture grant (MediaProjectionManager): under Robolectric no
// system service hands out projections, so getMediaProjection gives null. Named in
// robolectric.properties; with the user's consent (RESULT_OK and its data) it hands a projection
// that makes its virtual display through Robolectric's display manager, which shows nothing; a
// refused consent gives none, as on a phone. A projection asks for a callback before capture only
// from apps that target SDK 34 or later, as on a phone (Robolectric asks it of every app).
package com.brarovik.client.screencapture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

@Implements(MediaProjectionManager.class)
public class ShadowMediaProjectionManager {

    @RealObject
    private MediaProjectionManager manager;

    @Implementation
    protected MediaProjection getMediaProjection(int resultCode, Intent resultData) {
        if (resultCode != Activity.RESULT_OK || resultData == null) {
            return null;
        }
        Context context = ReflectionHelpers.getField(manager, "mContext");
        return new MediaProjection(context, ReflectionHelpers.createNullProxy(IMediaProjection.class));
    }

    @Implements(MediaProjection.class)
    public static class ShadowMediaProjection {

        @RealObject
        private MediaProjection projection;

        @Implementation
        protected boolean shouldMediaProjectionRequireCallback() {
            Context context = ReflectionHelpers.getField(projection, "mContext");
            return context.getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.TIRAMISU;
        }
    }
}
