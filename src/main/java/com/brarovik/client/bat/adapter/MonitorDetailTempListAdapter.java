/*
 * Binds one alarm temperature row: a day header, the photo, the person's name, the time of day and
 * the temperature with one decimal, with no device name and no temperature coloring. The time
 * field is a string of epoch seconds, converted to milliseconds for the calendar and formatting
 * calls.
 */
package com.brarovik.client.bat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.bat.DevAlarmInfoPo;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.GlideUtils;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;

/**
 * 监控详情体温列表界面适配器,(暂用)
 */
public class MonitorDetailTempListAdapter extends BaseRecyclerViewAdapter<DevAlarmInfoPo> {
    private Context context;

    public MonitorDetailTempListAdapter(Context context, List<DevAlarmInfoPo> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, DevAlarmInfoPo temperatureInfo) {
        RelativeLayout rlDay = (RelativeLayout) holder.getView(R.id.rl_day);
        TextView tvDay = (TextView) holder.getView(R.id.tv_day);
        TextView tvMonth = (TextView) holder.getView(R.id.tv_month);
        TextView tvWeek = (TextView) holder.getView(R.id.tv_week);
        ImageView iv_head = (ImageView) holder.getView(R.id.iv_head);
        TextView tv_people = (TextView) holder.getView(R.id.tv_people);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        TextView tvTemp = (TextView) holder.getView(R.id.tv_temp);

        String time = temperatureInfo.getTime();
        long timeMillis;
        // An empty time string gives 0 ms; otherwise the seconds are multiplied by 1000.
        if(TextUtils.isEmpty(time)){
            timeMillis = 0;
        }else {
            timeMillis = Long.valueOf(time) * 1000;
        }

        //判断"年月日"和前一个item对比，如果相同那么不显示，不相同那么显示
        int adapterPosition = holder.getAdapterPosition();
        String date = dayKey(time);
        String dateBack = "";
            // The key is the calendar day of the time, compared with the previous
            // item's. Position 0 sets its key to "-", which never equals the empty dateBack, so
            // the first row always shows its header.
            if(adapterPosition == 0){//第一个
                date = "-";
            }else{
                dateBack = dayKey(this.list.get(adapterPosition - 1).getTime());
            }
            if (date.compareToIgnoreCase(dateBack) == 0) {
                rlDay.setVisibility(View.GONE);
            } else {
                rlDay.setVisibility(View.VISIBLE);
            }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        tvDay.setText(calendar.get(Calendar.DAY_OF_MONTH)+"");
        // MONTH is zero-based; the ints are added before concatenation, so index 2 shows "3月".
        tvMonth.setText(calendar.get(Calendar.MONTH)+1+"月");

        tvWeek.setText(DateUtil.getWeekOfOneDay(time));

        GlideUtils.loadImageView(context, temperatureInfo.getImage_url(), iv_head);
        // An empty name shows the stranger label.
        tv_people.setText(TextUtils.isEmpty(temperatureInfo.getPeopleName())?"陌生人":temperatureInfo.getPeopleName());
        tv_time.setText(DateUtil.getDateAndTime("HH:mm:ss",timeMillis));

        //数据处理 显示一位小数的温度
        DecimalFormat decimalFormat = new DecimalFormat("#.0");
        String cavity_temoperature = temperatureInfo.getCavity_temoperature();
        // Empty or "0" shows 0℃. Other values must parse as a double and are formatted with "#.0",
        // so 36.84 becomes 36.8℃.
        if(!TextUtils.isEmpty(cavity_temoperature) && ! cavity_temoperature.equals("0")) {
            tvTemp.setText(decimalFormat.format(Double.valueOf(cavity_temoperature)) + "\u2103");
        }else{
            tvTemp.setText("0\u2103");
        }

    }

    private String dayKey(String time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(TextUtils.isEmpty(time) ? 0 : Long.valueOf(time) * 1000);
        return c.get(Calendar.YEAR) + "-" + c.get(Calendar.DAY_OF_YEAR);
    }
}
