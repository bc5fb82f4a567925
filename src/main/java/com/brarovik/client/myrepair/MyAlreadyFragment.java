/*
 * Lists repair orders fetched through utils.select with the status argument "3", page 1 and size
 * 10, and shows either the list, a no-data panel or an error panel. Results arrive as messages to
 * handler: what 1 carries the order list in obj and shows the list, what 2 shows the no-data
 * panel, and what 3 and 4 both show the error panel. Loads run from setupView, from the refresh
 * view, and on each resume after the first. Tapping a row opens MyWorkOrderDetailsActivity with
 * that order under the "date" extra.
 */
package com.brarovik.client.myrepair;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.myrepair.adapater.MyWholeAdapater;
import com.brarovik.client.myrepair.util.utils;
import com.brarovik.client.network.bean.repair.MyRepairListResulet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyAlreadyFragment extends BaseFragment {
    @BindView(R.id.rcy_whole_list)
    RecyclerView recyclerView;
    List list = new ArrayList();
    @BindView(R.id.ll_nodata)
    LinearLayout nodate;
    @BindView(R.id.ll_error)
    LinearLayout error;
    /**
     * Built without a Looper, so it uses the looper of the thread that creates the fragment and
     * runs handleMessage there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    LogUtils.e("成功");
                    recyclerView.setVisibility(View.VISIBLE);
                    nodate.setVisibility(View.GONE);
                    error.setVisibility(View.GONE);
                    // obj is cast to a raw List without checking; it replaces the field and is
                    // then passed to setList.
                    list = (List) msg.obj;
                    setList(list);
                    break;
                case 2:
                    recyclerView.setVisibility(View.GONE);
                    nodate.setVisibility(View.VISIBLE);
                    error.setVisibility(View.GONE);
                    break;
                case 3:
                    recyclerView.setVisibility(View.GONE);
                    nodate.setVisibility(View.GONE);
                    error.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    recyclerView.setVisibility(View.GONE);
                    nodate.setVisibility(View.GONE);
                    error.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int setLayout() {
        return R.layout.fragment_repair_wholes;
    }

    private void setList(List<MyRepairListResulet> list) {
        // Every call builds a new adapter, handing it a fresh Handler of its own.
        MyWholeAdapater adapater = new MyWholeAdapater(getContext(), list, R.layout.item_my_repair_whole, new Handler());
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapater);
        adapater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                Intent intent = new Intent(getContext(), MyWorkOrderDetailsActivity.class);
                // list is the parameter, so the position indexes the same data the adapter shows.
                intent.putExtra("date", (Serializable) list.get(postion));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setupView() {
        intitlist();
    }

    @OnClick(R.id.re_flush)
    public void click() {
        intitlist();
    }

    /**
     * 0 until the first resume, which only sets it to 1, so the first load comes from setupView
     * alone and later resumes reload.
     */
    int hasResumed = 0;

    @Override
    public void onResume() {
        super.onResume();
        if (hasResumed == 0) {
            hasResumed = 1;
        } else {
            intitlist();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reset so that if this instance resumes again, its first resume is skipped once more.
        hasResumed = 0;
    }

    private void intitlist() {
        // Results come back as messages to handler, not as a return value.
        utils.select(mContext, handler, "3", 1, 10);
    }
}
