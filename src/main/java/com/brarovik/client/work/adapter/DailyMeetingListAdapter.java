/*
 * Lists meeting records as RecyclerView rows. Each row shows the date and weekday, name, time
 * range, organiser, reason, attendance counts and a horizontal strip of attendee avatars.
 * onBindViewHolder parses the record's day string into the shared Calendar to find the weekday and
 * fills the text views. It then builds a fresh PersonAdapter over the signed and then the unsigned
 * attendees for the row's nested RecyclerView. PersonAdapter and PersonHolder are inner classes
 * that use the outer context for image loading and colours. The next arrow scrolls that strip one
 * item past the last visible one.
 */
package com.brarovik.client.work.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarovik.client.R;
import com.brarovik.client.network.bean.AppMtOrderRecordPo;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.GlideUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DailyMeetingListAdapter extends RecyclerView.Adapter<DailyMeetingListAdapter.DailyMeetingViewHolder> {
    private Context context;
    private List<AppMtOrderRecordPo> mList;
    /**
     * One Calendar is shared by every bind, so each bind must set year, month and day before it
     * reads the weekday.
     */
    private Calendar calendar;

    public DailyMeetingListAdapter(Context context, List<AppMtOrderRecordPo> orderPos) {
        this.context = context;
        this.mList = orderPos;
        calendar=Calendar.getInstance();

    }

    @Override
    public DailyMeetingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DailyMeetingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_daily_meeting_list,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(final DailyMeetingViewHolder viewHolder, int i) {
        AppMtOrderRecordPo orderPo = mList.get(i);

        String isPublic = orderPo.getIsPublic();
        final String startPoint = orderPo.getStartPoint();
        final String endPoint = orderPo.getEndPoint();

        String dateDay = orderPo.getDateDay();
        // dateDay must hold at least ten characters, with the year at 0-4, the month at 5-7 and
        // the day at 8-10, as in a yyyy-MM-dd string; shorter input throws
        // StringIndexOutOfBoundsException.
        String year = dateDay.substring(0,4);
        String month = dateDay.substring(5,7);
        String day = dateDay.substring(8,10);
        calendar.set(Calendar.YEAR, Integer.parseInt(year));
        //因为月份从0开始
        String parsedMonth = month;
        // Example: month "03" becomes "3", and 3 - 1 = 2 is the Calendar value for March; "11"
        // stays as it is and gives 10.
        if(month.startsWith("0")){
            parsedMonth = month.substring(1,2);
        }
        int currentMonth = Integer.parseInt(parsedMonth)-1;
        calendar.set(Calendar.MONTH, currentMonth);
        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));

        viewHolder.date.setText(month+"/"+day);
        viewHolder.week.setText(getWeekDay(calendar.get(Calendar.DAY_OF_WEEK)));

        // isPublic must be non-null; only "1" adds the public marker after the name.
        if(isPublic.equals("1")){
            viewHolder.name.setText(orderPo.getName()+"(公开)");
        }else{
            viewHolder.name.setText(orderPo.getName());
        }
        // Start and end are parsed into timestamps with the pattern yyyy-MM-dd HH:mm:ss,
        // reformatted as HH:mm, and joined by a dash.
        viewHolder.time.setText("时间: "+ DateUtil.getDateAndTime("HH:mm",DateUtil.date2TimeStamp(startPoint,"yyyy-MM-dd HH:mm:ss"))+"-"+DateUtil.getDateAndTime("HH:mm",DateUtil.date2TimeStamp(endPoint,"yyyy-MM-dd HH:mm:ss")));
        viewHolder.orderUser.setText("发起人: "+orderPo.getOrderUser());
        viewHolder.item.setText("事由: "+orderPo.getItem());

        List<AppMtOrderRecordPo.AppJoinUserPo> joinSignedUsers = orderPo.getJoinSignedUsers();
        List<AppMtOrderRecordPo.AppJoinUserPo> joinUnSignedUsers = orderPo.getJoinUnSignedUsers();
        // Both attendee lists must be non-null. Their sizes give the counts, and the total is
        // their sum, so 3 signed and 2 unsigned attendees show 5.
        int signedUsers = joinSignedUsers.size();
        int unSignedUsers = joinUnSignedUsers.size();
        viewHolder.total.setText("总参会人数: "+(signedUsers+unSignedUsers)+"人");
        viewHolder.signed.setText("签到人数: "+signedUsers+"人");
        viewHolder.unSigned.setText("未签到人数: "+unSignedUsers+"人");

        // Signed attendees come first in the strip, then unsigned ones. A new adapter and layout
        // manager are made on every bind, so a recycled row never keeps the previous record's
        // attendees.
        List<AppMtOrderRecordPo.AppJoinUserPo> list = new ArrayList<>();
        list.addAll(joinSignedUsers);
        list.addAll(joinUnSignedUsers);
        PersonAdapter personAdapter = new PersonAdapter(list);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.recyclerView.setLayoutManager(linearLayoutManager);
        viewHolder.recyclerView.setAdapter(personAdapter);

        // The listener captures this bind's layout manager and holder, and rebinding replaces the
        // listener. If positions 0 to 4 are visible, it scrolls to 5. When nothing is visible,
        // findLastVisibleItemPosition returns NO_POSITION (-1), which gives position 0.
        viewHolder.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int item = linearLayoutManager.findLastVisibleItemPosition();
                viewHolder.recyclerView.scrollToPosition(item+1);
            }
        });
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
    public static class DailyMeetingViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_date)
        TextView date;
        @BindView(R.id.tv_week)
        TextView week;
        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.tv_time)
        TextView time;
        @BindView(R.id.tv_orderUser)
        TextView orderUser;
        @BindView(R.id.tv_item)
        TextView item;
        @BindView(R.id.tv_totalUsers)
        TextView total;
        @BindView(R.id.tv_signedUsers)
        TextView signed;
        @BindView(R.id.tv_unSignedUsers)
        TextView unSigned;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.iv_next)
        ImageView next;

        public DailyMeetingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Adapter for one row's attendee strip. It keeps the combined list it is given and hands each
     * position to PersonHolder.onBind.
     */
    class PersonAdapter extends RecyclerView.Adapter<PersonHolder>{

        private List<AppMtOrderRecordPo.AppJoinUserPo> list;
        public PersonAdapter(List<AppMtOrderRecordPo.AppJoinUserPo> list) {
            this.list = list;
        }

        @Override
        public PersonHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new PersonHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_meeting_signed_person,viewGroup,false));
        }

        @Override
        public void onBindViewHolder(PersonHolder holder, final int position) {
            holder.onBind(list,position);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * Non-static, so onBind can use the outer adapter's context. It finds its avatar and name
     * views with findViewById instead of ButterKnife.
     */
    class PersonHolder extends RecyclerView.ViewHolder{
        private final ImageView mUserIcon;
        private final TextView mUserName;
        public PersonHolder(View view) {
            super(view);
            mUserIcon = (ImageView) view.findViewById(R.id.iv_user_icon);
            mUserName = (TextView) view.findViewById(R.id.tv_user_name);
        }

        public void onBind(List<AppMtOrderRecordPo.AppJoinUserPo> list,int position){
            AppMtOrderRecordPo.AppJoinUserPo joinUser = list.get(position);
            GlideUtils.loadImageViewRadius(context,joinUser.getPhoto(),mUserIcon);

            String status = joinUser.getSignedStatus();
            mUserName.setText(joinUser.getName());
            // The signed status must be non-null. "1" colours the name with color_3a95ff and "2"
            // with color_929292; no other value sets a colour here.
            if(status.equals("1")){
                mUserName.setTextColor(ContextCompat.getColor(context,R.color.color_3a95ff));
            }else if(status.equals("2")){
                mUserName.setTextColor(ContextCompat.getColor(context,R.color.color_929292));
            }
        }
    }

    /**
     * Maps a Calendar DAY_OF_WEEK value to its Chinese weekday label. onBindViewHolder passes only
     * Calendar's DAY_OF_WEEK, which is 1 to 7, so it never reaches the default branch, which also
     * yields the Sunday label.
     */
    private String getWeekDay(int key){
        String value = "";
        switch (key){
            case Calendar.MONDAY:
                value = "星期一";
                break;
            case Calendar.TUESDAY:
                value = "星期二";
                break;
            case Calendar.WEDNESDAY:
                value = "星期三";
                break;
            case Calendar.THURSDAY:
                value = "星期四";
                break;
            case Calendar.FRIDAY:
                value = "星期五";
                break;
            case Calendar.SATURDAY:
                value = "星期六";
                break;
            case Calendar.SUNDAY:
                value = "星期日";
                break;
            default:
                value = "星期日";
                break;
        }
        return value;
    }
}
