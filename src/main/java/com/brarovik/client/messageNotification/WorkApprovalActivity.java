/*
 * Screen with a toolbar and a two-page ViewPager, page 0 WorkListFragment and page 1
 * WorkHistoryFragment, under two tab labels. The back icon finishes the activity, and the toolbar
 * gets a fixed title. Tapping a label jumps the pager to its page. Scrolling recolors the labels
 * and shows the underline view under the current side. Both paths rely on the page order in
 * mFragmentList.
 */
package com.brarovik.client.messageNotification;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.messageNotification.adapater.EntoryPagerAdapater;
import com.brarovik.client.view.CustomToolBar;

import java.util.ArrayList;

public class WorkApprovalActivity extends BaseActivity {

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;

    @BindView(R.id.tv_left)
    TextView entoryList;

    @BindView(R.id.vp_pager)
    ViewPager pager;

    @BindView(R.id.tv_rights)
    TextView historyList;

    @BindView(R.id.tv_left_postion)
    View leftPostion;


    @BindView(R.id.tv_right_postion)
    View rightPostion;

    /**
     * The order of this list is the page index. The 0 and 1 cases in onPageScrolled and click
     * depend on WorkListFragment being added first.
     */
    ArrayList<Fragment> mFragmentList =new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.activity_meeting_approval;
    }

    @Override
    protected void setupView() {

        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        customToolBar.setTitle("请假审批");

        mFragmentList.add(new WorkListFragment());
        mFragmentList.add(new WorkHistoryFragment());
        // The adapter receives the filled list and the activity's support fragment manager.
        EntoryPagerAdapater adapater=new EntoryPagerAdapater(getSupportFragmentManager(),mFragmentList);
        pager.setAdapter(adapater);

        initClick();
    }


    private void initClick(){
        // setOnPageChangeListener keeps one listener, so this replaces any listener set earlier.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager passes the index of the leftmost visible page. While swiping from page
                // 0 to page 1, position stays 0 until page 1 fills the screen, so the styling
                // flips only when the swipe settles. Swiping back from 1 to 0 reports 0 at once.
                switch (position){
                    case 0:
                        // textColor13 and the visible underline mark the current side; the other
                        // side gets textColor1 and its underline is hidden.
                        entoryList.setTextColor(getResources().getColor(R.color.textColor13));
                        historyList.setTextColor(getResources().getColor(R.color.textColor1));
                        leftPostion.setVisibility(View.VISIBLE);
                        rightPostion.setVisibility(View.GONE);
                        break;
                    case 1:
                        entoryList.setTextColor(getResources().getColor(R.color.textColor1));
                        historyList.setTextColor(getResources().getColor(R.color.textColor13));
                        leftPostion.setVisibility(View.GONE);
                        rightPostion.setVisibility(View.VISIBLE);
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
     * Both labels share this handler and are told apart by view id. Any other id falls through
     * with no effect.
     */
    @OnClick({R.id.tv_left,R.id.tv_rights})
    public void click(View view){
        switch (view.getId()){
            case R.id.tv_left:
                pager.setCurrentItem(0);
                break;
            case R.id.tv_rights:
                pager.setCurrentItem(1);
                break;
        }
    }
}
