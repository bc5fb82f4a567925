/*
 * Shows a list of authorizations in a RecyclerView, in one of two modes chosen by the
 * "auth_or_approve" intent extra. Mode "1" shows an add icon and loads list type "1", mode "2"
 * hides the icon and loads type "2", and any other value only shows a toast. getData fetches the
 * list through NetworkManager and hands each successful result to setRecycleViewData, which builds
 * a fresh adapter over it and wires a confirm dialog for cancelling a row. The activity registers
 * with EventBus in setModel and unregisters in onDestroy, and in between each UpdateAuthListEvent
 * reloads type "1".
 */
package com.brarovik.client.visitor;

import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.event.UpdateAuthListEvent;
import com.brarovik.client.network.bean.AuthorizationListBean;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.personal.adapter.SpaceItemDecoration;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.view.MyDialog;
import com.brarovik.client.visitor.adapter.AuthorizationAdapter;
import com.brarovik.client.visitor.interfac.OnCancelClickListener;
import com.brarovik.client.wxchUtils.UIManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthorizationListActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.right_icon)
    ImageView mRightIcon;
    @BindView(R.id.rv_recycle_view)
    RecyclerView mRecyclerView;

    /**
     * Replaced wholesale by each successful load, and the cancel handler removes rows from
     * whichever list is current when the dialog is confirmed.
     */
    private List<AuthorizationListBean.AuthorizationBean> mList;
    private AuthorizationAdapter mAdapter;
    /**
     * The intent extra as received; it is passed to every adapter this activity builds.
     */
    private String mType;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_authorization_list);
    }

    @Override
    public void setModel() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void setupView() {
        mType = getIntent().getStringExtra("auth_or_approve");
        if (mType.equals("1")) {
            mCenterTitle.setText("授权");
            mRightIcon.setImageResource(R.mipmap.add_company);
            mRightIcon.setVisibility(View.VISIBLE);
            getData("1");
        } else if (mType.equals("2")) {
            mCenterTitle.setText("历史邀请");
            mRightIcon.setVisibility(View.GONE);
            getData("2");
        } else {
            ToastUtil.showToast("参数错误");
            return;
        }
        // Reached only for modes "1" and "2", because the unknown-mode branch returns before it.
        mList = new ArrayList<>();
    }

    /**
     * Delivered on the main thread, so the reload can touch views; it always requests type "1",
     * whatever mode the screen is in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateAuthListEvent event) {
        getData("1");
    }

    @OnClick(R.id.right_icon)
    public void click() {//点击添加
        // The icon is visible only in mode "1" and is GONE otherwise, so this handler can only
        // fire in that mode.
        UIManager.getInstance().showAuthorizationActivity(this);
    }

    /**
     * type is passed through to the service as its last argument. Only onNext is handled here, and
     * on success it swaps in the response's list and rebuilds the view.
     */
    private void getData(String type) {
        NetworkManager.getInstance().getAuthorizationListService(new ProgressSubscriber<>(this,
                new SubscriberOnNextListener<NetworkResult<AuthorizationListBean>>() {
                    @Override
                    public void onNext(NetworkResult<AuthorizationListBean> result) {
                        mList = result.getResp_data().getList();
                        // On an empty result an adapter over the empty list is still set, so
                        // earlier rows are cleared.
                        if (mList.size() == 0) {
                            ToastUtil.showToast("暂无数据");
                            setRecycleViewData();
                            return;
                        }
                        setRecycleViewData();
                    }
                }, false, ""), type);
    }

    /**
     * Runs on every successful load. The SpaceItemDecoration is added only on the first call,
     * so repeated reloads keep the same spacing.
     */
    private void setRecycleViewData() {
        // Tested before mAdapter is reassigned below, and after that first assignment mAdapter is
        // never null again.
        boolean firstLoad = mAdapter == null;
        mAdapter = new AuthorizationAdapter(this, mList, mType);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (firstLoad) {
            mRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 30, 0, 30));
        }
        mRecyclerView.setAdapter(mAdapter);

        // position is the row index reported by the adapter. After confirmation, that row is
        // dropped from mList and the adapter is redrawn locally, with no request sent from here.
        mAdapter.setCancelClickListener(new OnCancelClickListener() {
            @Override
            public void click(final int position) {//取消某人授权
                new MyDialog.Builder()
                        .setmContext(AuthorizationListActivity.this)
                        .setmMessage("确定要取消该用户的授权吗？")
                        .setmLeftBtnText("取消", null)
                        .setmRightBtnText("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mList.remove(position);
                                mAdapter.notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        }).create().show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setModel, so the destroyed activity stops receiving
        // UpdateAuthListEvent.
        EventBus.getDefault().unregister(this);
    }
}
