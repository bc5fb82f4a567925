/*
 * Presents the notification center: a toolbar with a back button and a set of rows, each opening
 * its own approval or notice screen. setupView makes rows visible according to the permission
 * codes from JurtUtils.getJurt and the JurtUtils.isMeetingAuitor flag. Rows it does not touch keep
 * the visibility set in the layout. Click maps each tapped row's id to the screen to start.
 */
package com.brarovik.client.messageNotification;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.utils.JurtUtils;
import com.brarovik.client.view.CustomToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知中心
 */

public class NotificationCenterActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.ll_visitor)
    LinearLayout visitor;
    @BindView(R.id.ll_patchcard)
    LinearLayout patchcard;
    @BindView(R.id.ll_flow)
    LinearLayout flow;
    @BindView(R.id.ll_overtime)
    LinearLayout overtime;
    @BindView(R.id.ll_repair)
    LinearLayout repair;
    @BindView(R.id.ll_meeting)
    LinearLayout meeting;
    List<Integer> list = new ArrayList<>();

    @Override
    protected void setupView() {
        customToolBar.setTitle("通知中心");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A null code list ends setup early, which also skips the meeting check below, so the
        // meeting row then keeps its layout visibility.
        List<Integer> jurt = JurtUtils.getJurt();
        if (jurt == null) {
            return;
        }
        for (Integer i : jurt) {
            // Null entries are skipped because switching on a null Integer would throw a
            // NullPointerException when it is unboxed.
            if (i == null) {
                continue;
            }
            // Codes 1 to 5 each reveal one row; other codes are ignored and repeats are harmless.
            // For example, codes [2, 4] show the patch-card and flow rows.
            switch (i) {
                case 1:
                    visitor.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    patchcard.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    overtime.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    flow.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    repair.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // The meeting row depends on this flag rather than on a code in the list.
        if (JurtUtils.isMeetingAuitor) {
            meeting.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.ll_visitor, R.id.ll_patchcard, R.id.ll_flow, R.id.ll_overtime, R.id.ll_repair, R.id.ll_system, R.id.ll_meeting})
    public void Click(View view) {
        // The system row has no visibility rule in setupView but is still handled here.
        switch (view.getId()) {
            case R.id.ll_visitor:
                startActivity(WorkApprovalActivity.class);
                break;
            case R.id.ll_patchcard:
                startActivity(PatchCardActivity.class);
                break;
            case R.id.ll_flow:
                startActivity(EntoryApprovalActivity.class);
                break;
            case R.id.ll_overtime:
                startActivity(WorkTimeApprovalActivity.class);
                break;
            case R.id.ll_repair:
                startActivity(VisitorApprovalActivity.class);
                break;
            case R.id.ll_meeting:
                startActivity(MeetingApprovalActivity.class);
                break;
            case R.id.ll_system:
                startActivity(SystemNotificationActivity.class);
                break;
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_notification_center;
    }
}
