/*
 * Hosts three record fragments in a ViewPager and drives them only through EventBus posts, never
 * through direct calls. The tab header, the pager and rangeTexts share one index, 0 to 2, which
 * the page listener keeps in step. A date pick or a reset changes only the visible tab. Its label
 * is stored in rangeTexts so that switching tabs shows each tab's own range.
 */
package com.brarovik.client.visitorstatistics;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.view.DateRangeSelect;
import com.brarovik.client.visitorstatistics.adapater.RecordPagerAdapater;
import com.brarovik.client.visitorstatistics.bean.EvetBusPostDateBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 访客记录: three tabs (全部 / 拒绝 / 黑名单) over RecordAllFragment, RecordRefuseFragment and
 * RecordBlackListFragment. A date range picked for the visible tab is posted as an
 * EvetBusPostDateBean with postoin = tab + 1 (1 all, 2 refused, 3 blacklist); "重置" posts
 * index = tab + 5 (5, 6, 7), which makes that tab reload without dates. The search entry opens
 * VisitorSearchActivity.
 */
public class RecordActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.vp_pager)
    ViewPager viewPager;
    @BindView(R.id.tx_all)
    TextView textViewAll;
    @BindView(R.id.tx_refuse)
    TextView textViewRefuse;
    @BindView(R.id.tx_blacklist)
    TextView textViewBlackList;
    @BindView(R.id.view_1)
    View postion1;
    @BindView(R.id.view_2)
    View postion2;
    @BindView(R.id.view_3)
    View postion3;
    @BindView(R.id.visitor_date_tx)
    TextView dateText;

    /**
     * The order here sets the pager positions and the tab numbers that the posted events carry.
     */
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();
    /**
     * The range label of each tab; null means the tab shows records of any date.
     */
    private String[] rangeTexts = new String[3];

    @Override
    protected int setLayout() {
        return R.layout.activity_record;
    }

    @Override
    protected void setupView() {
        customToolBar.setTitle("访客记录");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mFragmentList.add(new RecordAllFragment());
        mFragmentList.add(new RecordRefuseFragment());
        mFragmentList.add(new RecordBlackListFragment());
        RecordPagerAdapater adapater = new RecordPagerAdapater(getSupportFragmentManager(), mFragmentList);
        // With three pages, a limit of 2 keeps every page built, so each tab's fragment exists
        // while another tab is on screen.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapater);
        // Swipes and setCurrentItem from the header clicks both end here, so the header always
        // follows the page.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // onPageSelected is not called for the first page after setAdapter, so tab 0 is
        // highlighted here by hand.
        selectTab(0);
    }

    /**
     * position must be 0 to 2, because the arrays and rangeTexts have three slots each. It colours
     * the chosen header, shows only its indicator and puts back that tab's own label. A range
     * picked on tab 1 does not appear after switching to tab 0.
     */
    private void selectTab(int position) {
        TextView[] tabs = {textViewAll, textViewRefuse, textViewBlackList};
        View[] indexs = {postion1, postion2, postion3};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.textColor8 : R.color.color_666666));
            // INVISIBLE instead of GONE keeps each indicator's space in the layout.
            indexs[i].setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
        }
        dateText.setText(rangeTexts[position] == null ? "全部时间" : rangeTexts[position]);
    }

    @OnClick({R.id.tx_all, R.id.tx_refuse, R.id.tx_blacklist, R.id.ll_select_date, R.id.tv_reset_data, R.id.rl_search})
    public void click(View view) {
        switch (view.getId()) {
            // The header cases only move the pager; the page listener then restyles the header.
            case R.id.tx_all:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tx_refuse:
                viewPager.setCurrentItem(1);
                break;
            case R.id.tx_blacklist:
                viewPager.setCurrentItem(2);
                break;
            case R.id.ll_select_date:
                showDateRange();
                break;
            case R.id.tv_reset_data:
                // Only the visible tab is reset; the other tabs keep their labels and lists.
                final int tab = viewPager.getCurrentItem();
                rangeTexts[tab] = null;
                dateText.setText("全部时间");
                EvetBusPostDateBean bean = new EvetBusPostDateBean();
                // postoin stays at its default 0, which matches no tab's range value (1 to 3).
                bean.setIndex(tab + 5);
                EventBus.getDefault().post(bean);
                break;
            case R.id.rl_search:
                startActivity(VisitorSearchActivity.class);
                break;
        }
    }

    /**
     * A new picker is built on every call. Nothing is posted until the user confirms with both
     * ends of the range chosen.
     */
    private void showDateRange() {
        DateRangeSelect dateRangeSelect = new DateRangeSelect(mContext, true, true, true, true, true, false);
        dateRangeSelect.show();
        dateRangeSelect.setOnClick(new DateRangeSelect.submitClick() {
            @Override
            public void conmitClick(int intTimeType, Date startDate, Date endDate) {
                // If either end is missing, only a toast is shown; the label and the list keep
                // their previous range.
                if (startDate == null || endDate == null) {
                    toastMessage("请选择开始或结束时间");
                    return;
                }
                // The tab is read when the user confirms, not when the picker opened, so the range
                // goes to whichever tab is visible at that moment.
                int tab = viewPager.getCurrentItem();
                // Both ends use the year-month-day hour:minute pattern, joined by " 至 ".
                rangeTexts[tab] = DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", startDate.getTime()) + " 至 "
                        + DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", endDate.getTime());
                dateText.setText(rangeTexts[tab]);
                EvetBusPostDateBean bean = new EvetBusPostDateBean();
                // index stays 0 here, so no reset code (5 to 7) matches this post. The times are
                // epoch milliseconds from Date.getTime.
                bean.setPostoin(tab + 1);
                bean.setStartTime(startDate.getTime());
                bean.setEndTime(endDate.getTime());
                EventBus.getDefault().post(bean);
            }
        });
    }
}
