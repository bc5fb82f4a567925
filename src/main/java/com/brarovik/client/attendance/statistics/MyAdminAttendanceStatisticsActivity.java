/*
 * Shows attendance statistics in three views (day, month and year) that share one frame and are
 * switched by tapping three labels. setupView shows the day fragment first. Click creates the
 * fragment for a tapped label only when it is first needed, then recolours the labels. Every
 * fragment made so far is kept in mFragmentList. replaceFragment adds any of them not yet attached
 * to the frame, shows the chosen one and hides the others. Fragments are hidden rather than
 * removed, so each keeps its instance between switches.
 */
package com.brarovik.client.attendance.statistics;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.view.DateSelect;

import java.util.ArrayList;

public class MyAdminAttendanceStatisticsActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
     CustomToolBar customToolBar;
    @BindView(R.id.fl_admin)
    FrameLayout mFrameLayout;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;
    /**
     * Each stays null until its label is first tapped; only dayFragment is created up front, in
     * setupView.
     */
    AdminAttendDayFragment dayFragment;
    AdminAttendMonthFragment monthFragment;
    AdminAttendYearFragment YearFragment;
    DateSelect dateSelect;
    private String dayTag="day";
    private String monthTag="month";
    private String yeatTag="year";
    /**
     * Holds every fragment created so far, in creation order; replaceFragment walks only this
     * list, so a fragment not added here never gets attached or hidden.
     */
    ArrayList<Fragment>mFragmentList=new ArrayList<>();
    @Override
    protected int setLayout() {
        return R.layout.activity_my_admin_attendance_statistics;
    }

    @Override
    protected void setupView() {
        customToolBar.setTitle("考勤统计");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The day view is the default; label colours are not set here, so the starting colours
        // come from the layout.
        dayFragment=new AdminAttendDayFragment();
        mFragmentList.add(dayFragment);
        replaceFragment(dayFragment,dayTag);
    }
    @OnClick({R.id.tv_day,R.id.tv_month,R.id.tv_year})
    public void Click(View v){
        switch (v.getId()){
            case R.id.tv_day:
                // The null check makes each fragment a single instance, so repeated taps reuse it
                // and never put a duplicate into mFragmentList.
                if (dayFragment==null){
                    dayFragment=new AdminAttendDayFragment();
                    mFragmentList.add(dayFragment);
                }
                replaceFragment(dayFragment,dayTag);
                // The selected label turns black and the other two grey; each case sets all three
                // so no earlier highlight is left behind.
                tvDay.setTextColor(Color.parseColor("#000000"));
                tvMonth.setTextColor(Color.parseColor("#999999"));
                tvYear.setTextColor(Color.parseColor("#999999"));
                break;
            case R.id.tv_month:
                if (monthFragment==null){
                    monthFragment=new AdminAttendMonthFragment();
                    mFragmentList.add(monthFragment);
                }
                replaceFragment(monthFragment,monthTag);
                tvDay.setTextColor(Color.parseColor("#999999"));
                tvMonth.setTextColor(Color.parseColor("#000000"));
                tvYear.setTextColor(Color.parseColor("#999999"));
                break;
            case R.id.tv_year:
                if (YearFragment==null){
                    YearFragment=new AdminAttendYearFragment();
                    mFragmentList.add(YearFragment);
                }
                replaceFragment(YearFragment,yeatTag);
                tvDay.setTextColor(Color.parseColor("#999999"));
                tvMonth.setTextColor(Color.parseColor("#999999"));
                tvYear.setTextColor(Color.parseColor("#000000"));
                break;
        }
    }
    //隐藏fragment
        private void replaceFragment(Fragment fragment,String tag){
    // For example, tapping day and then month leaves the list as [day, month]; month is added to
    // fl_admin in this pass, day is hidden and month is shown.
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction transaction = fm.beginTransaction();
    //这一步是先把所有fragment全部添加到事务中
    for (int i = 0; i < mFragmentList.size(); i++) {
        Fragment fragmentC = mFragmentList.get(i);
        // The isAdded check stops a fragment that is already attached from being added to the
        // container a second time.
        if(fragmentC!=null&&!fragmentC.isAdded()) {
            transaction.add(R.id.fl_admin,fragmentC,tag);//第一个参数是页面放的地方
        }
    }
    //这里是通过循环判断要显示哪个fragment，若选中的fragment就把事务中的fragment显示，否则把事务中的fragment全部隐藏
    for (int i = 0; i < mFragmentList.size(); i++) {
        Fragment fragmentH = mFragmentList.get(i);
        if(fragmentH!=null){
            // Fragment.equals is identity equality, so only the exact instance passed in is shown.
            if (fragmentH.equals(fragment)) {
                transaction.show(fragmentH);
            } else {
                transaction.hide(fragmentH);
            }
        }
    }
    // commit() only schedules the transaction; the switch takes effect later on the main thread,
    // not when this call returns.
    transaction.commit();        //提交事务
        }

}
