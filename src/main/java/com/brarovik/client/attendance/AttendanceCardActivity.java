/*
 * Lets a user ask for a missed attendance punch to be recorded by picking a time and entering a
 * reason. Tapping the confirm label first asks the server, through checkRepair, whether any
 * make-up punches remain. Only a true answer leads to saveRepairRecord, which checks the reason
 * and time locally, posts them, and closes the screen on success. The picked time is kept in the
 * time field, which the DateSelect callback in showTime sets and the save reads.
 */
package com.brarovik.client.attendance;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.attendance.KqRepairRecord;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.ToastUtils;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.view.DateSelect;

import java.util.Date;

public class AttendanceCardActivity extends BaseActivity {

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.tv_time)
    TextView timeTv;
    @BindView(R.id.et_remakes)
    EditText remakesEt;
    /**
     * Stays 0 until a time is picked; submitting without picking one is refused.
     */
    private long time=0;
    /**
     * Created on the first tap of the time label and reused on later taps rather than recreated.
     */
    DateSelect dateSelect;
    @Override
    protected int setLayout() {
        return R.layout.activity_attendance_card;
    }

    @Override
    protected void setupView() {
        customToolBar.setTitle("考勤补卡");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @OnClick({R.id.tv_time, R.id.tv_ok})
    public void onClick(View view) {
        // Returns early when isFastClick() is true, so such a tap neither opens the picker nor
        // starts a request.
        if (isFastClick())
            return;
        switch (view.getId()) {
            case R.id.tv_ok:

                // The local checks on reason and time run only after this server round trip, so
                // even an empty form triggers a checkRepair call. A true result goes on to save,
                // and false shows a message that no make-up punches are left.
                NetworkManager.getInstance().checkRepair(new ProgressSubscriber<NetworklResult<Boolean>>(mContext, new SubscriberOnNextListener<NetworklResult<Boolean>>() {
                    @Override
                    public void onNext(NetworklResult<Boolean> result) {
                        if(result.getData()) {
                            saveRepairRecord();
                        }else {
                            toastMessage("补卡次数不足");
                        }
                    }
                }, new SubscriberOnErrorListener() {
                    @Override
                    public void OnError(Throwable e) {

                    }
                },true,""));

                break;
            case R.id.tv_time:
                showTime();
                break;
            default:
                break;
        }
    }

    //时间选择
    private void showTime() {
        if (dateSelect == null) {
            dateSelect=new DateSelect(mContext,true,true,true,true,true,false);
            dateSelect.show();
        } else {
            dateSelect.show();
        }
        // The listener is set again on every call, replacing the previous one. The chosen Date is
        // stored as epoch milliseconds for the request and shown in yyyy-MM-dd HH:mm form.
        dateSelect.setOnClick(new DateSelect.submitClick() {
            @Override
            public void conmitClick(Date date) {
                time = date.getTime();
                timeTv.setText(DateUtil.dateToString(date, "yyyy-MM-dd HH:mm"));
            }
        });
    }


    /**
     * 提交补卡信息到服务器
     */
    private void saveRepairRecord() {
        String remarks = remakesEt.getText().toString();
        // The reason is checked before the time, so when both are missing only the reason prompt
        // appears.
        if (TextUtils.isEmpty(remarks)) {
            ToastUtils.showToast("请输入补卡事由");
            return;
        }
        if (time == 0) {
            ToastUtils.showToast("请选择补卡时间");
            return;
        }
        SubscriberOnNextListener nextListener = new SubscriberOnNextListener<NetworklResult<KqRepairRecord>>() {
                    @Override
                    public void onNext(NetworklResult<KqRepairRecord> result) {
                        // Any return code other than CODE_SUCCESS keeps the screen open and shows
                        // the server's message instead.
                        if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                            finish();
                        } else {
                            ToastUtils.showToast(result.getMessage());
                        }
                    }
                };
        SubscriberOnErrorListener errorListener = new SubscriberOnErrorListener() {
                    @Override
                    public void OnError(Throwable e) {
                        LogUtils.e(e.toString());
                    }
                };
        ProgressSubscriber<NetworklResult<KqRepairRecord>> subscriber = new ProgressSubscriber<NetworklResult<KqRepairRecord>>(mContext, nextListener, errorListener, true, "");
        NetworkManager.getInstance().saveRepairRecord(subscriber, time, remarks);
    }


}
