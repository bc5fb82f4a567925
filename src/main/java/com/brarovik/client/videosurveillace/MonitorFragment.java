/*
 * Searches user video devices by the text in the address box and shows the result as a list, an
 * empty-result panel or an error panel; each reply leaves exactly one of the three visible. A
 * search runs on each text change, on every resume and on the refresh button, all through
 * getContnet. Tapping a row opens VideoPlayActivity with that device's stream address in the
 * "date" extra. A request counter lets only the newest reply change the screen.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.video.userDeviceResulet;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.videosurveillace.adapater.VideoAdapater;

import java.util.ArrayList;
import java.util.List;

public class MonitorFragment extends BaseFragment {

    @BindView(R.id.recy_list)
    RecyclerView recyclerView;
    List list = new ArrayList();
    @BindView(R.id.ed_address)
    EditText editText;
    @BindView(R.id.ll_nodata)
    LinearLayout nodate;
    @BindView(R.id.ll_error)
    LinearLayout error;
    /**
     * Number of the latest search. Each call to getContnet increments it, and each callback
     * compares its own captured value, so replies that arrive after a newer search began are
     * dropped.
     */
    private int requestSeq;

    @Override
    protected void setupView() {
        // Only registers the text watcher; the first load comes from onResume.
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
                // Every keystroke fires a separate request with a progress dialog. Responses are
                // not ordered, so only the reply to the latest request is applied.
                getContnet(editText.getText().toString());

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the fragment, so results are refreshed after coming back from
        // playback.
        getContnet(editText.getText().toString());
    }

    @OnClick(R.id.re_flush)
    public void click() {
        getContnet(editText.getText().toString());
    }

    private void getContnet(String text) {
        // Captured before the request so the callbacks below know which search they belong to. For
        // example, if searches 3 and 4 race, a late reply to 3 sees requestSeq 4 and returns.
        final int seq = ++requestSeq;
        NetworkManager.getInstance().videoUserSearch(new ProgressSubscriber<NetworklResult<List<userDeviceResulet>>>(mContext,
                new SubscriberOnNextListener<NetworklResult<List<userDeviceResulet>>>() {

                    @Override
                    public void onNext(NetworklResult<List<userDeviceResulet>> result) {
                        if (seq != requestSeq) {
                            return;
                        }
                        if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                            // A successful but empty list shows the no-data panel instead of an
                            // empty list view.
                            if (result.getData().size() != 0) {
                                setlist(result.getData());
                                recyclerView.setVisibility(View.VISIBLE);
                                nodate.setVisibility(View.GONE);
                                error.setVisibility(View.GONE);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                nodate.setVisibility(View.VISIBLE);
                                error.setVisibility(View.GONE);
                            }
                        } else {
                            // Any non-success return code is shown the same way as a thrown error.
                            recyclerView.setVisibility(View.GONE);
                            nodate.setVisibility(View.GONE);
                            error.setVisibility(View.VISIBLE);
                        }

                    }
                }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                if (seq != requestSeq) {
                    return;
                }
                recyclerView.setVisibility(View.GONE);
                nodate.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
            }
        }, true, "加载中"), text);
    }

    private void setlist(List<userDeviceResulet> data) {
        // A new adapter and layout manager are built for each result set rather than updating the
        // old adapter.
        VideoAdapater adapater = new VideoAdapater(getContext(), data, R.layout.item_monitor);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapater);
        adapater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, VideoPlayActivity.class);
                // The click reads from the data list given to this adapter, so positions always
                // match the rows on screen.
                intent.putExtra("date", data.get(position).getStreamAdress());

                startActivity(intent);
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_monitor;
    }
}
