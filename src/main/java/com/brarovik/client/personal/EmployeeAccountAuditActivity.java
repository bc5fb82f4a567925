/*
 * Lists employee accounts waiting for audit. setModel calls getAuditUser, which fetches the list
 * and, when the payload is non-null, builds a new adapter over it. The adapter reports a finished
 * audit through AuditListener, which calls getAuditUser again, so each audit reloads the whole
 * list from the server.
 */
package com.brarovik.client.personal;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.personal.adapter.EmployeeAccountAuditAdapter;
import com.brarovik.client.personal.adapter.SpaceItemDecoration;
import com.brarovik.client.personal.bean.EmployeeAudit;

import java.util.ArrayList;

public class EmployeeAccountAuditActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.rv_recycle_view)
    RecyclerView mRecycleView;

    /**
     * Replaced by a new adapter on every load that returns data.
     */
    private EmployeeAccountAuditAdapter adapter;
    /**
     * Stays null until the first load that returns data. Its being non-null marks that the
     * decoration has already been added.
     */
    private SpaceItemDecoration mSpaceDecoration;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_employee_account_audit);
    }

    @Override
    public void setModel() {
        getAuditUser();
    }

    private void getAuditUser() {
        // This ProgressSubscriber call takes null and true as extra arguments, unlike the other
        // screens in this package.
        NetworkManager.getInstance().getAuditUserList(new ProgressSubscriber<>(this, new SubscriberOnNextListener<NetworkResult<ArrayList<EmployeeAudit>>>() {
            @Override
            public void onNext(NetworkResult<ArrayList<EmployeeAudit>> result) {
                ArrayList<EmployeeAudit> data = result.getResp_data();
                // A null payload leaves the current list and adapter as they were.
                if (data != null) {
                    // A new layout manager is set on every load that returns data.
                    mRecycleView.setLayoutManager(new LinearLayoutManager(EmployeeAccountAuditActivity.this));
                    // The spacing decoration is added only on the first load and kept across reloads.
                    if (mSpaceDecoration == null) {
                        mSpaceDecoration = new SpaceItemDecoration(0, 30, 0, 30);
                        mRecycleView.addItemDecoration(mSpaceDecoration);
                    }
                    adapter = new EmployeeAccountAuditAdapter(EmployeeAccountAuditActivity.this, data);
                    adapter.setAuditListener(new EmployeeAccountAuditAdapter.AuditListener() {
                        @Override
                        public void auditFinish() {
                            // Reloads after each audit, so the list shows only what the server
                            // returns, and a handled entry drops out only if the server no longer
                            // lists it.
                            getAuditUser();
                        }
                    });
                    mRecycleView.setAdapter(adapter);
                }
            }
        }, null, true, ""));
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("员工账号审核");
    }

}
