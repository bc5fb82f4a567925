/*
 * Shows a four-page screen in which setupView fills a ViewPager with home, work, visitor and
 * person fragments, and a bottom bar of four tabs switches pages through tabClick. The tab icons
 * are the only selection state. clearSelection resets all four icons to their plain images, and
 * the caller then marks one as selected, so exactly one icon appears selected after setup or after
 * a handled tab click. setContent, setupView and setModel override hooks from BaseActivity.
 */
package com.brarovik.client.home;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * These page indexes match the order in which setupView adds the fragments, so reordering
     * either one breaks the mapping from tab to page.
     */
    private static final int HOME = 0;
    private static final int WORK = 1;
    private static final int VISITOR = 2;
    private static final int PERSON = 3;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Bound views are package-private because HomeActivity_ViewBinding assigns them directly from
     * outside the class.
     */
    @BindView(R.id.main_vp)
    NoScrollViewPager mMainVp;
    @BindView(R.id.home_image)
    ImageView mHomeImage;
    @BindView(R.id.home_text)
    TextView mHomeText;
    @BindView(R.id.work_image)
    ImageView mWorkImage;
    @BindView(R.id.work_text)
    TextView mWorkText;
    @BindView(R.id.visitor_image)
    ImageView mVisitorImage;
    @BindView(R.id.visitor_text)
    TextView mVisitorText;
    @BindView(R.id.person_image)
    ImageView mPersonImage;
    @BindView(R.id.person_text)
    TextView mPersonText;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_home);
    }

    @Override
    public void setupView() {
        mFragmentList.add(new HomeFragment());
        mFragmentList.add(new WorkFragment());
        mFragmentList.add(new VisitorFragment());
        mFragmentList.add(new PersonFragment());
        HomeAdapter adapter = new HomeAdapter(getSupportFragmentManager(), mFragmentList);
        mMainVp.setAdapter(adapter);
        // Keeps up to three pages on each side of the current page alive, so with four pages every
        // fragment stays created. For example, while page 3 is shown, pages 0 to 2 are retained.
        mMainVp.setOffscreenPageLimit(3);
        // The listener callbacks below are empty, so a page change that does not come from
        // tabClick leaves the tab icons unchanged.
        mMainVp.setOnPageChangeListener(this);
        // The home icon is marked selected here to match the page-0 start, because the empty
        // onPageSelected never updates the icons.
        clearSelection();
        mHomeImage.setImageResource(R.mipmap.home_selected);
        mMainVp.setCurrentItem(HOME);
    }

    @Override
    public void setModel() {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick({R.id.ll_home, R.id.ll_work, R.id.ll_visitor, R.id.ll_person})
    public void tabClick(View view) {
        clearSelection();
        switch (view.getId()) {
            case R.id.ll_home:
                mHomeImage.setImageResource(R.mipmap.home_selected);
                mMainVp.setCurrentItem(HOME);
                break;
            case R.id.ll_work:
                mWorkImage.setImageResource(R.mipmap.work_selected);
                mMainVp.setCurrentItem(WORK);
                break;
            case R.id.ll_visitor:
                mVisitorImage.setImageResource(R.mipmap.visitor_selected);
                mMainVp.setCurrentItem(VISITOR);
                break;
            case R.id.ll_person:
                mPersonImage.setImageResource(R.mipmap.person_selected);
                mMainVp.setCurrentItem(PERSON);
                break;
        }
    }

    /**
     * Only the images are reset here, and the four tab text views are left untouched.
     */
    private void clearSelection() {
        mHomeImage.setImageResource(R.mipmap.home);
        mWorkImage.setImageResource(R.mipmap.work);
        mVisitorImage.setImageResource(R.mipmap.visitor);
        mPersonImage.setImageResource(R.mipmap.person);
    }
}
