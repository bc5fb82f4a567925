/*
 * Drives the app's attendance screens end to end under Robolectric. Each test signs in as an
 * employee or an admin, taps a home tile, then plays the user through dialogs, number-picker
 * wheels and lists, while reading and seeding `server.store`. Device pieces are played by helpers.
 * A `MediaScanner` content provider is registered before every test and turns camera output paths
 * into content URIs, which `takePhoto` reads back to write a JPEG. Location providers are switched
 * through the `LocationManager` shadow. Most steps idle the main looper so posted work has run
 * before assertions, and expected punch statuses are recomputed from stored times so results do
 * not depend on when the suite runs.
 */
package com.brarovik.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brarovik.client.attendance.AttendanceApplyActivity;
import com.brarovik.client.attendance.AttendanceCardActivity;
import com.brarovik.client.attendance.AttendanceOvertimeFragment;
import com.brarovik.client.attendance.MyApplyActivity;
import com.brarovik.client.attendance.MyAttendanceActivity;
import com.brarovik.client.attendance.statistics.AdminAttendPeopleDetails2Activity;
import com.brarovik.client.attendance.statistics.AdminAttendPeopleDetailsActivity;
import com.brarovik.client.attendance.statistics.AdminStaffListActivity;
import com.brarovik.client.attendance.statistics.MyAdminAttendanceStatisticsActivity;
import com.brarovik.client.attendance.statistics.MyAttendanceDetailActivity;
import com.brarovik.client.attendance.statistics.MyAttendanceStatisticsActivity;
import com.brarovik.client.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sign-in, waiting, clicking, text search, toasts and the server store all come through `AppTest`;
 * this class adds the attendance-specific gestures and checks.
 */
public class AttendanceJobsTest extends AppTest {
    /**
     * Phone numbers passed as sign-in names for the two roles; both sign in with `PASSWORD`.
     */
    private static final String EMPLOYEE = "13800000001";
    private static final String ADMIN = "13800000002";
    private static final String PASSWORD = "123456";

