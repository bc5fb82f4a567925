/*
 * Shows the user's groups in a two-column grid that ends with an add tile, and lets the user enter
 * an organize mode to edit one group or delete several. Each onResume reloads from the server
 * through getGroupListService, and setRecycleData rebuilds mList and a fresh adapter from the
 * response. The click handler reads the right-hand text to learn which mode it is in. The selected
 * and showDeleteIcon flags on each TeamBean carry the state shared between the grid and the
 * handlers. Deletion sends the selected ids as one string and removes the beans locally only after
 * a success code.
 */
package com.brarovik.client.work;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.MyTeamListBean;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.work.adapter.MyTeamListAdapter;
import com.brarovik.client.work.bean.TeamBean;
import com.brarovik.client.wxchUtils.UIManager;

import java.util.ArrayList;
import java.util.List;

public class MyTeamListActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.rv_recycle_view)
    RecyclerView mRecycleView;
    /**
     * Holds the edit and delete buttons, and is shown only while organize mode is on.
     */
    @BindView(R.id.ll_edit_or_delete)
    LinearLayout mTeamEditOrDelete;//编辑或者删除
    @BindView(R.id.right_text)
    TextView mRightText;

    private MyTeamListAdapter mAdapter;
    /**
     * Backing list shared with the adapter; after each load its last entry is the add tile, so its
     * size is one more than the number of groups.
     */
    private List<TeamBean> mList = new ArrayList<>();


    @Override
    public void setContent() {
        setContentView(R.layout.activity_my_team_list);
    }

    @Override
    public void setModel() {

    }

    @Override
    public void setupView() {
        mCenterTitle.setText("分组");
        mRightText.setText("整理");
    }

    /**
     * Refetches on each resume so the grid reflects the server after the user returns from another
     * screen.
     */
    protected void onResume(){

        super.onResume();
        mList.clear();
        getData();
    }

    private void getData() {

        // Clearing here as well as in onResume keeps the list from doubling if getData is called
        // on its own.
        mList.clear();
        ProgressSubscriber<NetworkResult<MyTeamListBean>> subscriber = new ProgressSubscriber<>(this, new SubscriberOnNextListener<NetworkResult<MyTeamListBean>>() {
            @Override
            public void onNext(NetworkResult<MyTeamListBean> result) {
               setRecycleData(result);
            }
        }, false, "");
        NetworkManager.getInstance().getGroupListService(subscriber);

    }

    private void setRecycleData(NetworkResult<MyTeamListBean> result) {
        // Each server bean is copied into the local TeamBean type with both flags false, so a
        // reload leaves icons and selections off; e.g. groups A and B give mList [A, B, 添加].
        List<com.brarovik.client.network.bean.TeamBean> list = result.getResp_data().getData();
        for (int i = 0; i < list.size(); i++) {
            mList.add(new TeamBean(list.get(i).getName(), list.get(i).getId(), false, false));
        }
        mList.add(new TeamBean("添加", "", false, false));
        // A new adapter and layout manager are set on every load instead of notifying the previous
        // adapter.
        mAdapter = new MyTeamListAdapter(MyTeamListActivity.this, mList);
        mRecycleView.setLayoutManager(new GridLayoutManager(MyTeamListActivity.this, 2));
        mRecycleView.setAdapter(mAdapter);
    }

    @OnClick({R.id.right_text, R.id.tv_team_edit, R.id.tv_team_delete})
    public void click(View view) {

        switch (view.getId()){
            case R.id.right_text:
                // Because the add tile is always appended, a size under 2 means no real group
                // exists; e.g. [添加] alone has size 1, so the prompt shows and organize mode is not
                // entered.
                if (mRightText.getText().toString().trim().equals("整理")&& mList.size()<2){
                    ToastUtil.showToast("请先添加分组");
                    return;
                }
                // The label text doubles as the mode flag: 整理 means idle, and switching to 取消
                // turns on delete icons for every item, the add tile included.
                if (mRightText.getText().toString().trim().equals("整理")){
                    mRightText.setText("取消");

                    mTeamEditOrDelete.setVisibility(View.VISIBLE);
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setShowDeleteIcon(true);
                    }
                }else{
                    mRightText.setText("整理");
                    mTeamEditOrDelete.setVisibility(View.GONE);
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setShowDeleteIcon(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_team_edit:
                // Collects the selected beans; exactly one is required, so zero or more than one
                // stops with a toast and leaves organize mode on.
                List<TeamBean> teamEditSize = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isSelected()){
                        teamEditSize.add(mList.get(i));
                    }
                }
                if (teamEditSize.size() >1){
                    ToastUtil.showToast("只能选择一个分组进行编辑");
                    return;
                }else if (teamEditSize.size() == 0){
                    ToastUtil.showToast("请选择一个分组进行编辑");
                    return;
                }
                TeamBean bean = teamEditSize.get(0);
                // Organize mode is turned off before navigating so the grid is idle when the
                // activity resumes and reloads.
                mRightText.setText("整理");

                mTeamEditOrDelete.setVisibility(View.GONE);
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setShowDeleteIcon(false);
                }
                mAdapter.notifyDataSetChanged();
                //跳转到分组详情界面
                mTeamEditOrDelete.setVisibility(View.GONE);
                UIManager.getInstance().showMyTeamActivity1(this,teamEditSize.get(0).getId());
                break;
            case R.id.tv_team_delete:
                List<TeamBean> teamselected = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isSelected()) {
                        teamselected.add(mList.get(i));
                    }
                }
                if (teamselected.size() <= 0){
                    ToastUtil.showToast("请选择要删除的分组");
                    return;
                }
                mRightText.setText("整理");
                // Joins the ids with a comma and a space; e.g. ids 3, 7 and 9 give "3, 7, 9", and
                // a single id gets no separator.
                String groupIds = "";
                for (int i = 0; i < teamselected.size(); i++) {
                    groupIds = groupIds+teamselected.get(i).getId();
                    if (i != teamselected.size()-1){
                        groupIds = groupIds +", ";
                    }
                }
                ProgressSubscriber<NetworkResult<String>> subscriber = new ProgressSubscriber<>(this, new SubscriberOnNextListener<NetworkResult<String>>() {
                    @Override
                    public void onNext(NetworkResult<String> result) {
                        // Only resp_code 600 counts as success; otherwise no group is removed.
                        if (result.getResp_code() != NetworkConstants.CODE_SUCCESS){
                            for (int i = 0; i < mList.size(); i++) {
                                mList.get(i).setShowDeleteIcon(false);
                            }
                            mAdapter.notifyDataSetChanged();
                            return;
                        }
                        // teamselected is captured by the callback, so it still names the beans
                        // chosen at click time when the response arrives.
                        mList.removeAll(teamselected);

                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).setShowDeleteIcon(false);
                        }
                        mAdapter.notifyDataSetChanged();

                    }
                }, false, "");
                NetworkManager.getInstance().deleteGroupService(subscriber,groupIds);


                // The action bar is hidden as soon as the request is sent, without waiting for the
                // response.
                mTeamEditOrDelete.setVisibility(View.GONE);
                break;

        }
    }

}
