/*
 * Adds fixed spacing around RecyclerView items. Every item gets the left, right and bottom gaps,
 * and only the item at adapter position 0 also gets the top gap. Neighbouring items are therefore
 * separated by a single bottom gap rather than two.
 */
package com.brarovik.client.personal.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Pixel offsets copied from the constructor and applied unchanged on every getItemOffsets
     * call.
     */
    int mSpaceLeft;
    int mSpaceTop;
    int mSpaceRight;
    int mSpaceBottom;
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call sets outRect to zero, so the top stays 0 for every item except the first.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = mSpaceLeft;
        outRect.right = mSpaceRight;
        outRect.bottom = mSpaceBottom;
        if (parent.getChildAdapterPosition(view) == 0) {         // 顶部留白
            outRect.top = mSpaceTop;
        }
    }

    public SpaceItemDecoration(int spaceLeft, int spaceTop, int spaceRight, int spaceBottom) {
        mSpaceLeft = spaceLeft;
        mSpaceTop = spaceTop;
        mSpaceRight = spaceRight;
        mSpaceBottom = spaceBottom;
    }


}
