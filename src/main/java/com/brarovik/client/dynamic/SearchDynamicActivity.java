/*
 * Searches posts by keyword as the user types, lists the results, and opens DynamicDetailActivity
 * on tap. Each keystroke that leaves non-empty text sends a search, and the list is refilled in
 * place when the reply for the current text arrives. Like and unlike send a request with the
 * current user's id, which is read once in setupView, and change the tapped item's like-user list
 * only after the server reports success.
 */
package com.brarovik.client.dynamic;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.dynamic.adapter.DynamicListAdapter;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.dynamic.HdInteractPo;
import com.brarovik.client.network.bean.dynamic.HdLike;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.user.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: SearchDynamicActivity
 * @Description: 搜索动态界面
 */
public class SearchDynamicActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView backIv;
    @BindView(R.id.et_search)
    EditText searchEt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The adapter holds this list, so it is refilled in place rather than reassigned.
     */
    private List<HdInteractPo> list;
    private DynamicListAdapter adapter;
    private String userId;// 当前用户的ID

    @Override
    protected int setLayout() {
        return R.layout.activity_search_dynamic;
    }

    @Override
    protected void setupView() {
        // initAdapter replaces this list straight away, and the adapter gets that later list.
        list = new ArrayList<>();
        initAdapter();
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        UserInfoManager userInfoManager = UserInfoManager.getInstance();
        // Read once here and used by every like and unlike request, and to find the user's own
        // like.
        userId = userInfoManager.getUserInfo().getUserDetails().getId();
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box sends no search and leaves the last results shown.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                // A search request goes out on every keystroke. Replies may arrive out of order,
                // so only a reply for the text currently in the box is shown.
                searchInteract(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initAdapter() {
        list = new ArrayList<>();
        adapter = new DynamicListAdapter(mContext, list, R.layout.item_dynamic_list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, DynamicDetailActivity.class);
                // position indexes list, which matches what the adapter shows because both share
                // the same list.
                intent.putExtra("id", list.get(position).getId());
                startActivity(intent);
            }
        });
        // The adapter decides between like and unlike; both receive the position and the post id.
        adapter.setOnLikeClickListener(new DynamicListAdapter.OnLikeClickListener() {
            @Override
            public void onLike(int position, String msgId) {
                saveLike(position, msgId);
            }

            @Override
            public void onUnLike(int position, String msgId) {
                deleteLike(position, msgId);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 根据关键字搜索
     *
     * @param keyword
     */
    private void searchInteract(final String keyword) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<List<HdInteractPo>>>() {
            @Override
            public void onNext(NetworklResult<List<HdInteractPo>> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS && keyword.equals(searchEt.getText().toString())) {
                    // clear followed by addAll keeps the same list object that the adapter holds.
                    list.clear();
                    list.addAll(result.getData());
                    adapter.notifyDataSetChanged();
                }
            }
        };

        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };

        ProgressSubscriber<NetworklResult<List<HdInteractPo>>> subscriber = new ProgressSubscriber<>(
                mContext, onNextListener, onErrorListener, false, "");
        NetworkManager.getInstance().searchInteract(subscriber, keyword, 1, 1000, "");
    }

    /**
     * 点赞
     *
     * @param position 点赞动态的位置
     * @param msgId    点赞动态的Id
     */
    private void saveLike(final int position, final String msgId) {
        final HdInteractPo item = list.get(position);
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    HdLike h = new HdLike();
                    // The local like is built from the post id and the current user's id.
                    h.setMsgId(msgId);
                    h.setUserId(userId);
                    // The local like is added only after the server succeeds. The item is taken
                    // when the like is sent, so a search that refreshed the list in between does
                    // not point it at a different item.
                    item.getLikeUser().add(h);
                    adapter.notifyDataSetChanged();
                }
            }
        };

        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };

        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber<>(
                mContext, onNextListener, onErrorListener, true, "");
        // On error the failure is only logged, and nothing changes locally.
        NetworkManager.getInstance().saveLike(subscriber, msgId, userId);
    }

    /**
     * 取消点赞
     *
     * @param position 点赞动态的位置
     * @param msgId    点赞动态的Id
     */
    private void deleteLike(final int position, final String msgId) {
        final HdInteractPo item = list.get(position);
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                        HdLike hdLike = new HdLike();
                        List<HdLike> hdLikeList = item.getLikeUser();
                        // Finds the first like whose user id equals the current user; an empty
                        // list skips the loop.
                        for (int i = 0; i < hdLikeList.size(); i++) {
                            if (hdLikeList.get(i).getUserId().equals(userId)) {
                                hdLike = hdLikeList.get(i);
                                break;
                            }
                        }
                        // Removes the matched like. When nothing matched, the freshly made HdLike
                        // is what gets passed to remove.
                        hdLikeList.remove(hdLike);
                        adapter.notifyDataSetChanged();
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

        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber<>(
                mContext, onNextListener, onErrorListener, true, "");
        // On error the failure is only logged, and the like stays in the local list.
        NetworkManager.getInstance().deleteLike(subscriber, msgId, userId);
    }
}
