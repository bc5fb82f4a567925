/*
 * Hosts the repair screens: a ViewPager holding three fragments under a row of tab labels, each
 * with an indicator view beneath it. Tapping a label moves the pager through click, and scrolling
 * the pager recolors the labels and shows the matching indicator through the listener that
 * initCLick installs. The toolbar's back icon closes the activity. setupView uses the bound
 * toolbar and pager directly, so those fields must already be filled when it runs.
 */
package com.brarovik.client.repair;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.repair.adapater.RepairPagerAdapater;
import com.brarovik.client.view.CustomToolBar;

import java.util.ArrayList;
import java.util.List;

public class RepairActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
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
    @BindView(R.id.view_1)
    View postion1;
    @BindView(R.id.view_2)
    View postion2;
    @BindView(R.id.view_3)
    View postion3;
    @BindView(R.id.view_4)
    View postion4;


    /**
     * Filled in setupView and handed to RepairPagerAdapater as the pager's pages.
     */
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();

    @Override
    protected void setupView() {
        customToolBar.setTitle("我的报修");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Adding order sets each page's index (0 WholeFragment, 1 WaitFragment, 2
        // AlreadyFragment), and the indices in click and onPageScrolled must match it.
        mFragmentList.add(new WholeFragment());
        mFragmentList.add(new WaitFragment());
        mFragmentList.add(new AlreadyFragment());
        RepairPagerAdapater adapater = new RepairPagerAdapater(getSupportFragmentManager(),mFragmentList);
        viewPager.setAdapter(adapater);
        initCLick();

    }


    /**
     * Keeps the tab row in step with the pager: for the current page, the matching indicator
     * becomes visible and the others invisible, and that label gets textColor8 while the rest get
     * color_666666.
     */
    void initCLick(){
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the leftmost page currently shown, so the highlight changes as soon
                // as that page changes. For example, dragging from page 1 back toward 0 switches
                // to tab 0 at once, while dragging from 0 toward 1 keeps tab 0 until page 1 fills
                // the screen. With three pages position only reaches 2, so postion4 stays
                // invisible and the blacklist label keeps color_666666 once any case has run.
                switch (position){
                    case 0:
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
                        break;
                }
            }

            // Empty: the highlight is driven only by onPageScrolled.
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * Maps each clicked label to its page index, and the scroll callbacks that follow update the
     * highlight. tx_blacklist is not in the id list, so tapping it reaches neither this method nor
     * the pager.
     */
    @OnClick({R.id.tx_all,R.id.tx_about,R.id.tx_refuse})
    public void click(View view){
        switch (view.getId()){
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

    /**
     * Every id bound above must exist in this layout, because the binding throws on a missing
     * required view.
     */
    @Override
    protected int setLayout() {
        return R.layout.activity_myrepair;
    }
}
