/*
 * Plays one video stream full-screen in landscape with the Baidu cloud player and lets the user
 * record the screen while it plays. setupView reads the screen metrics, builds the player from the
 * "date" intent extra and wires tap handling, and the player's prepared callback starts playback
 * automatically. The record label toggles recording: the first tap starts a one-second counter and
 * asks the system for screen-capture permission, and onActivityResult hands the grant and screen
 * size to ScreenRecordService. A second tap, any key press or a denied request stops the counter
 * and resets the label, so isRecord, isRun, timer and baseTimer are state shared by all these
 * paths.
 */
package com.brarovik.client.videosurveillace;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.cloud.media.player.IMediaPlayer;
import com.baidu.cloud.videoplayer.widget.BDCloudVideoView;
import com.brarovik.client.EventBean.localVideoFlush;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.service.ScreenRecordService;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class VideoPlayActivity extends BaseActivity implements
        IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnBufferingUpdateListener,
        BDCloudVideoView.OnPlayerStateListener {

    @BindView(R.id.iv_play)
    ImageView videoPlay;
    @BindView(R.id.vv_videoplay)
    RelativeLayout videoView;
    @BindView(R.id.iv_strate)
    TextView videostrate;
    /**
     * Request code that lets onActivityResult match the reply to the screen-capture permission
     * request.
     */
    private static final int REQUEST_MEDIA_PROJECTION = 1000;
    private BDCloudVideoView mVV = null;

    /**
     * Filled once by getScreenBaseInfo during setupView and passed on as extras to the recording
     * service.
     */
    private int mScreenDensity;
    private int mScreenWidth;
    private int mScreenHeight;

    @Override
    protected int setLayout() {
        // Android only accepts window features such as no-title before the window's content is
        // set, so they are applied here, ahead of the layout.
        requestWindowFeature(getWindow().FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_video_play;
    }

    @Override
    protected void setupView() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        videoPlay.setRotation(-90);
        // Metrics are read at setup so they are already available when a later permission grant
        // starts the recording service.
        getScreenBaseInfo();
        setVideoView();
        initClick();
    }

    /**
     * 初始化百度
     */
    private void setVideoView() {
        BDCloudVideoView.setAK("YOUR_BAIDU_AK");
        mVV = new BDCloudVideoView(this);
        //设置播放资源
        String date = getIntent().getStringExtra("date");

        if (date != null) {
            // The extra is used directly as the player's source; when it is absent the player gets
            // no path and the record label keeps the visibility set in the layout.
            mVV.setVideoPath(date);
            // The record label is shown only for sources whose path contains "m3u8": a path ending
            // in live.m3u8 shows it, one ending in clip.mp4 hides it.
            if (date.indexOf("m3u8") == -1)
                videostrate.setVisibility(View.GONE);
            else
                videostrate.setVisibility(View.VISIBLE);
        }

        //设置追帧
        mVV.toggleFrameChasing(true);
        //设置图像拉伸模式
        mVV.setVideoScalingMode(2);

        // The player is added to the container so that it fills the container and is centred in
        // it.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        videoView.addView(mVV, params);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        //设置准备监听
        mVV.setOnPreparedListener(this);
        //设置完成监听
        mVV.setOnCompletionListener(this);
        //设置错误监听
        mVV.setOnErrorListener(this);
        //设置信息监听
        mVV.setOnInfoListener(this);
        //设置缓冲监听
        mVV.setOnBufferingUpdateListener(this);
        //设置状态监听
        mVV.setOnPlayerStateListener(this);
    }

    private void initClick() {
        // Tapping the video toggles playback, and the play overlay is visible only while playback
        // is paused.
        mVV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVV.isPlaying()) {
                    mVV.pause();
                    videoPlay.setVisibility(View.VISIBLE);
                } else {
                    videoPlay.setVisibility(View.GONE);
                    mVV.start();
                }
            }
        });
    }

    /**
     * 点击
     */
    @OnClick(R.id.ll_back)
    public void back() {
        finish();
    }

    /**
     * The play icon and the record label share this handler, which tells them apart by view id.
     */
    @OnClick({R.id.iv_play, R.id.iv_strate})
    public void videoplay(View v) {
        switch (v.getId()) {
            case R.id.iv_play:
                videoPlay.setVisibility(View.GONE);
                mVV.start();
                break;
            case R.id.iv_strate:
                // Starting a recording clears and restarts the counter before the permission
                // request goes out, so the first tick shows 00:00:01.
                if (!isRecord) {
                    isRun=true;
                    baseTimer=0;
                    stateRunTime();
                    startScreenRecord();
                }else {
                    // The counter is stopped before the label is reset. Any tick already queued on
                    // startTimehandler is dropped because isRun is false by the time it runs.
                    timer.cancel();
                    timer=null;
                    baseTimer=0;
                    videostrate.setText("录制");
                    isRun=false;
                    // A localVideoFlush event is posted to EventBus subscribers before the
                    // recording service is stopped.
                    EventBus.getDefault().post(new localVideoFlush());

                    stopScreenRecord();
                }

                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The player is stopped and released, and the timer is cancelled, so that neither the
        // playback nor the Timer thread outlives the activity.
        if (mVV != null) {
            mVV.stopPlayback();
            mVV.release();
        }

        isRun = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Pairs with enterBackground in onStop, telling the player it is visible again.
        if (mVV != null) {
            mVV.enterForeground();
        }
    }

    @Override
    protected void onStop() {
        if (mVV != null) {
            mVV.enterBackground();
        }

        super.onStop();
    }

    /**
     * IMediaPlayer.OnBufferingUpdateListener
     * 此方法实现缓冲监听
     */
    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
        // Only logs the buffering percentage and takes no other action.
        LogUtils.e("百分比-----------"+i+"%");
    }

    /**
     * IMediaPlayer.OnCompletionListener
     * 此方法实现播放完成监听
     */
    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        LogUtils.e("播放完成");
    }

    /**
     * IMediaPlayer.onError
     * 此方法实现错误监听
     */
    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
        LogUtils.e("播放出错");
        // On any error, playback is restarted immediately. Nothing else is done apart from
        // logging.
        mVV.start();
        return false;
    }

    /**
     * IMediaPlayer.OnInfoListener
     * 此函数是缓冲监听
     */
    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
        LogUtils.e("缓冲开始结束"+i+"          "+i1);
        return false;
    }

    /**
     * IMediaPlayer.OnPreparedListener
     * 此方法实现准备开始播放监听
     */
    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        // Playback begins as soon as the source is prepared, so the user never has to press play
        // for the first start.
        videoPlay.setVisibility(View.GONE);
        mVV.start();

    }

    /**
     * 此方法实现播放器状态监听
     */
    @Override
    public void onPlayerStateChanged(BDCloudVideoView.PlayerState state) {
        LogUtils.e("weizhi"+state.name());
    }


    // 录屏相关
    private boolean isRecord = false;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void startScreenRecord() {
        MediaProjectionManager mediaProjectionManager =
                (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        Intent captureIntent = mediaProjectionManager.createScreenCaptureIntent();
        startActivityForResult(captureIntent, REQUEST_MEDIA_PROJECTION);
        // This is set when the permission request goes out, not when recording starts, and is
        // cleared again in onActivityResult when the request is denied.
        isRecord = true;
    }

    /**
     * Asks the system to stop the service whether or not it was ever started, then marks recording
     * as off.
     */
    private void stopScreenRecord() {
        Intent service = new Intent(this, ScreenRecordService.class);
        stopService(service);
        isRecord = false;
    }

    /**
     * Shared reset of the counter and the label, used by the denial path and by onKeyDown.
     */
    private void stopRunTime() {
        isRun = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        baseTimer = 0;
        videostrate.setText("录制");
    }

    private void getScreenBaseInfo() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mScreenWidth = metrics.widthPixels;
        mScreenHeight = metrics.heightPixels;
        mScreenDensity = metrics.densityDpi;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the screen-capture permission result is handled here; other request codes just pass
        // through to super.
        if (requestCode == REQUEST_MEDIA_PROJECTION) {
            if (resultCode == RESULT_OK) {
                // The grant's result code and data are forwarded to the service together with the
                // width, height and density captured in setupView.
                Intent service = new Intent(mContext, ScreenRecordService.class);
                service.putExtra("resultCode", resultCode);
                service.putExtra("resultData", data);
                service.putExtra("mScreenWidth", mScreenWidth);
                service.putExtra("mScreenHeight", mScreenHeight);
                service.putExtra("mScreenDensity", mScreenDensity);
                startService(service);
            } else {
                // On denial the counter is reset and isRecord is cleared, so the next tap starts a
                // fresh permission request.
                stopRunTime();
                isRecord = false;
                Toast.makeText(this, "录屏失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * timer, baseTimer and isRun are shared between the Timer thread and the UI thread; baseTimer
     * and isRun are volatile.
     */
    Timer timer;
    /**
     * Seconds elapsed since recording was tapped. It is incremented only on the Timer thread and
     * reset to 0 from the UI thread.
     */
    volatile long baseTimer;
    volatile boolean isRun=false;
    /**
     * The Handler is created while the activity is constructed on the main thread, so ticks posted
     * from the Timer thread are handled on the main thread, where the label may be changed.
     */
    Handler startTimehandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Drops ticks that arrive after recording was stopped, so they cannot overwrite the
            // reset label.
            if (!isRun)
                return;
            videostrate.setText(msg.obj.toString());
        }
    };

    // 计时器
    void stateRunTime() {
        // A new Timer is created for each recording. It fires at once (delay 0) and then every
        // 1000 ms.
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
                                      @Override
                                      public void run() {
                                        LogUtils.e(""+baseTimer);
                                          if (!isRun)
                                              return;

                                          // The counter is incremented before formatting, so the
                                          // immediate first run already counts as second 1.
                                          baseTimer++;

                                          String t;
                                          String second;
                                          String minute;
                                          String hour;
                                          // Formats the counter as HH:MM:SS, padding each part to
                                          // two digits. For example, 75 gives 00:01:15, and 3725
                                          // gives hour 1, minute 3725%3600/60 = 2 and second 5, so
                                          // 01:02:05. Hours above 99 print with three digits.
                                          if (baseTimer < 60) {
                                              if (baseTimer < 10) {
                                                  second = "0" + baseTimer;
                                              } else {
                                                  second = baseTimer + "";
                                              }

                                              minute = "00";
                                              hour = "00";
                                          } else if (60 <= baseTimer && baseTimer < 3600) {
                                              if (baseTimer % 60 < 10) {
                                                  second = "0" + baseTimer % 60;
                                              } else {
                                                  second = "" + baseTimer % 60;
                                              }

                                              if (baseTimer / 60 < 10) {
                                                  minute = "0" + baseTimer / 60;
                                              } else {
                                                  minute = "" + baseTimer / 60;
                                              }

                                              hour = "00";
                                          } else {
                                              if (baseTimer % 60 < 10) {
                                                  second = "0" + baseTimer % 60;
                                              } else {
                                                  second = "" + baseTimer % 60;
                                              }

                                              if (baseTimer % 3600 / 60 < 10) {
                                                  minute = "0" + baseTimer % 3600 / 60;
                                              } else {
                                                  minute = "" + baseTimer % 3600 / 60;
                                              }

                                              if (baseTimer / 3600 < 10) {
                                                  hour = "0" + baseTimer / 3600;
                                              } else {
                                                  hour = "" + baseTimer / 3600;
                                              }
                                          }

                                          t = new String(hour + ":" + minute + ":" + second);

                                          // The text goes to the handler instead of the label,
                                          // because views may only be touched on the main thread.
                                          Message msg = new Message();
                                          msg.obj = t;
                                          startTimehandler.sendMessage(msg);

                                      }
                                  },
                0, 1000);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Any key press, not only Back, stops the recording service and the counter before normal
        // key handling.
        stopScreenRecord();
        // The service is stopped first, and the counter and label are then reset, before normal
        // key handling runs.
        stopRunTime();
        return super.onKeyDown(keyCode, event);

    }
}
