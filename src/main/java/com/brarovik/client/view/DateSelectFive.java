/*
 * Single-date picker built like DateSelect, except that the selectable range comes from six
 * constructor arguments instead of fixed dates. The flags choose the visible wheels and their
 * labels in the order year, month, day, hour, minute and second. The confirmed date goes to the
 * submitClick callback, which must be set with setOnClick before the user confirms. The titles are
 * hidden, and their click handlers are empty.
 */
package com.brarovik.client.view;

import android.content.Context;
import android.view.View;

import com.brarovik.client.R;

import java.util.Calendar;
import java.util.Date;

/**
 * 选择时间
 */

public class DateSelectFive {

    DatePickView pvTime;

    submitClick click;

    private Calendar selectedDate;

    public void setOnClick(submitClick click) {
        this.click = click;
    }

    public interface submitClick {
        public void conmitClick(Date date);
    }

    /**
     * (如果不需要弹出式的 ，将isDialog改成false就行了)
     */
    public DateSelectFive(Context context, boolean canSelectYear, boolean canSelectMonth, boolean ifShowDay_YesOrNo, boolean canSelectHour, boolean canSelectMinute, boolean canSelectSecond, int startY , int startM ,int startD,int endY , int endM ,int endD) {
        // A label stays null when its wheel is turned off.
        String year = null, month = null, day = null, hours = null, minite = null, second = null;
        if (canSelectYear) {
            year = "年";
        }
        if (canSelectMonth) {
            month = "月";
        }
        if (ifShowDay_YesOrNo) {
            day = "日";
        }
        if (canSelectHour) {
            hours = "时";
        }
        if (canSelectMinute) {
            minite = "分";
        }
        if (canSelectSecond) {
            second = "秒";

        }
        selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The months go straight into Calendar.set, which is zero-based, so callers pass 0 for
        // January. For example (2020, 0, 15) means January 15 2020. The time of day comes from
        // getInstance.
        startDate.set(startY,startM, startD);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endY, endM, endD);
        pvTime = new DatePickView.Builder(context, new DatePickView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // There is no null check on click, so setOnClick must come first.
                click.conmitClick(date);
            }
        }, new DatePickView.titleLeftClick() {
            @Override
            public void onClick(View v, Date date) {
            }
        }, new DatePickView.titleRightClick() {
            @Override
            public void onClick(View v, Date date) {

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
                .setLabel(year, month, day, hours, minite, second)
                .isCenterLabel(true)// 是否只显示中间选中项的label文字，false则每项item全部都带有label ，中间位置高亮显示
                .isDialog(false)//是否显示为对话框样式
                .setTextColorCenter(context.getResources().getColor(R.color.black))//选中文字的颜色
                .setBgColor(context.getResources().getColor(R.color.white))//选中项背景颜色 Night mode
                .build();
        pvTime.setTitleStrateColor("#000000");
        // Both title areas are hidden, leaving only the wheels and the two buttons.
        pvTime.setTitleVisible(View.GONE);
        pvTime.setTitle2Visible(View.GONE);
        pvTime.setTitleendColor("#666666");
    }


    public void show() {
        pvTime.show();
    }
}
