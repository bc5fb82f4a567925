/*
 * Binds one attendance record per list row: a round avatar, the person's name, the department, a
 * formatted time, and a status icon with a colored status label. The base adapter supplies
 * mContext and calls convert for each row with its NewAttend item. The time comes from getTime
 * when it is non-zero, and otherwise from getDate read as seconds. The icon is chosen by
 * getSginType and the label by getType.
 */
package com.brarovik.client.attendance.statistics.adapater;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.attendance.bean.NewAttend;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.GlideUtils;

import java.text.ParseException;
import java.util.List;

public class AdminAttedAdapater extends BaseRecyclerViewAdapter<NewAttend> {
    public AdminAttedAdapater(Context context, List<NewAttend> dataList, int itemLayout) {
        super(context, dataList, itemLayout);
    }

    @Override
    public void convert(BaseViewHolder holder, NewAttend item) {
        ImageView iv_state=(ImageView) holder.getView(R.id.iv_status);
        ImageView iv_photo=(ImageView) holder.getView(R.id.iv_photo);
        TextView tv_departname=(TextView) holder.getView(R.id.tv_departmentName);
        TextView tv_address=(TextView) holder.getView(R.id.tv_address);
        TextView tv_date=(TextView) holder.getView(R.id.tv_date);
        TextView tv_state=(TextView) holder.getView(R.id.tv_state);

        GlideUtils.loadCiclreImageView(mContext,item.getPhoto(),iv_photo);
        // The name goes into the view with id tv_departmentName and the department into
        // tv_address, so the view ids and the data do not match by name.
        tv_departname.setText(item.getName());
        tv_address.setText(item.getDeparment());
        try {
            // A time of 0 means there is no full timestamp. getDate is then a seconds string that
            // is turned into milliseconds, so "86400" becomes 86400000, and only the day is shown.
            if (item.getTime()==0){
                tv_date.setText(DateUtil.getDateAndTime("yyyy-MM-dd",Long.valueOf(item.getDate())*1000));
            }else {
                tv_date.setText(DateUtil.longToString(item.getTime(),"yyyy-MM-dd HH:mm"));
            }
        } catch (ParseException e) {
            // On a ParseException only the stack trace is printed, and tv_date keeps whatever text
            // the recycled row already had.
            e.printStackTrace();
        }

        // "1" selects the sign-in icon and its label set, and any other value selects the
        // sign-back set. Both sets read the same except for type "2", which is late in red for
        // sign-in and early leave in amber for sign-back.
        if (item.getSginType().equals("1")){
            iv_state.setImageResource(R.drawable.signin);
            // The codes are "1" normal (blue), "3" not clocked (gray), "4" make-up punch (purple)
            // and "5" leave (gray-blue). A null or unknown type also shows gray not clocked.
            if (item.getType()!= null&&item.getType().equals("1")){
                tv_state.setTextColor(Color.parseColor("#32C5FF"));
                tv_state.setText("正常");
            }else if (item.getType()!= null&&item.getType().equals("2")){
                tv_state.setTextColor(Color.parseColor("#FF0000"));
                tv_state.setText("迟到");
            }else if (item.getType()!= null&&item.getType().equals("3")){
                tv_state.setTextColor(Color.parseColor("#ACACAC"));
                tv_state.setText("未打卡");
            }else if (item.getType()!= null&&item.getType().equals("4")){
                tv_state.setTextColor(Color.parseColor("#7673FA"));
                tv_state.setText("补卡");
            }else if (item.getType()!= null&&item.getType().equals("5")){
                tv_state.setTextColor(Color.parseColor("#6D7278"));
                tv_state.setText("请假");
            }else {
                tv_state.setTextColor(Color.parseColor("#ACACAC"));
                tv_state.setText("未打卡");
            }
        }else {
            iv_state.setImageResource(R.drawable.signback);
            if (item.getType()!= null&&item.getType().equals("1")){
                tv_state.setTextColor(Color.parseColor("#32C5FF"));
                tv_state.setText("正常");
            }else if (item.getType()!= null&&item.getType().equals("2")){
                tv_state.setTextColor(Color.parseColor("#F7B500"));
                tv_state.setText("早退");
            }else if (item.getType()!= null&&item.getType().equals("3")){
                tv_state.setTextColor(Color.parseColor("#ACACAC"));
                tv_state.setText("未打卡");
            }else if (item.getType()!= null&&item.getType().equals("4")){
                tv_state.setTextColor(Color.parseColor("#7673FA"));
                tv_state.setText("补卡");
            }else if (item.getType()!= null&&item.getType().equals("5")){
                tv_state.setTextColor(Color.parseColor("#6D7278"));
                tv_state.setText("请假");
            }else {
                tv_state.setTextColor(Color.parseColor("#ACACAC"));
                tv_state.setText("未打卡");
            }
        }

    }
}
