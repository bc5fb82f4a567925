/*
 * Shows the user's messages and lets them open, delete or clear them. setModel calls getMessage,
 * and only a non-empty result builds the adapter through setRecycleView. Item clicks mark an
 * unread message as read locally and fetch its detail to open a web page; delete clicks remove the
 * row immediately and ask the server to delete it; the right-title text calls clear. mList and
 * mAdapter are shared by all these callbacks and stay null until a non-empty list arrives.
 */
package com.brarovik.client.homepage;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.homepage.adapter.MessageListAdapter;
import com.brarovik.client.homepage.bean.MessageListBean;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.view.MessageOnItemClickListener;
import com.brarovik.client.view.MessageRecyclerView;
import com.brarovik.client.wxchUtils.UIManager;

import java.util.List;

public class MessageListActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.right_text)
    TextView mRightText;
    @BindView(R.id.rv_recycle_view)
    MessageRecyclerView mRecycleView;
    /**
     * The same list object is passed to MessageListAdapter, so edits here followed by
     * notifyDataSetChanged appear on screen.
     */
    private List<MessageListBean.MessageBean> mList;
    private MessageListAdapter mAdapter;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_message_list);
    }

    @Override
    public void setModel() {
        getMessage();
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("消息中心");
        mRightText.setText("清空");
        mRightText.setTextColor(ContextCompat.getColor(this, R.color.color_3a95ff));
    }


    /**
     * Each call replaces the adapter and the item listener. This happens every time getMessage
     * succeeds, including the reload after a failed delete.
     */
    private void setRecycleView() {
        mAdapter = new MessageListAdapter(this, mList);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mAdapter);
        mRecycleView.setOnItemClickListener(new MessageOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Status "0" is treated as unread. It is switched to "1" locally and redrawn
                // before the detail request; this method sends no status update itself.
                if (mList.get(position).getStatus().equals("0")) {
                    mList.get(position).setStatus("1");
                    mAdapter.notifyDataSetChanged();
                }
                String id = mList.get(position).getId();
                getMessageDetail(id);
            }

            @Override
            public void onDeleteClick(int position) {
                // The id is read before the removal, because remove shifts the later positions.
                // The row disappears without waiting for the server, and if the delete fails, its
                // error handler reloads the whole list.
                deleteMessage(mList.get(position).getId());
                mList.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取消息
     */
    private void getMessage() {
        NetworkManager.getInstance().getMessageService(
                new ProgressSubscriber<>(this,
                        new SubscriberOnNextListener<NetworkResult<MessageListBean>>() {
                            @Override
                            public void onNext(NetworkResult<MessageListBean> entity) {
                                // Only the data is checked here, not the response code. A null
                                // body or an empty list shows a toast and skips setRecycleView,
                                // leaving mAdapter as it was (null on the first load). Errors are
                                // ignored.
                                if (entity.getResp_data() != null && entity.getResp_data().getList().size() > 0) {
                                    mList = entity.getResp_data().getList();
                                    setRecycleView();
                                } else {
                                    ToastUtil.showToast("暂无消息");
                                }

                            }
                        }, new SubscriberOnErrorListener() {
                    @Override
                    public void OnError(Throwable e) {
                    }
                }, false, ""), 1, 10000, "");
    }

    /**
     * 获取具体的消息内容
     */
    private void getMessageDetail(String id) {
        NetworkManager.getInstance().getMessageDetailService(
                new ProgressSubscriber<>(this,
                        new SubscriberOnNextListener<NetworkResult<MessageListBean.MessageBean>>() {
                            @Override
                            public void onNext(NetworkResult<MessageListBean.MessageBean> entity) {
                                if (entity.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                                    // Builds the detail URL from BASE_URL with the stored token,
                                    // org id and user id (empty strings when unset), the message
                                    // id, and the current time in milliseconds, so each URL
                                    // differs. It then opens the page in a web view titled with
                                    // the response's title.
                                    String url = NetworkConstants.BASE_URL + "/" +
                                            "app/message/messageJump?" +
                                            "token=" + SPUtils.getString("sp_user_token", "") +
                                            "&orgId=" + SPUtils.getString("sp_user_org_id", "") +
                                            "&userId=" + SPUtils.getString("sp_user_id", "") +
                                            "&id=" + id +
                                            "&time=" + System.currentTimeMillis();
                                    UIManager.getInstance().showWebViewActivity(MessageListActivity.this, url, entity.getResp_data().getTitle());
                                }

                            }
                        }, new SubscriberOnErrorListener() {
                    @Override
                    public void OnError(Throwable e) {

                    }
                }, false, ""), id);
    }

    /**
     * @param id 通过id删除单条信息
     */
    private void deleteMessage(String id) {
        NetworkManager.getInstance().deleteMessageService(
                new ProgressSubscriber<>(this,
                        new SubscriberOnNextListener<NetworkResult<String>>() {
                            @Override
                            public void onNext(NetworkResult<String> entity) {
                                if (entity.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                                    ToastUtil.showToast("删除成功");
                                }

                            }
                        }, new SubscriberOnErrorListener() {
                    @Override
                    public void OnError(Throwable e) {
                        // The reload restores the list from the server, undoing the row removal
                        // already made locally.
                        ToastUtil.showToast("删除失败");
                        getMessage();
                    }
                }, false, ""), id);
    }

    /**
     * 清空消息
     */
    private void deleteAllMessage() {
        NetworkManager.getInstance().deleteAllMessageService(
                new ProgressSubscriber<>(this,
                        new SubscriberOnNextListener<NetworkResult<String>>() {
                            @Override
                            public void onNext(NetworkResult<String> entity) {
                                // The local list is cleared only after CODE_SUCCESS. On any other
                                // code, or on an error, it stays unchanged.
                                if (entity.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                                    mList.clear();
                                    mAdapter.notifyDataSetChanged();
                                    ToastUtil.showToast("清空成功");
                                }

                            }
                        }, new SubscriberOnErrorListener() {
                    @Override
                    public void OnError(Throwable e) {
                    }
                }, false, ""));
    }

    @OnClick(R.id.right_text)
    public void clear() {
        // deleteAllMessage uses mList and mAdapter, and both stay null until a non-empty load, so
        // this check guards the call.
        if (mList == null || mList.size() <= 0 || mAdapter == null) {
            ToastUtil.showToast("暂无消息");
        } else {
            deleteAllMessage();
        }

    }
}
