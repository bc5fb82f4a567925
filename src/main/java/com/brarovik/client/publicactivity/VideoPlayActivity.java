package com.brarovik.client.publicactivity;

/**
 * Plays the video whose URL or path is the "date" extra: the same player screen as
 * videosurveillace.VideoPlayActivity (layout, controls and extras), opened from the repair orders.
 */
public class VideoPlayActivity extends com.brarovik.client.videosurveillace.VideoPlayActivity {
}
