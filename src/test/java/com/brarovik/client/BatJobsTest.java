/*
 * Drives the temperature screening screens end to end against the test server, whose store each
 * test fills with detections before any screen loads. detect writes rows for camera T003, and
 * count recomputes from the same table what the screens should show for a time window. midnight
 * fixes the start of today, so rows can be placed just before or after it. Tests then follow taps
 * from the screening home through alarm logs, camera lists, favourites and daily statistics,
 * checking shown text, started screens and what the server stored.
 */
package com.brarovik.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.brarovik.client.main.MainActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Jobs of the temperature screening (疫情防控) screens. */
public class BatJobsTest extends AppTest {

    /** Signs in as the administrator (permission 11) and opens the home tile 疫情防控. */
    private Activity epidemic() throws Exception {
        MainActivity main = signIn("13800000002", "123456");
        return openTile(main, "疫情防控");
    }

    /** Scrolls a pull-to-refresh list to its end and pulls it up past it, as a finger would. */
    private void pullUp(View layout, RecyclerView rows) throws Exception {
        // Scrolling to the last row first puts the list at its end, so the upward drag that
        // follows starts from there rather than scrolling the rows.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        long t = SystemClock.uptimeMillis();
        // Down at y 600, a small move to 500, then a long move to -300 and a lift there: an upward
        // drag of 900 px at x 100, with event times t, t+10, t+20 and t+30 ms, all sharing the
        // down time t.
        float[] ys = {600, 500, -300, -300};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 10, actions[i], 100, ys[i], 0);
            // The events go to the refresh layout, not to the list, so the layout sees the whole
            // gesture.
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
        // Gives the main looper a second, so work the pull queued runs before the caller checks
        // the rows.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Adds a detection of the camera T003 at the given time (ms). */
    private void detect(String person, String temperature, long time) {
        Map<String, Object> r = new HashMap<>();
        r.put("deviceId", "T003");
        r.put("peopleName", person);
        r.put("temperature", temperature);
        r.put("time", time);
        // Rows go straight into the server's store, so they must be in place before a screen asks
        // for them.
        server.store.insert("tempRecords", r);
    }

    /**
     * Returns the start of today in the default time zone; for example midnight() - 3600000 is
     * 23:00 of the day before, which today's figures must leave out.
     */
    private static long midnight() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void followAnAlarmToItsSnapshot() throws Exception {
        // A 39.2 reading taken now is above the 37.3 alarm line, so it is listed in the log
        // reached from ll_high.
        detect("钱五", "39.2", System.currentTimeMillis());
        Activity epi = epidemic();
        click(epi, R.id.ll_high);
        Activity log = next(epi);
        View list = log.findViewById(R.id.fl_root);
        await(() -> find(list, "钱五") != null);
        clickRow(list, "钱五");
        Activity detail = next(log);
        String shown = texts(detail.getWindow().getDecorView());
        // The detail must show the reading with its unit and the camera's name rather than the id
        // T003.
        assertTrue(shown, shown.contains("39.2℃") && shown.contains("测温摄像机-01"));
        click(detail, R.id.iv_head);
        // peek leaves the started intent queued, so next(detail) below can still open it.
        Intent big = shadowOf(detail).peekNextStartedActivity();
        assertEquals("com.brarovik.client.base.BigImageActvity", big.getComponent().getClassName());
        next(detail);
    }

    /** The detections and the alarms (from 37.3 ℃) that the server holds within [from, to) ms. */
    private int[] count(long from, long to) {
        // n[0] counts every detection in the window and n[1] only those at 37.3 or more; a 39.2
        // row adds to both, a 36.5 row only to n[0].
        int[] n = new int[2];
        for (Map<String, Object> r : server.store.table("tempRecords")) {
            long t = ((Number) r.get("time")).longValue();
            if (t >= from && t < to) {
                n[0]++;
                // Temperatures are stored as strings, so each one is parsed before the comparison.
                n[1] += Double.parseDouble((String) r.get("temperature")) >= 37.3 ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void todaysCountsAreTheDaysAlarmsAndDetections() throws Exception {
        // 23:00 yesterday: an alarm that must not reach today's figures.
        detect("昨日", "38.0", midnight() - 3600000L);
        // Counted from the store rather than fixed, so rows the server starts with are included;
        // the window is one day of 86,400,000 ms.
        int[] today = count(midnight(), midnight() + 24 * 3600000L);
        Activity epi = epidemic();
        // Each figure is shown as the number followed by 人.
        await(() -> texts(epi.findViewById(R.id.tv_all)).equals(today[0] + "人\n")
                && texts(epi.findViewById(R.id.tv_high)).equals(today[1] + "人\n"));
    }

    @Test
    public void loadingPastTheEndOfALogSaysNoMore() throws Exception {
        for (int i = 0; i < 25; i++) {
            // Twenty-five visitors a second apart, all today, which is more than the first page of
            // 20 rows.
            detect("访客" + i, "36.5", System.currentTimeMillis() - i * 1000L);
        }
        // One row from yesterday, which the log of today must not load.
        detect("昨日", "36.5", midnight() - 3600000L);
        Activity epi = epidemic();
        click(epi, R.id.ll_all);
        Activity log = next(epi);
        View refresh = log.findViewById(R.id.fl_root).findViewById(R.id.twinklingRefreshLayout);
        RecyclerView rows = refresh.findViewById(R.id.recyclerView);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 20);
        // The expected full length is everything the store holds for today, seeded rows included.
        int total = count(midnight(), midnight() + 24 * 3600000L)[0];
        pullUp(refresh, rows);
        await(() -> rows.getAdapter().getItemCount() == total);
        // A second pull at the end gets nothing more: the toast says so and the row count holds.
        pullUp(refresh, rows);
        assertEquals("已经没有更多了", toast());
        assertEquals(total, rows.getAdapter().getItemCount());
    }

    /** Opens the camera of this name from the monitor list. */
    private Activity camera(String name) throws Exception {
        Activity epi = epidemic();
        click(epi, R.id.ll_monitor_list);
        Activity cameras = next(epi);
        // Waits for the named camera to be listed before tapping its row.
        await(() -> find(cameras.findViewById(R.id.recyclerView), name) != null);
        clickRow(cameras.findViewById(R.id.recyclerView), name);
        return next(cameras);
    }

    @Test
    public void theCameraOnThisMachinePlaysLive() throws Exception {
        Activity detail = camera("测温摄像机-01");
        // nHandle is read by reflection; a value above zero is taken to mean the live view has
        // started.
        await(() -> ReflectionHelpers.<Integer>getField(detail, "nHandle") > 0);
        settle();
        click(detail, R.id.tv_temp);
        // Tapping tv_temp on a playing camera leaves the offline panel hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_offline).getVisibility());
    }

    @Test
    public void anOfflineCameraShowsTheOfflinePanel() throws Exception {
        Activity detail = camera("测温摄像机-02");
        // Camera 02 is offline, so the panel shows and is still shown after tv_temp.
        await(() -> detail.findViewById(R.id.ll_offline).getVisibility() == View.VISIBLE);
        click(detail, R.id.tv_temp);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_offline).getVisibility());
    }

