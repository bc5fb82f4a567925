/*
 * Feeds image URLs to a ViewPager as an endlessly scrolling banner and builds one indicator dot
 * per image in a supplied LinearLayout. getCount reports Integer.MAX_VALUE, and instantiateItem
 * folds each page position back onto the list with a modulo, so the pages repeat the images in
 * order. Dots are added once in the constructor, from the list size at that time. A tap on a page
 * image passes that image's list index to the registered bananerClick listener.
 */
package com.brarovik.client.main.adapater;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.brarovik.client.R;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * Strings handed directly to Glide.load, one per banner image.
     */
    List<String> resIds;

    LinearLayout linearLayout;
    /**
     * List size captured at construction; it sets the dot count and is what getCounts returns,
     * unlike getCount.
     */
    int count;

    public ViewPagerAdapter(Context context, List resIds, LinearLayout linearLayout) {
        this.context = context;
        this.resIds = resIds;
        this.linearLayout = linearLayout;
        // resIds must be non-null here, since its size is read before any null check.
        count = resIds.size();
        setIndicatorDot();
    }

    public int getCounts() {
        return count;
    }

    @Override
    public int getCount() {
        // Effectively unlimited so the pager can keep scrolling forward; the real image comes from
        // the modulo in instantiateItem.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is the inflated view itself, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        int newPosition;
        // With no images, -1 marks an empty page: nothing is loaded, and a tap reports -1.
        if (resIds == null || resIds.size() == 0) {
            newPosition = -1;
        } else {
            // For example, with 3 images, position 7 maps to 7 % 3 = 1, the second image.
            newPosition = position % resIds.size();
        }
        View inflate = View.inflate(context, R.layout.vp_item, null);
        ImageView imageView = inflate.findViewById(R.id.image);
        int itemPosition = newPosition;
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, so a listener set after pages exist still receives clicks.
                if (bananerClick != null) {
                    bananerClick.clikc(itemPosition);
                }
            }
        });
        if (newPosition != -1) {
            Glide.with(context).load(resIds.get(newPosition)).into(imageView);
        }
        // The page is added to the container here, and destroyItem removes the same object.
        viewGroup.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private void setIndicatorDot() {
        for (int i = 0; i < getCounts(); i++) {
            View indicatorDot = new View(context);
            indicatorDot.setBackgroundResource(R.drawable.bg_dot);
            // Every dot starts disabled; nothing in this adapter enables one.
            indicatorDot.setEnabled(false);
            // Dots are 20 by 20 pixels. Only dots after the first get a 20-pixel left margin, so
            // there is no leading gap.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
            if (i != 0) {
                params.leftMargin = 20;
            }
            params.bottomMargin = 20;
            indicatorDot.setLayoutParams(params);
            linearLayout.addView(indicatorDot);
        }
    }

    private bananerClick bananerClick;

    public void setBananerClick(ViewPagerAdapter.bananerClick clikc) {
        this.bananerClick = clikc;
    }

    /**
     * Callback for page taps; its argument is the list index, or -1 when the list is empty.
     */
    public interface bananerClick {
        void clikc(int position);
    }
}
