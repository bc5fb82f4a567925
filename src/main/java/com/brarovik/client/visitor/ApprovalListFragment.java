/*
 * Shows one approval tab's visitor list in a RecyclerView and lets the user pass or refuse pending
 * entries. setupView reads the tab number from the arguments and loads either pending entries
 * (status 0) or records (status 3) through NetworkManager. Each response replaces the stored list,
 * and setRecycleViewData builds a fresh adapter for it. Pass and refuse clicks open a dialog and
 * send an approval request with status 1 or 2. On a true flag the entry is removed and the adapter
 * refreshed.
 */
package com.brarovik.client.visitor;

import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.network.bean.Body;
import com.brarovik.client.network.bean.ResultBean;
import com.brarovik.client.network.bean.VisitorBean;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.personal.adapter.SpaceItemDecoration;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.view.MyDialog;
import com.brarovik.client.view.MyEditViewDialog;
import com.brarovik.client.visitor.adapter.ApprovalListAdapter;
import com.brarovik.client.visitor.interfac.ClickListener;
import com.brarovik.client.wxchUtils.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

public class ApprovalListFragment extends BaseFragment {
    @BindView(R.id.rv_recycle_view)
    RecyclerView mRecyclerView;

    /**
     * Tab index from the arguments; it picks which list loads first and is handed to every adapter
     * built here.
     */
    private int mType;
    private List<VisitorBean.VisitorSubBean> mVisitorList1 = new ArrayList<>();
    private List<VisitorBean.VisitorSubBean> mVisitorList2 = new ArrayList<>();
    /**
     * Shared parameter map; each loader overwrites its status and type keys before its request.
     */
    private Body mBody;
    private ApprovalListAdapter mAdapter;

    @Override
    protected void setMode() {
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_approval_list;
    }

    @Override
    protected void setupView() {
        // Tab 0 shows pending approvals, any other tab shows the approval records
        mType = getArguments().getInt("approval_tab");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 30, 0, 30));
        mBody = new Body();
        if (mType == 0) {
            getVisitorList1();
        } else {
            getVisitorList2();
        }

    }

    private void getVisitorList1() {
        // The same status and type values also go to getVisitorService as plain string arguments.
        mBody.getHashMap().put("status", "0");
        mBody.getHashMap().put("type", "2");
        NetworkManager.getInstance().getVisitorService(new ProgressSubscriber<>(getActivity(), new SubscriberOnNextListener<NetworkResult<VisitorBean>>() {
            @Override
            public void onNext(NetworkResult<VisitorBean> data) {
                // The field is replaced by the response list, so later pass and refuse clicks
                // index into this same list object.
                mVisitorList1 = data.getResp_data().getData();
                setRecycleViewData(mVisitorList1);
            }
        }, true, "正在加载"), "0", "2");
    }

    /**
     * Public so the host activity can reload the record tab each time it is tapped.
     */
    public void getVisitorList2() {
        // Emptied first so the old records are dropped before the new request returns; the
        // response then replaces the field entirely.
        mVisitorList2.clear();
        mBody.getHashMap().put("status", "3");
        mBody.getHashMap().put("type", "2");
        NetworkManager.getInstance().getVisitorService(new ProgressSubscriber<>(getActivity(), new SubscriberOnNextListener<NetworkResult<VisitorBean>>() {
            @Override
            public void onNext(NetworkResult<VisitorBean> data) {
                mVisitorList2 = data.getResp_data().getData();
                setRecycleViewData(mVisitorList2);
            }
        }, false, "正在加载"), "3", "2");
    }

    private void setRecycleViewData(List<VisitorBean.VisitorSubBean> list) {
        // A new adapter is built on every load instead of updating the old one, so the click
        // listener must be attached to it again here.
        mAdapter = new ApprovalListAdapter(getActivity(), list, mType);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setClickListener(new ClickListener() {
            @Override
            public void passClick(int position) {
                // Passing asks for confirmation first; the cancel button gets no handler and sends
                // nothing.
                new MyDialog.Builder().setmContext(getActivity()).setmMessage("确定通过吗？").setmLeftBtnText("取消", null)
                        .setmRightBtnText("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The entry is captured before the request so the success callback
                                // removes that exact object, even if the list has shifted by then.
                                final VisitorBean.VisitorSubBean item = mVisitorList1.get(position);
                                Body body = new Body();
                                body.getHashMap().put("id", mVisitorList1.get(position).getId());
                                body.getHashMap().put("status", "1");
                                body.getHashMap().put("processUser", UserInfoManager.getInstance().getUserData().getName());
                                // approveService receives the id, status 1, the current user's
                                // name and an empty message as arguments; the local body map holds
                                // the same values.
                                NetworkManager.getInstance().approveService(new ProgressSubscriber<>(getActivity(), new SubscriberOnNextListener<NetworkResult<ResultBean>>() {
                                    @Override
                                    public void onNext(NetworkResult<ResultBean> data) {
                                        // Only a true flag removes the entry and shows the success
                                        // toast; otherwise the list stays unchanged.
                                        if (data.getResp_data().isFlag()) {
                                            ToastUtil.showToast("通过成功");
                                            mVisitorList1.remove(item);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }, false, "请稍后"), mVisitorList1.get(position).getId(), "1", UserInfoManager.getInstance().getUserData().getName(), "");

                            }
                        }).create().show();
            }

            @Override
            public void refuseClick(int position) {
                // Kept in a local so the confirm handler can read the text typed into the dialog.
                MyEditViewDialog.Builder builder = new MyEditViewDialog.Builder();
                builder.setmContext(getActivity()).setmMessage("请输入拒绝的原因").setmLeftBtnText("取消", null)
                        .setmRightBtnText("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // An empty reason shows a prompt and skips both dismiss and the
                                // request, so nothing is sent.
                                if (TextUtils.isEmpty(builder.getInputMessage())) {
                                    ToastUtil.showToast("请输入拒绝的原因");
                                } else {
                                    dialog.dismiss();
                                    final VisitorBean.VisitorSubBean item = mVisitorList1.get(position);
                                    Body body = new Body();
                                    body.getHashMap().put("id", mVisitorList1.get(position).getId());
                                    body.getHashMap().put("status", "2");
                                    // Refusal uses status 2 and sends the typed reason as the
                                    // message, both here and in the service arguments.
                                    body.getHashMap().put("message", builder.getInputMessage());
                                    body.getHashMap().put("processUser", UserInfoManager.getInstance().getUserData().getName());
                                    NetworkManager.getInstance().approveService(new ProgressSubscriber<>(getActivity(), new SubscriberOnNextListener<NetworkResult<ResultBean>>() {
                                        @Override
                                        public void onNext(NetworkResult<ResultBean> data) {
                                            if (data.getResp_data().isFlag()) {
                                                ToastUtil.showToast("拒绝成功");
                                                // Removal is by the captured object, so the matching
                                                // row disappears after notifyDataSetChanged.
                                                mVisitorList1.remove(item);
                                                mAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    }, false, "请稍后"), mVisitorList1.get(position).getId(), "2", UserInfoManager.getInstance().getUserData().getName(), builder.getInputMessage());
                                }

                            }
                        }).create().show();
            }
        });

    }


}
