/*
 * Lets a user ask to join a company through a form that is filled in step by step. Pressing search
 * in the company box lists companies whose names match, and tapping one stores companyId. The
 * department comes back from SelectDeptActivity through onActivityResult, and the position comes
 * from a picker filled by a position query. The join button checks company, department, position,
 * staff number and email in that order. It then asks the server whether the email is usable and
 * sends the join request only if it is. companyId, deptId and positionId are shared between these
 * steps, and each step refuses to run until the previous one has set its value.
 */
package com.brarovik.client.me;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.login.BaseCompany;
import com.brarovik.client.network.bean.login.BaseEmpPosition;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.registerAndLogin.LoginActivity;
import com.brarovik.client.registerAndLogin.SelectDeptActivity;
import com.brarovik.client.utils.PublicUtils;
import com.brarovik.client.utils.ToastUtils;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.view.WrapContentListView;

import java.util.List;

public class JoinCompanyActivity extends BaseActivity {

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;

    @BindView(R.id.listView)
    WrapContentListView listView;
    @BindView(R.id.ed_company_name)
    EditText comPany;
    @BindView(R.id.et_id)
    EditText idEt;
    @BindView(R.id.ed_email)
    EditText email;
    @BindView(R.id.tv_department_name)
    TextView departName;
    @BindView(R.id.tv_gw_name)
    TextView gwName;

    /**
     * Null until a company is tapped in the search results; the department step and the join step
     * both require it.
     */
    String companyId;
    /**
     * Null until a position is picked in getPosition's picker; the join step requires it.
     */
    String positionId;
    /**
     * Set only from SelectDeptActivity's result; the position step and the join step require it.
     */
    private String deptId;
    private String deptName;
    /**
     * Ties the department selection result to onActivityResult.
     */
    private static final int GET_DEPT_REQUEST_CODE = 300;
    /**
     * True right after a tapped result fills the company box. The next search press then clears
     * the results and resets the flag instead of querying.
     */
    private boolean isCompanySelected = false;
    /**
     * When true, a successful join restarts at LoginActivity in a new task instead of just closing
     * this screen.
     */
    private boolean isNoCompany = false;

    @Override
    protected int setLayout() {
        return R.layout.activity_joincompany;
    }

    @Override
    protected void setupView() {
        // Read from the launching intent and false when absent.
        isNoCompany = getIntent().getBooleanExtra("isNoCompany", false);

        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setTitle("加入公司");
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initClick();
    }

