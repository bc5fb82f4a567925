/*
 * Shows one filtered list of the user's repair orders, driven by messages that the repair list
 * request sends to this fragment's handler. setupView and the refresh button both start the same
 * request. The handler then switches between the list, a no-data panel and an error panel. On
 * success it builds a fresh adapter whose item clicks open WorkOrderActivity for that order.
 */
package com.brarovik.client.repair;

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
import com.brarovik.client.network.bean.myrepair.MyRepairReuslet;
import com.brarovik.client.repair.adapater.WholeAdapater;
import com.brarovik.client.repair.utils.repairUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlreadyFragment extends BaseFragment {
    @BindView(R.id.rcy_whole_list)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout nodate;
    @BindView(R.id.ll_error)
    LinearLayout error;
    List<MyRepairReuslet> list = new ArrayList<>();
    @Override
    protected int setLayout() {
        return R.layout.fragment_repair_whole;
    }

    /**
     * The handler is created on the thread that builds the fragment, so its messages are handled
     * there and may touch views. Message 1 carries the result list in obj, 2 shows the no-data
     * panel, and 3 and 4 both show the error panel. Any other code changes nothing.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    recyclerView.setVisibility(View.VISIBLE);
                    nodate.setVisibility(View.GONE);
                    error.setVisibility(View.GONE);
                    // obj must hold a List of MyRepairReuslet; this cast is not checked at
                    // runtime.
                    List<MyRepairReuslet> repairReuslets = (List<MyRepairReuslet>) msg.obj;
                    setList(repairReuslets);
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
            }
        }
    };
    /**
     * Every call replaces both the adapter and the layout manager, so a refresh drops the previous
     * scroll position.
     */
    private void setList(final List<MyRepairReuslet> list) {
        WholeAdapater adapater=new WholeAdapater(getContext(),list,R.layout.item_repair_whole);
        final LinearLayoutManager manager=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapater);
        adapater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent =new Intent(getContext(),WorkOrderActivity.class);
                // The clicked element is passed under the key "date" and is read from the list
                // given to setList, not from the field. The cast throws ClassCastException unless
                // the element implements Serializable.
                intent.putExtra("date", (Serializable) list.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setupView() {
        repairUtil.getRepairList(mContext,handler,"3",1,100);
    }
    @OnClick(R.id.re_flush)
    public void click(){
        // Repeats the initial request with the same arguments, so the result comes back through
        // the handler as before.
        repairUtil.getRepairList(mContext,handler,"3",1,100);
    }

}
