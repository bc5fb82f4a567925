/*
 * Loads a list of repair records through utils.select and shows it in a RecyclerView via
 * MyWholeAdapater. The codes of messages reaching handler switch between the list, no-data and
 * error panels. A row tap opens MyWorkOrderDetailsActivity with that row's record. adaPaterHandler
 * carries the adapter's requests: code 1 submits an update through utils.update, and 11 triggers a
 * fresh load. Loads happen on setup, on a tap of re_flush, and on each resume except the first.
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
import java.util.List;

/**
 * 维修列表
 */
public class MyWholeFragment extends BaseFragment {
    /**
     * Bound by MyWholeFragment_ViewBinding; null again after unbind.
     */
    @BindView(R.id.rcy_whole_list)
    RecyclerView recyclerView;

    @BindView(R.id.ll_nodata)
    LinearLayout nodate;
    @BindView(R.id.ll_error)
    LinearLayout error;

    @Override
    protected int setLayout() {
        return R.layout.fragment_repair_wholes;
    }

    /**
     * Bound to the creating thread's Looper, so view changes below run on that thread. This is the
     * handler given to utils.select.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    recyclerView.setVisibility(View.VISIBLE);
                    nodate.setVisibility(View.GONE);
                    error.setVisibility(View.GONE);
                    LogUtils.e("成功");
                    // Unchecked cast: msg.obj must be a List. Its elements are only checked when
                    // the adapter or a row click uses them.
                    list = (List<MyRepairListResulet>) msg.obj;
                    setList(list);
                    break;
                case 2:
                    recyclerView.setVisibility(View.GONE);
                    nodate.setVisibility(View.VISIBLE);
                    error.setVisibility(View.GONE);
                    break;
                // Codes 3 and 4 both show only the error panel.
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
            }

        }
    };

    /**
     * 处理适配器发来的消息
     */
    Handler adaPaterHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //提交更新
                    utils.update(mContext, (String) msg.obj, adaPaterHandler);
                    break;
                case 11:
                    //重新加载列表
                    intitlist();
                    break;
                case 2:
                    LogUtils.e("失败");
                    break;
            }
        }
    };

    /**
     * Last list received with code 1; read only by handler.
     */
    List<MyRepairListResulet> list;

    /**
     * Each load installs a fresh adapter and layout manager instead of changing the old adapter's
     * data.
     */
    private void setList(List<MyRepairListResulet> list) {
        //把list传给适配器
        MyWholeAdapater adapater = new MyWholeAdapater(getContext(), list, R.layout.item_my_repair_whole, adaPaterHandler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);//第二个参数为 RecyclerView以垂直或水平方向显示 第三个参数为是否反转
        recyclerView.setLayoutManager(layoutManager);//设置竖向布局
        recyclerView.setAdapter(adapater);//设置适配器
        adapater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(getContext(), MyWorkOrderDetailsActivity.class);
                // position indexes the list passed in, the same one the adapter displays. The
                // element must implement Serializable, or this cast throws ClassCastException.
                intent.putExtra("date", (Serializable) list.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first onResume only marks the flag. Every later resume requests the list again, so
        // returning from the detail screen shows fresh data.
        if (resumed == 0) {
            resumed = 1;
        } else
            intitlist();
    }

    int resumed = 0;

    @Override
    protected void setupView() {
        intitlist();
    }

    @OnClick({R.id.re_flush})
    public void click() {
        intitlist();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that, if this instance resumes again, its next onResume is again treated as
        // the first.
        resumed = 0;
    }

    /**
     * 从接口获取列表数据
     */
    private void intitlist() {
        // The empty string is the only argument that differs from MyWaitFragment's request.
        utils.select(mContext, handler, "", 1, 10);
    }

}
