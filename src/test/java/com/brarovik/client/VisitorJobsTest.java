/*
 * Robolectric tests of the visitor screens: inviting a visitor and sharing the invitation by mail
 * or SMS, the per-hour visit chart and its six-bar pages, the record tabs with their details, and
 * record search. Tests seed or clear the server's visitors table and read results back from the
 * store and from toasts. The chart is read from BarChartView's private xValues and values through
 * reflection. Pickers are dialogs, so each step waits for the right latest dialog before tapping
 * it.
 */
package com.brarovik.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.brarovik.client.messageNotification.VisitorDetailsActivity;
import com.brarovik.client.visitorstatistics.InvitationActivity;
import com.brarovik.client.visitorstatistics.RecordActivity;
import com.brarovik.client.visitorstatistics.RecordAllFragment;
import com.brarovik.client.visitorstatistics.RecordBlackListFragment;
import com.brarovik.client.visitorstatistics.RecordRefuseFragment;
import com.brarovik.client.visitorstatistics.StatisticsActivity;
import com.brarovik.client.visitorstatistics.VisitorSearchActivity;
import com.brarovik.client.widget.BarChartView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends AppTest for the server, the sign-in and the UI helpers.
 */
public class VisitorJobsTest extends AppTest {

    @Test
    public void inviteAVisitor() throws Exception {
        InvitationActivity invite = openInvitation();
        fillInvitation(invite, "13912345678");
        // An email is needed for the email share.
        type(invite, R.id.et_email, "guest@example.com");
        click(invite, R.id.tv_conmit);
        // The email entry of the share sheet sends the message and closes the screen.
        press(shareDialog().findViewById(R.id.ll_email));
        await(invite::isFinishing);
        assertEquals("发送成功", toast());
        Map<String, Object> visit = last("visitors");
        assertEquals("周来宾", visit.get("name"));
        assertEquals("13912345678", visit.get("phone"));
        assertEquals("面试", visit.get("typeName"));
        assertEquals("张员工", visit.get("launchUserName"));
        // startTime must be within 3,600,000 ms (one hour) of now, so the range begins at the
        // current time.
        assertTrue("valid from now on", Math.abs(((Number) visit.get("startTime")).longValue() - System.currentTimeMillis()) < 3600000L);
        Map<String, Object> mail = last("sentMessages");
        assertEquals("mail", mail.get("kind"));
        assertTrue(String.valueOf(mail.get("to")).contains("guest@example.com"));
        // The mail body links to the new visitor by its stored id.
        assertTrue(String.valueOf(mail.get("data")).contains("requestJump?id=" + visit.get("id")));
    }

    @Test
    public void invitationChecksThePhoneAndSharesBySms() throws Exception {
        InvitationActivity invite = openInvitation();
        int before = server.store.table("visitors").size();
        // A seven-digit number fails the phone check before anything is stored.
        fillInvitation(invite, "1391234");
        click(invite, R.id.tv_conmit);
        assertEquals("请输入正确的手机号", toast());
        assertEquals(before, server.store.table("visitors").size());

        type(invite, R.id.et_phone, "13912345678");
        click(invite, R.id.tv_conmit);
        // Sharing by email with no email typed is refused, and nothing is sent.
        press(shareDialog().findViewById(R.id.ll_email));
        assertEquals("请输入邮箱后分享到邮箱", toast());
        assertFalse(invite.isFinishing());
        assertTrue(server.store.table("sentMessages").isEmpty());

        // Submitting again reopens the share sheet, and SMS goes to the typed phone.
        click(invite, R.id.tv_conmit);
        press(shareDialog().findViewById(R.id.ll_sms));
        await(invite::isFinishing);
        Map<String, Object> sms = last("sentMessages");
        assertEquals("sms", sms.get("kind"));
        assertTrue(String.valueOf(sms.get("to")).contains("13912345678"));
    }

    @Test
    public void theTypeWheelConfirmedUnmovedGivesItsFirstType() throws Exception {
        InvitationActivity invite = openInvitation();
        openTypes(invite);
        // Confirming the wheel without moving it picks index 0.
        press(wheel().findViewById(R.id.tv_submit));
        assertEquals("商务洽谈", ((TextView) invite.findViewById(R.id.tv_type)).getText().toString());
    }

