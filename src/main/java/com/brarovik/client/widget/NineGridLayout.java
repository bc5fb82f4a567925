/*
 * Lays out image views in a grid of three columns, or two columns when there are exactly four
 * images. addImage creates each image view with fixed size and margins, loads the image through
 * GlideUtils and forwards taps to the ImageClick listener. onMeasure derives the height from the
 * row count, and onLayout places children left to right, wrapping after each full row.
 */
package com.brarovik.client.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brarovik.client.R;
import com.brarovik.client.utils.DimenUtils;
import com.brarovik.client.utils.GlideUtils;

public class NineGridLayout extends ViewGroup {

	/**
	 * Checked on every tap, so it may be left unset.
	 */
	ImageClick clickListener;
	
	public NineGridLayout(Context context) {
		this(context, null);
	}

	public NineGridLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NineGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setClickListeners(ImageClick listener){
		clickListener = listener;
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		int height = heightSize;
		// Children are measured first so the first child's measured height is available for the
		// row height.
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		// Only when the height is not fixed is it derived from rows; with no children the spec
		// size is kept.
		if (heightMode != MeasureSpec.EXACTLY) {
			int count = getChildCount();
			if (count > 0) {
				if (count == 4) {
					count = 2;
					View view = getChildAt(0);
					MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();
					int h = view.getMeasuredHeight() + params.topMargin;
					height = count * h;
				} else {
					// Rows are count / 3 rounded up, e.g. 5 children give 5 / 3 + 1 = 2 rows; each
					// row is the first child's height plus its top margin.
					count = count % 3 == 0 ? count / 3 : count / 3 + 1;
					View view = getChildAt(0);
					MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();
					int h = view.getMeasuredHeight() + params.topMargin;
					height = count * h;
				}

			}
		}
		// The width always takes the spec size.
		setMeasuredDimension(widthSize, height);
	}

	public void addImage(final String image, final int index){
		ImageView imageView = new ImageView(getContext());
		// The tap reports the image string and the index passed to addImage, not the child's
		// position.
		imageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(clickListener != null){
					clickListener.click(image, index);
				}
			}
		});
		// Children must carry MarginLayoutParams, since measure and layout cast to that type.
		MarginLayoutParams params = new MarginLayoutParams((int)DimenUtils.generateSize(getContext(), R.dimen.x202), (int)DimenUtils.generateSize(getContext(), R.dimen.y202));
		params.topMargin = (int)DimenUtils.generateSize(getContext(), R.dimen.x8);
		params.leftMargin = (int)DimenUtils.generateSize(getContext(), R.dimen.x8);
		params.rightMargin = (int)DimenUtils.generateSize(getContext(), R.dimen.x8);
		GlideUtils.loadImageView(getContext(), image, imageView);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		addView(imageView, params);
		requestLayout();
	}
	
	/**
	 * Each child starts after the previous one plus its left margin; after every second (four
	 * children) or third child, x resets and y moves down one row.
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int left = 0, top = 0;
		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			View childView = getChildAt(i);
			MarginLayoutParams param = (MarginLayoutParams) childView.getLayoutParams();
			if (i == 0) {
				left = param.leftMargin;
				top = param.topMargin;
			}
			int right = left + childView.getMeasuredWidth();
			int bottom = top + childView.getMeasuredHeight();
			childView.layout(left, top, right, bottom);

			if (childCount == 4) {
				if ((i + 1) % 2 == 0) {
					left = param.leftMargin;
					top += childView.getMeasuredHeight() + param.topMargin;
				} else {
					left += childView.getMeasuredWidth() + param.leftMargin;
				}

			} else {
				if ((i + 1) % 3 == 0) {
					left = param.leftMargin;
					top += childView.getMeasuredHeight() + param.topMargin;
				} else {
					left += childView.getMeasuredWidth() + param.leftMargin;
				}
			}
		}
	}

	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		// Children declared in XML also get MarginLayoutParams, which the casts in measure and
		// layout need.
		return new MarginLayoutParams(getContext(), attrs);
	}

	public interface ImageClick{
		void click(String name, int position);
	}
}
