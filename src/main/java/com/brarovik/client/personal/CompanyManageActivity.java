/*
 * Company management screen that shows the company name and address from the stored user data and
 * the current date. It also shows two counts fetched on load: total members from the address-list
 * request and late users from the late-user request. Each request updates its own counter only
 * when the response code equals NetworkConstants.CODE_SUCCESS. On resume it checks the two
 * location permissions and prompts for them at most once per activity instance. Two rows open the
 * employee audit and attendance query screens through UIManager.
 */
package com.brarovik.client.personal;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.demos.address.PersonBean;
import com.brarovik.client.network.LateUserBean;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.MyAddressListBean;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.wxchUtils.UIManager;
import com.brarovik.client.wxchUtils.UserInfoManager;
import com.zhy.m.permission.MPermissions;

import java.util.List;

public class CompanyManageActivity extends BaseActivity {

    private Gson gson = new Gson();
    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.tv_date)
    TextView mDate;
    @BindView(R.id.tv_company_name)
    TextView mCompanyName;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_all_num)
    TextView mAllNum;
    @BindView(R.id.tv_late_num)
    TextView mLateNum;
    /**
     * Filled by getMemberCount, and only its size is displayed.
     */
    private List<PersonBean> mAddressList;
    /**
     * Filled by getLateCount, and only its size is displayed on this screen.
     */
    private List<LateUserBean> mLateUserBeanList;
    /**
     * Set when the permission prompt is first shown, so resuming after the user dismisses it does
     * not prompt again. It starts false only in a new instance.
     */
    private boolean mPermissionRequested;

    /**
     * Request code sent with the permission request so the result can be matched to it.
     */
    public static final int REQUEST_LOCATION = 103;

    /**
     * Coarse and fine location are asked for together in a single request.
     */
    public static final String[] PERMISSIONS_LOCATION = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    @Override
    public void setContent() {
        setContentView(R.layout.activity_company_manage);
    }

    @Override
    public void setModel() {
        // The two requests are independent. Their responses can arrive in either order, because
        // each writes only its own field and counter.
        getMemberCount();
        getLateCount();
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("公司管理");
        mDate.setText(DateUtil.getDateAndWeek("yyyy-MM-dd HH:mm:ss"));
        mCompanyName.setText(UserInfoManager.getInstance().getUserData().getOrgName());
        mTvAddress.setText(UserInfoManager.getInstance().getUserData().getAddr());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both permissions are checked on every resume, but the prompt is shown at most once
        // while this screen is open.
        int pmgfine = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int pmfine = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (pmgfine == PackageManager.PERMISSION_GRANTED && pmfine == PackageManager.PERMISSION_GRANTED) {
        } else if (!mPermissionRequested) {
            mPermissionRequested = true;
            MPermissions.requestPermissions(this, REQUEST_LOCATION, PERMISSIONS_LOCATION);
        }
    }

    // 员工审核
    @OnClick(R.id.rl_employee_check)
    public void employeeCheck() {
        UIManager.getInstance().showEmployeeAccountAuditActivity(this);
    }

    // 考勤记录查询
    @OnClick(R.id.rl_attendance_check)
    public void attendanceCheck() {
        UIManager.getInstance().showAttendanceCheckingActivity(this);
    }

    private void getLateCount() {
        NetworkManager.getInstance().getLateUserService(new ProgressSubscriber<>(this, new SubscriberOnNextListener<NetworkResult<List<LateUserBean>>>() {
            @Override
            public void onNext(NetworkResult<List<LateUserBean>> result) {
                if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                    mLateUserBeanList = result.getResp_data();
                    // Shows the list size as text; for example, three late users shows "3". On a
                    // non-success code the counter keeps whatever text it already had.
                    mLateNum.setText(mLateUserBeanList.size() + "");
                }
            }
        }, false, ""));
    }

    private void getMemberCount() {
        NetworkManager.getInstance().getAddress(new ProgressSubscriber<>(this, new SubscriberOnNextListener<NetworkResult<MyAddressListBean>>() {
            @Override
            public void onNext(NetworkResult<MyAddressListBean> result) {
                if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                    // The member list sits one level deeper, in the data of the MyAddressListBean
                    // payload.
                    mAddressList = result.getResp_data().getData();
                    mAllNum.setText(mAddressList.size() + "");
                }
                // Logs the response code for every response, whether or not it was a success.
                Log.e("......", result.getResp_code() + "");
            }
        }, false, ""), "");
    }

}
