/*
 * Grants an employee access to a chosen video entry. The user picks an employee through
 * SelectUserActivity and an entry through VideoSelectActivity; each choice comes back in
 * onActivityResult, which stores its id and shows its name. videoAdd sends nothing until both ids
 * are set, then calls the videoAdd endpoint and closes the screen on a success code.
 */
package com.brarovik.client.videosurveillace;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.address.EmployeePo;
import com.brarovik.client.network.bean.video.VideoSearchResulet;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.view.CustomToolBar;

public class ToGrantActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.tv_video_name)
    TextView videoname;
    @BindView(R.id.tv_username)
    TextView username;
    EmployeePo employeePo;
    VideoSearchResulet videoSearchResulet;
    /**
     * Set only from a RESULT_OK result, and checked for null by videoAdd before submitting.
     */
    String employeePoid;
    String videoId;

    @Override
    protected int setLayout() {
        return R.layout.activity_togrant;
    }

    @Override
    protected void setupView() {
        customToolBar.setTitle("监控授权");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @OnClick({R.id.rl_selectUser, R.id.rl_selectpeople, R.id.rl_strateTime, R.id.rl_endTime, R.id.tv_submit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_selectpeople:
                // Request codes 1212 and 111 must match those checked in onActivityResult.
                startActivityForResult(new Intent(mContext, VideoSelectActivity.class), 1212);
                break;
            case R.id.rl_selectUser:
                startActivityForResult(new Intent(this, SelectUserActivity.class), 111);
                break;
            case R.id.tv_submit:
                videoAdd();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        employeePoid = null;
        videoId = null;
    }

    private void videoAdd() {
        if (employeePoid == null) {
            toastMessage("请选择人员");
            return;
        }
        if (videoId == null) {
            toastMessage("请选择监控");
            return;
        }

        // Only a success code closes the screen; any other code or an error leaves it open with
        // both selections kept.
        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<NetworklResult<Object>>() {
            @Override
            public void onNext(NetworklResult<Object> objectNetworklResult) {
                if (objectNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    finish();
                }
            }
        };
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {

            }
        };
        ProgressSubscriber progressSubscriber = new ProgressSubscriber(mContext, subscriberOnNextListener, subscriberOnErrorListener, true, "加载中");
        // Sends the employee id, the video id and a fixed empty third argument.
        NetworkManager.getInstance().videoAdd(progressSubscriber, employeePoid, videoId, "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves earlier selections untouched. On RESULT_OK the cast depends on
        // the request code: 111 reads an EmployeePo under "date" and fills the user name, and 1212
        // reads a VideoSearchResulet and fills the video name.
        if (resultCode == RESULT_OK) {
            if (requestCode == 111) {
                employeePo = (EmployeePo) data.getSerializableExtra("date");
                employeePoid = employeePo.getId();
                username.setText(employeePo.getName());
            } else if (requestCode == 1212) {
                videoSearchResulet = (VideoSearchResulet) data.getSerializableExtra("date");
                videoId = videoSearchResulet.getId();
                videoname.setText(videoSearchResulet.getName());
            }
        }
    }
}