    private void initClick() {
        comPany.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; other actions return false so
                // their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box, or text that was just filled by a tap, clears the suggestions
                    // instead of querying. For example, after tapping a result, the first search
                    // press clears the list and the second queries that name.
                    if ((comPany.getText().toString().equals("")) || isCompanySelected) {
                        isCompanySelected = false;
                        listView.setAdapter(new ArrayAdapter<String>(mContext,
                                android.R.layout.simple_list_item_1, new String[]{}));
                        return false;
                    }
                    SubscriberOnNextListener<NetworklResult<List<BaseCompany>>> onNextListener = new SubscriberOnNextListener<NetworklResult<List<BaseCompany>>>() {
                        @Override
                        public void onNext(NetworklResult<List<BaseCompany>> result) {
                            // The names array is built in the same order as list, so a tapped row
                            // i maps straight to list.get(i).
                            if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                                List<BaseCompany> list = result.getData();
                                String[] strings = new String[list.size()];
                                for (int i = 0; i < list.size(); ++i) {
                                    strings[i] = list.get(i).getCompanyName();
                                }
                                listView.setAdapter(new ArrayAdapter<String>(mContext,
                                        android.R.layout.simple_list_item_1, strings));
                                // Tapping a row fills the box, stores that company's id, and
                                // empties the suggestion list.
                                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        isCompanySelected = true;
                                        comPany.setText(list.get(i).getCompanyName());
                                        if (!TextUtils.equals(companyId, list.get(i).getId())) {
                                            deptId = null;
                                            deptName = null;
                                            positionId = null;
                                            departName.setText("");
                                            gwName.setText("");
                                        }
                                        companyId = list.get(i).getId();

                                        listView.setAdapter(new ArrayAdapter<String>(mContext,
                                                android.R.layout.simple_list_item_1, new String[]{}));
                                    }
                                });
                            }
                        }
                    };
                    SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
                        @Override
                        public void OnError(Throwable e) {
                            LogUtils.e(e.toString());
                        }
                    };
                    ProgressSubscriber<NetworklResult<List<BaseCompany>>> subscriber = new ProgressSubscriber<NetworklResult<List<BaseCompany>>>(mContext, onNextListener, onErrorListener, false, "");
                    // The query uses the box's text at the moment search is pressed.
                    NetworkManager.getInstance().selectCompanyName(subscriber, comPany.getText().toString());

                    // Returning true consumes the search action once a query has been sent.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        companyId = null;
        deptId = null;
    }

    /**
     * The three clicks are bound in JoinCompanyActivity_ViewBinding. Each case first checks that
     * the values its step depends on are set, and shows a toast and returns if they are not.
     */
    @OnClick({R.id.ll_departlin, R.id.ll_gwlin, R.id.tv_join})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_departlin:
                if (companyId == null) {
                    toastMessage("请先输入公司");
                    return;
                }

                // Hands the chosen companyId to SelectDeptActivity. The pick comes back in
                // onActivityResult under GET_DEPT_REQUEST_CODE.
                Intent intent = new Intent(mContext, SelectDeptActivity.class);
                intent.putExtra("companyId", companyId);
                startActivityForResult(intent, GET_DEPT_REQUEST_CODE);
                break;
            case R.id.ll_gwlin:
                if (deptId == null) {
                    toastMessage("请先选择部门");
                    return;
                }

                getPosition();
                break;
            case R.id.tv_join:
                if (companyId == null) {
                    toastMessage("请选择公司");
                    return;
                }

                if (deptId == null) {
                    toastMessage("请选择部门");
                    return;
                }

                if (positionId == null) {
                    toastMessage("请选择职位");
                    return;
                }

                // Validation continues in order: the staff number must not be empty, and the email
                // must pass PublicUtils.EmailTest. Only then is the server check sent.
                String number = idEt.getText().toString();
                if (TextUtils.isEmpty(number)) {
                    ToastUtils.showToast("请输入工号");
                    return;
                }

                String s = email.getText().toString();
                if (!PublicUtils.EmailTest(s)) {
                    toastMessage("请输入正确的邮箱");
                    return;
                }

                // The join request itself is sent only from checkEmpEmail's callback.
                checkEmpEmail(number, s);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is used only when the request code matches, the result is RESULT_OK and data
        // is present. A cancelled selection keeps the earlier department.
        if (requestCode == GET_DEPT_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            deptName = data.getStringExtra("deptName");
            // getStringExtra returns null when the extra is missing, which leaves deptId null and
            // keeps the position and join steps blocked.
            deptId = data.getStringExtra("deptId");
            departName.setText(deptName);
        }
    }

    /**
     * When retCode is 600, data true means the email may be used, and the join is sent with the
     * staff number; false only shows a toast. Other codes do nothing in this listener.
     */
    private void checkEmpEmail(String number, String s) {
        SubscriberOnNextListener<NetworklResult<Boolean>> onNextListener = new SubscriberOnNextListener<NetworklResult<Boolean>>() {
            @Override
            public void onNext(NetworklResult<Boolean> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    if (result.getData()) {
                        joinCompany(number);
                    } else {
                        ToastUtils.showToast("该邮箱已使用");
                    }
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<Boolean>> subscriber = new ProgressSubscriber<NetworklResult<Boolean>>(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().checkEmpEmail(subscriber, s);
    }

    /**
     * The position list is queried by companyId only. deptId is checked by click before this runs
     * but is not sent.
     */
    private void getPosition() {
        SubscriberOnNextListener<NetworklResult<List<BaseEmpPosition>>> onNextListener = new SubscriberOnNextListener<NetworklResult<List<BaseEmpPosition>>>() {
            @Override
            public void onNext(NetworklResult<List<BaseEmpPosition>> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    final List<BaseEmpPosition> list = result.getData();
                    // A null or empty result shows a toast and opens no picker.
                    if (list == null || list.size() == 0) {
                        ToastUtils.showToast("暂时还没有职位");
                        return;
                    }
                    // positions keeps the same order as list, so the picked index is also the
                    // index of the matching BaseEmpPosition.
                    final String positions[] = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        positions[i] = list.get(i).getName();
                    }

                    SinglePicker<String> picker = new SinglePicker<>(JoinCompanyActivity.this, positions);
                    picker.setOnItemPickListener(new OnItemPickListener() {
                        @Override
                        public void onItemPicked(int position, Object item) {
                            // Picking again overwrites both the label and positionId.
                            gwName.setText(positions[position]);
                            positionId = list.get(position).getId();
                        }
                    });
                    picker.show();
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<List<BaseEmpPosition>>> subscriber = new ProgressSubscriber<NetworklResult<List<BaseEmpPosition>>>(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().selectPosition(subscriber, companyId, 1, 1000);
    }

    private void joinCompany(String number) {
        SubscriberOnNextListener<NetworklResult<Object>> onNextListener = new SubscriberOnNextListener<NetworklResult<Object>>() {
            @Override
            public void onNext(NetworklResult<Object> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    ToastUtils.showToast("添加完成，需后台审核，请联系管理员");

                    // FLAG_ACTIVITY_CLEAR_TASK with NEW_TASK discards the current task's
                    // activities before LoginActivity starts, so back cannot return to this form.
                    // Otherwise finish returns to the caller.
                    if (isNoCompany) {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        finish();
                    }
                }
            }
        };
        // Failures are only logged, and the form stays filled in so the user can retry.
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<Object>> subscriber = new ProgressSubscriber<NetworklResult<Object>>(mContext, onNextListener, onErrorListener, true, "请稍等");

        NetworkManager.getInstance().joinCompany(subscriber, companyId, deptId, positionId, number, email.getText().toString());
    }
}
