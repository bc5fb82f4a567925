/*
 * Shows content from the URL passed in the intent extra weburl inside a MarkdownView, under a
 * toolbar titled 内容详情 whose back icon closes the screen.
 */
package com.brarovik.client.main;

import android.view.View;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.view.CustomToolBar;
import com.mukesh.MarkdownView;

public class webActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.markdownView)
    MarkdownView markdownView;

    @Override
    protected void setupView() {
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setTitle("内容详情");
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without setting a result.
                finish();
            }
        });
        // The caller must supply the weburl string extra; whatever getStringExtra returns, null
        // included, is passed to loadUrl.
        markdownView.loadUrl(getIntent().getStringExtra("weburl"));
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_web;
    }
}
