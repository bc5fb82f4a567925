/*
 * Lays out an anchor view 120 px tall with a 200 px top margin, shows a full-screen
 * CompatiblePopupWindow as its drop-down, and checks that the popup's height becomes the screen
 * height left below the anchor.
 */
package com.brarovik.client.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CompatiblePopupWindowTest {

    @Test
    public void matchParentDropDownIsCutToTheSpaceBelowItsAnchor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View anchor = new View(activity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120);
        lp.topMargin = 200;
        root.addView(anchor, lp);
        activity.setContentView(root);
        // Runs the pending layout so that the anchor has a position on screen.
        ShadowLooper.idleMainLooper();

        CompatiblePopupWindow popup = new CompatiblePopupWindow(new TextView(activity),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popup.showAsDropDown(anchor);

        int[] onScreen = new int[2];
        anchor.getLocationOnScreen(onScreen);
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        assertTrue(popup.isShowing());
        // The position on screen includes the 200 px margin plus any offset of the content area.
        assertTrue(onScreen[1] >= 200);
        // For example, a 1000 px screen with the anchor's top at 200 leaves 1000 - 200 - 120 = 680
        // px.
        assertEquals(screenHeight - onScreen[1] - 120, popup.getHeight());
    }
}
