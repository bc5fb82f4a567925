/*
 * Adapts the parent's two-argument convert to one that also receives the row position.
 * onBindViewHolder records the position first, and the parent's binding then calls the final
 * convert, which forwards that stored position. The class also has a check for characters outside
 * the allowed ranges.
 */
package com.brarovik.client.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.List;

/**
 * Single-layout adapter like BaseRecyclerViewAdapter, whose rows are filled through a convert that
 * also gets the row's position.
 */
public abstract class BaseRecyclerViewPostionAdapter<T> extends BaseRecyclerViewAdapter<T> {
    /**
     * Set on each bind just before the parent runs, and only meaningful during that call.
     */
    private int bindingPosition;

    public BaseRecyclerViewPostionAdapter(Context context, List<T> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int position) {
        // Must come before super, because the convert that super calls reads this field.
        bindingPosition = position;
        super.onBindViewHolder(viewHolder, position);
    }

    /**
     * Final, so subclasses implement only the three-argument form.
     */
    @Override
    public final void convert(BaseViewHolder holder, T model) {
        convert(holder, model, bindingPosition);
    }

    public abstract void convert(BaseViewHolder holder, T item, int position);

    /**
     * Returns true at the first char outside the ranges below; an empty string gives false and
     * null throws.
     */
    public boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (isEmojiCharacter(codePoint)) {
                //确认有表情字符
                return true;
            }
        }
        return false;
    }

    private boolean isEmojiCharacter(char codePoint) {
        // Surrogate halves such as 0xD83D fall outside every range, so any character stored as a
        // surrogate pair counts; 'a' (0x61) does not.
        return !((codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF)));
    }
}
