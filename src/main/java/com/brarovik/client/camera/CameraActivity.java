package com.brarovik.client.camera;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.view.JCameraView;

/**
 * 拍照: camera screen for the repair forms. A taken photo is returned with RESULT_OK and the
 * extras "type" = "image" and "date" = the saved file's path; 取消 or back returns RESULT_CANCELED.
 */
public class CameraActivity extends BaseActivity {
    @BindView(R.id.cameraview)
    JCameraView jCameraView;

    @Override
    protected int setLayout() {
        return R.layout.activity_camera;
    }

    @Override
    protected void setupView() {
        jCameraView.setCaptureListener(new JCameraView.CaptureListener() {
            @Override
            public void captureSuccess(String path) {
                Intent intent = new Intent();
                intent.putExtra("type", "image");
                intent.putExtra("date", path);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        jCameraView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (jCameraView != null) {
            jCameraView.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (jCameraView != null) {
            jCameraView.onPause();
        }
        super.onPause();
    }
}
