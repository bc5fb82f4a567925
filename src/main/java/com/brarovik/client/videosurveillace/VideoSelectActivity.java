/*
 * Lets the user pick a monitor from a server-side search and returns the choice to the caller.
 * setupView runs one search with the search box's initial text, and every edit after that starts
 * another search through the text watcher. Each request carries a sequence number, and only the
 * reply to the newest request may change the list or the no-data panel. A tapped row is returned
 * as the "date" extra with RESULT_OK, and the screen then closes.
 */
package com.brarovik.client.videosurveillace;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.video.VideoSearchResulet;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.videosurveillace.adapater.SeleVideoAdapater;
import com.brarovik.client.view.CustomToolBar;

import java.io.Serializable;
import java.util.List;

public class VideoSelectActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_search)
    EditText editText;
    @BindView(R.id.ll_nodata)
    LinearLayout no_date;

    @BindView(R.id.tv_backcontent)
    TextView content_err;

    /**
     * Incremented once per search request. It is read in the callbacks to recognise replies to
     * requests that have since been superseded.
     */
    private int searchSeq;


    @Override
    protected int setLayout() {
        return R.layout.activity_selectvideo;
    }

    @Override
    protected void setupView() {
        customToolBar.setTitle("选择监控");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getContent(editText.getText().toString());
        initClick();
    }

    private void initClick() {

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getContent(editText.getText().toString());
            }
        });


    }

    /**
     * 获取数据
     */
    private void getContent(String editable) {
        // For example, the initial search takes seq 1 and typing "ab" issues seqs 2 and 3. If the
        // reply for seq 2 arrives after seq 3 was issued, it is ignored.
        final int seq = ++searchSeq;

        NetworkManager.getInstance().videoSearch(new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworklResult<List<VideoSearchResulet>>>() {
            @Override
            public void onNext(NetworklResult<List<VideoSearchResulet>> listNetworklResult) {
                if (seq != searchSeq) {
                    return;
                }
                // A reply with a non-success code leaves the current list and panel exactly as
                // they were.
                if (listNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {

                    // An empty result shows the no-data panel instead of the list.
                    if (listNetworklResult.getData().size() != 0) {
                        setlist(listNetworklResult.getData());
                        no_date.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        no_date.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        content_err.setText("暂无相关内容");
                    }
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable t) {
                // Errors from stale requests are ignored too, so an old failure cannot hide a
                // newer list.
                if (seq != searchSeq) {
                    return;
                }
                no_date.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                content_err.setText("暂无相关内容");
            }
        }, true, "记载中"), editable, "1", "100");
    }

    private void setlist(final List<VideoSearchResulet> data) {
        // Each result gets a new adapter and layout manager, replacing the previous list entirely.
        SeleVideoAdapater adapater = new SeleVideoAdapater(mContext, data, R.layout.item_monitor);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapater);
        adapater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // The cast throws ClassCastException at click time if the result element is not
                // Serializable.
                intent.putExtra("date", (Serializable) data.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
