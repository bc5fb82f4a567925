// Stand-in for the Baidu cloud video player SDK (com.baidu.cloud, not served). It decodes
// nothing: it takes a source, shows it and its state on a dark panel, and reports the state
// through the registered listeners. A network source (a URL with a scheme) or an existing local
// file is reported prepared; an empty path or a missing file is reported as an error. A source
// that is playing is reported complete when stopPlayback() ends it.
package com.baidu.cloud.videoplayer.widget;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.cloud.media.player.IMediaPlayer;

import java.io.File;

public class BDCloudVideoView extends FrameLayout {
    private static final int ERROR_SOURCE = 1;
    private static String accessKey;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView label;
    private final IMediaPlayer player = new IMediaPlayer() {
    };
    private String path;
    private PlayerState state = PlayerState.IDLE;
    private boolean frameChasing;
    private int scalingMode;
    private IMediaPlayer.OnPreparedListener onPreparedListener;
    private IMediaPlayer.OnCompletionListener onCompletionListener;
    private IMediaPlayer.OnErrorListener onErrorListener;
    private IMediaPlayer.OnInfoListener onInfoListener;
    private IMediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener;
    private OnPlayerStateListener onPlayerStateListener;

    public BDCloudVideoView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showState();
    }

    /** The access key the SDK would be used with. */
    public static void setAK(String ak) {
        accessKey = ak;
    }

    /** Takes the source and starts preparing it; the outcome arrives on the main thread. */
    public void setVideoPath(String videoPath) {
        path = videoPath;
        changeState(PlayerState.PREPARING);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state != PlayerState.PREPARING) {
                    return;
                }
                if (isAvailable(path)) {
                    changeState(PlayerState.PREPARED);
                    if (onBufferingUpdateListener != null) {
                        onBufferingUpdateListener.onBufferingUpdate(player, 100);
                    }
                    if (onPreparedListener != null) {
                        onPreparedListener.onPrepared(player);
                    }
                } else {
                    changeState(PlayerState.ERROR);
                    if (onErrorListener != null) {
                        onErrorListener.onError(player, ERROR_SOURCE, 0);
                    }
                }
            }
        });
    }

    public void toggleFrameChasing(boolean enable) {
        frameChasing = enable;
    }

    public void setVideoScalingMode(int mode) {
        scalingMode = mode;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    public void setOnPlayerStateListener(OnPlayerStateListener listener) {
        onPlayerStateListener = listener;
    }

    public boolean isPlaying() {
        return state == PlayerState.PLAYING;
    }

    /** Plays a prepared or paused source; in any other state there is nothing to play. */
    public void start() {
        if (state == PlayerState.PREPARED || state == PlayerState.PAUSED) {
            changeState(PlayerState.PLAYING);
        }
    }

    public void pause() {
        if (state == PlayerState.PLAYING) {
            changeState(PlayerState.PAUSED);
        }
    }

    public void stopPlayback() {
        boolean wasPlaying = state == PlayerState.PLAYING || state == PlayerState.PAUSED;
        changeState(wasPlaying ? PlayerState.PLAYBACK_COMPLETED : PlayerState.IDLE);
        if (wasPlaying && onCompletionListener != null) {
            onCompletionListener.onCompletion(player);
        }
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        path = null;
        changeState(PlayerState.IDLE);
    }

    /** Back in front: a source paused by enterBackground plays on. */
    public void enterForeground() {
        if (state == PlayerState.PAUSED) {
            changeState(PlayerState.PLAYING);
        }
    }

    /** Sent to the back: a playing source is paused. */
    public void enterBackground() {
        pause();
    }

    private static boolean isAvailable(String source) {
        if (source == null || source.trim().isEmpty()) {
            return false;
        }
        Uri uri = Uri.parse(source);
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            String file = scheme == null ? source : uri.getPath();
            return file != null && new File(file).isFile();
        }
        return true;
    }

    private void changeState(PlayerState newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        showState();
        if (onPlayerStateListener != null) {
            onPlayerStateListener.onPlayerStateChanged(newState);
        }
    }

    private void showState() {
        label.setText((path == null ? "" : path + "\n") + state.name());
    }

    public enum PlayerState {
        IDLE,
        PREPARING,
        PREPARED,
        PLAYING,
        PAUSED,
        PLAYBACK_COMPLETED,
        ERROR
    }

    public interface OnPlayerStateListener {
        void onPlayerStateChanged(PlayerState state);
    }
}
