package com.brarovik.client;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.brarovik.client.launcher.SplashActivity;
import com.brarovik.client.main.MainActivity;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.stubserver.StubServer;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Runs the real app under Robolectric against the replacement server of stubs/, started on a free
 * port of this machine and reached through the brarovik.baseUrl setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("brarovik.baseUrl", server.url());
        NetworkManager.clearNetWork();
        // ButterKnife's clicks are switched on again by a message that an earlier test's reset looper
        // may have dropped; each test starts with them on, as a new process would.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void stopServer() {
        // ButterKnife turns its clicks back on through a message on the main looper; one left queued
        // at the end of a test would leave every @OnClick of the next test switched off.
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (Throwable ignored) {
            // what a queued message does after the test's checks does not decide the test
        }
        // Screens left open would stay registered on the app's EventBus for the next test.
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).pause().stop().destroy();
            } catch (Throwable ignored) {
                // a screen that fails to close does not decide this test
            }
        }
        // The app leaves the process-wide EventBus as it does when it ends, so that a later test's
        // app is the only one that answers a sign-out ("601").
        RuntimeEnvironment.getApplication().onTerminate();
        server.stop();
        System.clearProperty("brarovik.baseUrl");
    }

    /** Runs the main looper until the condition holds, while the network answers on its threads. */
    protected void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!Boolean.TRUE.equals(condition.call())) {
            if (System.currentTimeMillis() > end) {
                fail("timed out; server log: " + server.log());
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app at its launcher and returns the screen that the splash opens. */
    protected Activity launch() throws Exception {
        Activity splash = track(Robolectric.buildActivity(SplashActivity.class));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        return next(splash);
    }

    /** Starts the app and signs in through the login screen; returns the main screen it opens. */
    protected MainActivity signIn(String phone, String password) throws Exception {
        Activity login = launch();
        type(login, R.id.et_username, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.tv_login);
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login);
    }

    /** Opens the screen that the given one started, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), intent);
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return track(Robolectric.buildActivity(cls, intent));
    }

    private <T extends Activity> T track(ActivityController<T> controller) {
        screens.add(controller);
        return controller.setup().get();
    }

    protected void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    /**
     * Runs what a click left on the main looper. ButterKnife switches its clicks on again through
     * View.post, which Robolectric keeps for a view it never attached (a dialog's): a phone runs
     * it at once, so the clicks are switched on here too.
     */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every text that a shown TextView of the screen holds, in order. */
    protected static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** The shown TextView (or other view) whose text is exactly the given one, or null. */
    protected static View find(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The row of a list (RecyclerView or ListView) under root that shows the given text. */
    protected static View row(View root, String text) {
        View v = find(root, text);
        assertNotNull("no row shows " + text, v);
        while (!(v.getParent() instanceof RecyclerView) && !(v.getParent() instanceof AbsListView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the list row that shows the given text, as a user would. */
    protected void clickRow(View root, String text) {
        View r = row(root, text);
        if (r.getParent() instanceof AbsListView) {
            AbsListView list = (AbsListView) r.getParent();
            list.performItemClick(r, list.getPositionForView(r), list.getItemIdAtPosition(list.getPositionForView(r)));
        } else {
            r.performClick();
        }
        settle();
    }

    /**
     * Pulls a list down and lets go, as a user asks it to refresh. Robolectric draws no frames, so the
     * spinner's end, which reports the refresh to the list's listener, is delivered here.
     */
    protected void pull(SwipeRefreshLayout v) throws Exception {
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        v.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(v)).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on the view, after which the screen settles (a dialog it opens is shown). */
    protected static void press(View v) {
        v.performClick();
        settle();
    }

    /** The row at this place of the list, scrolled into view and laid out as on a phone screen. */
    protected static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The texts of every row of the list, rows parted by '|'. */
    protected static String rows(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = rowAt(list, i);
            sb.append(row == null ? "" : texts(row)).append('|');
        }
        return sb.toString();
    }

    /** The row of the list that shows this text (among others), scrolled into view. */
    protected static View rowShowing(RecyclerView list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = rowAt(list, i);
            if (row != null && texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text + ": " + rows(list));
    }

    /** Opens the home tile with this name once the home screen shows its tiles. */
    protected <T extends Activity> T openTile(MainActivity main, String name) throws Exception {
        RecyclerView tiles = main.findViewById(R.id.recy_table);
        await(() -> rows(tiles).contains(name));
        press(rowShowing(tiles, name));
        return next(main);
    }

    /** The single-wheel choice dialog (UIOneWhellAlertDialog) once it shows its choices. */
    protected Dialog wheel() throws Exception {
        // the newest shown dialog with choices: a request's progress dialog may have come later
        Dialog[] wheel = new Dialog[1];
        await(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && wheel[0] == null; i--) {
                ListView items = shown.get(i).isShowing() ? (ListView) shown.get(i).findViewById(R.id.wv_left) : null;
                wheel[0] = items != null && items.getCount() > 0 ? shown.get(i) : null;
            }
            return wheel[0] != null;
        });
        return wheel[0];
    }

    /** Chooses the entry at this place of a wheel dialog and confirms it. */
    protected static void pick(Dialog wheel, int position) {
        ((ListView) wheel.findViewById(R.id.wv_left)).performItemClick(null, position, position);
        press(wheel.findViewById(R.id.tv_submit));
    }
}
