/*
 * Shows one system notice handed over by the opener. setupView gives the toolbar a title and a
 * back button that finishes the activity, then reads the notice from the intent and fills the
 * title, date and content views.
 */
package com.brarovik.client.messageNotification;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.network.bean.notice.SysnoticeResulet;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.view.CustomToolBar;

public class NotificationContentDetailActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_date)
    TextView date;
    @BindView(R.id.tv_content)
    TextView content;

    @Override
    protected int setLayout() {
        return R.layout.activity_notification_details;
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
        // The notice is read from the extra keyed "date". If that extra is absent, res is null and
        // the next line throws, so callers must put a SysnoticeResulet under that key.
        SysnoticeResulet res = (SysnoticeResulet) getIntent().getSerializableExtra("date");
        title.setText(res.getTitle());
        // The creation time is formatted as four-digit year, month and day, followed by 24-hour
        // hours and minutes.
        date.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", res.getCreateTime()));
        content.setText(res.getContent());
    }
}
