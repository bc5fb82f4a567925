/*
 * Shows a phone directory: the employees of one department, or those matching typed text, sorted,
 * with a side letter index, and tapping an entry offers to dial that employee. setupView takes the
 * starting department from the current user's employee record at the stored index and loads it.
 * The search box, the department picker's result and that first load all go through
 * getAddressList. Each accepted response replaces the list and rebuilds the letter index and a
 * fresh adapter. A sequence counter lets only the newest request's response apply, since typing
 * sends one request per change.
 */
package com.brarovik.client.main;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.address.DeptListActivity;
import com.brarovik.client.address.apater.AddressListAdapter;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.dialog.UIAlertDialog;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.address.EmployeePo;
import com.brarovik.client.network.bean.user.UserInfo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.user.UserInfoManager;
import com.brarovik.client.utils.DigitalUtils;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.client.utils.ToastUtils;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.view.EmptyErrorRecyclerView;
import com.brarovik.client.widget.IndexBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressFragment extends BaseFragment {
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult.
     */
    private final static int GET_DEPARTMENT_CODE = 100;
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.tv_department)
    TextView deprtmentTv;
    @BindView(R.id.et_search)
    EditText editText;
    @BindView(R.id.recyclerView)
    EmptyErrorRecyclerView recyclerView;
    @BindView(R.id.rl_nodata)
    RelativeLayout noDataRl;
    @BindView(R.id.rl_error)
    RelativeLayout errorRl;
    @BindView(R.id.index_bar)
    IndexBar indexBar;
    /**
     * Replaced wholesale by each accepted response; the click and index listeners read this field,
     * so they always see the current list.
     */
    private List<EmployeePo> list;
    /**
     * Distinct index letters shown in the IndexBar; cleared before every rebuild.
     */
    private List<String> mLetters;
    private String departmentId = "";
    private UserInfo userInfo;
    private String phone;
    /**
     * Incremented per request; a response applies only if its captured seq still equals this. For
     * example, typing "1" then "13" sends requests 1 and 2, and if reply 1 arrives last it is
     * dropped because 1 != 2.
     */
    private int requestSeq;

    @Override
    protected int setLayout() {
        return R.layout.fragment_address;
    }

    @Override
    protected void setupView() {
        customToolBar.setTitle("通讯录");
        list = new ArrayList<>();
        mLetters = new ArrayList<>();
        userInfo = UserInfoManager.getInstance().getUserInfo();
        // sp_user_index defaults to 0, the user's first employee entry; the same index supplies
        // the department name on the next line.
        departmentId = userInfo.getUserDetails().getBaseComEmployees().get(SPUtils.getInt("sp_user_index", 0)).getDepartmentId();
        deprtmentTv.setText(userInfo.getUserDetails().getBaseComEmployees().get(SPUtils.getInt("sp_user_index", 0)).getDepartmentName());
        initClick();
        getAddressList("", departmentId);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initClick() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text reloads the current department; any other text searches by that text
                // and passes an empty department id instead of the current one.
                if (editText.getText().toString().length() == 0) {
                    getAddressList("", departmentId);
                } else {
                    getAddressList(editText.getText().toString(), "");
                }
            }
        });
    }



    /**
     * Runs after each accepted response, creating a new adapter and layout manager and replacing
     * the index letters and listener.
     */
    private void setRecyclerView() {
            final AddressListAdapter adapter = new AddressListAdapter(mContext, list, R.layout.item_address_list);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setEmptyView(noDataRl);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Kept in a field so callPhone can still use it when the permission grant arrives
                // later through onPermissionsGranted with code 102.
                phone = list.get(position).getPhone();
                if (!checkPermissions(mContext, PERMMISSION_CALL_PHONE)) {
                    requestPermissions(AddressFragment.this, "是否申请打电话权限", 102, PERMMISSION_CALL_PHONE);
                } else {
                    callPhone();
                }
            }
        });
        indexBar.setLetters(mLetters);
        indexBar.setOnLetterChangeListener(new IndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(int index, String letter) {
                // "#" groups the digit-only names, so it just scrolls to the top.
                if ("#".equals(letter)) {
                    recyclerView.scrollToPosition(0);
                    return;
                }
                // Jumps to the first entry whose pinyin, or name when there is no pinyin, starts
                // with the letter, ignoring case; for "Z" and pinyin "zhang" the row is scrolled
                // to the top with offset 0. When nothing matches, the view does not move.
                for (int i = 0; i < list.size(); i++) {
                    EmployeePo listResults = list.get(i);
                    String namePinyin = listResults.getPinyin();
                    String s_letter = "";
                    if (TextUtils.isEmpty(namePinyin)) {
                        char head = listResults.getName().charAt(0);
                        s_letter = String.valueOf(head);
                    } else {
                        char head = namePinyin.charAt(0);
                        s_letter = String.valueOf(head);

                    }
                    if (letter.compareToIgnoreCase(s_letter) == 0) {
                        linearLayoutManager.scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }
        });
    }

    // 取拼音首字母去重, 并排序
    private void fillNameAndSort() {
        // Each digit-only name adds "#"; any other adds the upper-cased first character of its
        // pinyin, or of its name when the pinyin is empty, and contains() keeps each letter once.
        // For example, pinyin "li", "liu" and "wang" give ["L", "W"].
        String s_letter = "";
        for (int i = 0; i < list.size(); i++) {
            EmployeePo listResults = list.get(i);
            String name = listResults.getName();
            // 数字名字归入#
            if (DigitalUtils.isDigital(name)) {
                if(!mLetters.contains("#")){
                    mLetters.add("#");
                }
            } else {
                String namePinyin = listResults.getPinyin();
                if (!TextUtils.isEmpty(namePinyin)) {
                    s_letter = namePinyin.substring(0, 1).toUpperCase();
                } else {
                    s_letter = name.substring(0, 1).toUpperCase();
                }
                if(!mLetters.contains(s_letter)){
                    mLetters.add(s_letter);
                }
            }
        }
        //排序
        Collections.sort(list);
        // Natural String order puts "#" before A to Z, since its character code is lower; the list
        // itself is ordered by EmployeePo's own compareTo.
        Collections.sort(mLetters);
    }

    private void getAddressList(String phone, String deptId) {
        // Captured per request and compared with requestSeq when the reply arrives.
        final int seq = ++requestSeq;
        SubscriberOnNextListener<NetworklResult<List<EmployeePo>>> userInfoSubscriberOnNextListener = new SubscriberOnNextListener<NetworklResult<List<EmployeePo>>>() {
            @Override
            public void onNext(NetworklResult<List<EmployeePo>> stringNetworklResult) {
                // Stale replies and non-success codes are ignored, leaving the current list on
                // screen.
                if (stringNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS && seq == requestSeq) {
                    mLetters.clear();
                    // The response's list becomes the field, and fillNameAndSort then sorts it in
                    // place.
                    list = stringNetworklResult.getData();
                    fillNameAndSort();
                    setRecyclerView();
                }
            }

        };

        //用于错误处理
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
                // On failure the error layout is handed to the recycler view; list and letters
                // keep their previous contents.
                recyclerView.setErrorView(errorRl);
            }
        };

        ProgressSubscriber<NetworklResult<List<EmployeePo>>> subscriber = new ProgressSubscriber<>(mContext, userInfoSubscriberOnNextListener, subscriberOnErrorListener, false, "");
        NetworkManager.getInstance().findPhone(subscriber, phone, deptId, 1, 1000);
    }




    @OnClick({R.id.ll_dept})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ll_dept) {
            Intent intent = new Intent(mContext, DeptListActivity.class);
            // The picked department comes back in onActivityResult under this request code.
            startActivityForResult(intent, GET_DEPARTMENT_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only the picker's request code and a non-null result; the reload keeps the
        // current search text together with the new department id.
        if (requestCode == GET_DEPARTMENT_CODE && data != null) {
            departmentId = data.getStringExtra("departmentId");
            deprtmentTv.setText(data.getStringExtra("departmentName"));
            getAddressList(editText.getText().toString(), departmentId);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // 102 matches the request code used when asking for the call permission on item tap.
        if (requestCode == 102) {
            callPhone();
        }
        super.onPermissionsGranted(requestCode, perms);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
    }

    private void callPhone() {
        // An empty or null number shows a toast instead of the dialog.
        if (!TextUtils.isEmpty(phone)) {
            UIAlertDialog alertDialog = new UIAlertDialog(mContext);
            alertDialog.show();
            alertDialog.setTitle("是否拨打此电话？");
            alertDialog.setContent(phone);
            //弹窗确定点击事件
            alertDialog.setAlertOkClickListener(new UIAlertDialog.alertOkClick() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();

                    Intent intent = new Intent();
                    // ACTION_CALL dials at once without the dialer's confirmation, which is why
                    // the call permission is checked before this point.
                    intent.setAction(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    startActivity(intent);
                }
            });
            //弹窗取消点击事件
            alertDialog.setAlertCanleClickListenerClickListener(new UIAlertDialog.alertCancleClick() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });
        } else {
            ToastUtils.showToast("电话号码有误");
        }

    }


}
