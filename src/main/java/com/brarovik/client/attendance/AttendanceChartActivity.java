/*
 * Shows attendance statistics on three swipeable pages, week, month and year, each one a fragment,
 * and keeps three tab labels and three indicator views in step with them. When the activity is
 * started with a month extra, setupView first posts a KqMonthBean carrying that month and the
 * employee id to the default EventBus. Tapping a label moves the pager and restyles the tabs
 * directly, and swiping restyles them from onPageScrolled. Both paths map positions 0, 1 and 2 to
 * week, month and year. The indicator views named month, season and year belong to those positions
 * in that order.
 */
package com.brarovik.client.attendance;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.EventBean.KqMonthBean;
import com.brarovik.client.R;
import com.brarovik.client.attendance.adapter.AttendanceChartAdapater;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.view.CustomToolBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AttendanceChartActivity extends BaseActivity {

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.tv_week)
    TextView weekTv;
    @BindView(R.id.tv_month)
    TextView monthTv;
    @BindView(R.id.tv_year)
    TextView yearTv;
    @BindView(R.id.view_month)
    View monthView;
    @BindView(R.id.view_season)
    View seasonView;
    @BindView(R.id.view_year)
    View yearView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    /**
     * Read from the launching intent; it is null when no month extra was supplied, and then no
     * event is posted.
     */
    String month;

    @Override
    protected int setLayout() {
        return R.layout.activity_attendance_chart;
    }

    @Override
    protected void setupView() {
        month = getIntent().getStringExtra("month");
        if (month != null) {
            // empId is read only together with a month and is null when the intent lacks it; the
            // bean carries it unchanged.
            String empId = getIntent().getStringExtra("empId");
            KqMonthBean bean = new KqMonthBean();
            bean.setMonth(month);
            bean.setEmpId(empId);
            EventBus.getDefault().post(bean);
        }
        customToolBar.setTitle("统计图");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The order in which pages are added fixes the positions that onPageScrolled and onClick
        // rely on: 0 is week, 1 is month, 2 is year.
        mFragmentList.add(new AttendanceWeekFragment());
        mFragmentList.add(new AttendanceMonthFragment());
        mFragmentList.add(new AttendanceYearFragment());

        //初始化适配器
        AttendanceChartAdapater adapater = new AttendanceChartAdapater(getSupportFragmentManager(), mFragmentList);
        viewPager.setAdapter(adapater);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page to the left of the current scroll offset. During a swipe
                // from month to year, the tabs therefore keep the month styling until the year
                // page is fully reached. A value outside 0 to 2 changes nothing.
                switch (position) {
                    case 0://周
                        monthView.setVisibility(View.VISIBLE);
                        seasonView.setVisibility(View.INVISIBLE);
                        yearView.setVisibility(View.INVISIBLE);
                        weekTv.setTextColor(getResources().getColor(R.color.textColor8));
                        monthTv.setTextColor(getResources().getColor(R.color.color_666666));
                        yearTv.setTextColor(getResources().getColor(R.color.color_666666));
                        break;
                    case 1://月
                        monthView.setVisibility(View.INVISIBLE);
                        seasonView.setVisibility(View.VISIBLE);
                        yearView.setVisibility(View.INVISIBLE);
                        weekTv.setTextColor(getResources().getColor(R.color.color_666666));
                        monthTv.setTextColor(getResources().getColor(R.color.textColor8));
                        yearTv.setTextColor(getResources().getColor(R.color.color_666666));
                        break;
                    case 2://年
                        monthView.setVisibility(View.INVISIBLE);
                        seasonView.setVisibility(View.INVISIBLE);
                        yearView.setVisibility(View.VISIBLE);
                        weekTv.setTextColor(getResources().getColor(R.color.color_666666));
                        monthTv.setTextColor(getResources().getColor(R.color.color_666666));
                        yearTv.setTextColor(getResources().getColor(R.color.textColor8));
                        break;
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * All three labels share one handler. Each case moves the pager and repeats the styling of the
     * matching onPageScrolled case, so the two must be changed together.
     */
    @OnClick({R.id.tv_week, R.id.tv_month, R.id.tv_year})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_week:
                // Moving the pager can also fire onPageScrolled, which applies the same styling.
                // The explicit updates here take effect at once, even when the pager is already on
                // that page.
                viewPager.setCurrentItem(0);
                monthView.setVisibility(View.VISIBLE);
                seasonView.setVisibility(View.INVISIBLE);
                yearView.setVisibility(View.INVISIBLE);
                weekTv.setTextColor(getResources().getColor(R.color.textColor8));
                monthTv.setTextColor(getResources().getColor(R.color.color_666666));
                yearTv.setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case R.id.tv_month:
                viewPager.setCurrentItem(1);
                monthView.setVisibility(View.INVISIBLE);
                seasonView.setVisibility(View.VISIBLE);
                yearView.setVisibility(View.INVISIBLE);
                weekTv.setTextColor(getResources().getColor(R.color.color_666666));
                monthTv.setTextColor(getResources().getColor(R.color.textColor8));
                yearTv.setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case R.id.tv_year:
                viewPager.setCurrentItem(2);
                monthView.setVisibility(View.INVISIBLE);
                seasonView.setVisibility(View.INVISIBLE);
                yearView.setVisibility(View.VISIBLE);
                weekTv.setTextColor(getResources().getColor(R.color.color_666666));
                monthTv.setTextColor(getResources().getColor(R.color.color_666666));
                yearTv.setTextColor(getResources().getColor(R.color.textColor8));
                break;

        }
    }

    /**
     * Initialised as a field so it is non-null when setupView fills it; it holds the three page
     * fragments in position order.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
}
