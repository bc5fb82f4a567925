/*
 * Runs the first-start guide: a ViewPager pages through three full-screen images, and the enter
 * button is shown only while the last page is selected. Pressing the button, or the activity
 * pausing for any reason, stores the sp_is_not_first_start flag that SplashActivity checks. Once
 * the guide has been left, later starts skip it.
 */
package com.brarovik.client.home;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.client.wxchUtils.UIManager;

import java.util.ArrayList;
import java.util.List;

public class WelcomeGuideActivity extends BaseActivity {

    @BindView(R.id.vp_guide)
    ViewPager viewPager;
    @BindView(R.id.btn_enter)
    Button startBtn;

    /**
     * The number of pages follows this array; onPageSelected compares against its last index,
     * which is 2 here.
     */
    private static final int[] pics = {R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3};
    private List<ImageView> views;
    private WelcomeGuideViewPagerAdapter adapter;

    @Override
    public void setModel() {

    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_welcome_guide);
    }

    @Override
    public void setupView() {
        views = new ArrayList<>();
        ImageView imageView;
        // Each drawable becomes one page as the background of a fresh ImageView; the adapter
        // receives them in array order.
        for (int i = 0; i < pics.length; i++) {
            imageView = new ImageView(this);
            imageView.setBackgroundResource(pics[i]);
            views.add(imageView);
        }
        adapter = new WelcomeGuideViewPagerAdapter(views);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Visibility is reset on every selection, so paging back from the last page hides
                // the button again.
                if (position == pics.length - 1) {
                    startBtn.setVisibility(View.VISIBLE);
                } else {
                    startBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick(R.id.btn_enter)
    public void goToLogin(View view) {
        // Storing the flag before leaving means the splash routes to login or home on later
        // starts.
        SPUtils.setBoolean("sp_is_not_first_start", true);
        UIManager.getInstance().showLoginActivity(this);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause, including the one caused by goToLogin's own navigation or by switching apps,
        // marks the guide as seen and closes it.
        SPUtils.setBoolean("sp_is_not_first_start", true);
        finish();
    }
}