    @Test
    public void visitorStatisticsOfADay() throws Exception {
        // Cleared first so that only the seeded visits count.
        server.store.table("visitors").clear();
        visitsToday(9, 9, 14);
        StatisticsActivity stats = openTile(signIn("13800000001", "123456"), "访客统计");
        BarChartView chart = stats.findViewById(R.id.blv_statistics);
        // Two 9:30 visits fall into one 9:00 bar, and hours without visits get no bar.
        await(() -> bars(chart).equals("9:00=2 14:00=1"));
        // Added after the screen loaded, so it shows only once the day is queried again.
        visitsToday(16);
        click(stats, R.id.tv_slect);
        // Confirming the date choice again queries the day anew.
        tapText(ShadowDialog.getLatestDialog(), "确定");
        await(() -> bars(chart).equals("9:00=2 14:00=1 16:00=1"));
    }

    @Test
    public void statisticsPageSixHoursAtATime() throws Exception {
        server.store.table("visitors").clear();
        // Twelve hours with 14 left out make two pages of six: 8 to 13 and 15 to 20.
        visitsToday(8, 9, 10, 11, 12, 13, 15, 16, 17, 18, 19, 20);
        StatisticsActivity stats = openTile(signIn("13800000001", "123456"), "访客统计");
        BarChartView chart = stats.findViewById(R.id.blv_statistics);
        await(() -> bars(chart).startsWith("8:00=1 9:00=1 10:00=1 11:00=1 12:00=1 13:00=1"));
        // On the first page, left only toasts.
        tapArrow(chart, "leftDst");
        assertEquals("当前已是第一页", toast());
        tapArrow(chart, "rightDst");
        assertEquals("15:00=1 16:00=1 17:00=1 18:00=1 19:00=1 20:00=1", bars(chart));
        // On the last page, right toasts and keeps the bars.
        tapArrow(chart, "rightDst");
        assertEquals("当前已是第后一页", toast());
        assertEquals("15:00=1 16:00=1 17:00=1 18:00=1 19:00=1 20:00=1", bars(chart));
        tapArrow(chart, "leftDst");
        assertTrue(bars(chart).startsWith("8:00=1"));
    }

    @Test
    public void visitorRecords() throws Exception {
        StatisticsActivity stats = openTile(signIn("13800000001", "123456"), "访客统计");
        click(stats, R.id.ll_record);
        RecordActivity records = next(stats);
        // The all tab lists all four seeded visitors.
        String all = rows(list(records, RecordAllFragment.class));
        for (String name : new String[]{"李访客", "赵面试", "钱送货", "孙某"}) {
            assertTrue(all, all.contains(name));
        }
        click(records, R.id.tx_refuse);
        // The refused and blacklist tabs each hold their own visitor and not the others'.
        String refused = rows(list(records, RecordRefuseFragment.class));
        assertTrue(refused, refused.contains("钱送货") && !refused.contains("赵面试") && !refused.contains("孙某"));
        click(records, R.id.tx_blacklist);
        String blacklisted = rows(list(records, RecordBlackListFragment.class));
        assertTrue(blacklisted, blacklisted.contains("孙某") && !blacklisted.contains("钱送货"));

        click(records, R.id.tx_all);
        press(rowShowing(list(records, RecordAllFragment.class), "赵面试"));
        VisitorDetailsActivity details = next(records);
        // Details load after the screen opens; the phone number showing marks that they arrived.
        await(() -> texts(details.getWindow().getDecorView()).contains("13900000002"));
        String shown = texts(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("赵面试") && shown.contains("张员工") && shown.contains("面试"));
    }

    @Test
    public void searchVisitorRecords() throws Exception {
        StatisticsActivity stats = openTile(signIn("13800000001", "123456"), "访客统计");
        click(stats, R.id.ll_record);
        RecordActivity records = next(stats);
        click(records, R.id.rl_search);
        VisitorSearchActivity search = next(records);
        type(search, R.id.et_search, "赵");
        click(search, R.id.tv_search);
        RecyclerView found = search.findViewById(R.id.crcy_resuletlist);
        await(() -> rows(found).contains("赵面试"));
        assertFalse(rows(found).contains("李访客"));
        type(search, R.id.et_search, "无此人");
        click(search, R.id.tv_search);
        // A name with no match shows the no-data view with its message.
        await(() -> search.findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);
        assertTrue(texts(search.findViewById(R.id.ll_nodata)).contains("未搜索到相关内容"));
    }

    // ---------------------------------------------------------------- helpers

    private InvitationActivity openInvitation() throws Exception {
        StatisticsActivity stats = openTile(signIn("13800000001", "123456"), "访客统计");
        click(stats, R.id.ll_invitation);
        return next(stats);
    }

