/*
 * Lists the current user's posts and supports delete, like and unlike. setupView caches the user
 * id, creates the adapter over one list instance, and runs the first selectInteract; that load
 * runs again after a delete and from the refresh view. After each load exactly one of the
 * RecyclerView, the no-data panel and the error panel is visible. Likes and unlikes change the
 * like list of the post at the tapped position locally, only after the server reports success, and
 * then redraw.
 */
package com.brarovik.client.me;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.dynamic.DynamicDetailActivity;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.me.adapater.MyDynamicListAdapter;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.dynamic.HdInteractPo;
import com.brarovik.client.network.bean.dynamic.HdLike;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.user.UserInfoManager;
import com.brarovik.client.view.CustomToolBar;

import java.util.ArrayList;
import java.util.List;

public class MyDynamicActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout no_date;
    @BindView(R.id.ll_error)
    LinearLayout error;
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    /**
     * The adapter holds this same instance, so loads clear and refill it rather than replacing it;
     * a new list would not reach the adapter.
     */
    private List<HdInteractPo> list;
    private MyDynamicListAdapter adapter;
    /**
     * Cached in setupView and used by saveLike and deleteLike to build and find this user's HdLike
     * entries.
     */
    private String userId;

    @Override
    protected void setupView() {
        customToolBar.setTitle("我的帖子");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        userId = UserInfoManager.getInstance().getUserInfo().getUserDetails().getId();
        initAdapter();
        selectInteract();
    }

    private void initAdapter() {
        list = new ArrayList<>();
        // The adapter starts over the empty list, and selectInteract fills it in place later.
        adapter = new MyDynamicListAdapter(mContext, list, R.layout.item_my_dynamic_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, DynamicDetailActivity.class);
                // The position indexes the same list the adapter displays, so it maps to the
                // tapped post.
                intent.putExtra("id",list.get(position).getId());
                startActivity(intent);
            }
        });
        adapter.setOnDeleteDynamicListener(new MyDynamicListAdapter.OnDynamicOperateListener() {
            @Override
            public void deleteDynamic(final String id) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("确认删除这条动态吗?");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteInteract(id);
                    }
                });
                builder.create().show();
            }

            @Override
            public void onLike(int position, String id) {
                saveLike(position,id);
            }

            @Override
            public void onUnLike(int position, String id) {
                deleteLike(position,id);
            }
        });
    }

    private void selectInteract() {
        String userId = UserInfoManager.getInstance().getUserInfo().getUserDetails().getId();
        SubscriberOnNextListener<NetworklResult<List<HdInteractPo>>> onNextListener = new SubscriberOnNextListener<NetworklResult<List<HdInteractPo>>>() {
            @Override
            public void onNext(NetworklResult<List<HdInteractPo>> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // Non-empty data replaces the list and shows it. An empty success shows the
                    // no-data panel, and the old items stay in the list but hidden. A non-success
                    // code shows the error panel.
                    if (result.getData().size() != 0) {
                        list.clear();
                        list.addAll(result.getData());
                        adapter.notifyDataSetChanged();
                        recyclerView.setVisibility(View.VISIBLE);
                        no_date.setVisibility(View.GONE);
                        error.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        no_date.setVisibility(View.VISIBLE);
                        error.setVisibility(View.GONE);
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    no_date.setVisibility(View.GONE);
                    error.setVisibility(View.VISIBLE);
                }
            }
        };

        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                // Transport failures are shown the same way as a non-success code, so the refresh
                // view can be used to retry.
                recyclerView.setVisibility(View.GONE);
                no_date.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
            }
        };

        ProgressSubscriber<NetworklResult<List<HdInteractPo>>> subscriber = new ProgressSubscriber(mContext, onNextListener, onErrorListener, false, "");
        NetworkManager.getInstance().selectMyInteract(subscriber, userId, 1, 1000);

    }

    private void deleteInteract(String id) {
        SubscriberOnNextListener<NetworklResult<String>> onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS){
                    toastMessage("删除成功");
                    // After a successful delete the whole list is fetched again rather than the
                    // row being removed locally.
                    selectInteract();
                }
            }
        };

        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().deleteInteract(subscriber, id);
    }

    private void saveLike(int position, String id){
        SubscriberOnNextListener<NetworklResult<String>> onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> result) {
               if (result.getRetCode() == NetworkConstants.CODE_SUCCESS){
                   // The new entry holds the post id and this user's id; deleteLike later matches
                   // on the user id. The position was captured at tap time, so it refers to
                   // whatever post sits there when the response arrives.
                   HdLike hdLike = new HdLike();
                   hdLike.setMsgId(id);
                   hdLike.setUserId(userId);
                   list.get(position).getLikeUser().add(hdLike);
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
        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().saveLike(subscriber,id,userId);
    }

    private void deleteLike(int position,String id){
        SubscriberOnNextListener<NetworklResult<String>> onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> result) {
               if (result.getRetCode() == NetworkConstants.CODE_SUCCESS){
                 if (result.getRetCode() == NetworkConstants.CODE_SUCCESS){
                     HdLike hdLike = new HdLike();
                     List<HdLike> likeUser = list.get(position).getLikeUser();
                     // Linear scan that stops at the first like by the current user, so only that
                     // one entry is removed even if duplicates exist.
                     for (int i=0; i<likeUser.size(); i++){
                         if (likeUser.get(i).getUserId().equals(userId)){
                             hdLike = likeUser.get(i);
                             break;
                         }
                     }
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
        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().deleteLike(subscriber,id,userId);

    }

    @OnClick({R.id.re_flush})
    public void click(View view){
        // re_flush is the only id bound to this handler; it reloads the list, for example from the
        // error panel.
        switch (view.getId()){
            case R.id.re_flush:
                selectInteract();
                break;
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_my_dynamic;
    }

}
