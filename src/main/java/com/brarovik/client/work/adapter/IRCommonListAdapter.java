/*
 * Lists infrared entries by the NAME attribute of each GroupAttrBean and reports taps by row
 * index. onBindViewHolder reads the name from the bean's attribute map. It also sets a click
 * listener that passes the bound position to the listener registered through
 * setOnRecycleViewItemClickListener, when one is set.
 */
package com.brarovik.client.work.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.control.bean.group.GroupAttrBean;
import com.brarovik.client.interfac.OnRecycleViewItemClickListener;

import java.util.List;
import java.util.Map;

public class IRCommonListAdapter extends RecyclerView.Adapter<IRCommonListAdapter.IRViewHolder>{

    /**
     * Optional; taps are ignored while it is null. It is read at click time, so it can be set or
     * replaced after rows are bound.
     */
    private OnRecycleViewItemClickListener onRecycleViewItemClickListener;
    private List<GroupAttrBean> list;

    public IRCommonListAdapter(List<GroupAttrBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public IRViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new IRViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ir_common_list,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull IRViewHolder irViewHolder, final int i) {
        Map<String, Object> attrs = list.get(i).getAttributes();
        // The cast expects NAME to hold a String and throws for any other type. A missing key
        // gives null, which the TextView shows as empty text.
        irViewHolder.name.setText((String)attrs.get("NAME"));
        irViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onRecycleViewItemClickListener!=null){
                    // Passes the index captured when this row was bound.
                    onRecycleViewItemClickListener.onItemClickListener(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    public void setOnRecycleViewItemClickListener(OnRecycleViewItemClickListener onRecycleViewItemClickListener) {
        this.onRecycleViewItemClickListener = onRecycleViewItemClickListener;
    }

    public static class IRViewHolder extends RecyclerView.ViewHolder{
        TextView name;
        public IRViewHolder(@NonNull View itemView) {
            super(itemView);
            // Finds the name view directly by id, without view binding.
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
