/*
 * Hosts the three repair-list fragments in a ViewPager under a row of tab labels, each with an
 * indicator view. setupView fills the toolbar, builds the fragment list and pager adapter, then
 * attaches the page listener. A tap on a tab label only moves the pager. The pager's scroll
 * callback alone recolours the labels and moves the indicator, so the labels always follow the
 * page shown. The grab-sheet button opens GrabsheetHallActivity.
 */
package com.brarovik.client.myrepair;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.myrepair.adapater.MyRepairPagerAdapater;
import com.brarovik.client.view.CustomToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的维修页面
 */
public class MyRepairActivity extends BaseActivity {
    @BindView(R.id.vp_pager)
    ViewPager viewPager;
    @BindView(R.id.tx_all)
    TextView textViewAll;
    @BindView(R.id.tx_about)
    TextView textViewAbout;
    @BindView(R.id.tx_refuse)
    TextView textViewRefuse;
    @BindView(R.id.tx_blacklist)
    TextView textViewBlackList;
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    /**
     * Indicator views under the tabs; onPageScrolled shows the one for the current page and hides
     * the rest.
     */
    @BindView(R.id.view_1)
    View postion1;
    @BindView(R.id.view_2)
    View postion2;
    @BindView(R.id.view_3)
    View postion3;
    @BindView(R.id.view_4)
    View postion4;

    /**
     * Pager pages in index order: 0 MyWholeFragment, 1 MyWaitFragment, 2 MyAlreadyFragment.
     * click() and the onPageScrolled cases rely on this order, so keep all three in step when
     * reordering.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void setupView() {
        customToolBar.setTitle("我的维修");
        customToolBar.setBackIcon(R.drawable.back);
        // The back icon closes this screen.
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        customToolBar.setRightIcon(R.drawable.empty);
        // This listener has an empty body, so taps on the right icon have no effect.
        customToolBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        mFragmentList.add(new MyWholeFragment());//全部维修
        mFragmentList.add(new MyWaitFragment());//待接受
        mFragmentList.add(new MyAlreadyFragment());//已接受
        // The adapter gets the same list that is filled above, so pager index i shows
        // mFragmentList.get(i).
        MyRepairPagerAdapater adapater = new MyRepairPagerAdapater(getSupportFragmentManager(), mFragmentList);
        viewPager.setAdapter(adapater);
        // The page listener is attached only after the adapter is set, once per setupView call.
        initCLick();
    }

    /**
     * MyRepairActivity_ViewBinding wires this to tv_grabsheet through a debounced listener.
     */
    @OnClick({R.id.tv_grabsheet})
    public void Grabsheet() {
        startActivity(GrabsheetHallActivity.class);
    }

    void initCLick() {
        // setOnPageChangeListener keeps a single listener, so a second call replaces this one
        // rather than adding to it.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // i is the index of the leftmost page on screen. For example, dragging from page 1
                // toward page 0 makes i 0 at once, so the first tab lights up before the swipe
                // settles. Dragging from 0 toward 1 keeps i at 0 until page 1 fully settles.
                switch (i) {
                    case 0:
                        // Each case shows one indicator and hides the other three. It gives that
                        // tab textColor8 and the rest color_666666.
                        postion1.setVisibility(View.VISIBLE);
                        postion2.setVisibility(View.INVISIBLE);
                        postion3.setVisibility(View.INVISIBLE);
                        postion4.setVisibility(View.INVISIBLE);
                        textViewAll.setTextColor(getResources().getColor(R.color.textColor8));
                        textViewAbout.setTextColor(getResources().getColor(R.color.color_666666));
                        textViewRefuse.setTextColor(getResources().getColor(R.color.color_666666));
                        textViewBlackList.setTextColor(getResources().getColor(R.color.color_666666));
                        break;
                    case 1:
                        postion1.setVisibility(View.INVISIBLE);
                        postion2.setVisibility(View.VISIBLE);
                        postion3.setVisibility(View.INVISIBLE);
                        postion4.setVisibility(View.INVISIBLE);
                        textViewAll.setTextColor(getResources().getColor(R.color.color_666666));
                        textViewAbout.setTextColor(getResources().getColor(R.color.textColor8));
                        textViewRefuse.setTextColor(getResources().getColor(R.color.color_666666));
                        textViewBlackList.setTextColor(getResources().getColor(R.color.color_666666));
                        break;
                    case 2:
                        postion1.setVisibility(View.INVISIBLE);
                        postion2.setVisibility(View.INVISIBLE);
                        postion3.setVisibility(View.VISIBLE);
                        postion4.setVisibility(View.INVISIBLE);
                        textViewAll.setTextColor(getResources().getColor(R.color.color_666666));
                        textViewAbout.setTextColor(getResources().getColor(R.color.color_666666));
                        textViewRefuse.setTextColor(getResources().getColor(R.color.textColor8));
                        textViewBlackList.setTextColor(getResources().getColor(R.color.color_666666));
                        // No case exists for index 3. The adapter holds three pages, so i only
                        // takes the values 0 to 2.
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int i) {
            }
        });
    }

    /**
     * Maps each tab label to its page index from mFragmentList. tx_blacklist is not in this list,
     * so tapping it does not call this method.
     */
    @OnClick({R.id.tx_all, R.id.tx_about, R.id.tx_refuse})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tx_all:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tx_about:
                viewPager.setCurrentItem(1);
                break;
            case R.id.tx_refuse:
                viewPager.setCurrentItem(2);
                break;
        }
    }

    @Override
    protected int setLayout() {
        // This layout must contain every id that MyRepairActivity_ViewBinding requires, or binding
        // throws.
        return R.layout.activity_myrepairs;
    }
}
