/*
 * Shows visitor approval entries in a RecyclerView, one row per VisitorSubBean with photo, name,
 * phone and template name. The int type given at construction picks the row mode. Type 0 shows
 * pass and refuse buttons that report the row position to the ClickListener; any other type hides
 * them and shows a status label instead. setClickListener must be called before a type-0 button is
 * tapped, because the handlers call the listener without a null check.
 */
package com.brarovik.client.visitor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarovik.client.R;
import com.brarovik.client.network.bean.VisitorBean;
import com.brarovik.client.utils.GlideUtils;
import com.brarovik.client.visitor.interfac.ClickListener;

import java.util.List;

public class ApprovalListAdapter extends RecyclerView.Adapter<ApprovalListAdapter.ApprovalListViewHolder> {

    private Context mContext;
    private List<VisitorBean.VisitorSubBean> mList;
    private ClickListener mClickListener;
    private int mType;

    public ApprovalListAdapter(Context context, List<VisitorBean.VisitorSubBean> list, int type){
        this.mContext = context;
        this.mList = list;
        this.mType = type;
    }

    @Override
    public ApprovalListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout_* attributes on the row's root are not
        // applied from the RecyclerView.
        return new ApprovalListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_approval_list, null));
    }

    @Override
    public void onBindViewHolder(ApprovalListViewHolder holder, int position) {

        // Every row reads its data from the same list index, so the list must not shrink between
        // getItemCount and binding.
        GlideUtils.loadImageViewRadius(mContext, mList.get(position).getPhoto(), holder.mUserIcon);
        holder.mName.setText(mList.get(position).getName());
        holder.mPhone.setText(mList.get(position).getPhone());
        holder.mDesc.setText(mList.get(position).getTemplateName());

        // Type 0 is the action mode: the button pair is visible and the status label is hidden.
        // Any other value, for example 1, takes the else branch.
        if (mType == 0){
            holder.mLLPass.setVisibility(View.VISIBLE);
            holder.mPassState.setVisibility(View.GONE);

            holder.mPass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position reported is the one captured when this row was bound.
                    mClickListener.passClick(position);
                }
            });

            holder.mRefuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClickListener.refuseClick(position);
                }
            });

        }else{
            holder.mLLPass.setVisibility(View.GONE);
            holder.mPassState.setVisibility(View.VISIBLE);

            // Only a status equal to "1" gets the passed label with grey text on refuse_shape. Any
            // other value, such as "0" or "2", gets the not-passed label in red on not_pass_shape.
            // getStatus must not return null, because equals is called on it.
            if (mList.get(position).getStatus().equals("1")){
                holder.mPassState.setText("已通过");
                holder.mPassState.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                holder.mPassState.setBackground(mContext.getResources().getDrawable(R.drawable.refuse_shape));
            }else{
                holder.mPassState.setText("未通过");
                holder.mPassState.setTextColor(mContext.getResources().getColor(R.color.color_fe3824));
                holder.mPassState.setBackground(mContext.getResources().getDrawable(R.drawable.not_pass_shape));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached with a null list.
        return mList == null ? 0 : mList.size();
    }

    /**
     * The fields are package-private so that the generated binding class in this package can
     * assign them.
     */
    public static class ApprovalListViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_user_icon)
        ImageView mUserIcon;

        @BindView(R.id.tv_name)
        TextView mName;

        @BindView(R.id.tv_desc)
        TextView mDesc;

        @BindView(R.id.tv_phone)
        TextView mPhone;

        @BindView(R.id.ll_pass)
        LinearLayout mLLPass;

        @BindView(R.id.tv_pass)
        TextView mPass;

        @BindView(R.id.tv_refuse)
        TextView mRefuse;

        @BindView(R.id.tv_pass_state)
        TextView mPassState;

        public ApprovalListViewHolder(View view){
            super(view);
            // Fills the @BindView fields through
            // ApprovalListAdapter$ApprovalListViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * This listener is read inside the type-0 click handlers when a tap happens, not at bind time.
     */
    public void setClickListener(ClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

}
