/*
 * One Calendar, current, holds the chosen time: wheel turns change it through onWheelChanged,
 * clamp pulls it back inside the optional start–end range, and updateWheels rewrites every wheel's
 * range and value from it. The Builder only collects settings; build() runs the constructor, which
 * copies the range, seeds current, builds the title bar and wheels, and wraps them in a Dialog.
 * The tab and confirm callbacks read current when tapped, so they see the last clamped value.
 */
package com.brarovik.client.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择器: wheels for the year, month, day, hour, minute and second chosen by setType, inside a
 * panel at the bottom of the screen. Its title bar holds 取消, two title tabs (the start tab shows the
 * title text, the end tab 结束时间; each reports the wheels' date when tapped) and 确定, which reports
 * the chosen date. The panel is built in code.
 */
public class DatePickView {
    /**
     * Index i here is also the index into setType's flags, setLabel's labels and pickers; the
     * order runs from the largest unit to the smallest, which the cascade in updateWheels relies
     * on.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder builder;
    private final Dialog dialog;
    private final TextView titleStart;
    private final TextView titleEnd;
    /**
     * Slots of hidden wheels stay null.
     */
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar current = Calendar.getInstance();
    private final Calendar start;
    private final Calendar end;

    private DatePickView(Builder b) {
        this.builder = b;
        Context context = b.context;
        // The range Calendars are cloned, so later changes to the caller's objects do not move the
        // range.
        start = b.startDate != null ? (Calendar) b.startDate.clone() : null;
        end = b.endDate != null ? (Calendar) b.endDate.clone() : null;
        // Without a builder date the wheels open at the current time.
        current.setTimeInMillis(b.date != null ? b.date.getTimeInMillis() : System.currentTimeMillis());
        // No wheel shows milliseconds, so they are cleared and a reported date ends on whole
        // seconds.
        current.set(Calendar.MILLISECOND, 0);
        // Clamped before any wheel exists, so an initial date outside the range opens at the
        // nearest edge.
        clamp();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(b.bgColor);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(b.titleBgColor);
        // 12 dp, rounded as in dp(); used for the paddings below and halved vertically on the bar.
        int pad = dp(context, 12);
        titleBar.setPadding(pad, pad / 2, pad, pad / 2);

        TextView cancel = textView(context, b.cancelText, b.subCalSize, b.cancelColor);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        titleStart = textView(context, b.titleText, b.titleSize, b.titleColor);
        titleStart.setGravity(Gravity.CENTER);
        titleStart.setPadding(pad, pad, pad, pad);
        titleStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.leftClick != null) {
                    // Reports the wheels' date without closing the dialog.
                    builder.leftClick.onClick(v, current.getTime());
                }
            }
        });
        titleEnd = textView(context, "结束时间", b.titleSize, b.titleColor);
        titleEnd.setGravity(Gravity.CENTER);
        titleEnd.setPadding(pad, pad, pad, pad);
        titleEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.rightClick != null) {
                    builder.rightClick.onClick(v, current.getTime());
                }
            }
        });
        TextView submit = textView(context, b.submitText, b.subCalSize, b.submitColor);
        submit.setPadding(pad, pad, pad, pad);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first and then reports, so the listener receives the date after the
                // dialog is gone.
                dismiss();
                if (builder.selectListener != null) {
                    builder.selectListener.onTimeSelect(current.getTime(), v);
                }
            }
        });
        LinearLayout tabs = new LinearLayout(context);
        tabs.setGravity(Gravity.CENTER);
        tabs.addView(titleStart);
        tabs.addView(titleEnd);
        titleBar.addView(cancel);
        // Zero width with weight 1 gives the tabs all the space between 取消 and 确定, keeping the two
        // buttons at the ends.
        titleBar.addView(tabs, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit);
        root.addView(titleBar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheels.setPadding(pad, pad, pad, pad);
        for (int i = 0; i < FIELDS.length; i++) {
            // A wheel is built only where setType holds true at that index; a null or short array
            // hides the rest.
            if (b.type == null || i >= b.type.length || !b.type[i]) {
                continue;
            }
            NumberPicker picker = new NumberPicker(context);
            // Keeps the picker's inner text field from taking focus, so a tap does not open the
            // keyboard to type a value.
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // Tells onWheelChanged which entry of FIELDS this wheel edits.
            final int index = i;
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                    onWheelChanged(index, newVal);
                }
            });
            pickers[i] = picker;
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            // A label sits right after its wheel; a null or empty label adds nothing.
            String label = b.labels != null && i < b.labels.length ? b.labels[i] : null;
            if (label != null && label.length() > 0) {
                wheels.addView(textView(context, label, b.contentSize, b.textColorCenter));
            }
        }
        root.addView(wheels);
        // Runs once all wheels exist, so each gets its first range and value.
        updateWheels();

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(b.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // In dialog mode the default centred window is kept; otherwise it is pinned to the
            // bottom at full width.
            if (!b.isDialog) {
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static TextView textView(Context context, String text, int sizeSp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        // 0, the builder default, keeps the TextView's own text size.
        if (sizeSp > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
        view.setTextColor(color);
        return view;
    }

    private void onWheelChanged(int index, int value) {
        if (FIELDS[index] == Calendar.MONTH) {
            // The month wheel shows 1–12 while Calendar.MONTH counts from 0, so wheel value 3
            // means March (2).
            value = value - 1;
        }
        if (FIELDS[index] == Calendar.YEAR || FIELDS[index] == Calendar.MONTH) {
            // keep the day inside the new month
            Calendar probe = (Calendar) current.clone();
            // The probe starts on day 1 so moving it to a shorter month cannot roll into the next
            // one; its actual maximum is then the day count of the target month.
            probe.set(Calendar.DAY_OF_MONTH, 1);
            probe.set(FIELDS[index], value);
            int maxDay = probe.getActualMaximum(Calendar.DAY_OF_MONTH);
            int day = Math.min(current.get(Calendar.DAY_OF_MONTH), maxDay);
            // current also goes to day 1 before the year or month changes, for the same reason.
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(FIELDS[index], value);
            // Example: 31 January 2021 with the month wheel set to 2 gives maxDay 28, so current
            // becomes 28 February instead of rolling into March.
            current.set(Calendar.DAY_OF_MONTH, day);
        } else {
            current.set(FIELDS[index], value);
        }
        // A turn past the range snaps current to the nearest edge, and the redraw then moves every
        // wheel to match.
        clamp();
        updateWheels();
    }

    /**
     * Pulls current back into the start–end range; a null bound leaves that side open.
     */
    private void clamp() {
        if (start != null && current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /**
     * Sets each wheel's range (narrowed at the edges of the allowed range) and its value.
     */
    private void updateWheels() {
        // atStart and atEnd stay true only while every larger unit equals that of start or end, so
        // a smaller wheel is narrowed only when current sits on the range's edge.
        boolean atStart = start != null;
        boolean atEnd = end != null;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            // The actual bounds follow current, so the day wheel gets 28 to 31 days depending on
            // the month.
            int min = current.getActualMinimum(field);
            int max = current.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                // Without a range the year wheel spans 50 years either side of current.
                min = start != null ? start.get(Calendar.YEAR) : current.get(Calendar.YEAR) - 50;
                max = end != null ? end.get(Calendar.YEAR) : current.get(Calendar.YEAR) + 50;
            } else {
                if (atStart) {
                    min = start.get(field);
                }
                if (atEnd) {
                    max = end.get(field);
                }
            }
            // Example: start 15 March 2020 and current 1 May 2020: the year matches, so the month
            // wheel begins at March; May differs, so the day wheel gets the full 1–31.
            atStart = atStart && current.get(field) == start.get(field);
            atEnd = atEnd && current.get(field) == end.get(field);
            NumberPicker picker = pickers[i];
            // Hidden wheels are skipped only after the flags above were updated, so their units
            // still take part in the cascade.
            if (picker == null) {
                continue;
            }
            int offset = field == Calendar.MONTH ? 1 : 0;
            picker.setMinValue(0);
            // The minimum is first dropped to 0 so the new maximum never lies below the old
            // minimum; Math.max(0, max - min) + min equals max when max ≥ min and falls back to
            // min otherwise, giving a one-value wheel.
            picker.setMaxValue(Math.max(0, max - min) + min + offset);
            picker.setMinValue(min + offset);
            // Set after the range so the value lies inside it; the month is again shown plus one.
            picker.setValue(current.get(field) + offset);
            // Read from the builder on each update, so a later isCyclic call on the same builder
            // takes effect at the next wheel change.
            picker.setWrapSelectorWheel(builder.cyclic);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * 开始时间标签文字颜色, e.g. "#000000"
     */
    public void setTitleStrateColor(String color) {
        // Color.parseColor throws IllegalArgumentException for text it cannot read as a colour.
        titleStart.setTextColor(Color.parseColor(color));
    }

    /**
     * 结束时间标签文字颜色
     */
    public void setTitleendColor(String color) {
        titleEnd.setTextColor(Color.parseColor(color));
    }

    /**
     * 开始时间标签的可见性 (View.VISIBLE / View.GONE)
     */
    public void setTitleVisible(int visibility) {
        // Only the visibility changes; the tab's click callback stays attached.
        titleStart.setVisibility(visibility);
    }

    /**
     * 结束时间标签的可见性
     */
    public void setTitle2Visible(int visibility) {
        titleEnd.setVisibility(visibility);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /**
     * 点击开始时间标签
     */
    public interface titleLeftClick {
        void onClick(View v, Date date);
    }

    /**
     * 点击结束时间标签
     */
    public interface titleRightClick {
        void onClick(View v, Date date);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener selectListener;
        private final titleLeftClick leftClick;
        private final titleRightClick rightClick;
        private String cancelText = "取消";
        private String submitText = "确定";
        private String titleText = "";
        /**
         * By default only the year, month and day wheels show.
         */
        private boolean[] type = {true, true, true, false, false, false};
        /**
         * Sizes are in sp; 0, the default, keeps the TextView's own size.
         */
        private int titleSize;
        private int contentSize;
        private int subCalSize;
        private float lineSpacingMultiplier = 1.6f;
        private boolean outSideCancelable = true;
        private boolean cyclic;
        private int titleColor = Color.BLACK;
        private int submitColor = Color.BLACK;
        private int cancelColor = Color.BLACK;
        private int titleBgColor = Color.WHITE;
        private int bgColor = Color.WHITE;
        private int textColorCenter = Color.BLACK;
        /**
         * The initial time and both range bounds are optional; null leaves that part at its
         * default.
         */
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private String[] labels;
        private boolean centerLabel = true;
        /**
         * False by default, so the picker opens as a bottom panel.
         */
        private boolean isDialog;

        public Builder(Context context, OnTimeSelectListener listener, titleLeftClick leftClick, titleRightClick rightClick) {
            this.context = context;
            this.selectListener = listener;
            this.leftClick = leftClick;
            this.rightClick = rightClick;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        /**
         * Which wheels show: year, month, day, hour, minute, second.
         */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setSubCalSize(int subCalSize) {
            this.subCalSize = subCalSize;
            return this;
        }

        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        /**
         * 初始选中的时间
         */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /**
         * 可选的起始、结束时间
         */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            // Either bound may be null to leave that side of the range open.
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String minutes, String seconds) {
            // The order matches the wheels; pass null or "" for a wheel that needs no label.
            this.labels = new String[]{year, month, day, hours, minutes, seconds};
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        /**
         * true: a centred dialog; false: a panel at the bottom of the screen
         */
        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public DatePickView build() {
            // Each call builds a new view and dialog from the builder's settings at that moment.
            return new DatePickView(this);
        }
    }
}
