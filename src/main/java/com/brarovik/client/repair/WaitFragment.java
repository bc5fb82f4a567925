/*
 * Requests repair records from repairUtil.getRepairList with "1" as its first string argument,
 * where WholeFragment passes an empty string. The result returns as a Message to handler, whose
 * what code picks the list, the no-data view or the error view. A successful result rebuilds the
 * adapter, and tapping a row opens WorkOrderActivity with that record as an extra. The refresh
 * view repeats the same request.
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

public class WaitFragment extends BaseFragment {
    @BindView(R.id.rcy_whole_list)
    RecyclerView recyclerView;
    @BindView(R.id.ll_error)
    LinearLayout error;
    @BindView(R.id.ll_nodata)
    LinearLayout nodate;

    List list = new ArrayList();
    /**
     * Created with no Looper argument, so it uses the Looper of the thread that creates the
     * fragment, and messages sent to it from any thread run their view changes there.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 1 carries a List of MyRepairReuslet in obj, 2 shows the no-data view, and 3 and
            // 4 both show the error view. Any other code leaves the views unchanged.
            switch (msg.what){
                case 1:
                    recyclerView.setVisibility(View.VISIBLE);
                    nodate.setVisibility(View.GONE);
                    error.setVisibility(View.GONE);
                    // This local list shadows the field; only the message payload reaches setList.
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
     * Creates a new adapter and layout manager on every successful load, so a refresh replaces the
     * whole list. The parameter is final because the click listener reads it, and a row's position
     * indexes into this same list.
     */
    private void setList(final List<MyRepairReuslet> list) {
        WholeAdapater adapater = new WholeAdapater(getContext(),list,R.layout.item_repair_whole);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapater);
        adapater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), WorkOrderActivity.class);
                // The cast needs the element type to be Serializable, and WorkOrderActivity reads
                // the record under the key "date".
                intent.putExtra("date", (Serializable) list.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setupView() {
        // Same call as click, so the first load and a refresh go through the same handler paths.
        repairUtil.getRepairList(mContext,handler,"1",1,100);
    }

    @OnClick(R.id.re_flush)
    public void click(){
        repairUtil.getRepairList(mContext,handler,"1",1,100);
    }
    @Override
    protected int setLayout() {
        return R.layout.fragment_repair_whole;
    }
}
