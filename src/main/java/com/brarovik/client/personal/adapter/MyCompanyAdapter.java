/*
 * Displays the user's companies, one row per CompanyBean, showing its name. The manage action is
 * visible only when the bean reports permission. Rows are inflated against the parent without
 * being attached, so the item layout's own size parameters apply. A click listener can be stored
 * through setOnItemClickListener.
 */
package com.brarovik.client.personal.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarovik.client.R;
import com.brarovik.client.personal.bean.CompanyBean;
import com.brarovik.client.view.OnItemClickListener;

import java.util.List;

/**
 * Description:我的公司
 */

public class MyCompanyAdapter extends RecyclerView.Adapter<MyCompanyAdapter.ViewHolder>{

    private List<CompanyBean> mList;
    private Context mContext;

    private OnItemClickListener mOnItemClickListener;

    public MyCompanyAdapter(Context context,List<CompanyBean> list){
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_company,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mCompanyName.setText(mList.get(position).getCompanyName());
        // Both branches set visibility because holders are recycled. Without the else branch, a
        // row without permission could keep a visible manage action from an earlier row.
        if(mList.get(position).isPermission()){
            holder.mCompanyManage.setVisibility(View.VISIBLE);
        }else{
            holder.mCompanyManage.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_company_name)
        TextView       mCompanyName;
        @BindView(R.id.tv_company_manage)
        TextView       mCompanyManage;
        @BindView(R.id.tv_company_delete)
        TextView       mCompanyDelete;
        @BindView(R.id.ll_my_company_item)
        public LinearLayout mLLMyCompanyItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
