/*
 * Lets the user pick a department of the company whose id arrives as the "companyId" extra.
 * setupView configures the toolbar and requests the department tree, and the first successful
 * response fills one list shown by the adapter. Tapping a row that has children replaces the
 * list's contents with those children, moving one level down; checking a row records its position
 * in the adapter. The toolbar's confirm text returns the checked department's name and id with
 * RESULT_OK, or just finishes when nothing is checked.
 */
package com.brarovik.client.registerAndLogin;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.login.DeptTree;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.registerAndLogin.adapter.DeptListAdapter;
import com.brarovik.client.view.CustomToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择部门
 */

public class SelectDeptActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The single list shown at every level. It is refilled in place, so a position from the
     * adapter always indexes its current contents.
     */
    private List<DeptTree> deptTreeList;
    private DeptListAdapter adapter;
    private String companyId;

    @Override
    protected void setupView() {
        customToolBar.setTitle("选择部门");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        customToolBar.setRightText("确定");
        customToolBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter is null until the tree has loaded, so confirming before then just
                // closes the screen.
                if(adapter != null){
                    int index = adapter.getIndex();
                    // An index of -1 means no row is checked; no result is set then, and the
                    // caller receives RESULT_CANCELED.
                    if(index != -1){
                        DeptTree deptTree = deptTreeList.get(index);
                        Intent intent = new Intent();
                        intent.putExtra("deptName", deptTree.getDepartment());
                        intent.putExtra("deptId", deptTree.getId());
                        setResult(RESULT_OK, intent);

                    }
                }
                finish();
            }
        });

        // Created before the request because the response handler adds to it.
        deptTreeList = new ArrayList<>();
        companyId = getIntent().getStringExtra("companyId");

        getDeptList();
    }

    private void getDeptList() {
        SubscriberOnNextListener subscriberOnNext = new SubscriberOnNextListener<NetworklResult<List<DeptTree>>>() {
            @Override
            public void onNext(NetworklResult<List<DeptTree>> result) {
                if(result.getRetCode() == NetworkConstants.CODE_SUCCESS){
                    List<DeptTree> deptTrees = result.getData();

                    // The adapter, layout manager and listeners are all set up here, on a
                    // successful response. A non-success code leaves the screen empty, and errors
                    // are only logged.
                    deptTreeList.addAll(deptTrees);
                    adapter = new DeptListAdapter(mContext, deptTreeList, R.layout.item_registe_dept_list);
                    LinearLayoutManager layout = new LinearLayoutManager(mContext);
                    recyclerView.setLayoutManager(layout);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {


                            // Rows with a null or empty child list do nothing on tap and can only
                            // be checked. The parent level is not kept anywhere in this class once
                            // it is replaced.
                            List<DeptTree> childList = deptTreeList.get(position).getChildList();
                            if(childList != null && childList.size() > 0){
                                deptTreeList.clear();
                                deptTreeList.addAll(childList);
                                // The list object given to the adapter is refilled rather than
                                // replaced, and notifyDataSetChanged then asks the adapter to
                                // redraw it.
                                adapter.clearTag();
                                adapter.notifyDataSetChanged();
                            }

                        }
                    });

                    adapter.setOnCheckedListener(new DeptListAdapter.OnCheckedListener() {
                        @Override
                        public void onCheckedChanged(int position, boolean isChecked) {
                            // Checking stores the position that the confirm button reads;
                            // unchecking calls clearTag instead.
                            if(isChecked){
                                adapter.setIndex(position);
                            }else{
                                adapter.clearTag();
                            }

                        }
                    });
                    recyclerView.setAdapter(adapter);

                }

            }
        };

        SubscriberOnErrorListener errorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };

        // A progress display with the loading text is shown while the department request runs.
        ProgressSubscriber<NetworklResult<List<DeptTree>>> subscriber = new ProgressSubscriber<>(mContext, subscriberOnNext, errorListener, true, "正在加载");
        NetworkManager.getInstance().selectDepartment(subscriber, companyId);

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_select_dept;
    }
}
