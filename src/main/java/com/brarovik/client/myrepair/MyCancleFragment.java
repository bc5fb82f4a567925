/*
 * Lists repair orders loaded once in setupView through utils.select, with an empty status
 * argument, page 1 and size 10. The result comes back to handler: message 1 carries the list in
 * obj, which becomes the field and is shown through setList, while message 2 is only logged. No
 * no-data or error panel is switched, and nothing reloads on resume or refresh. Tapping any row
 * opens MyWorkOrderActivity through the base class's startActivity, with no order data attached.
 */
package com.brarovik.client.myrepair;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.myrepair.adapater.MyWholeAdapater;
import com.brarovik.client.myrepair.util.utils;
import com.brarovik.client.network.bean.repair.MyRepairListResulet;

import java.util.ArrayList;
import java.util.List;

public class MyCancleFragment extends BaseFragment {
    @BindView(R.id.rcy_whole_list)
    RecyclerView recyclerView;
    List list = new ArrayList();

    @Override
    protected int setLayout() {
        return R.layout.fragment_repair_wholes;
    }

    private void setList(List<MyRepairListResulet> list) {
        MyWholeAdapater adapater = new MyWholeAdapater(getContext(), list, R.layout.item_my_repair_whole, new Handler());
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapater);
        adapater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // The tapped position is not used, so every row opens the same screen with no
                // extras.
                startActivity(MyWorkOrderActivity.class);
            }
        });
    }

    @Override
    protected void setupView() {
        // This is the fragment's only load, run each time the view is set up.
        utils.select(mContext, handler, "", 1, 10);
    }


    /**
     * Any other message code is ignored, so the list stays as it was.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    LogUtils.e("成功");
                    list = (List) msg.obj;
                    setList(list);
                    break;
                case 2:
                    LogUtils.e("失败");
                    break;
                default:
                    break;
            }
        }
    };
}