    /** Name, type (面试), phone, a validity range from the picker and a reason. */
    private void fillInvitation(InvitationActivity invite, String phone) throws Exception {
        type(invite, R.id.et_name, "周来宾");
        openTypes(invite);
        // Index 1 of the type wheel is the type later asserted as typeName.
        pick(wheel(), 1);
        type(invite, R.id.et_phone, phone);
        click(invite, R.id.ll_datelin);
        Dialog range = ShadowDialog.getLatestDialog();
        // Choosing the end-time tab and confirming sets the range, after which the date text must
        // be filled.
        tapText(range, "结束时间");
        tapText(range, "确定");
        assertFalse(((TextView) invite.findViewById(R.id.tv_date)).getText().toString().isEmpty());
        type(invite, R.id.et_content, "面谈");
    }

    /** Taps the type row until the type wheel shows (the types load after the screen opens). */
    private void openTypes(InvitationActivity invite) throws Exception {
        await(() -> {
            click(invite, R.id.ll_typelin);
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.wv_left) != null;
        });
    }

    private Dialog shareDialog() throws Exception {
        // The share sheet is recognised by its email entry, so another latest dialog is not taken
        // for it.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ll_email) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Passed visits of the company at these hours of today. */
    private void visitsToday(int... hours) {
        for (int h : hours) {
            // A fresh Calendar for each hour; only the hour and minute are set, so seconds and
            // milliseconds stay at the current time.
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY, h);
            // Minute 30 keeps each visit inside its hour's bar.
            c.set(Calendar.MINUTE, 30);
            Map<String, Object> visit = new HashMap<>();
            visit.put("companyId", 1);
            visit.put("name", "来访" + h);
            visit.put("agreeStatus", "2");
            visit.put("comeStatus", "1");
            visit.put("comeTime", c.getTimeInMillis());
            visit.put("startTime", c.getTimeInMillis());
            server.store.insert("visitors", visit);
        }
    }

    /** The bars the chart draws, as "hour=count" in order. */
    @SuppressWarnings("unchecked")
    private static String bars(BarChartView chart) throws Exception {
        // The labels and counts are paired by index, so values must be at least as long as
        // xValues.
        List<String> x = (List<String>) field(chart, "xValues");
        List<Integer> v = (List<Integer>) field(chart, "values");
        List<String> out = new ArrayList<>();
        for (int i = 0; i < x.size(); i++) {
            // For example, the label 9:00 with a count of 2 gives 9:00=2.
            out.add(x.get(i) + "=" + v.get(i));
        }
        return String.join(" ", out);
    }

    private static Object field(Object o, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, not at its superclasses.
        Field f = o.getClass().getDeclaredField(name);
        // Needed to read a private field.
        f.setAccessible(true);
        return f.get(o);
    }

    /** A finger tap on the arrow the chart draws, dispatched through the screen's window. */
    private static void tapArrow(BarChartView chart, String arrow) throws Exception {
        // The arrow rectangle is in the chart's own coordinates; adding the chart's window
        // position gives window coordinates.
        Rect r = (Rect) field(chart, arrow);
        int[] at = new int[2];
        chart.getLocationInWindow(at);
        float x = at[0] + r.exactCenterX();
        float y = at[1] + r.exactCenterY();
        // Dispatched from the root so the touch is routed through the window's hierarchy like a
        // real finger.
        View window = chart.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, at the same point.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs what the tap posted before the caller checks the chart.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapText(Dialog dialog, String text) {
        View v = find(dialog.getWindow().getDecorView(), text);
        // The failure message lists every text in the dialog.
        assertNotNull("no " + text + " in " + texts(dialog.getWindow().getDecorView()), v);
        press(v);
    }

    /** The record list of the page of this class, once it has loaded. */
    private RecyclerView list(RecordActivity records, Class<? extends Fragment> page) throws Exception {
        // The first fragment of the class is used, and its list must get at least one row.
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                RecyclerView list = f.getView().findViewById(R.id.recy_list);
                await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
                return list;
            }
        }
        // No fragment of that class is attached.
        throw new AssertionError("no page " + page.getSimpleName());
    }

    private Map<String, Object> last(String table) {
        // The row at the end of the table's list; an empty table throws IndexOutOfBoundsException.
        List<Map<String, Object>> all = server.store.table(table);
        return all.get(all.size() - 1);
    }
}
