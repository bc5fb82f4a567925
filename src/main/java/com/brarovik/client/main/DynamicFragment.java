/*
 * Shows a feed of posts under a collapsing header and lets the user search, publish, open a post,
 * and like or unlike it. setupView wires up the header fade, the adapter and pull-to-refresh.
 * onResume reloads the avatar and calls selectInteract, which refills the shared list in place and
 * refreshes the static isBlack flag. Liking, unliking and publishing go ahead only while isBlack
 * is true; otherwise a muted-state toast is shown. saveLike and deleteLike change an item's local
 * like list only after a success code, then redraw the whole adapter.
 */
package com.brarovik.client.main;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.dynamic.DynamicDetailActivity;
import com.brarovik.client.dynamic.PublishDynamicActivity;
import com.brarovik.client.dynamic.SearchDynamicActivity;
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
import com.brarovik.client.utils.GlideUtils;
import com.brarovik.client.view.EmptyErrorRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态页面
 */
public class DynamicFragment extends BaseFragment {

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_search)
    ImageView searchImage;
    @BindView(R.id.tv_title)
    TextView titleText;
    @BindView(R.id.iv_publish)
    ImageView publishImage;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.recyclerView)
    EmptyErrorRecyclerView recyclerView;
    @BindView(R.id.rl_nodata)
    RelativeLayout noDataRl;
    @BindView(R.id.rl_error)
    RelativeLayout errorRl;
    @BindView(R.id.iv_user_icon)
    ImageView userImage;//头像
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mSwipeLayout;

    /**
     * The adapter holds this same list object. It is assigned only in initAdapter and later
     * cleared and refilled in place, so the adapter always sees the current contents.
     */
    private List<HdInteractPo> list;
    private DynamicListAdapter adapter;

    /**
     * Static, so every instance of this fragment shares it. It is set from the check in
     * selectInteract and read by onClick and the like handlers. It starts as false, so until the
     * first successful reply those actions are refused.
     */
    public static boolean isBlack;
    /**
     * Current user's id, read once in setupView. Both like requests send it, and deleteLike
     * matches it against each like's user id.
     */
    private String userId;

    @Override
    protected void setupView() {
        //设置appBarLayout监听
        titleText.setText("动态");
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                //根据可获取的高度百分比得出透明度
                float percent = 1f - (float) -i / (float) (appBarLayout.getMeasuredHeight() - toolbar.getMeasuredHeight());
                // The alpha runs opposite to percent: 0.5 gives (int) 127.5 = 127, an expanded
                // header gives 0 (clear), and a collapsed one gives 255. mutate() keeps this alpha
                // change from reaching other users of the same drawable.
                toolbar.getBackground().mutate().setAlpha((int) ((1f - percent) * 255));
                // The refresh gesture is enabled only at offset 0, the fully expanded header. Any
                // partial collapse disables it.
                if (i >= 0) {
                    mSwipeLayout.setEnabled(true);
                } else {
                    mSwipeLayout.setEnabled(false);
                }
                // This is an exact float comparison, so the title shows only when the header is
                // completely collapsed and is blank at every other offset.
                if (percent == 0) {
                    titleText.setText("动态");
                } else {
                    titleText.setText("");
                }
                // The logo and avatar fade out as the header collapses, the reverse of the toolbar
                // background.
                logo.setAlpha(percent);//logo透明度
                userImage.setAlpha(percent);//用户图片
            }
        });
        // userId is read after the adapter is built. That is fine because it is used only later,
        // inside network callbacks.
        initAdapter();
        userId = UserInfoManager.getInstance().getUserInfo().getUserDetails().getId();
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                selectInteract();
                // The spinner is hidden and the toast shown after a fixed 2000 ms, whether or not
                // the reload has returned by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeLayout.setRefreshing(false);
                        toastMessage("刷新完成");
                    }
                }, 2000);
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
                // The detail screen gets the tapped item's id under the key "id".
                intent.putExtra("id", list.get(position).getId());
                startActivity(intent);
            }
        });
        adapter.setOnLikeClickListener(new DynamicListAdapter.OnLikeClickListener() {
            @Override
            public void onLike(int position, String msgId) {
                // The like goes through only when isBlack is true; otherwise the muted-state toast
                // is shown and no request is sent.
                if (!isBlack) {
                    toastMessage("您当前处于禁言状态");
                } else {
                    saveLike(position, msgId);
                }
            }

            @Override
            public void onUnLike(int position, String msgId) {
                if (!isBlack) {
                    toastMessage("您当前处于禁言状态");
                } else {
                    deleteLike(position, msgId);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The no-data layout is registered as the list's empty view.
        recyclerView.setEmptyView(noDataRl);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_dynamic;
    }

    @Override
    public void onResume() {
        //加载图片
        GlideUtils.loadCiclreImageView(mContext, UserInfoManager.getInstance().getUserInfo().getUserDetails()
                .getHeadPortrait(), userImage);
        // The feed and the isBlack flag reload on every resume, so returning from the publish or
        // detail screens shows current data.
        selectInteract();
        super.onResume();
    }


    @OnClick({R.id.iv_search, R.id.iv_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                startActivity(SearchDynamicActivity.class);
                break;
            case R.id.iv_publish:
                if (!isBlack) {
                    toastMessage("您当前处于禁言状态");
                } else {
                    startActivity(PublishDynamicActivity.class);
                }
                break;
        }
    }

    private void selectInteract() {
        SubscriberOnNextListener<NetworklResult<List<HdInteractPo>>> onNextListener = new SubscriberOnNextListener<NetworklResult<List<HdInteractPo>>>() {
            @Override
            public void onNext(NetworklResult<List<HdInteractPo>> result) {
                // Non-success codes leave the old list and adapter untouched.
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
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
                // On failure the error layout is handed to the list. The list contents are left as
                // they were.
                recyclerView.setErrorView(errorRl);
            }
        };
        ProgressSubscriber<NetworklResult<List<HdInteractPo>>> subcriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, false, "");
        NetworkManager.getInstance().selectInteract(subcriber, 1, 1000, "");

        // This check runs alongside the feed request, and neither reply waits for the other.
        NetworkManager.getInstance().checkDynamicBlack(new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworklResult<Boolean>>() {
            @Override
            public void onNext(NetworklResult<Boolean> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    if (result.getData()) {
                        isBlack = true;
                    } else {
                        isBlack = false;
                    }
                } else {
                    // Any non-success code, and the error path below, resets the flag to false.
                    isBlack = false;
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                isBlack = false;
            }
        }, false, ""));
    }

    /**
     * The like is added locally only after the server returns 600. The item is looked up by its
     * id, so a reload between click and reply does not update a different entry.
     */
    private void saveLike(final int position, final String msgId) {
        SubscriberOnNextListener<NetworklResult<String>> onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    HdLike hdLike = new HdLike();
                    hdLike.setMsgId(msgId);
                    hdLike.setUserId(userId);
                    // The item is matched by comparing msgId with each item id turned into a
                    // string, and only the first match is changed. If nothing matches, no like is
                    // added, but the adapter is still redrawn.
                    for (HdInteractPo item : list) {
                        if (msgId.equals(String.valueOf(item.getId()))) {
                            item.getLikeUser().add(hdLike);
                            break;
                        }
                    }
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
        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().saveLike(subscriber, msgId, userId);
    }

    /**
     * Sends an unlike request and, on a success code, removes the current user's like from the
     * matching item's local like list before redrawing.
     */
    private void deleteLike(final int position, final String msgId) {
        SubscriberOnNextListener<NetworklResult<String>> onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {

                        HdLike hdLike = new HdLike();
                        // If no item matches msgId, this throwaway empty list is searched instead,
                        // so the removal below changes nothing in the feed.
                        List<HdLike> likeUser = new ArrayList<>();
                        for (HdInteractPo item : list) {
                            if (msgId.equals(String.valueOf(item.getId()))) {
                                likeUser = item.getLikeUser();
                                break;
                            }
                        }
                        // Takes the first like whose user id equals the current userId.
                        for (int i = 0; i < likeUser.size(); i++) {
                            if (likeUser.get(i).getUserId().equals(userId)) {
                                hdLike = likeUser.get(i);
                                break;
                            }
                        }
                        // List.remove(Object) deletes the entry found above.
                        likeUser.remove(hdLike);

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
        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().deleteLike(subscriber, msgId, userId);
    }
}
