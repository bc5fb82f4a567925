/*
 * Binds a list of PersonBean records to item_person rows showing photo, name, a department-role
 * line and phone, with the layout's pinyin header and phone icon hidden. The list is kept by
 * reference, so the caller owns it and must notify the adapter after changing it. The click
 * listener is read when a tap happens, so it can be set before or after rows are bound.
 */
package com.brarovik.client.personal.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.demos.address.PersonBean;
import com.brarovik.client.utils.GlideUtils;
import com.brarovik.client.view.OnItemClickListener;

import java.util.List;

/**
 * Description:考勤查询人员列表 (photo, name, department and position); a tap on a row calls
 * onItemClick with its position.
 */
public class AttendanceCheckingAdapter extends RecyclerView.Adapter<AttendanceCheckingAdapter.PersonViewHolder> {
    private Context mContext;
    /**
     * May be null; getItemCount then reports zero and no row is ever bound.
     */
    private List<PersonBean> mList;
    /**
     * Null means taps are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public AttendanceCheckingAdapter(Context context, List<PersonBean> list) {
        mContext = context;
        mList = list;
    }

    public void setmOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the XML layout params apply.
        return new PersonViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_person, parent, false));
    }

    @Override
    public void onBindViewHolder(final PersonViewHolder holder, int position) {
        PersonBean personBean = mList.get(position);
        // Set on every bind rather than once in the holder, so a recycled row can never show the
        // header or icon.
        holder.mPinYin.setVisibility(View.GONE);
        holder.mPhoneIcon.setVisibility(View.GONE);
        holder.mUserName.setText(personBean.getName());
        // A null department or role is printed as the text "null" by string concatenation, e.g.
        // "Sales-null".
        holder.mUserDesc.setText(personBean.getDeptment() + "-" + personBean.getRoleName());
        holder.mUserPhone.setText("电话：" + personBean.getPhone());
        GlideUtils.loadCiclreImageView(mContext, personBean.getPhoto(), holder.mUserIcon);
        // Each bind installs a fresh listener, replacing the one from the row's previous item.
        holder.mUserItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Uses getAdapterPosition instead of the bound position, so a tap after
                    // inserts or removals reports the current index; it can be
                    // RecyclerView.NO_POSITION (-1) while a layout is pending.
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Looks each view up once per created row, so binds only set values.
     */
    public static class PersonViewHolder extends RecyclerView.ViewHolder {
        TextView mPinYin;
        View mUserItem;
        ImageView mUserIcon;
        TextView mUserName;
        TextView mUserPhone;
        TextView mUserDesc;
        ImageView mPhoneIcon;

        public PersonViewHolder(View itemView) {
            super(itemView);
            // Each id must exist in item_person; a missing one leaves its field null and
            // onBindViewHolder then throws NullPointerException.
            mPinYin = (TextView) itemView.findViewById(R.id.tv_pin_yin);
            mUserItem = itemView.findViewById(R.id.rl_user_item);
            mUserIcon = (ImageView) itemView.findViewById(R.id.iv_user_icon);
            mUserName = (TextView) itemView.findViewById(R.id.tv_user_name);
            mUserPhone = (TextView) itemView.findViewById(R.id.tv_user_phone);
            mUserDesc = (TextView) itemView.findViewById(R.id.tv_user_desc);
            mPhoneIcon = (ImageView) itemView.findViewById(R.id.iv_phone);
        }
    }
}
