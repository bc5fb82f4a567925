/*
 * Splits the padded height into equal cells, one per entry of letters. Both drawing and hit
 * testing use that same split. touchedIndex is shared between the two: a touch sets it and onDraw
 * highlights it. The listener hears only when the cell under the finger changes, and lifting the
 * finger or cancelling clears the highlight and the background.
 */
package com.brarovik.client.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 字母索引条: draws the index letters (A–Z and # until setLetters gives others) top to bottom, and
 * reports the letter under the finger while it is touched or dragged.
 */
public class IndexBar extends View {
    private static final String[] DEFAULT_LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * Copied into an ArrayList because the list from Arrays.asList has a fixed size, and
     * setLetters needs clear().
     */
    private final List<String> letters = new ArrayList<>(Arrays.asList(DEFAULT_LETTERS));
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is highlighted. It is reset at the end of a gesture and by setLetters,
     * whose new list may be shorter.
     */
    private int touchedIndex = -1;
    private OnLetterChangeListener listener;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 times scaledDensity turns 12 sp into pixels, so the letters follow the user's font
        // scale.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Copies the entries of the given list. null or empty leaves the bar blank, so it draws
     * nothing and does not take touches.
     */
    public void setLetters(List<String> letters) {
        this.letters.clear();
        if (letters != null) {
            this.letters.addAll(letters);
        }
        touchedIndex = -1;
        invalidate();
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = letters.size();
        if (count == 0) {
            return;
        }
        // For example, a height of 560 with 10 px padding at top and bottom gives 540 / 27 = 20 px
        // per cell for the default letters.
        float cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) count;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // top is negative and bottom positive, so this centres the glyph box in its cell. With top
        // -11, bottom 3 and a cell of 20, the offset is (20 - 3 + 11) / 2 = 14, and the glyph
        // spans 3 to 17.
        float baselineOffset = (cellHeight - metrics.bottom - metrics.top) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == touchedIndex ? Color.parseColor("#2196F3") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == touchedIndex);
            canvas.drawText(letters.get(i), x, getPaddingTop() + cellHeight * i + baselineOffset, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = letters.size();
        if (count == 0) {
            // Returning false leaves the touch unconsumed when there is nothing to pick.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) count;
                // With 20 px cells and a top padding of 10, y = 105 gives (105 - 10) / 20 = 4,
                // which is "E". The cellHeight check avoids dividing when the view has no height
                // yet.
                int index = cellHeight <= 0 ? 0 : (int) ((event.getY() - getPaddingTop()) / cellHeight);
                // Dragging above or below the bar clamps to the first or last letter instead of
                // going out of range.
                index = Math.max(0, Math.min(count - 1, index));
                setBackgroundColor(Color.parseColor("#22000000"));
                // Moves inside one cell do not call the listener again, so each letter is reported
                // once per entry into it.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.onLetterChange(index, letters.get(index));
                    }
                }
                // Consuming ACTION_DOWN is what makes the view receive the MOVE and UP events that
                // follow.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(Color.TRANSPARENT);
                touchedIndex = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    public interface OnLetterChangeListener {
        /**
         * position: the letter's index in the bar; letter: the letter
         */
        void onLetterChange(int position, String letter);
    }
}
