/*
 * Builds a date-wheel picker used to choose a start and an end date, and reports the pair to a
 * submitClick callback. Tapping the left or right title switches which end is being edited,
 * tracked in postion. Before switching, each title click stores the wheel's current date into the
 * end being left. On confirm, the wheel date is written into whichever end is active, and the
 * callback receives flag 1 when both ends are known, or flag -1 together with a toast when they
 * are not. setOnClick must be called before the user confirms, because the listener calls click
 * without a null check.
 */
package com.brarovik.client.view;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.brarovik.client.R;

import java.util.Calendar;
import java.util.Date;

/**
 * 范围选择时间
 */

public class DateRangeSelect {

    DatePickView pvTime;
    /**
     * 1 while the start date is being edited, 2 while the end date is.
     */
    int postion = 1;//默认是选择开始时间
    submitClick click;

    /**
     * Both fields persist on this instance, so values from an earlier confirm remain if show() is
     * called again.
     */
    Date endTime, strateTime;

    private Calendar selectedDate = Calendar.getInstance();

    public void setOnClick(submitClick click) {
        this.click = click;
    }

    public interface submitClick {
         void conmitClick(int flag, Date strateTime, Date endTime);
    }

    /**
     * (如果不需要弹出式的 ，将isDialog改成false就行了)
     */
    public DateRangeSelect(final Context context, boolean canSelectYear, boolean canSelectMonth, boolean ifShowDay_YesOrNo, boolean canSelectHour, boolean canSelectMinute, boolean canSelectSecond) {
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so this is February 1 2013, and the end below is April 9
        // 2030 (as DateSelect), so that today and the days ahead can be chosen.
        startDate.set(2013,1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, 3, 9);
        pvTime = new DatePickView.Builder(context, new DatePickView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // On the first confirm the end date is seeded from the wheel. A start date exists
                // only if the end title was tapped at least once, because only that click sets
                // strateTime. Trace: the user picks A, taps the end title (strateTime = A, postion
                // = 2), picks B and confirms; endTime becomes B and the callback gets (1, A, B).
                // Confirming without ever tapping the end title leaves strateTime null, so the
                // else branch runs.
                if (endTime == null) { //一打开弹框，时间选择器显示的时间是初始选择时间，也是系当前时间等
                    endTime = date;
                }
                if (endTime != null && strateTime != null) {
                    if (postion==1) {
                        strateTime = date;
                        click.conmitClick(1, strateTime, endTime);
                    } else {
                        endTime = date;
                        click.conmitClick(1, strateTime,endTime);
                    }

                } else {
                    Toast.makeText(context,"请选择开始结束时间", Toast.LENGTH_LONG).show();
                    click.conmitClick(-1,strateTime, endTime);
                }
            }
        }, new DatePickView.titleLeftClick() {
            @Override
            public void onClick(View v, Date date) {  //选中开始时间
                pvTime.setTitleStrateColor("#000000");
                pvTime.setTitleendColor("#999999");
                if (postion == 2) {
                    endTime = date;
                }
                postion = 1;
            }
        }, new DatePickView.titleRightClick() {
            @Override
            public void onClick(View v, Date date) {  //选中结束时间
                pvTime.setTitleStrateColor("#999999");
                pvTime.setTitleendColor("#000000");
                if (postion == 1) {
                    strateTime = date;
                }
                postion = 2;

            }
        })
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setType(new boolean[]{canSelectYear, canSelectMonth, ifShowDay_YesOrNo, canSelectHour, canSelectMinute, canSelectSecond})
                .setTitleSize(16)//标题文字大小
                .setContentSize(14)
                .setSubCalSize(16)

                .setLineSpacingMultiplier(2.0f)//行间距
                .setTitleText("开始时间")
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(context.getResources().getColor(R.color.black))//标题文字颜色
                .setSubmitColor(context.getResources().getColor(R.color.black))//确定按钮文字颜色
                .setCancelColor(context.getResources().getColor(R.color.black))//取消按钮文字颜色
                .setTitleBgColor(context.getResources().getColor(R.color.white))//标题背景颜色 Night mode
                .setBgColor(context.getResources().getColor(R.color.white))//滚轮背景颜色 Night mode
                .setDate(selectedDate)// 起始日期  ,也是系当前时间 
                .setRangDate(startDate, endDate)// 起始日期  结束日期  
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(true)// 是否只显示中间选中项的label文字，false则每项item全部都带有label ，中间位置高亮显示
                .isDialog(false)//是否显示为对话框样式
                .setTextColorCenter(context.getResources().getColor(R.color.black))//选中文字的颜色
                .setBgColor(context.getResources().getColor(R.color.white))//选中项背景颜色 Night mode
                .build();
        // Sets the initial highlight on the start title, matching the initial postion of 1.
        pvTime.setTitleStrateColor("#000000");
        pvTime.setTitleendColor("#999999");
    }


    public void show() {
        pvTime.show();
    }
}
