/*
 * setupView reads the URL array, installs PicPagerAdapter and a page listener, then jumps to the
 * requested start page and sets the counter. The adapter and showIndex both read urls, which is
 * non-null once setupView has run and is never reassigned afterwards, so the page count stays
 * fixed.
 */
package com.brarovik.client.publicactivity;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.utils.GlideUtils;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Full-screen picture viewer. The "date" extra holds the picture URLs (String[]) and "index" the
 * one to show first; pages are swiped, zoomable, and a tap on a picture closes the viewer.
 */
public class PicMaxActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_index)
    TextView indexTv;

    /**
     * Replaced by an empty array when the extra is missing, so getCount and showIndex never see
     * null.
     */
    private String[] urls;

    @Override
    protected int setLayout() {
        return R.layout.activity_pic_max;
    }

    @Override
    protected void setupView() {
        urls = getIntent().getStringArrayExtra("date");
        if (urls == null) {
            urls = new String[0];
        }
        int index = getIntent().getIntExtra("index", 0);
        viewPager.setAdapter(new PicPagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // An index outside 0..length-1 is ignored and the pager stays on page 0.
        if (index >= 0 && index < urls.length) {
            viewPager.setCurrentItem(index, false);
        }
        // Sets the counter directly instead of waiting for the listener, e.g. index 2 of 5 URLs
        // shows "3/5".
        showIndex(viewPager.getCurrentItem());
    }

    private void showIndex(int position) {
        // Positions are zero-based and shown one-based: position 0 of 4 URLs gives "1/4"; no URLs
        // clears the text.
        indexTv.setText(urls.length == 0 ? "" : (position + 1) + "/" + urls.length);
    }

    private class PicPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is the inflated view that instantiateItem returns, so identity
            // comparison is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated with attachToRoot false and then added by hand, since a PagerAdapter must
            // add the page to the container itself and return it.
            View page = LayoutInflater.from(mContext).inflate(R.layout.item_maxphotoview, container, false);
            PhotoView photoView = (PhotoView) page.findViewById(R.id.iv_max);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            GlideUtils.loadImageView(mContext, urls[position], photoView);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // object is the page view returned by instantiateItem, so this undoes its addView.
            container.removeView((View) object);
        }
    }
}
