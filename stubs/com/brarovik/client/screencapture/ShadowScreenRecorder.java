// Stand-in for the phone's video recorder (MediaRecorder): Robolectric's recorder only tracks its
// state. Named in robolectric.properties; as a phone's recorder does, prepare creates the output
// file it was given, which stays without frames since nothing here encodes the screen.
package com.brarovik.client.screencapture;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.IOException;
import java.io.RandomAccessFile;

@Implements(MediaRecorder.class)
public class ShadowScreenRecorder extends ShadowMediaRecorder {

    @Implementation
    @Override
    protected void prepare() {
        try {
            new RandomAccessFile(getOutputPath(), "rw").close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        super.prepare();
    }
}
