/*
 * Shows a list of label strings as tappable chips. A chip is styled as selected when its adapter
 * position, written as a decimal string, appears in the index list the caller set. A tap reports
 * that same position string through the listener. Restyling depends on the caller updating the
 * index list and rebinding.
 */
package com.brarovik.client.mymeeting.adapater;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;

import java.util.List;

public class MeetingLabelAdapter extends BaseRecyclerViewAdapter<String> {
    private Context context;
    private OnLabelClickListener onLabelClickListener;
    /**
     * Selected positions are held as strings such as "3". Null means no chip is selected.
     */
    private List<String> indexs;

    public void setIndexs(List<String> indexs) {
        this.indexs = indexs;
    }

    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }

    public MeetingLabelAdapter(Context context, List<String> list, int resourceId) {
        super(context, list, resourceId);
        this.context = context;
    }


    @Override
    public void convert(BaseViewHolder h, String s) {
        // The position is read once at bind time and captured by the click handler. For a chip
        // bound at position 2, the string "2" is both tested against indexs and sent on a tap.
        final int postiion=h.getAdapterPosition();
        TextView tv= (TextView) h.getView(R.id.textView);
        tv.setText(s);
        if (indexs!=null&&indexs.contains(""+postiion)){
            tv.setTextColor(ContextCompat.getColor(context,R.color.textColor8));
            tv.setBackgroundResource(R.drawable.backgound_meeting_label_selected_four);

        }else {
            tv.setTextColor(ContextCompat.getColor(context,R.color.textColor20));
            tv.setBackgroundResource(R.drawable.backgound_meeting_label_four);
        }

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null!=onLabelClickListener){
                    onLabelClickListener.onLabelClick(""+postiion);
                }
            }
        });
    }

    public interface OnLabelClickListener{
        void onLabelClick(String callBac);
    }

}
