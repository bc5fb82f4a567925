/*
 * Loads repair records with an empty string as the first argument to repairUtil.getRepairList and
 * shows them in a list, which is the same flow as WaitFragment with a different argument. The
 * handler's what code picks the list, the no-data view or the error view. Tapping a row opens
 * WorkOrderActivity with that record, and the refresh view sends the request again.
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
import java.util.List;

public class WholeFragment extends BaseFragment {
    @BindView(R.id.rcy_whole_list)
    RecyclerView recyclerView;
    @BindView(R.id.ll_error)
    LinearLayout error;
    @BindView(R.id.ll_nodata)
    LinearLayout nodate;


    /**
     * Uses the creating thread's Looper, so results posted by repairUtil are handled on that
     * thread where the views can be changed.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 1 is the only case that reads obj, which must be a List of MyRepairReuslet.
            // Codes 3 and 4 show the same error view, and an unknown code changes nothing.
            switch (msg.what){
                case 1:
                    recyclerView.setVisibility(View.VISIBLE);
                    nodate.setVisibility(View.GONE);
                    error.setVisibility(View.GONE);
                    List<MyRepairReuslet> list = (List<MyRepairReuslet>) msg.obj;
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
            }
        }
    };

    /**
     * Each call sets a new adapter, so the previous rows and click listener are dropped. The
     * captured list is the one the adapter displays, so position maps straight to its record.
     */
    private void setList(final List<MyRepairReuslet> list) {
        WholeAdapater adapater = new WholeAdapater(getContext(), list, R.layout.item_repair_whole);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapater);
        adapater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), WorkOrderActivity.class);
                // MyRepairReuslet must be Serializable for this cast, and the receiver reads it
                // under the key "date".
                intent.putExtra("date", (Serializable) list.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setupView() {
        // Loads once when the view is set up; a later load happens only through click.
        repairUtil.getRepairList(mContext,handler,"",1,100);
    }

    @OnClick(R.id.re_flush)
    public void click(){
        repairUtil.getRepairList(mContext,handler,"",1,100);
    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_repair_whole;
    }
}
