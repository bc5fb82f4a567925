/*
 * Shows one post's detail screen. It reads a post id from the launching Intent and asks the server
 * for that post. It fills the author, text, picture grid and like state from the first returned
 * record, then loads that post's comments into a RecyclerView. Sending a comment goes from onClick
 * to saveComment, which reloads the list through selectComment on success. The post lookup sets
 * msgId, and both sending and loading comments depend on it, so neither happens before that lookup
 * returns.
 */
package com.brarovik.client.dynamic;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.dynamic.adapter.DynamicCommentListAdapter;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.main.DynamicFragment;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.dynamic.HdCommentPo;
import com.brarovik.client.network.bean.dynamic.HdInteractPo;
import com.brarovik.client.network.bean.dynamic.HdLike;
import com.brarovik.client.network.bean.user.UserInfo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.publicactivity.PicMaxActivity;
import com.brarovik.client.user.UserInfoManager;
import com.brarovik.client.utils.GlideUtils;
import com.brarovik.client.utils.ToastUtils;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.widget.NineGridLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @explain 帖子详情
 */
public class DynamicDetailActivity extends BaseActivity {

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.iv_user_icon)
    ImageView userImage;//用户头像

    @BindView(R.id.tv_name)
    TextView nameTv;//用户名称

    @BindView(R.id.tv_company)
    TextView companyTv;//公司名称

    @BindView(R.id.tv_content)
    TextView contentTv;//帖子内容

    @BindView(R.id.nineGrildLayout)
    NineGridLayout nineGridLayout;//九宫格布局

    @BindView(R.id.iv_like)
    ImageView likeImage;

    @BindView(R.id.tv_like)
    TextView likeTv;//n人已点赞

    @BindView(R.id.tv_commentNum)
    TextView commentNumTv;//全文评论数

    @BindView(R.id.iv_current_icon)
    ImageView currentImage;//当前登录用户头像（发评论使用）

    @BindView(R.id.et_comment)
    EditText commentEt;

    @BindView(R.id.iv_send)
    ImageView sendImage;
    /**
     * Used only for the first lookup; msgId is the id read back from the returned record and used
     * for every comment call.
     */
    private String id;//上个界面传过来的动态id
    private String msgId;//动态id
    private String userId;//当前用户的Id
    private List<HdCommentPo> list;//评论列表数据
    private DynamicCommentListAdapter adapter;
    /**
     * Picture URLs from the post lookup, handed whole to the full-size viewer; stays null when the
     * post has no pictures.
     */
    String[] urls;
    private UserInfo userInfo;

    @OnClick({R.id.iv_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_send://发表评论
                try {
                    // A comment goes out only while DynamicFragment.isBlack is true; any other
                    // value shows a toast and stops here. An exception thrown by this check is
                    // swallowed and the send goes on.
                    if (DynamicFragment.isBlack != true) {
                        toastMessage("您当前处于禁言状态");
                        return;
                    }
                } catch (Exception e) {

                }

                String comment = commentEt.getText().toString();
                // TextUtils.isEmpty rejects only null or zero-length text, so a comment of spaces
                // still passes.
                if (TextUtils.isEmpty(comment)){
                    ToastUtils.showToast("请输入评论");
                    return;
                }
                if (msgId == null) {
                    return;
                }
                // Disabled before the request so repeated taps cannot send duplicates; each of
                // saveComment's callbacks turns it back on.
                sendImage.setEnabled(false);
                saveComment(comment);
                break;
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    protected void setupView() {
        customToolBar.setTitle("帖子详情");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The user info and its details must be non-null here, or setup throws before any request
        // starts.
        id = getIntent().getStringExtra("id");
        userInfo = UserInfoManager.getInstance().getUserInfo();
        userId = userInfo.getUserDetails().getId();
        // The list and adapter must exist before any request, because selectComment refills that
        // same list in place.
        initAdapter();
        // The tapped position becomes the viewer's start index alongside the full urls array;
        // tapping the second of three pictures opens at index 1.
        nineGridLayout.setClickListeners(new NineGridLayout.ImageClick() {
            @Override
            public void click(String url, int position) {
                Intent intent = new Intent(DynamicDetailActivity.this, PicMaxActivity.class);
                intent.putExtra("date", urls);
                intent.putExtra("index", position);
                startActivity(intent);
            }
        });
        GlideUtils.loadCiclreImageView(mContext, userInfo.getUserDetails().getHeadPortrait(), currentImage);
        // Started last so every view and the adapter are ready when the response arrives.
        searchInteractById(id);
    }

    /**
     * Nothing is shown on a non-success code or empty data, and errors are only logged. The two
     * numeric arguments are passed through to NetworkManager unchanged.
     */
    private void searchInteractById(String id) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<List<HdInteractPo>>>() {
            @Override
            public void onNext(NetworklResult<List<HdInteractPo>> networklResult) {
                if (networklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    List<HdInteractPo> data = networklResult.getData();
                    if (data != null && data.size() > 0) {
                        // Only the first record is used even if the server returns several.
                        HdInteractPo hdInteractPo = data.get(0);
                        msgId = hdInteractPo.getId();
                        GlideUtils.loadCiclreImageView(mContext, hdInteractPo.getHeadPortrait(), userImage);
                        nameTv.setText(hdInteractPo.getName());
                        companyTv.setText("(" + hdInteractPo.getCompanyName() + ")");
                        contentTv.setText(hdInteractPo.getContent());
                        String picture = hdInteractPo.getPicture();
                        if (!TextUtils.isEmpty(picture)) {
                            // Pictures arrive as one comma-separated string; "a.jpg,b.jpg" gives
                            // two grid cells at positions 0 and 1.
                            urls = picture.split(",");
                            for (int i = 0; i < urls.length; i++) {
                                nineGridLayout.addImage(urls[i], i);
                            }
                        } else {
                            // With no pictures the grid is removed from layout entirely rather
                            // than left empty.
                            nineGridLayout.setVisibility(View.GONE);
                        }
                        List<HdLike> likeUser = hdInteractPo.getLikeUser();
                        // A null like list counts as zero likes, e.g. "0人已点赞".
                        int size = 0;
                        if (likeUser != null) {
                            size = likeUser.size();
                        }
                        likeTv.setText(size + "人已点赞");
                        boolean isHasLike = false;
                        if (likeUser != null) {
                            for (int i = 0; i < likeUser.size(); i++) {
                                // The liked icon shows if the current user's id equals any liker's
                                // userId; the loop stops at the first match.
                                if (userId.equals(likeUser.get(i).getUserId())) {
                                    //已点赞
                                    isHasLike = true;
                                    break;
                                }
                            }
                        }
                        if (isHasLike) {
                            likeImage.setImageResource(R.drawable.liked);
                        } else {
                            likeImage.setImageResource(R.drawable.like);
                        }
                        // Comments are requested only here and after a successful comment, so a
                        // failed lookup leaves the list empty.
                        selectComment(msgId);
                    }
                }
            }
        };

        SubscriberOnErrorListener errorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable ex) {
                LogUtils.e(ex.toString());
            }
        };
        ProgressSubscriber<NetworklResult<List<HdInteractPo>>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, errorListener, false, "");
        NetworkManager.getInstance().searchInteractById(subscriber, id, 1, 1000);
    }

    /**
     * 评论帖子
     */
    private void saveComment(String comment) {
        // The send button is re-enabled whether the server accepts the comment or not.
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> networklResult) {
                if (networklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // The field is cleared and the list reloaded only on success, so text typed
                    // before a failed send stays in the box.
                    commentEt.setText("");
                    //评论成功
                    selectComment(msgId);
                    sendImage.setEnabled(true);
                } else {
                    sendImage.setEnabled(true);
                }
            }
        };
        SubscriberOnErrorListener errorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable ex) {
                sendImage.setEnabled(true);
                LogUtils.e(ex.toString());
            }
        };
        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, errorListener, true, "");
        // msgId is null until the post lookup succeeds, so onClick sends nothing before then.
        // The current time in milliseconds is sent as the comment time.
        NetworkManager.getInstance().saveComment(subscriber, msgId, userId, comment, System.currentTimeMillis());
    }


    /**
     * Replaces the whole list rather than appending, so the shown list and count always match the
     * latest server reply. The list object itself is kept because the adapter holds a reference to
     * it.
     */
    private void selectComment(String msgId) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<List<HdCommentPo>>>() {
            @Override
            public void onNext(NetworklResult<List<HdCommentPo>> networklResult) {
                if (networklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    list.clear();
                    list.addAll(networklResult.getData());
                    // Three comments show "全部评论.3".
                    commentNumTv.setText("全部评论." + list.size());
                    adapter.notifyDataSetChanged();
                }
            }
        };
        SubscriberOnErrorListener errorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable ex) {
                LogUtils.e(ex.toString());
            }
        };
        ProgressSubscriber<NetworklResult<List<HdCommentPo>>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, errorListener, true, "");
        NetworkManager.getInstance().selectComment(subscriber, msgId);
    }


    private void initAdapter() {
        list = new ArrayList<>();
        adapter = new DynamicCommentListAdapter(mContext, list, R.layout.item_dynamic_comment_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }
}