    /** Signs in, lets the home tab load, and taps the home tile with the given name. */
    private MainActivity tapHomeTile(String phone, String tile) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Fine location is granted before signing in, so tests vary only the location service
        // itself, through `setLocationOn`.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return tapHomeTile(signIn(phone, PASSWORD), tile);
    }

    /** Taps the home tile with the given name once the home tab has loaded. */
    private MainActivity tapHomeTile(MainActivity main, String tile) throws Exception {
        View root = main.getWindow().getDecorView();
        // Both roles' home tabs are awaited on the 我的考勤 text, so it serves as the loaded marker
        // even when another tile, such as 考勤统计, is the target.
        await(() -> texts(root).contains("我的考勤"));
        // `find` may return the label inside a tile rather than the tile, hence the climb below to
        // the nearest ancestor with a click listener; the loop assumes such an ancestor exists.
        View cell = find(root, tile);
        assertNotNull("no home tile " + tile + " in\n" + texts(root), cell);
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
        // Idling runs whatever the tap posted (starting a screen, showing a toast) before the
        // caller inspects the result.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @After
    public void forgetAddress() {
        // `punchInAndOutWithPhotoAndLocation` sets this property; clearing it after every test
        // keeps the address from carrying into later tests.
        System.clearProperty("brarovik.address");
    }

    @Before
    public void deviceServices() {
        // Registering `MediaScanner` under `MediaStore.AUTHORITY` before each test makes calls to
        // the media authority land on it.
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(MediaScanner.class).create(info);
    }

    private static void setLocationOn(boolean on) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // Both the GPS and network providers are set to the same state, so a check of either one
        // sees the wanted on or off.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /**
     * Plays the system's media scanner, which turns the file URI of a camera request from an app
     * that targets SDK 28 into a content URI (here carrying the file's path).
     */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Whatever method name comes in, `arg` is treated as a file path and returned under
            // `EXTRA_STREAM` as a URI with that path in its `path` query. For example,
            // `/data/a.jpg` becomes `path=%2Fdata%2Fa.jpg`, and `getQueryParameter` in `takePhoto`
            // decodes it back to `/data/a.jpg`.
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/file?path=" + Uri.encode(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            // Returning `true` reports the provider as successfully loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String s, String[] a) {
            return 0;
        }
    }

    /** Plays the system camera: writes a photo where the app asked and returns RESULT_OK. */
    private void takePhoto(Activity a) throws Exception {
        // This takes the next activity the screen started for a result, which must be the capture
        // request; the action check fails fast if the app opened something else first.
        Intent capture = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.getAction());
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI must carry a `path` query parameter, as the URIs built by `MediaScanner`
        // do; the photo is written to exactly that file.
        File photo = new File(out.getQueryParameter("path"));
        try (FileOutputStream os = new FileOutputStream(photo)) {
            // A 64×64 bitmap compressed to JPEG at quality 90 gives the app a real, decodable
            // image file at the requested spot.
            android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(64, 64,
                    android.graphics.Bitmap.Config.ARGB_8888);
            bm.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, os);
        }
        // A camera that wrote to `EXTRA_OUTPUT` returns `RESULT_OK` with no data; that is replayed
        // here into the screen's result handler.
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, null);
    }

    /** Turns the wheels of the shown picker dialog to the values, as a user scrolls them, then confirms. */
    private static void pick(int... values) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Values are applied to wheels in view-tree order, so callers list them in the dialog's
        // wheel order, such as year, month, day, hour, minute.
        pickWheels(d, values);
        confirm(d);
    }

    /** Presses the dialog's 确定. */
    private static void confirm(Dialog d) {
        // Stock alert dialogs are confirmed through their positive button; custom dialogs have no
        // such button and are confirmed by the view showing 确定.
        if (d instanceof AlertDialog && ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE) != null) {
            ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        } else {
            find(d.getWindow().getDecorView(), "确定").performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) {
            out.add((T) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    private void awaitList() throws Exception {
        // The list dialog only appears once the choices are loaded, so this polls until the latest
        // dialog is showing and holds at least one `ListView`.
        await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            List<ListView> lists = new ArrayList<>();
            if (d != null && d.isShowing()) {
                collect(d.getWindow().getDecorView(), ListView.class, lists);
            }
            return !lists.isEmpty();
        });
    }

    /** Taps the entry with this text in the shown list dialog. */
    private static void choose(String item) {
        Dialog d = ShadowDialog.getLatestDialog();
        List<ListView> lists = new ArrayList<>();
        collect(d.getWindow().getDecorView(), ListView.class, lists);
        // The first `ListView` in the dialog is taken as the list of choices; entries are compared
        // by their trimmed string form.
        ListView list = lists.get(0);
        for (int i = 0; i < list.getCount(); i++) {
            if (String.valueOf(list.getItemAtPosition(i)).trim().equals(item)) {
                // The adapter's own row view is passed with the position used as the id too, which
                // is what a tap on that row would deliver to the item-click listener.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reaching here means no entry matched, so the test fails naming the missing item.
        throw new AssertionError("no " + item + " in the list");
    }

    private static int[] dateTime(Calendar c) {
        // `Calendar.MONTH` counts from 0, so 1 is added to match the month a wheel shows; June
        // gives 5 + 1 = 6. Seconds are not included because the pickers have no seconds wheel.
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)};
    }

    /**
     * Only the hour and minute are reset, so the seconds and milliseconds of "now" remain. That is
     * why callers compare with `getTimeInMillis() / 60000 * 60000`: 09:00:37.412 truncates to
     * 09:00:00.000.
     */
    private static Calendar tomorrowAt(int hour) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        return c;
    }

    /**
     * Unlike `tomorrowAt`, seconds and milliseconds are zeroed, giving an exact instant today that
     * seeded punches and expected values can share.
     */
    private static long todayAt(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Signs in and opens 我的考勤 from the home tile. */
    private MyAttendanceActivity openMyAttendance() throws Exception {
        setLocationOn(true);
        MyAttendanceActivity screen = next(tapHomeTile(EMPLOYEE, "我的考勤"));
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Opens the screen a tap on the view starts. */
    private <T extends Activity> T open(Activity from, int id) throws Exception {
        click(from, id);
        return next(from);
    }

    private static Map<String, Object> fields(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        // Arguments alternate key, value. An odd count throws on `kv[i + 1]`, and a repeated key
        // keeps its last value.
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private void punch(long employeeId, String kind, long time) {
        // Writes a punch row straight into the server store under company `1L`, with empty photo
        // and address, so screens can be tested against punches no user made.
        server.store.insert("punches", fields("employeeId", employeeId,
                "companyId", 1L, "kind", kind, "time", time, "photoUrl", "", "address", ""));
    }

    private static PopupWindow popup() {
        // The latest popup is compared by identity in `punchInAndOutWithPhotoAndLocation` to tell
        // when the sign-back popup has replaced the punch-in one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The status of a punch stored by the server: on time before 09:00 and after 18:00. */
    private String storedFlag(int index) {
        Map<String, Object> punch = server.store.table("punches").get(index);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis((Long) punch.get("time"));
        // Converts the stored time to minutes since midnight. An in punch before 540 (09:00) is
        // 正常, otherwise 迟到; a back punch at or after 1080 (18:00) is 正常, otherwise 早退. For
        // example, in at 09:30 gives 570, so 迟到; back at 18:10 gives 1090, so 正常.
        int minutes = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        return "in".equals(punch.get("kind")) ? (minutes < 9 * 60 ? "正常" : "迟到") : (minutes >= 18 * 60 ? "正常" : "早退");
    }

    @Test
    public void punchInAndOutWithPhotoAndLocation() throws Exception {
        // The punch stored below is expected to carry this same address.
        System.setProperty("brarovik.address", "示例路1号");
        setLocationOn(true);
        MainActivity main = tapHomeTile(EMPLOYEE, "我的考勤");
        MyAttendanceActivity screen = next(main);
        shadowOf(Looper.getMainLooper()).idle();

        click(screen, R.id.btn_attendance);
        // The punch button asks for runtime permissions; these are granted in the shadow and then
        // reported back to the screen as its callback would receive them.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // A fresh `int` array is all zeros, which equals `PERMISSION_GRANTED` for every requested
        // permission.
        int[] granted = new int[asked.requestedPermissions.length];
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        takePhoto(screen);
        await(() -> popup() != null && popup().isShowing());
        PopupWindow popup = popup();
        String shown = texts(popup.getContentView());
        // The popup and the status label must both agree with the status derived from the stored
        // punch time, whatever time the test runs.
        assertTrue(shown, shown.contains(storedFlag(0)));
        assertFalse(screen.findViewById(R.id.btn_attendance).isEnabled());
        assertEquals(storedFlag(0), ((TextView) screen.findViewById(R.id.tv_goWork_status)).getText().toString());
        List<Map<String, Object>> punches = server.store.table("punches");
        assertEquals(1, punches.size());
        assertEquals("in", punches.get(0).get("kind"));
        assertEquals("示例路1号", punches.get(0).get("address"));
        // Dismissing the popup keeps it out of the way before the sign-back punch shows its own.
        popup.dismiss();

        click(screen, R.id.btn_signback);
        takePhoto(screen);
        // The old popup stays the latest until the sign-back result appears, so this waits for
        // both the second stored row and a different popup instance.
        await(() -> server.store.table("punches").size() == 2);
        await(() -> popup() != popup);
        String back = texts(popup().getContentView());
        assertEquals("back", server.store.table("punches").get(1).get("kind"));
        assertTrue(back, back.contains(storedFlag(1)));
        assertEquals(storedFlag(1), ((TextView) screen.findViewById(R.id.tv_offWork_status)).getText().toString());
    }

    @Test
    public void screenShowsTodaysPunchAndOffersOnlySignBack() throws Exception {
        setLocationOn(true);
        MainActivity main = tapHomeTile(EMPLOYEE, "我的考勤");
        MyAttendanceActivity fresh = next(main);
        // Waits for the screen's list request to reach the server and for the latest dialog to
        // close, so the button states reflect the server's answer.
        await(() -> server.log().toString().contains("find/kqList") && !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(fresh.findViewById(R.id.btn_attendance).isEnabled());
        assertFalse(fresh.findViewById(R.id.btn_signback).isEnabled());
        // A 09:30 punch-in is seeded and the screen reopened; the fresh screen must load it and
        // switch to offering only sign-back.
        punch(101, "in", todayAt(9, 30));
        MyAttendanceActivity screen = next(tapHomeTile(main, "我的考勤"));
        await(() -> "迟到".equals(((TextView) screen.findViewById(R.id.tv_goWork_status)).getText().toString()));
        assertEquals("09:30:00", ((TextView) screen.findViewById(R.id.tv_goWork_time)).getText().toString());
        assertFalse(screen.findViewById(R.id.btn_attendance).isEnabled());
        assertTrue(screen.findViewById(R.id.btn_signback).isEnabled());
    }

    @Test
    public void applyForLeave() throws Exception {
        MyAttendanceActivity home = openMyAttendance();
        AttendanceApplyActivity apply = open(home, R.id.ll_apply);
        click(apply, R.id.tv_leaveType);
        awaitList();
        choose("病假");
        click(apply, R.id.tv_leaveStart);
        pick(dateTime(tomorrowAt(9)));
        click(apply, R.id.tv_leaveEnd);
        pick(dateTime(tomorrowAt(18)));
        type(apply, R.id.et_remakes, "看病");
        click(apply, R.id.bt_ok);
        await(apply::isFinishing);
        Map<String, Object> leave = server.store.table("leaves").get(0);
        assertEquals("病假", leave.get("leaveName"));
        // Compared at minute precision because the picker has no seconds while `tomorrowAt` keeps
        // them.
        assertEquals(tomorrowAt(9).getTimeInMillis() / 60000 * 60000, leave.get("leaveStart"));
        assertEquals("看病", leave.get("remakes"));
    }

    @Test
    public void leaveFormNamesWhatIsMissingOrWrong() throws Exception {
        AttendanceApplyActivity apply = open(openMyAttendance(), R.id.ll_apply);
        click(apply, R.id.bt_ok);
        assertEquals("请选择请假类型", toast());
        // The leave types are copied aside and cleared so that opening the type list yields the
        // empty-list toast, then restored for the remaining steps.
        List<Map<String, Object>> types = new ArrayList<>(server.store.table("leaveTypes"));
        server.store.table("leaveTypes").clear();
        click(apply, R.id.tv_leaveType);
        await(() -> "暂无请假类型，请联系管理员".equals(toast()));
        server.store.table("leaveTypes").addAll(types);
        click(apply, R.id.tv_leaveType);
        awaitList();
        choose("事假");
        click(apply, R.id.tv_leaveStart);
        // A start of 18:00 and an end of 09:00 on the same day puts the end first, which must be
        // refused.
        pick(dateTime(tomorrowAt(18)));
        click(apply, R.id.tv_leaveEnd);
        pick(dateTime(tomorrowAt(9)));
        click(apply, R.id.bt_ok);
        assertEquals("结束时间必须大于开始时间", toast());
        click(apply, R.id.tv_leaveStart);
        // Moving the start to 08:00 puts the times in order, so the next refusal comes from the
        // still-empty reason.
        pick(dateTime(tomorrowAt(8)));
        click(apply, R.id.bt_ok);
        assertEquals("请输入请假事由", toast());
        assertTrue(server.store.table("leaves").isEmpty());
    }

    @Test
    public void applyForOvertime() throws Exception {
        AttendanceApplyActivity apply = open(openMyAttendance(), R.id.ll_apply);
        click(apply, R.id.tv_overtime_apply);
        // Both forms use the ids `et_remakes` and `bt_ok`, so lookups are made inside the overtime
        // fragment's view, not across the whole activity.
        View form = overtimeForm(apply);
        Calendar day = tomorrowAt(19);
        tap(form, R.id.tv_date);
        // The date picker takes three wheels: year, month counted from 1, and day.
        pick(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        tap(form, R.id.tv_overtimeStart);
        pick(dateTime(tomorrowAt(19)));
        tap(form, R.id.tv_overtimeEnd);
        pick(dateTime(tomorrowAt(21)));
        ((TextView) form.findViewById(R.id.et_remakes)).setText("上线");
        tap(form, R.id.bt_ok);
        await(apply::isFinishing);
        Map<String, Object> overtime = server.store.table("overtimes").get(0);
        // Truncated to whole minutes for the same reason as the leave start.
        assertEquals(tomorrowAt(21).getTimeInMillis() / 60000 * 60000, overtime.get("overtimeEnd"));
        assertEquals("上线", overtime.get("remakes"));
    }

    @Test
    public void overtimeFormNamesWhatIsMissingOrWrong() throws Exception {
        AttendanceApplyActivity apply = open(openMyAttendance(), R.id.ll_apply);
        click(apply, R.id.tv_overtime_apply);
        View form = overtimeForm(apply);
        ((TextView) form.findViewById(R.id.et_remakes)).setText("上线");
        tap(form, R.id.bt_ok);
        assertEquals("请选择加班日期", toast());
        Calendar day = tomorrowAt(19);
        tap(form, R.id.tv_date);
        pick(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        tap(form, R.id.tv_overtimeStart);
        pick(dateTime(tomorrowAt(21)));
        tap(form, R.id.tv_overtimeEnd);
        pick(dateTime(tomorrowAt(19)));
        tap(form, R.id.bt_ok);
        assertEquals("结束时间必须大于开始时间", toast());
        tap(form, R.id.tv_overtimeStart);
        pick(dateTime(tomorrowAt(18)));
        ((TextView) form.findViewById(R.id.et_remakes)).setText("上线\uD83D\uDE00");
        tap(form, R.id.bt_ok);
        assertEquals("不支持输入表情", toast());
        assertTrue(server.store.table("overtimes").isEmpty());
    }

    /** The overtime form of the apply screen (both forms use the ids et_remakes and bt_ok). */
    private static View overtimeForm(AttendanceApplyActivity apply) {
        // Returns the view of the first overtime fragment the manager holds and fails the test if
        // there is none.
        for (android.support.v4.app.Fragment f : apply.getSupportFragmentManager().getFragments()) {
            if (f instanceof AttendanceOvertimeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no overtime form");
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        // Idling after the click lets any dialog or toast it triggers appear before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void applyForMissedPunchRecord() throws Exception {
        AttendanceCardActivity card = open(openMyAttendance(), R.id.ll_attendance_card);
        Thread.sleep(1100); // the screen ignores a second tap within a second
        click(card, R.id.tv_time);
        Calendar c = Calendar.getInstance();
        // Picks today at 08:55 on the five wheels: year, 1-based month, day, hour, minute.
        pick(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), 8, 55);
        type(card, R.id.et_remakes, "忘记打卡");
        Thread.sleep(1100);
        click(card, R.id.tv_ok);
        await(card::isFinishing);
        Map<String, Object> repair = server.store.table("repairs").get(0);
        // Both sides are reduced to whole minutes, so seconds in either value do not matter.
        assertEquals(todayAt(8, 55) / 60000, (long) repair.get("repairTime") / 60000);
        assertEquals("忘记打卡", repair.get("remakes"));
    }

    @Test
    public void missedPunchNeedsAReasonAndAttemptsLeft() throws Exception {
        AttendanceCardActivity card = open(openMyAttendance(), R.id.ll_attendance_card);
        Thread.sleep(1100);
        // With no reason typed, submitting must be refused with 补卡事由 asked for.
        click(card, R.id.tv_ok);
        await(() -> "请输入补卡事由".equals(toast()));
        // Three repair rows dated today are seeded. With them stored, a submit that now has a
        // reason must be refused with 补卡次数不足, leave the count at 3 and keep the screen open.
        for (int i = 0; i < 3; i++) {
            server.store.insert("repairs", fields("employeeId", 101L, "companyId", 1L,
                    "repairTime", todayAt(9, 0), "remakes", "", "status", "1", "createTime", todayAt(9, 0)));
        }
        type(card, R.id.et_remakes, "忘记打卡");
        Thread.sleep(1100);
        click(card, R.id.tv_ok);
        await(() -> "补卡次数不足".equals(toast()));
        assertEquals(3, server.store.table("repairs").size());
        assertFalse(card.isFinishing());
    }

    @Test
    public void myApplicationsListEachKindAndFilterByRange() throws Exception {
        long now = System.currentTimeMillis();
        Calendar old = Calendar.getInstance();
        // One repair row is dated in June 2019 so the history range below can keep it while
        // dropping the current rows.
        old.set(2019, Calendar.JUNE, 3, 9, 0, 0);
        server.store.insert("leaves", fields("employeeId", 101L, "companyId", 1L,
                "leaveId", "41", "leaveName", "事假", "leaveStart", now, "leaveEnd", now + 3600000,
                "remakes", "家里有事", "status", "1", "createTime", now));
        server.store.insert("overtimes", fields("employeeId", 101L, "companyId", 1L,
                "dateTime", "", "overtimeStart", now, "overtimeEnd", now + 3600000,
                "remakes", "版本上线", "status", "2", "createTime", now));
        server.store.insert("repairs", fields("employeeId", 101L, "companyId", 1L,
                "repairTime", now, "remakes", "忘带手机", "status", "3", "createTime", now));
        server.store.insert("repairs", fields("employeeId", 101L, "companyId", 1L,
                "repairTime", old.getTimeInMillis(), "remakes", "旧的补卡", "status", "2",
                "createTime", old.getTimeInMillis()));
        MyApplyActivity mine = open(openMyAttendance(), R.id.ll_my_apply);
        View root = mine.getWindow().getDecorView();
        // The leave tab shows first. Each tab switch must show its own kind only, and the repair
        // tab lists both repairs until a range is chosen.
        await(() -> texts(root).contains("家里有事"));
        click(mine, R.id.tv_overtime_apply);
        await(() -> texts(root).contains("版本上线") && !texts(root).contains("家里有事"));
        click(mine, R.id.tv_card_apply);
        await(() -> texts(root).contains("忘带手机") && texts(root).contains("旧的补卡"));

        find(root, "历史").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog range = ShadowDialog.getLatestDialog();
        // The range dialog opens on the start time, which is set without confirming. Tapping 结束时间
        // switches to the end time, which `pick` sets and confirms, covering all of 2019.
        pickWheels(range, 2019, 1, 1, 0, 0);
        find(range.getWindow().getDecorView(), "结束时间").performClick();
        pick(2019, 12, 31, 23, 59);
        await(() -> texts(root).contains("旧的补卡") && !texts(root).contains("忘带手机"));
    }

    @Test
    public void historyRangeWithoutItsEndIsRefused() throws Exception {
        MyApplyActivity mine = open(openMyAttendance(), R.id.ll_my_apply);
        find(mine.getWindow().getDecorView(), "历史").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming before any time is picked must be refused with the 请选择开始或结束时间 toast.
        confirm(ShadowDialog.getLatestDialog());
        assertEquals("请选择开始或结束时间", toast());
    }

    @Test
    public void myMonthAndYearStatisticsFollowThePunches() throws Exception {
        punch(101, "in", todayAt(9, 30));
        punch(101, "back", todayAt(18, 10));
        // Today gets a late in punch at 09:30 and an on-time back punch at 18:10; the Saturday in
        // punch at 09:40 also counts as late.
        long saturday = earlierSaturday();
        punch(101, "in", saturday);
        MyAttendanceStatisticsActivity stats = open(openMyAttendance(), R.id.ll_attendance_statistics);
        View root = stats.getWindow().getDecorView();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The Saturday punch adds to this month's late count only when it falls in the current
        // month. For example, if today is the 3rd, a Saturday 7 to 13 days ago is in the previous
        // month and the count is 1.
        String lateThisMonth = String.valueOf(same(saturday, Calendar.MONTH) ? 2 : 1);
        await(() -> lateThisMonth.equals(shownText(root, R.id.tv_type2)));
        // Calendar cells are tagged with their `yyyy-MM-dd` date, and the day's status label sits
        // beside the tag under the same parent.
        View day = root.findViewWithTag(today);
        TextView status = ((View) day.getParent()).findViewById(R.id.textStatus);
        await(() -> "异常".equals(status.getText().toString()));
        assertEquals("0", shownText(root, R.id.tv_type3));

        MyAttendanceDetailActivity late = open(stats, R.id.ll_type2);
        await(() -> texts(late.getWindow().getDecorView()).contains("迟到"));
        day.performClick();
        // Opening today's detail must list both punches: the late in punch and the on-time back
        // punch.
        MyAttendanceDetailActivity ofDay = next(stats);
        await(() -> texts(ofDay.getWindow().getDecorView()).contains("迟到")
                && texts(ofDay.getWindow().getDecorView()).contains("正常"));

        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(saturday);
        find(root, "历史").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The month picker has two wheels, year and 1-based month. The heading awaited below
        // writes the month without zero padding, so March shows as `-3`.
        pick(then.get(Calendar.YEAR), then.get(Calendar.MONTH) + 1);
        await(() -> find(root, then.get(Calendar.YEAR) + "-" + (then.get(Calendar.MONTH) + 1)) != null
                && lateThisMonth.equals(shownText(root, R.id.tv_type2)));
        View saturdayCell = root.findViewWithTag(new SimpleDateFormat("yyyy-MM-dd").format(new Date(saturday)));
        TextView saturdayStatus = ((View) saturdayCell.getParent()).findViewById(R.id.textStatus);
        await(() -> "异常".equals(saturdayStatus.getText().toString()));

        click(stats, R.id.tv_year);
        // The year count includes the Saturday punch only when it falls in the current year.
        String lateThisYear = String.valueOf(same(saturday, Calendar.YEAR) ? 2 : 1);
        await(() -> lateThisYear.equals(shownText(root, R.id.tv_type2)));

        // A year pick leaves the month calendar where it is: the next month pick moves it from there.
        find(root, "历史").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The year picker has a single wheel; here it is set one year before the Saturday.
        pick(then.get(Calendar.YEAR) - 1);
        click(stats, R.id.tv_month);
        find(root, "历史").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pick(then.get(Calendar.YEAR), then.get(Calendar.MONTH) + 1);
        // After switching back to months, picking the Saturday's month must show its heading.
        await(() -> find(root, then.get(Calendar.YEAR) + "-" + (then.get(Calendar.MONTH) + 1)) != null);
    }

    /** 09:40 on the Saturday 7 to 13 days ago: outside this week, and not a working day. */
    private static long earlierSaturday() {
        // Starting at today 09:40, which is late under `storedFlag`, this steps back 7 days, then
        // one day at a time to a Saturday. If today is Saturday it stops at 7 days back; if today
        // is Friday it goes back 7 and then 6 more, to 13.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(todayAt(9, 40));
        c.add(Calendar.DAY_OF_MONTH, -7);
        while (c.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        return c.getTimeInMillis();
    }

    /** Whether the time falls in the same month (or year) as now. */
    private static boolean same(long time, int field) {
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        // The year must match in every case. The month is compared as well unless `field` is
        // `Calendar.YEAR`, so any other field value acts as a month check.
        return c.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && (field == Calendar.YEAR || c.get(Calendar.MONTH) == now.get(Calendar.MONTH));
    }

    @Test
    public void adminSeesStaffAttendanceByDayMonthAndYear() throws Exception {
        punch(101, "in", todayAt(9, 30));
        long saturday = earlierSaturday();
        punch(101, "in", saturday);
        MyAdminAttendanceStatisticsActivity admin = next(tapHomeTile(ADMIN, "考勤统计"));
        View root = admin.getWindow().getDecorView();
        // The overview must show 1 against /2 with one late punch, from the single punch seeded
        // for today.
        await(() -> "1".equals(shownText(root, R.id.tv_nowPeople)) && "/2".equals(shownText(root, R.id.tv_AllPeople))
                && "1".equals(shownText(root, R.id.tv_type2)));
        click(admin, R.id.ll_Late);
        AdminAttendPeopleDetails2Activity lateToday = next(admin);
        await(() -> texts(lateToday.getWindow().getDecorView()).contains("张员工"));

        click(admin, R.id.tv_month);
        String lateThisMonth = String.valueOf(same(saturday, Calendar.MONTH) ? 2 : 1);
        await(() -> lateThisMonth.equals(shownText(root, R.id.tv_type2)));
        // The chart is looked up among shown views only, since several fragments hold this id.
        View chart = shown(root, R.id.bcl_BarChar);
        // A down and an up at (20, 20), 10 ms apart, form a tap on the month bar chart, which
        // opens the staff list.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 20, 20, 0));
        AdminStaffListActivity staff = next(admin);
        View staffRoot = staff.getWindow().getDecorView();
        await(() -> find(staffRoot, "张员工-研发部") != null);
        // Staff rows are labelled as name, a dash, then department.
        clickRow(staffRoot, "张员工-研发部");
        AdminAttendPeopleDetailsActivity person = next(staff);
        RecyclerView days = person.findViewById(R.id.recyclerView);
        await(() -> days.getAdapter().getItemCount() > 0);
        days.scrollToPosition(days.getAdapter().getItemCount() - 1); // today comes last
        await(() -> texts(days).contains("迟到"));
        // The year tab is on the admin screen, which stays behind the detail screens opened above.
        click(admin, R.id.tv_year);
        String lateThisYear = String.valueOf(same(saturday, Calendar.YEAR) ? 2 : 1);
        await(() -> lateThisYear.equals(shownText(root, R.id.tv_type2)));
    }

    @Test
    public void homeTilesFollowPermissionCodeAndLocationService() throws Exception {
        // With location services off, tapping 我的考勤 must give the 请打开位置服务 toast and start no
        // screen, and the employee's home shows no 考勤统计 tile.
        setLocationOn(false);
        MainActivity main = tapHomeTile(EMPLOYEE, "我的考勤");
        assertEquals("请打开位置服务", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(texts(main.getWindow().getDecorView()).contains("考勤统计"));
    }

    /** The text of the shown view with this id (several fragments may hold one). */
    private static String shownText(View root, int id) {
        // Returns `null` when no shown view has the id, and throws if the shown view is not a
        // `TextView`.
        View v = shown(root, id);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    private static View shown(View root, int id) {
        // Every view is collected first, and the first one with the id that is actually shown is
        // returned. That skips copies of the id in hidden fragments; `findViewById` would return
        // the first match even if hidden.
        List<View> all = new ArrayList<>();
        collect(root, View.class, all);
        for (View v : all) {
            if (v.getId() == id && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    private static void pickWheels(Dialog d, int... values) {
        List<NumberPicker> wheels = new ArrayList<>();
        collect(d.getWindow().getDecorView(), NumberPicker.class, wheels);
        for (int i = 0; i < values.length; i++) {
            // `setValueInternal` with notify set to `true` fires the wheel's value-change listener
            // as a user scroll does, which plain `setValue` does not. Passing more values than
            // there are wheels throws; later wheels are left as they are.
            ReflectionHelpers.callInstanceMethod(wheels.get(i), "setValueInternal",
                    ReflectionHelpers.ClassParameter.from(int.class, values[i]),
                    ReflectionHelpers.ClassParameter.from(boolean.class, true));
        }
    }
}
