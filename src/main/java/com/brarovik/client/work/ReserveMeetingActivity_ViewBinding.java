/*
 * Binds a ReserveMeetingActivity to the views under a source view, and later releases them. The
 * constructor looks up each required view by id, casts it to the field's declared type and stores
 * it on the target. The four filter rows (date, number, time length and peroid) also get a
 * debounced click listener that passes the clicked view to target.click. The binding keeps its own
 * references to those four rows so that unbind can detach their listeners after the target's
 * fields have been cleared. unbind dereferences those references and then sets them to null, so it
 * can run only once.
 */
package com.brarovik.client.work;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class ReserveMeetingActivity_ViewBinding<T extends ReserveMeetingActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can remove the click listener from each filter row, because the target's
     * matching field has already been set to null by then.
     */
    private View boundDateFilterView;
    private View boundNumberFilterView;
    private View boundTimeLengthFilterView;
    private View boundPeroidFilterView;

    @UiThread
    public ReserveMeetingActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Each required lookup throws at bind time if the id is missing or the view has another
        // type. The error names the field from the description string, so a field is never left
        // null.
        target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
        // This view is both a bound field and a click source, so it is fetched once, then cast,
        // stored and given a listener.
        View view = Utils.findRequiredView(source, R.id.ll_date, "field 'dateFilter' and method 'click'");
        target.dateFilter = Utils.castView(view, R.id.ll_date, "field 'dateFilter'", RelativeLayout.class);
        boundDateFilterView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run the
        // re-enable it posts after the first one. All four rows share the one target.click
        // handler, which must tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.dateTextView = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateTextView'", TextView.class);
        target.dateArrowImageView = Utils.findRequiredViewAsType(source, R.id.iv_date_arrow, "field 'dateArrowImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_number, "field 'numberFilter' and method 'click'");
        target.numberFilter = Utils.castView(view, R.id.ll_number, "field 'numberFilter'", RelativeLayout.class);
        boundNumberFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.numberTextView = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'numberTextView'", TextView.class);
        target.numberArrowImageView = Utils.findRequiredViewAsType(source, R.id.iv_number_arrow, "field 'numberArrowImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_timeLength, "field 'timeLengthFilter' and method 'click'");
        target.timeLengthFilter = Utils.castView(view, R.id.ll_timeLength, "field 'timeLengthFilter'", RelativeLayout.class);
        boundTimeLengthFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.timeLengthTextView = Utils.findRequiredViewAsType(source, R.id.tv_timeLength, "field 'timeLengthTextView'", TextView.class);
        target.timeLengthArrowImageView = Utils.findRequiredViewAsType(source, R.id.iv_timeLength_arrow, "field 'timeLengthArrowImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_peroid, "field 'peroidFilter' and method 'click'");
        target.peroidFilter = Utils.castView(view, R.id.ll_peroid, "field 'peroidFilter'", RelativeLayout.class);
        boundPeroidFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.peroidTextView = Utils.findRequiredViewAsType(source, R.id.tv_peroid, "field 'peroidTextView'", TextView.class);
        target.peroidArrowImageView = Utils.findRequiredViewAsType(source, R.id.iv_peroid_arrow, "field 'peroidArrowImageView'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReserveMeetingActivity target = (ReserveMeetingActivity) this.target;
        // The base class releases its views first. The fields below are then cleared so the target
        // holds no reference to the detached layout.
        super.unbind();

        target.mCenterTitle = null;
        target.dateFilter = null;
        target.dateTextView = null;
        target.dateArrowImageView = null;
        target.numberFilter = null;
        target.numberTextView = null;
        target.numberArrowImageView = null;
        target.timeLengthFilter = null;
        target.timeLengthTextView = null;
        target.timeLengthArrowImageView = null;
        target.peroidFilter = null;
        target.peroidTextView = null;
        target.peroidArrowImageView = null;
        target.recyclerView = null;

        // Each anonymous listener holds the target, so removing it stops the row views from
        // keeping the activity reachable.
        boundDateFilterView.setOnClickListener(null);
        boundDateFilterView = null;
        boundNumberFilterView.setOnClickListener(null);
        boundNumberFilterView = null;
        boundTimeLengthFilterView.setOnClickListener(null);
        boundTimeLengthFilterView = null;
        boundPeroidFilterView.setOnClickListener(null);
        boundPeroidFilterView = null;
    }
}
