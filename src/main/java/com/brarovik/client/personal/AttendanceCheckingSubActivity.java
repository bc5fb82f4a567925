/*
 * Shows one person's attendance records for a time span taken from the launching intent. setModel
 * reads the person id and the start and end times. Only when all three are present does it ask
 * NetworkManager for the records; otherwise it shows an error toast and the list stays empty. When
 * the response holds at least one record, the list is stored and setRecycleView builds a vertical
 * RecyclerView over it.
 */
package com.brarovik.client.personal;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.homepage.bean.SignResultBean;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.personal.adapter.AttendanceCheckingSubAdapter;
import com.brarovik.client.utils.ToastUtil;

import java.util.List;

public class AttendanceCheckingSubActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.rv_recycle_view)
    RecyclerView mRecyclerView;

    /**
     * Holds the records from the last non-empty response, and the adapter is built over this same
     * list.
     */
    private List<SignResultBean> mList;

    private AttendanceCheckingSubAdapter mAttendanceCheckingSubAdapter;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_attendance_checking_sub);
    }

    @Override
    public void setModel() {
        String personId = getIntent().getStringExtra("person_id");
        // A missing extra reads as 0, so the check below treats 0 as "not supplied". A real time
        // value of exactly 0 would be rejected too.
        long startTime = getIntent().getLongExtra("start_time", 0);
        long endTime = getIntent().getLongExtra("end_time", 0);
        if (!TextUtils.isEmpty(personId) && startTime != 0 && endTime != 0) {
            getAttendance(personId, startTime, endTime);
        } else {
            ToastUtil.showToast("参数错误");
        }
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("考勤记录查询");
    }

    private void getAttendance(String person, long s, long e) {
        // The subscriber delivers the response to onNext. person, s and e are passed through
        // unchanged as the query's person and time bounds.
        NetworkManager.getInstance().getAttendanceFromPerson(new ProgressSubscriber<>(this, new SubscriberOnNextListener<NetworkResult<List<SignResultBean>>>() {
            @Override
            public void onNext(NetworkResult<List<SignResultBean>> result) {
                // An empty result leaves the screen without an adapter, so nothing is listed and
                // no message is shown.
                if (result.getResp_data().size() > 0) {
                    mList = result.getResp_data();
                    setRecycleView();
                }
            }
        }, false, ""), person, s, e);
    }

    private void setRecycleView() {
        // Each call creates a new adapter and layout manager, replacing any earlier ones.
        mAttendanceCheckingSubAdapter = new AttendanceCheckingSubAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAttendanceCheckingSubAdapter);
    }

}
