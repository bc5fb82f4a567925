/*
 * Binds one face record row: a day header, the photo, the person's name, the time of day, the
 * device's display name and the temperature. The numeric time in seconds is converted to
 * milliseconds once and reused for the date key, the day and month fields and the time text. The
 * date key is the record's yyyy-MM-dd string, compared with the previous item's, so that rows on
 * the same day share one header. The temperature color switches at 37.5.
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
import com.brarovik.client.network.bean.bat.DevFaceInfo;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.GlideUtils;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;

/**
 * 体温记录详情界面适配器,(暂用)
 */
public class MonitorLogListAdapter extends BaseRecyclerViewAdapter<DevFaceInfo> {

    private Context context;

    public MonitorLogListAdapter(Context context, List<DevFaceInfo> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, DevFaceInfo devFaceInfo) {
        RelativeLayout rlDay = (RelativeLayout) holder.getView(R.id.rl_day);
        TextView tvDay = (TextView) holder.getView(R.id.tv_day);
        TextView tvMonth = (TextView) holder.getView(R.id.tv_month);
        TextView tvWeek = (TextView) holder.getView(R.id.tv_week);
        ImageView iv_photo = (ImageView) holder.getView(R.id.iv_photo);
        TextView tv_people = (TextView) holder.getView(R.id.tv_people);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        TextView tv_device = (TextView) holder.getView(R.id.tv_device);
        TextView tvTemp = (TextView) holder.getView(R.id.tv_temp);

        //设备时间
        long timeMillis = devFaceInfo.getTime()*1000L;
        String date = DateUtil.getDateAndTime("yyyy-MM-dd",timeMillis);

        //判断"年月日"和前一个item对比，如果相同那么不显示，不相同那么显示
        int adapterPosition = holder.getAdapterPosition();
            String dateBack = "";
            String dateCurrent;
            // Position 0 uses "-" as its key against an empty dateBack, so the first row always
            // shows a header; later rows hide it when their yyyy-MM-dd matches the previous
            // item's.
            if(adapterPosition == 0){//第一个
                dateCurrent = "-";
            }else{
                dateBack = DateUtil.getDateAndTime("yyyy-MM-dd", this.list.get(adapterPosition - 1).getTime()*1000L);
                dateCurrent = date;
            }
            if (dateCurrent.compareToIgnoreCase(dateBack) == 0) {
                rlDay.setVisibility(View.GONE);
            } else {
                rlDay.setVisibility(View.VISIBLE);
            }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        tvDay.setText(calendar.get(Calendar.DAY_OF_MONTH)+"");
        tvMonth.setText(calendar.get(Calendar.MONTH)+1+"月");

        // The week label is derived from the formatted date string, not from the milliseconds.
        tvWeek.setText(DateUtil.getWeekOfOneDay(date));

        //设备时间
        tv_time.setText(DateUtil.getDateAndTime("HH:mm:ss",timeMillis));
        //体温
        tvTemp.setText(devFaceInfo.getTemperature()+"\u2103");

        // Setting the default drawable for an empty URL also replaces any photo that a recycled
        // row still shows.
        if(TextUtils.isEmpty(devFaceInfo.getPhotoUrl())){
            iv_photo.setImageResource(R.drawable.monitor_log_default);
        }else {
            GlideUtils.loadImageView(context, devFaceInfo.getPhotoUrl(), iv_photo);
        }
        tv_people.setText(TextUtils.isEmpty(devFaceInfo.getPeopleName())?"陌生人":devFaceInfo.getPeopleName());

            // The order name takes precedence; the device name is shown only when the order name
            // is empty or null.
            String devName = devFaceInfo.getName();
            String orderDevName = devFaceInfo.getOrderName();
            String text;
            if(TextUtils.isEmpty(orderDevName)){
                text = devName;
            }else{
                text = orderDevName;
            }
        tv_device.setText(text);

        //数据处理 显示正常温度颜色为蓝色 高温为红色
        DecimalFormat decimalFormat = new DecimalFormat("#.0");
        String temperature = devFaceInfo.getTemperature();
        // This replaces the text set above. Empty or "0" shows 0℃ in the normal color. Otherwise
        // the value must parse as a double, gets the high color at 37.5 and above, and is shown
        // with one decimal, so 37.46 becomes 37.5℃.
        if(!TextUtils.isEmpty(temperature) && !temperature.equals("0")) {
            if (Double.valueOf(temperature) >= 37.5) {
                tvTemp.setTextColor(Color.parseColor("#C91523"));
            } else {
                tvTemp.setTextColor(Color.parseColor("#01B7B3"));
            }
            tvTemp.setText(decimalFormat.format(Double.valueOf(temperature)) + "\u2103");
        }else{
            tvTemp.setTextColor(Color.parseColor("#01B7B3"));
            tvTemp.setText("0\u2103");
        }
    }

}
