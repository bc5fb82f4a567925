/*
 * Shows one activity item handed over by the list screen: its title, its creation time formatted
 * as yyyy-MM-dd HH:mm, and its Markdown content. setupView sets up the toolbar and back button,
 * then reads the item from the "date" intent extra. The screen must therefore be started with that
 * extra holding a HomeActivityResulet.
 */
package com.brarovik.client.main;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.network.bean.home.HomeActivityResulet;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.view.CustomToolBar;
import com.mukesh.MarkdownView;

public class ContentDetailActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_date)
    TextView date;
    @BindView(R.id.iv_image)
    ImageView imageView;
    @BindView(R.id.markdownView)
    MarkdownView markdownView;

    @Override
    protected int setLayout() {
        return R.layout.activity_mainactivity_details;
    }

    @Override
    protected void setupView() {
        customToolBar.setTitle("内容详情");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getIntents();
    }

    private void getIntents() {
        Intent intent = getIntent();
        // getSerializableExtra returns null when the extra is absent, and the next line would then
        // throw, so callers must always supply it.
        HomeActivityResulet intentData = (HomeActivityResulet) intent.getSerializableExtra("date");
        title.setText(intentData.getTitle());
        date.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", intentData.getCreateTime()));
        // The content string is rendered as Markdown rather than shown as plain text.
        markdownView.setMarkDownText(intentData.getContent());
    }
}
