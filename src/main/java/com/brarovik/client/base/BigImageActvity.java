/*
 * Shows one image full screen in a zoomable PhotoView, loaded from the "url" Intent extra; tapping
 * the image closes the screen.
 */
package com.brarovik.client.base;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.github.chrisbanes.photoview.PhotoView;
import com.brarovik.client.R;
import com.brarovik.client.utils.GlideUtils;

public class BigImageActvity extends BaseActivity {

    @BindView(R.id.iv_max)
    PhotoView maxIv;

    @Override
    protected void setupView() {
        // Runs after BaseActivity.onCreate has bound maxIv through ButterKnife, so the view is set
        // here.
        Intent intent=getIntent();
        String url=intent.getStringExtra("url");
        maxIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        GlideUtils.loadImageView(mContext,url,maxIv);
    }

    @Override
    protected int setLayout() {
        return R.layout.item_maxphotoview;
    }
}
