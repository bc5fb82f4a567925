/*
 * Shows a vertical list of three rows in the shared repair list layout, built from a fixed list of
 * integers, and opens WorkOrderActivity when any row is tapped.
 */
package com.brarovik.client.repair;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.repair.adapater.WholeAdapater;

import java.util.ArrayList;
import java.util.List;

public class CancleFragment extends BaseFragment {
    @BindView(R.id.rcy_whole_list)
    RecyclerView recyclerView;
    List list = new ArrayList();
    @Override
    protected void setupView() {
        // Clearing first keeps the list at exactly three entries if setupView runs again on the
        // same instance; without it each run would add three more rows.
        list.clear();
        list.add(1);
        list.add(1);
        list.add(1);
        WholeAdapater adapater = new WholeAdapater(getContext(),list,R.layout.item_repair_whole);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapater);
        adapater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped position is not used, so every row opens the same screen with no
                // extras.
                startActivity(WorkOrderActivity.class);
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_repair_whole;
    }
}
