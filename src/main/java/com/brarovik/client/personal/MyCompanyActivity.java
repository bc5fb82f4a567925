/*
 * Lists the user's companies in a vertical ItemRemoveRecyclerView. There is one CompanyBean per
 * entry in UserInfoManager's user data list, holding the organisation name and whether
 * getAppOrgPri() equals "1". Item actions are wired on two listeners. The adapter's listener shows
 * short toasts for delete and manage. The recycler view's listener asks for confirmation before
 * leaving a company and opens the company management page. The add icon in the title bar opens the
 * add-company page. mList is filled in setupView before the adapter that displays it is created.
 */
package com.brarovik.client.personal;

import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.network.bean.UserInfo;
import com.brarovik.client.personal.adapter.MyCompanyAdapter;
import com.brarovik.client.personal.bean.CompanyBean;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.view.ItemRemoveRecyclerView;
import com.brarovik.client.view.MyDialog;
import com.brarovik.client.view.OnItemClickListener;
import com.brarovik.client.wxchUtils.UIManager;
import com.brarovik.client.wxchUtils.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示我的所有公司页面
 */
public class MyCompanyActivity extends BaseActivity {
    /**
     * Bound by MyCompanyActivity_ViewBinding.
     */
    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.right_icon)
    ImageView mRightIcon;
    @BindView(R.id.rv_recycle_view)
    ItemRemoveRecyclerView mRecycleView;

    /**
     * Starts empty; setupView appends to it, so it must be filled before it is handed to the
     * adapter.
     */
    private List<CompanyBean> mList = new ArrayList<>();

    @Override
    public void setModel() {
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_my_company);
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("我的公司");
        // The right icon is shown here because this page uses it as the add button.
        mRightIcon.setVisibility(View.VISIBLE);
        mRightIcon.setImageResource(R.mipmap.add_company);

        // Each entry in the user data list stands for one company the user belongs to; an empty
        // list leaves the page with no rows.
        List<UserInfo.UserData> dataList = UserInfoManager.getInstance().getUserDataList();
        for (int i = 0; i < dataList.size(); i++) {
            // Only the exact string "1" sets the flag: getAppOrgPri() of "1" gives true, while "0"
            // or any other value gives false.
            mList.add(new CompanyBean(dataList.get(i).getOrgName(), dataList.get(i).getAppOrgPri().equals("1")));
        }

        // Vertical and not reversed, so rows appear in the same order as the user data list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        MyCompanyAdapter adapter = new MyCompanyAdapter(this, mList);
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setAdapter(adapter);

        // Delete and manage events raised through the adapter land here and only show toasts; item
        // clicks do nothing.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onDeleteClick(int position) {
                ToastUtil.showToast("删除");
            }

            @Override
            public void onManageClick(int position) {
                ToastUtil.showToast("管理");
            }
        });

        // The recycler view's own listener handles the swipe-revealed actions; its delete and
        // manage paths behave differently from the adapter listener above.
        mRecycleView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onDeleteClick(int position) {
                // Builds a two-button confirmation dialog. The cancel button has no listener, and
                // the confirm button dismisses the dialog and then shows a toast.
                new MyDialog.Builder()
                        .setmContext(MyCompanyActivity.this)
                        .setmMessage("是否要退出此公司？")
                        .setmLeftBtnText("取消", null)
                        .setmRightBtnText("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                ToastUtil.showToast("删除1");
                            }
                        })
                        .create()
                        .show();
            }

            @Override
            public void onManageClick(int position) {
                // Opens the management page through UIManager; the position is not passed on.
                UIManager.getInstance().showCompanyManageActivity(MyCompanyActivity.this);
            }
        });
    }


    @OnClick(R.id.right_icon)
    public void add() {
        // Navigation is delegated to UIManager with this activity as the context.
        UIManager.getInstance().showAddCompanyActivity(this);
    }


}
