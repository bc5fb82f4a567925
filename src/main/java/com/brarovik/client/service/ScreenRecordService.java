/*
 * Ties a MediaProjection to a MediaRecorder. onStartCommand prepares the recorder, mirrors the
 * screen through a virtual display into the recorder's input surface and starts it; onDestroy
 * stops the recorder, and release frees recorder, display and projection. The recording flag links
 * the two halves: it turns true only after start() succeeds, so onDestroy stops only a running
 * recorder.
 */
package com.brarovik.client.service;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.Toast;

import com.brarovik.client.log.LogUtils;

import java.io.File;

/**
 * Records the screen into an mp4 file in the "mainmain2" folder of external storage, the folder
 * the recordings tab lists. Started with the screen-capture grant ("resultCode", "resultData") and
 * the screen size and density ("mScreenWidth", "mScreenHeight", "mScreenDensity"); stopService
 * ends and saves the recording. If recording cannot start, it shows "录屏失败" and stops itself.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ScreenRecordService extends Service {
    private MediaProjection mediaProjection;
    private MediaRecorder mediaRecorder;
    private VirtualDisplay virtualDisplay;
    /**
     * Named by the start time in milliseconds, and deleted whenever recording fails, so no
     * unplayable file stays in the folder.
     */
    private File videoFile;
    private boolean recording = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent holds no capture grant, and a second start while recording would replace
        // the live recorder, so both are ignored.
        if (intent == null || recording) {
            return START_NOT_STICKY;
        }
        int resultCode = intent.getIntExtra("resultCode", Activity.RESULT_CANCELED);
        Intent resultData = intent.getParcelableExtra("resultData");
        // Video encoders need even frame sizes.
        int width = intent.getIntExtra("mScreenWidth", 720) / 2 * 2;
        // For example 1281 becomes 1280, while even sizes pass unchanged.
        int height = intent.getIntExtra("mScreenHeight", 1280) / 2 * 2;
        int density = intent.getIntExtra("mScreenDensity", 1);
        try {
            File dir = new File(Environment.getExternalStorageDirectory(), "mainmain2");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            videoFile = new File(dir, System.currentTimeMillis() + ".mp4");

            mediaRecorder = new MediaRecorder();
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setOutputFile(videoFile.getAbsolutePath());
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setVideoSize(width, height);
            mediaRecorder.setVideoFrameRate(30);
            // The bit rate scales with the pixel count: 5 × 720 × 1280 gives 4,608,000 bits per
            // second.
            mediaRecorder.setVideoEncodingBitRate(5 * width * height);
            // Must come before getSurface() below, because the recorder's input surface exists
            // only once it is prepared.
            mediaRecorder.prepare();

            MediaProjectionManager projectionManager =
                    (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            mediaProjection = projectionManager.getMediaProjection(resultCode, resultData);
            virtualDisplay = mediaProjection.createVirtualDisplay("ScreenRecordService", width, height, density,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mediaRecorder.getSurface(), null, null);
            mediaRecorder.start();
            // Set last, so a failure anywhere above leaves it false and onDestroy skips stop().
            recording = true;
        } catch (Exception e) {
            LogUtils.e("录屏失败" + e.toString());
            Toast.makeText(this, "录屏失败", Toast.LENGTH_SHORT).show();
            // Frees only what was created before the failure; stopSelf then leads to onDestroy,
            // where release finds nothing left to free.
            release();
            if (videoFile != null) {
                videoFile.delete();
            }
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (recording) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                // stop() fails when no frame was recorded; the empty file is dropped.
                LogUtils.e(e.toString());
                videoFile.delete();
            }
            recording = false;
        }
        release();
        super.onDestroy();
    }

    /**
     * Each field is nulled once freed, so a second call, as after a failed start, does nothing
     * more.
     */
    private void release() {
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
    }
}