    @Test
    public void starAGateAndFindItAmongTheFavourites() throws Exception {
        Activity epi = epidemic();
        click(epi, R.id.ll_monitor_list);
        Activity cameras = next(epi);
        await(() -> find(cameras.findViewById(R.id.recyclerView), "B栋大门") != null);
        clickRow(cameras.findViewById(R.id.recyclerView), "B栋大门");
        Activity detail = next(cameras);
        // This gate has no video, so its detail shows ll_noVideo instead.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_noVideo).getVisibility());
        click(detail, R.id.iv_favorite);
        await(() -> star(detail) == R.drawable.bat_favorite);
        // The star is stored on the server under the gate's device, T002; get(0) assumes no star
        // was stored before.
        assertEquals("T002", server.store.table("tempStars").get(0).get("deviceId"));
        // Finishing the detail lets the favourites screen open from the screening home.
        detail.finish();
        click(epi, R.id.ll_favorite);
        Activity favourites = next(epi);
        await(() -> find(favourites.findViewById(R.id.recyclerView), "B栋大门") != null);
        // Only starred gates appear, and A栋大门 was never starred here.
        assertTrue(find(favourites.findViewById(R.id.recyclerView), "A栋大门") == null);
    }

    @Test
    public void aFavouriteIsUnstarredWithOneTap() throws Exception {
        // Seeds a star for T001 under user 202 before sign-in, so the favourites list has A栋大门 to
        // show.
        Map<String, Object> star = new HashMap<>();
        star.put("deviceId", "T001");
        star.put("userId", "202");
        server.store.insert("tempStars", star);
        Activity epi = epidemic();
        click(epi, R.id.ll_favorite);
        Activity favourites = next(epi);
        await(() -> find(favourites.findViewById(R.id.recyclerView), "A栋大门") != null);
        clickRow(favourites.findViewById(R.id.recyclerView), "A栋大门");
        Activity detail = next(favourites);
        assertEquals(R.drawable.bat_favorite, star(detail));
        click(detail, R.id.iv_favorite);
        await(() -> star(detail) == R.drawable.bat_favorite_gray);
        // One tap both turns the icon gray and removes the stored star.
        assertTrue(server.store.table("tempStars").isEmpty());
    }

    private static int star(Activity detail) {
        ImageView iv = detail.findViewById(R.id.iv_favorite);
        // Returns the resource the star's drawable was made from, which tells the filled
        // bat_favorite from bat_favorite_gray.
        return shadowOf(iv.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void statisticsStepThroughPastDaysButNotIntoTheFuture() throws Exception {
        // Noon yesterday, twelve hours before midnight, so yesterday's figures hold at least one
        // alarm.
        detect("昨日", "38.0", midnight() - 12 * 3600000L);
        int[] yesterday = count(midnight() - 24 * 3600000L, midnight());
        int[] today = count(midnight(), midnight() + 24 * 3600000L);
        Activity epi = epidemic();
        click(epi, R.id.ll_statistics);
        Activity stats = next(epi);
        await(() -> texts(stats.findViewById(R.id.tv_all)).equals(today[0] + "人\n"));
        View next = stats.findViewById(R.id.iv_next);
        // Today is the latest day, so the next arrow is hidden while the previous arrow steps
        // back.
        assertEquals(View.INVISIBLE, next.getVisibility());
        click(stats, R.id.iv_prev);
        await(() -> texts(stats.findViewById(R.id.tv_all)).equals(yesterday[0] + "人\n")
                && texts(stats.findViewById(R.id.tv_high)).equals(yesterday[1] + "人\n"));
        // On a past day the next arrow shows, and one tap forward returns to today and hides it
        // again.
        assertEquals(View.VISIBLE, next.getVisibility());
        click(stats, R.id.iv_next);
        assertEquals(View.INVISIBLE, next.getVisibility());
    }
}
