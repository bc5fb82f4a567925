/*
 * Shows an admin's attendance summary for a single day. setupView sends two independent requests:
 * the first entry of one response fills six category counters, and the other fills the
 * punched-versus-total headcount. Taps on the header or on any of six category rows open detail
 * screens. The two callbacks share no state, so either may arrive first or fail alone. The
 * annotated views are assigned by AdminAttendDayFragment_ViewBinding.
 */
package com.brarovik.client.attendance.statistics;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.statistic.AdminDayRes;
import com.brarovik.client.network.bean.statistic.AllUser;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.ToastUtils;

import java.util.List;

public class AdminAttendDayFragment extends BaseFragment {
    /**
     * These fields are package-private rather than private because the binding class in this
     * package writes them directly. nowCard shows the punched count and All shows the total with a
     * leading slash.
     */
    @BindView(R.id.tv_nowPeople)
    TextView nowCard;

    @BindView(R.id.tv_AllPeople)
    TextView All;

    @BindView(R.id.tv_type1)
    TextView type1;
    @BindView(R.id.tv_type2)
    TextView type2;
    @BindView(R.id.tv_type3)
    TextView type3;
    @BindView(R.id.tv_type4)
    TextView type4;
    @BindView(R.id.tv_type5)
    TextView type5;
    @BindView(R.id.tv_type6)
    TextView type6;


    @Override
    protected void setupView() {
        getDayAttend();
    }

    private void getDayAttend() {
        NetworkManager.getInstance().findAdminAttendanceByDay(new ProgressSubscriber<NetworklResult<List<AdminDayRes>>>(mContext, new SubscriberOnNextListener<NetworklResult<List<AdminDayRes>>>() {
            @Override
            public void onNext(NetworklResult<List<AdminDayRes>> adminDayResNetworklResult) {
                // Only retCode 600 is handled. Any other code, a null list or an empty list leaves
                // the six counters as the layout set them. Only element 0 of the list is ever
                // read.
                if (adminDayResNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    List<AdminDayRes> getData = adminDayResNetworklResult.getData();
                    if (getData == null || getData.size() == 0) {
                        return;
                    }
                    // Concatenating with an empty string turns the count into a String, so
                    // TextView.setText(CharSequence) is chosen. A bare int would select
                    // setText(int), which looks the number up as a string resource id.
                    type1.setText(adminDayResNetworklResult.getData().get(0).getType1() + "");
                    type2.setText(adminDayResNetworklResult.getData().get(0).getType2() + "");
                    type3.setText(adminDayResNetworklResult.getData().get(0).getType3() + "");
                    type4.setText(adminDayResNetworklResult.getData().get(0).getType4() + "");
                    type5.setText(adminDayResNetworklResult.getData().get(0).getType5() + "");
                    type6.setText(adminDayResNetworklResult.getData().get(0).getType6() + "");
                }
            }
        }, new SubscriberOnErrorListener() {
            // Failures of the per-category request show a short message, and the counters keep
            // their earlier text.
            @Override
            public void OnError(Throwable e) {
                ToastUtils.showToast("请求失败");
            }
        }, true, ""), 0, 0, "1");
        NetworkManager.getInstance().findAdminAttendanceByDayCard(new ProgressSubscriber<NetworklResult<AllUser>>(mContext, new SubscriberOnNextListener<NetworklResult<AllUser>>() {
            @Override
            public void onNext(NetworklResult<AllUser> adminDayResNetworklResult) {
                if (adminDayResNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // A 600 response carrying no data leaves both views as they were. With 12
                    // punched and 40 in total, the two views read 12 and /40 side by side.
                    if (adminDayResNetworklResult.getData() == null) {
                        return;
                    }
                    nowCard.setText(adminDayResNetworklResult.getData().getPuchUser() + "");
                    All.setText("/" + adminDayResNetworklResult.getData().getAllUser());
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                // Errors of the headcount request are only logged under tag 3, and both views keep
                // their previous text.
                Log.e("3", e.toString());
            }
        }, true, ""), 0, 0, "1");
    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_adminattedday;
    }


    @OnClick({R.id.rl_top, R.id.ll_normal, R.id.ll_Late, R.id.ll_Leave, R.id.ll_duty, R.id.ll_qingjia, R.id.ll_jiaban})
    public void Click(View view) {
        // The header opens the headcount detail screen. Each of the six category rows opens
        // AdminAttendPeopleDetails2Activity with a date extra of 1 to 6, in the order the rows are
        // listed, and that value is the only thing that tells the six launches apart.
        switch (view.getId()) {
            case R.id.rl_top:
                startActivity(AdminAttendPeopleDetailsActivity.class);
                break;
            case R.id.ll_normal:
                Intent intent = new Intent(mContext, AdminAttendPeopleDetails2Activity.class);
                intent.putExtra("date", "1");
                startActivity(intent);
                break;
            case R.id.ll_Late:
                Intent intent1 = new Intent(mContext, AdminAttendPeopleDetails2Activity.class);
                intent1.putExtra("date", "2");
                startActivity(intent1);
                break;
            case R.id.ll_Leave:
                Intent intent2 = new Intent(mContext, AdminAttendPeopleDetails2Activity.class);
                intent2.putExtra("date", "3");
                startActivity(intent2);
                break;
            case R.id.ll_duty:
                Intent intent3 = new Intent(mContext, AdminAttendPeopleDetails2Activity.class);
                intent3.putExtra("date", "4");
                startActivity(intent3);
                break;
            case R.id.ll_qingjia:
                Intent intent4 = new Intent(mContext, AdminAttendPeopleDetails2Activity.class);
                intent4.putExtra("date", "5");
                startActivity(intent4);
                break;
            case R.id.ll_jiaban:
                Intent intent5 = new Intent(mContext, AdminAttendPeopleDetails2Activity.class);
                intent5.putExtra("date", "6");
                startActivity(intent5);
                break;
        }
    }


}
