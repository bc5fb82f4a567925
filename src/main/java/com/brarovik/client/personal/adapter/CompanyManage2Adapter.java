/*
 * Lists late and early-leaving users under a header row. Position 0 is the header, supplied once
 * through addHeaderView, and every later position p shows the LateUserBean at index p - 1. The
 * header holder reuses the supplied view as its item view. Other rows are inflated from the item
 * layout, and their TextViews are looked up again on every bind.
 */
package com.brarovik.client.personal.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.network.LateUserBean;

import java.util.List;

/**
 * Description:公司管理2
 */

public class CompanyManage2Adapter extends RecyclerView.Adapter<CompanyManage2Adapter.MyViewHolder> {

    private Context             mContext;
    private List<LateUserBean> mList;
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder to decide
     * between the header view and an inflated row.
     */
    private int TYPE_HEADER = 1000;
    private int TYPE_NORMAL = 1001;
    /**
     * Set only by addHeaderView. While it is null, getItemCount adds no extra row.
     */
    private View VIEW_HEADER;

    public CompanyManage2Adapter(Context context, List<LateUserBean> list) {
        this.mContext = context;
        this.mList = list;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder viewHolder;
        if (viewType == TYPE_HEADER) {
            viewHolder = new MyViewHolder(VIEW_HEADER);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_company_manage2, null);
            viewHolder = new MyViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Row 0 is the header and needs no data. Other rows shift the list index by one, so
        // position 3 reads mList.get(2).
        if (position != 0){
            TextView tvName = (TextView) holder.itemView.findViewById(R.id.tv_name);
            TextView tvLateTime = (TextView) holder.itemView.findViewById(R.id.tv_late_time);
            TextView tvLeftEarlyTime = (TextView) holder.itemView.findViewById(R.id.tv_left_early_time);

            tvName.setText(mList.get(position - 1).getUserName());
            tvLateTime.setText(mList.get(position - 1).getLateTime());
            tvLeftEarlyTime.setText(mList.get(position - 1).getFirstTime());
        }
    }

    @Override
    public int getItemCount() {
        // With a header set the count gains one, so a list of three users gives four rows.
        int count = (mList == null) ? 0 : mList.size();
        if (VIEW_HEADER != null) {
            return count + 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position decides the type, so whatever sits at index 0 is built from VIEW_HEADER.
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    /**
     * 添加头部
     *
     * @param v
     */
    public void addHeaderView(View v) {
        // Only one header is allowed, and a second call throws IllegalStateException.
        if (VIEW_HEADER != null) {
            throw new IllegalStateException("header view has already exists!");
        }
        //注意这里，设定view的宽高
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);
        VIEW_HEADER = v;
        // Tells the RecyclerView that a row appeared at position 0, so existing rows move down by
        // one.
        notifyItemInserted(0);
    }

    /**
     * Holds only the row view; onBindViewHolder looks up the TextViews it needs.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
