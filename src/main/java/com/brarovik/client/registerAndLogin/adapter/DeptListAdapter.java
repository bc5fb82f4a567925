/*
 * Lists department entries as rows with a name and a checkbox, keeping at most one row checked
 * through the stored index. Checkbox taps are reported to the registered listener with the row
 * position. The listener's owner picks the new selection and calls setIndex or clearTag, which
 * redraw every row.
 */
package com.brarovik.client.registerAndLogin.adapter;

import android.content.Context;
import android.os.Handler;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.login.DeptTree;

import java.util.List;

public class DeptListAdapter extends BaseRecyclerViewAdapter<DeptTree> {
    /**
     * Position of the checked row. -1 matches no adapter position, so every box shows unchecked.
     */
    private int index = -1;

    public DeptListAdapter(Context mContext, List<DeptTree> mData, int mLayoutResId) {
        super(mContext, mData, mLayoutResId);
    }



    public void setIndex(int i) {
        index = i;
        // The refresh is posted to the calling thread's looper, so it runs only after the current
        // callback, such as a check-change event, has finished.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    public int getIndex() {
        return index;
    }

    public void clearTag() {
        index = -1;
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void convert(BaseViewHolder helper, DeptTree item) {
        //注册点击回调
        final int position = helper.getAdapterPosition();
        CheckBox checkBox = (CheckBox) helper.getView(R.id.checkbox);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed filters out the setChecked calls below, so only user taps reach the
                // listener. The listener is replaced on each bind, so a recycled view reports its
                // current position.
                if (onCheckedListener != null && buttonView.isPressed()) {
                    onCheckedListener.onCheckedChanged(position, isChecked);
                }
            }
        });

        // With index 2, row 2 is checked and all others are cleared, which resets the state a
        // recycled view carries over.
        if(index == position){
            checkBox.setChecked(true);//设置是否选中
        }else {
            checkBox.setChecked(false);//设置是否选中
        }
        TextView name =(TextView)helper.getView(R.id.tv_dept_name);

        name.setText(item.getDepartment());
    }

    private OnCheckedListener onCheckedListener;

    public interface OnCheckedListener {
        void onCheckedChanged(int postion, boolean isChecked);
    }

    public void setOnCheckedListener(OnCheckedListener onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
    }
}
