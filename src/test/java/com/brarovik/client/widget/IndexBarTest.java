package com.brarovik.client.widget;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IndexBarTest {

    private final List<String> reported = new ArrayList<>();

    private void touch(IndexBar bar, int action, float y) {
        MotionEvent e = MotionEvent.obtain(0, 0, action, 5, y, 0);
        bar.onTouchEvent(e);
        e.recycle();
    }

    @Test
    public void reportsTheLetterUnderTheFingerOnceEachUntilReleased() {
        IndexBar bar = new IndexBar(RuntimeEnvironment.getApplication());
        bar.layout(0, 0, 20, 270); // A-Z and # get 10 px each
        bar.setOnLetterChangeListener(new IndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(int position, String letter) {
                reported.add(position + letter);
            }
        });

        touch(bar, MotionEvent.ACTION_DOWN, 25);
        touch(bar, MotionEvent.ACTION_MOVE, 29);   // still C: not reported again
        touch(bar, MotionEvent.ACTION_MOVE, 255);
        touch(bar, MotionEvent.ACTION_MOVE, 900);  // below the bar: the last letter
        touch(bar, MotionEvent.ACTION_MOVE, -40);  // above it: the first
        touch(bar, MotionEvent.ACTION_UP, -40);
        touch(bar, MotionEvent.ACTION_DOWN, 5);    // after release the same letter counts again
        assertEquals(Arrays.asList("2C", "25Z", "26#", "0A", "0A"), reported);

        // The letters the screens set replace the alphabet and share the height.
        reported.clear();
        bar.setLetters(Arrays.asList("#", "L", "Z"));
        touch(bar, MotionEvent.ACTION_DOWN, 100);
        touch(bar, MotionEvent.ACTION_MOVE, 269);
        assertEquals(Arrays.asList("1L", "2Z"), reported);
    }
}
