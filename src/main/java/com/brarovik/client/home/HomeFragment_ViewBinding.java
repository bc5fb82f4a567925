/*
 * Connects a HomeFragment to its layout views. The constructor stores 23 views in the fragment's
 * fields and attaches click listeners to 12 views, and unbind undoes both. Five views are both
 * fields and click targets, so each is found once with findRequiredView and then cast with
 * castView, while click-only views get no field in the fragment. The listeners route to five
 * fragment methods, and click receives the clicked view so it can tell its eight sources apart.
 * target holds the fragment until unbind clears it last, which makes any second unbind fail.
 */
package com.brarovik.client.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
    /**
     * Holds the fragment until unbind sets it to null, and that null is what the guard in unbind
     * checks.
     */
    protected T target;
    /**
     * Each of these twelve fields keeps a view that received a listener, so that unbind can remove
     * the listener later.
     */
    private View mCenterTitleView;
    private View mRightIconView;
    private View mTvDevice1View;
    private View mTvDevice2View;
    private View mTvDevice3View;
    private View mContactsView;
    private View mAttendanceManagementView;
    private View mScenes1View;
    private View mScenes2View;
    private View mScenes3View;
    private View mScenesMoreView;
    private View mDeviceMoreView;

    @UiThread
    public HomeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // A missing id or a wrong view class makes the lookup throw, and the quoted description
        // names the field or method in the error message.
        target.mLeftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'mLeftIcon'", ImageView.class);
        // center_title serves both as the mCenterTitle field and as the changeCompany trigger, so
        // it is found once and then cast separately.
        View view = Utils.findRequiredView(source, R.id.center_title, "field 'mCenterTitle' and method 'changeCompany'");
        target.mCenterTitle = Utils.castView(view, R.id.center_title, "field 'mCenterTitle'", TextView.class);
        mCenterTitleView = view;
        // The anonymous listener captures target, and the debouncing base class suppresses rapid
        // repeat clicks before changeCompany runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.changeCompany();
            }
        });

        // right_icon follows the same pattern and calls message with no view argument.
        view = Utils.findRequiredView(source, R.id.right_icon, "field 'mRightIcon' and method 'message'");
        target.mRightIcon = Utils.castView(view, R.id.right_icon, "field 'mRightIcon'", ImageView.class);
        mRightIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.message();
            }
        });

        // The banner and the three pairs of scene image and text views are bound as plain fields
        // with no listeners.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mIvScenes1 = Utils.findRequiredViewAsType(source, R.id.iv_scenes_1, "field 'mIvScenes1'", ImageView.class);
        target.mTvScenes1 = Utils.findRequiredViewAsType(source, R.id.tv_scenes_1, "field 'mTvScenes1'", TextView.class);
        target.mIvScenes2 = Utils.findRequiredViewAsType(source, R.id.iv_scenes_2, "field 'mIvScenes2'", ImageView.class);
        target.mTvScenes2 = Utils.findRequiredViewAsType(source, R.id.tv_scenes_2, "field 'mTvScenes2'", TextView.class);
        target.mIvScenes3 = Utils.findRequiredViewAsType(source, R.id.iv_scenes_3, "field 'mIvScenes3'", ImageView.class);
        target.mTvScenes3 = Utils.findRequiredViewAsType(source, R.id.tv_scenes_3, "field 'mTvScenes3'", TextView.class);
        // The three device text views share click, which receives the clicked view. For example,
        // tapping tv_device_2 passes that TextView so the fragment can check its id.
        view = Utils.findRequiredView(source, R.id.tv_device_1, "field 'mTvDevice1' and method 'click'");
        target.mTvDevice1 = Utils.castView(view, R.id.tv_device_1, "field 'mTvDevice1'", TextView.class);
        mTvDevice1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_device_2, "field 'mTvDevice2' and method 'click'");
        target.mTvDevice2 = Utils.castView(view, R.id.tv_device_2, "field 'mTvDevice2'", TextView.class);
        mTvDevice2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_device_3, "field 'mTvDevice3' and method 'click'");
        target.mTvDevice3 = Utils.castView(view, R.id.tv_device_3, "field 'mTvDevice3'", TextView.class);
        mTvDevice3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        // Two parallel sets of five views, one of them using the _public ids, are bound as plain
        // fields without listeners.
        target.mMeetLayout = Utils.findRequiredViewAsType(source, R.id.rl_meet, "field 'mMeetLayout'", RelativeLayout.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_orderUser, "field 'mTvOrderName'", TextView.class);
        target.mTvNoMeet = Utils.findRequiredViewAsType(source, R.id.tv_no_meet, "field 'mTvNoMeet'", TextView.class);
        target.mMeetLayoutPublic = Utils.findRequiredViewAsType(source, R.id.rl_meet_public, "field 'mMeetLayoutPublic'", RelativeLayout.class);
        target.mTvTimePublic = Utils.findRequiredViewAsType(source, R.id.tv_time_public, "field 'mTvTimePublic'", TextView.class);
        target.mTvNamePublic = Utils.findRequiredViewAsType(source, R.id.tv_name_public, "field 'mTvNamePublic'", TextView.class);
        target.mTvOrderNamePublic = Utils.findRequiredViewAsType(source, R.id.tv_orderUser_public, "field 'mTvOrderNamePublic'", TextView.class);
        target.mTvNoMeetPublic = Utils.findRequiredViewAsType(source, R.id.tv_no_meet_public, "field 'mTvNoMeetPublic'", TextView.class);
        // rl_contacts and rl_attendance_management are click-only, so no fragment field holds
        // them, and each one calls its own method that takes no arguments.
        view = Utils.findRequiredView(source, R.id.rl_contacts, "method 'contacts'");
        mContactsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.contacts();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_attendance_management, "method 'attendanceManagement'");
        mAttendanceManagementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.attendanceManagement();
            }
        });
        // The three scene containers and the two more links also route to click, which brings its
        // sources to eight. The scene image and text views are bound earlier only as fields.
        view = Utils.findRequiredView(source, R.id.ll_scenes_1, "method 'click'");
        mScenes1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_scenes_2, "method 'click'");
        mScenes2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_scenes_3, "method 'click'");
        mScenes3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_scenes_more, "method 'click'");
        mScenesMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_device_more, "method 'click'");
        mDeviceMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a double unbind. The first call ends by nulling target, so a second call
        // throws here before it touches any field.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // After these assignments, any fragment code that reads these fields sees null, so such
        // code must not run once unbind has finished.
        target.mLeftIcon = null;
        target.mCenterTitle = null;
        target.mRightIcon = null;
        target.mBanner = null;
        target.mIvScenes1 = null;
        target.mTvScenes1 = null;
        target.mIvScenes2 = null;
        target.mTvScenes2 = null;
        target.mIvScenes3 = null;
        target.mTvScenes3 = null;
        target.mTvDevice1 = null;
        target.mTvDevice2 = null;
        target.mTvDevice3 = null;
        target.mMeetLayout = null;
        target.mTvTime = null;
        target.mTvName = null;
        target.mTvOrderName = null;
        target.mTvNoMeet = null;
        target.mMeetLayoutPublic = null;
        target.mTvTimePublic = null;
        target.mTvNamePublic = null;
        target.mTvOrderNamePublic = null;
        target.mTvNoMeetPublic = null;

        // Detaching each listener removes the captured reference to target that the view holds,
        // and only then is that view's field cleared.
        mCenterTitleView.setOnClickListener(null);
        mCenterTitleView = null;
        mRightIconView.setOnClickListener(null);
        mRightIconView = null;
        mTvDevice1View.setOnClickListener(null);
        mTvDevice1View = null;
        mTvDevice2View.setOnClickListener(null);
        mTvDevice2View = null;
        mTvDevice3View.setOnClickListener(null);
        mTvDevice3View = null;
        mContactsView.setOnClickListener(null);
        mContactsView = null;
        mAttendanceManagementView.setOnClickListener(null);
        mAttendanceManagementView = null;
        mScenes1View.setOnClickListener(null);
        mScenes1View = null;
        mScenes2View.setOnClickListener(null);
        mScenes2View = null;
        mScenes3View.setOnClickListener(null);
        mScenes3View = null;
        mScenesMoreView.setOnClickListener(null);
        mScenesMoreView = null;
        mDeviceMoreView.setOnClickListener(null);
        mDeviceMoreView = null;

        // Clearing target last arms the guard above for any later call.
        this.target = null;
    }
}
