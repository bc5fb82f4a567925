/*
 * Binds one alarm record row: a day header, the photo, the person's name, the time of day, the
 * device name and the temperature. The time field is a string of epoch seconds, which is turned
 * into milliseconds for the calendar fields and the time text. The day header is shown only when
 * this row's date key differs from the previous row's, so rows with the same key sit under one
 * header. Temperatures of 37.5 and above get the high color, and lower ones get the normal color.
 */
package com.brarovik.client.bat.adapter;

import android.content.Context;
import android.graphics.Color;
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
 * 异常体温列表界面适配器
 */
public class HighTemperatureListAdapter extends BaseRecyclerViewAdapter<DevAlarmInfoPo> {
    private Context context;

    public HighTemperatureListAdapter(Context context, List<DevAlarmInfoPo> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, DevAlarmInfoPo devAlarmInfoPo) {
        RelativeLayout rlDay = (RelativeLayout) holder.getView(R.id.rl_day);
        TextView tvDay = (TextView) holder.getView(R.id.tv_day);
        TextView tvMonth = (TextView) holder.getView(R.id.tv_month);
        TextView tvWeek = (TextView) holder.getView(R.id.tv_week);
        ImageView iv_head = (ImageView) holder.getView(R.id.iv_head);
        TextView tv_people = (TextView) holder.getView(R.id.tv_people);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        TextView tvDevice = (TextView) holder.getView(R.id.tv_device);
        TextView tvTemp = (TextView) holder.getView(R.id.tv_temp);

        String time = devAlarmInfoPo.getTime();
        long timeMillis;
        // An empty time string falls back to 0 ms; otherwise the seconds are multiplied by 1000.
        if(TextUtils.isEmpty(time)){
            timeMillis = 0;
        }else {
            timeMillis = Long.valueOf(time) * 1000;
        }

        //判断"年月日"和前一个item对比，如果相同那么不显示，不相同那么显示
        int adapterPosition = holder.getAdapterPosition();
        String date = dayKey(time);
        String dateBack = "";
            // The key is the calendar day of the time string, compared with the previous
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
        // MONTH is zero-based. The + operators run left to right, so the ints are added before
        // concatenation: index 2 gives 2 + 1 = 3, then "3月".
        tvMonth.setText(calendar.get(Calendar.MONTH)+1+"月");
        tvWeek.setText(DateUtil.getWeekOfOneDay(time));

        GlideUtils.loadImageView(context, devAlarmInfoPo.getImage_url(), iv_head);
        tv_people.setText(TextUtils.isEmpty(devAlarmInfoPo.getPeopleName())?"陌生人":devAlarmInfoPo.getPeopleName());
        tv_time.setText(DateUtil.getDateAndTime("HH:mm:ss",timeMillis));

        tvDevice.setText(devAlarmInfoPo.getDev_name());

        //数据处理 显示正常温度颜色为蓝色 高温为红色
        DecimalFormat decimalFormat = new DecimalFormat("#.0");
        String cavity_temoperature = devAlarmInfoPo.getCavity_temoperature();
        // Empty or "0" skips parsing and shows 0℃ in the normal color. Any other value must parse
        // as a double, and "#.0" keeps one decimal, so 36.54 displays as 36.5℃.
        if(!TextUtils.isEmpty(cavity_temoperature) && !cavity_temoperature.equals("0")) {
            if (Double.valueOf(cavity_temoperature) >= 37.5) {
                tvTemp.setTextColor(Color.parseColor("#C91523"));
            } else {
                tvTemp.setTextColor(Color.parseColor("#01B7B3"));
            }
            tvTemp.setText(decimalFormat.format(Double.valueOf(cavity_temoperature)) + "\u2103");
        }else{
            tvTemp.setTextColor(Color.parseColor("#01B7B3"));
            tvTemp.setText("0\u2103");
        }

    }

    private String dayKey(String t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(TextUtils.isEmpty(t) ? 0 : Long.valueOf(t) * 1000);
        return c.get(Calendar.YEAR) + "-" + c.get(Calendar.DAY_OF_YEAR);
    }
}
