/*
 * Lists authorization records in a RecyclerView, one row per AuthorizationBean with photo, name,
 * formatted start time, phone and a visit description. The String type given at construction
 * chooses the description source: "2" uses the template name, and any other value uses getCvrDesc.
 * The cancel view is set to GONE in both branches. In the non-"2" branch it still gets a handler
 * that passes the row position to the listener from setCancelClickListener.
 */
package com.brarovik.client.visitor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarovik.client.R;
import com.brarovik.client.network.bean.AuthorizationListBean;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.GlideUtils;
import com.brarovik.client.visitor.interfac.OnCancelClickListener;

import java.util.List;

public class AuthorizationAdapter extends RecyclerView.Adapter<AuthorizationAdapter.AuthorizationViewHolder> {

    private Context mContext;
    private List<AuthorizationListBean.AuthorizationBean> mList;
    private String mType;
    private OnCancelClickListener mListener;

    public AuthorizationAdapter(Context context, List<AuthorizationListBean.AuthorizationBean> list, String type) {
        this.mContext = context;
        this.mList = list;
        this.mType = type;
    }

    @Override
    public AuthorizationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout_* attributes on the root of item_authorization are not
        // applied from the RecyclerView.
        return new AuthorizationViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_authorization, null));
    }

    @Override
    public void onBindViewHolder(AuthorizationViewHolder holder, int position) {

        GlideUtils.loadImageViewRadius(mContext, mList.get(position).getPhoto(), holder.mUserIcon);
        holder.mName.setText(mList.get(position).getName());
        // DateUtil formats the record's machine start with the pattern yyyy-MM-dd HH:mm, and a
        // label prefix is placed before the result.
        holder.mTime.setText("时间：" + DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", mList.get(position).getMachineStart()));
        holder.mPhone.setText("电话：" + mList.get(position).getPhone());

        // mType must not be null, since equals is called on it; a null type throws
        // NullPointerException on the first bind.
        if (mType.equals("2")) {
            holder.mDesc.setText("来访事宜：" + mList.get(position).getTemplateName());
            holder.mCancel.setVisibility(View.GONE);
        } else {
            holder.mDesc.setText("来访事宜：" + mList.get(position).getCvrDesc());

            holder.mCancel.setVisibility(View.GONE);
            // The handler calls mListener without a null check, so setCancelClickListener must be
            // called before this view can receive a click.
            holder.mCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.click(position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so binding is never attempted on it.
        return mList == null ? 0 : mList.size();
    }

    public void setCancelClickListener(OnCancelClickListener listener) {
        this.mListener = listener;
    }

    /**
     * The fields are package-private so that
     * AuthorizationAdapter$AuthorizationViewHolder_ViewBinding can assign them when
     * ButterKnife.bind runs.
     */
    public static class AuthorizationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_user_icon)
        ImageView mUserIcon;

        @BindView(R.id.tv_name)
        TextView mName;

        @BindView(R.id.tv_time)
        TextView mTime;

        @BindView(R.id.tv_desc)
        TextView mDesc;

        @BindView(R.id.tv_phone)
        TextView mPhone;

        @BindView(R.id.tv_cancel)
        TextView mCancel;

        public AuthorizationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
