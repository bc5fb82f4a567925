/*
 * Runs the meeting workflows end to end against the server fixture. It covers booking a room by
 * half-hour slots, signing in to a running meeting and controlling its room devices and scenes,
 * and viewing the agenda by date range. It also covers changing attendees, cancelling, and the
 * auditor and administrator flows of approving, refusing, extending and finishing. The @Before
 * hook moves the default time zone so local time is mid-morning, and @After puts the old zone
 * back. Helpers reach each screen the way a user does and wait on server-fed content before
 * tapping; checks then read the stored rows of meetingOrders and devices.
 */
package com.brarovik.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brarovik.client.address.AddressListActivity;
import com.brarovik.client.dialog.UIMeetingTypeDialog;
import com.brarovik.client.main.MainActivity;
import com.brarovik.client.messageNotification.MeetingApprovalActivity;
import com.brarovik.client.messageNotification.NotificationCenterActivity;
import com.brarovik.client.mymeeting.AdminMettingActivity;
import com.brarovik.client.mymeeting.MeetingUpdateActivity;
import com.brarovik.client.mymeeting.AgendaActivity;
import com.brarovik.client.mymeeting.ConferenceNameActivity;
import com.brarovik.client.mymeeting.MyMeetingActivity;
import com.brarovik.client.mymeeting.ReserveMeetingDedilsActivity;
import com.brarovik.client.mymeeting.ReserveMeetingRoomActivity;
import com.brarovik.client.utils.JurtUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class MeetingJobsTest extends AppTest {
    /**
     * Default zone saved by morning() and restored by restoreZone(). TimeZone.setDefault is
     * JVM-wide, so without the restore later tests would run in the shifted zone.
     */
    private TimeZone zone;

    /**
     * Runs the day in a zone where it is now mid-morning, so today's slot grids (rooms open
     * 08:00-22:00) have room before and after now, whatever the hour of the test.
     */
    @Before
    public void morning() {
        zone = TimeZone.getDefault();
        int hour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Hours to add to UTC so that local time is 10:00, folded into -12..+11. For UTC hour 3:
        // (7 + 36) % 24 - 12 = 7. For UTC hour 20: -10 % 24 stays -10 in Java, and (-10 + 36) % 24
        // - 12 = -10. The added 24 keeps the remainder non-negative before the fold.
        int offset = ((10 - hour) % 24 + 24 + 12) % 24 - 12;
        // %+03d always prints a sign and two digits, giving zone ids such as GMT+07:00 or
        // GMT-10:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private MyMeetingActivity myMeetings(String phone) throws Exception {
        MainActivity main = signIn(phone, "123456");
        RecyclerView tiles = main.findViewById(R.id.recy_table);
        // The tile grid is filled after sign-in, so both the adapter and drawn rows must exist
        // before row() can find the tile.
        await(() -> tiles.getAdapter() != null && tiles.getChildCount() > 0);
        row(tiles, "我的会议").performClick();
        return next(main);
    }

    /**
     * Taps a view as a user would: once it is drawn (a ButterKnife click on a view that is not
     * attached yet blocks later ButterKnife clicks), then lets the screen react.
     */
    private static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        // The second idle runs what the click posted, such as dialogs, toasts and started screens,
        // before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Map<String, Object> order(Object id) {
        return server.store.byId("meetingOrders", id);
    }

    private String attrs(String sourceId) {
        // Reads attrsA of the first device with this sourceId as a string. String.valueOf turns a
        // missing value into "null", so contains checks simply keep failing until the server
        // writes the field.
        return String.valueOf(server.store.where("devices", "sourceId", sourceId).get(0).get("attrsA"));
    }

    /** Signs the employee in to the running meeting from its card and returns the room console. */
    private ConferenceNameActivity signedRoom() throws Exception {
        MyMeetingActivity my = myMeetings("13800000001");
        ViewPager pager = my.findViewById(R.id.vp_pager);
        await(() -> texts(pager).contains("周例会"));
        pager.findViewById(R.id.tv_sign).performClick();
        // Peeking leaves the started intent in place, so next(my) can still take it after the
        // wait.
        await(() -> shadowOf(my).peekNextStartedActivity() != null);
        return next(my);
    }

    private PopupWindow device(ConferenceNameActivity room, String name) throws Exception {
        RecyclerView devices = room.findViewById(R.id.rcy_devicelist);
        await(() -> texts(devices).contains(name));
        row(devices, name).performClick();
        // A device row opens a popup, not a screen, so the control panel is the application's
        // latest popup window.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void signInToRunningMeeting() throws Exception {
        MyMeetingActivity my = myMeetings("13800000001");
        ViewPager pager = my.findViewById(R.id.vp_pager);
        await(() -> texts(pager).contains("周例会"));
        TextView sign = pager.findViewById(R.id.tv_sign);
        assertEquals("签到", sign.getText().toString());
        sign.performClick();
        await(() -> shadowOf(my).peekNextStartedActivity() != null);
        ConferenceNameActivity room = next(my);
        // The signed count must reach 2 against a total shown as /2 for order 531.
        await(() -> ((TextView) room.findViewById(R.id.tv_signedNum)).getText().toString().equals("2"));
        assertEquals("/2", ((TextView) room.findViewById(R.id.tv_allNum)).getText().toString());
        assertTrue(String.valueOf(order(531).get("signedUsers")).contains("201"));
        // Back on the card, the sign button turns disabled and relabelled once the sign-in is
        // stored.
        await(() -> !((TextView) pager.findViewById(R.id.tv_sign)).isEnabled());
        assertEquals("已签到", ((TextView) pager.findViewById(R.id.tv_sign)).getText().toString());
    }

    @Test
    public void controlMeetingRoom() throws Exception {
        ConferenceNameActivity room = signedRoom();
        device(room, "大会议室灯").getContentView().findViewById(R.id.tb_open).performClick();
        // Each control writes into its device's attrsA, matched here by sourceId: S831 for the
        // light, S834 for the curtain and S833 for the TV.
        await(() -> attrs("S831").contains("\"swi\":\"1\""));
        await(() -> ShadowToast.showedToast("控制成功"));
        device(room, "大会议室窗帘").getContentView().findViewById(R.id.tv_down).performClick();
        await(() -> attrs("S834").contains("\"swi\":\"1\""));
        device(room, "大会议室电视").getContentView().findViewById(R.id.iv_power).performClick();
        await(() -> attrs("S833").contains("\"send\":\"1\""));

        RecyclerView scenes = room.findViewById(R.id.rcy_scenelist);
        row(scenes, "会议结束").performClick();
        // The end-of-meeting scene asks for confirmation first. Only after OK does it run, turning
        // the light's swi back to 0.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("是否开启会议结束模式?"));
        tap(confirm.findViewById(R.id.btn_ok));
        await(() -> ShadowToast.showedToast("执行成功"));
        assertTrue(attrs("S831").contains("\"swi\":\"0\""));
    }

    @Test
    public void roomDevicesThatReportedNothingAreListedAndOpen() throws Exception {
        // Blanks the light's reported attributes, then adds two device types with no sourceId or
        // attrsA under mtId 501. The list must still show them, and the light's panel must still
        // open.
        server.store.where("devices", "sourceId", "S831").get(0).put("attrsA", "");
        for (String[] kind : new String[][] {{"glystro", "大会议室开合帘"}, {"humitureSensor", "大会议室温湿度"}}) {
            Map<String, Object> d = new HashMap<>();
            d.put("mtId", 501);
            d.put("type", kind[0]);
            d.put("name", kind[1]);
            d.put("live", "ON");
            server.store.insert("devices", d);
        }
        ConferenceNameActivity room = signedRoom();
        assertTrue(device(room, "大会议室灯").isShowing());
        String listed = rows(room.findViewById(R.id.rcy_devicelist));
        assertTrue(listed, listed.contains("大会议室开合帘") && listed.contains("大会议室温湿度"));
    }

    @Test
    public void airConditionerStaysBetween18And32() throws Exception {
        ConferenceNameActivity room = signedRoom();
        View ac = device(room, "大会议室空调").getContentView();
        // Before switching on, the air conditioner's row shows it as off.
        assertTrue(texts(row(room.findViewById(R.id.rcy_devicelist), "大会议室空调")).contains("关闭"));
        ac.findViewById(R.id.tb_open).performClick();
        // Presses past the top must toast instead of raising the value further, and the stored
        // temp settles at 32.0.
        for (int i = 0; i < 8; i++) {
            ac.findViewById(R.id.ll_temp_add).performClick();
        }
        assertTrue(ShadowToast.showedToast("已是最高温度"));
        await(() -> attrs("S832").contains("\"temp\":\"32.0\""));
        // The same holds at the bottom: extra presses toast, and both the shown and the stored
        // temperature stop at 18.0.
        for (int i = 0; i < 15; i++) {
            ac.findViewById(R.id.ll_temp_sub).performClick();
        }
        assertTrue(ShadowToast.showedToast("已是最低温度"));
        assertEquals("温度:18.0℃", ((TextView) ac.findViewById(R.id.tv_temps)).getText().toString());
        await(() -> attrs("S832").contains("\"temp\":\"18.0\""));
    }

    @Test
    public void cancelMyMeetingAndChangeItsAttendees() throws Exception {
        MyMeetingActivity my = myMeetings("13800000001");
        RecyclerView list = my.findViewById(R.id.recy_list);
        await(() -> texts(list).contains("季度项目评审"));
        // The add link on order 532's card opens the address list to change that meeting's
        // attendees.
        tap(row(list, "季度项目评审").findViewById(R.id.tv_add));
        AddressListActivity people = next(my);
        RecyclerView everyone = people.findViewById(R.id.recyclerView);
        await(() -> texts(everyone).contains("王管理"));
        // Two taps on the same checkbox. After confirming, the stored attendees of order 532 must
        // be exactly 201 and 202.
        tap(row(everyone, "王管理").findViewById(R.id.checkbox));
        tap(row(everyone, "王管理").findViewById(R.id.checkbox));
        tap(people.findViewById(R.id.tv_right));
        await(() -> ShadowToast.showedToast("修改成功"));
        assertEquals("[201, 202]", String.valueOf(order(532).get("joinUsers")));

        // Cancelling goes through a confirm dialog. After OK the card leaves the list, and the
        // order's cancelled field holds the value asserted below.
        tap(row(list, "季度项目评审").findViewById(R.id.tv_cancle));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("是否确定取消会议"));
        tap(confirm.findViewById(R.id.tv_ok));
        await(() -> !texts(list).contains("季度项目评审"));
        assertEquals("8", order(532).get("cancelled"));
    }

    /** Turns the hour wheel of the shown date picker to the hour, as a user scrolling it. */
    private static void turnHour(View picker, int hour) {
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker, wheels);
        NumberPicker wheel = wheels.get(3);
        // Only the listener is told of the change, from the current value to hour; the wheel's own
        // value is left unchanged. Index 3 is the fourth picker in tree order.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, wheel.getValue(), hour);
    }

    /**
     * Same depth-first gather as in MeJobsTest: the list order follows the view tree, so callers
     * can pick a wheel by index.
     */
    private static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void agendaOfDateRange() throws Exception {
        Map<String, Object> afternoon = new HashMap<>();
        afternoon.put("mtId", 502);
        afternoon.put("reviewStatus", "2");
        afternoon.put("items", "下午会");
        afternoon.put("joinUsers", new ArrayList<Object>(Arrays.asList("201")));
        // Two half-hour slots, 14:00 and 14:30 (1800000 ms is 30 minutes), in room 502 for
        // employee 201. reviewStatus "2" is the value the approve flow stores.
        afternoon.put("slots", new ArrayList<Object>(Arrays.asList(today(14), today(14) + 1800000)));
        server.store.insert("meetingOrders", afternoon);
        MyMeetingActivity my = myMeetings("13800000001");
        tap(my.findViewById(R.id.btn_Agenda));
        AgendaActivity agenda = next(my);
        RecyclerView list = agenda.findViewById(R.id.recy_list);
        await(() -> texts(list).contains("周例会") && texts(list).contains("下午会"));
        // Order 532 is still at reviewStatus "1", as nonAuditorCannotApprove shows, and it is left
        // out of the agenda.
        assertFalse(texts(list).contains("季度项目评审"));

        tap(agenda.findViewById(R.id.iv_right));
        View range = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Sets the start hour to 12, then switches to the end field and sets 16. The mid-morning
        // meeting then falls before the range and drops out, while the 14:00 meeting stays.
        turnHour(range, 12);
        tap(find(range, "结束时间"));
        turnHour(range, 16);
        tap(find(range, "确定"));
        await(() -> !texts(list).contains("周例会"));
        assertTrue(texts(list).contains("下午会"));
    }

    /** Opens the booking screen of the small room from my meetings. */
    private ReserveMeetingDedilsActivity bookSmallRoom() throws Exception {
        MyMeetingActivity my = myMeetings("13800000001");
        tap(my.findViewById(R.id.btn_reserveroom));
        ReserveMeetingRoomActivity rooms = next(my);
        RecyclerView list = rooms.findViewById(R.id.rcy_meetingroom_list);
        await(() -> texts(list).contains("小会议室"));
        row(list, "小会议室").performClick();
        ReserveMeetingDedilsActivity book = next(rooms);
        RecyclerView grid = book.findViewById(R.id.timeRecyclerView);
        // Waiting for the 14:00 cell makes sure today's slot grid is loaded before callers tap it.
        await(() -> texts(grid).contains("14:00"));
        return book;
    }

    private void chooseType(ReserveMeetingDedilsActivity book, String type) throws Exception {
        tap(book.findViewById(R.id.ll_meeting_type));
        // Waits until the latest dialog is the meeting-type dialog, so row() searches its list and
        // not an earlier dialog.
        await(() -> ShadowDialog.getLatestDialog() instanceof UIMeetingTypeDialog);
        tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), type));
    }

    private void chooseAttendee(ReserveMeetingDedilsActivity book, String name) throws Exception {
        tap(book.findViewById(R.id.ll_joinUser));
        // Peeking keeps the pick intent so the address list's result can be paired with it.
        // Robolectric does not deliver one activity's result to another by itself, hence the
        // receiveResult below.
        Intent pick = shadowOf(book).peekNextStartedActivity();
        AddressListActivity people = next(book);
        RecyclerView everyone = people.findViewById(R.id.recyclerView);
        await(() -> texts(everyone).contains(name));
        tap(row(everyone, name).findViewById(R.id.checkbox));
        // Leaving through back ends the picker. Its recorded result code and intent are then
        // handed to the booking screen, and the idle lets the screen update its attendee count.
        tap(people.findViewById(R.id.ll_back));
        shadowOf(book).receiveResult(pick, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Today's slot start at the hour, in the zone the day runs in. */
    private static long today(int hour) {
        // Uses the default zone set in morning(), so the hours are wall-clock hours of the shifted
        // local day.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void reserveRoom() throws Exception {
        ReserveMeetingDedilsActivity book = bookSmallRoom();
        RecyclerView grid = book.findViewById(R.id.timeRecyclerView);
        type(book, R.id.et_name, "需求评审");
        chooseType(book, "部门例会");
        tap(row(grid, "14:00"));
        tap(row(grid, "15:00"));
        chooseAttendee(book, "王管理");
        // One chosen person shows as 1人, yet the stored joinUsers also holds 201, the signed-in
        // orderer.
        assertEquals("1人", ((TextView) book.findViewById(R.id.tv_joinUser)).getText().toString());
        tap(book.findViewById(R.id.tv_conmit));
        await(book::isFinishing);
        assertTrue(ShadowToast.showedToast("预约成功"));
        Map<String, Object> booked = server.store.where("meetingOrders", "items", "需求评审").get(0);
        // mtId 502 is the small room picked in bookSmallRoom.
        assertEquals("502", String.valueOf(booked.get("mtId")));
        // After the taps on 14:00 and 15:00, the order holds the two half-hour starts 14:00 and
        // 14:30.
        assertEquals("[" + today(14) + ", " + (today(14) + 1800000) + "]", String.valueOf(booked.get("slots")));
        assertEquals("[201, 202]", String.valueOf(booked.get("joinUsers")));
    }

    @Test
    public void theAttendeePickerListsEachChosenPersonOnce() throws Exception {
        ReserveMeetingDedilsActivity book = bookSmallRoom();
        chooseAttendee(book, "王管理");
        tap(book.findViewById(R.id.ll_joinUser));
        AddressListActivity people = next(book);
        RecyclerView everyone = people.findViewById(R.id.recyclerView);
        RecyclerView chosen = people.findViewById(R.id.recyclerView2);
        await(() -> texts(everyone).contains("张员工"));
        // The search narrows the list to matching names, and clearing it must bring the full list
        // back.
        type(people, R.id.et_search, "王");
        await(() -> !texts(everyone).contains("张员工"));
        type(people, R.id.et_search, "");
        await(() -> texts(everyone).contains("张员工"));
        tap(people.findViewById(R.id.tv_lable2));
        // Counts occurrences as pieces minus one, using split with -1. The earlier choice must
        // appear exactly once in the chosen tab after the search round trip.
        assertEquals(1, rows(chosen).split("王管理", -1).length - 1);

        tap(people.findViewById(R.id.tv_lable1));
        tap(row(everyone, "张员工").findViewById(R.id.checkbox));
        // Select-all after one manual check must not add either person a second time to the chosen
        // tab.
        tap(people.findViewById(R.id.tv_selevt_all));
        tap(people.findViewById(R.id.tv_lable2));
        assertEquals(1, rows(chosen).split("张员工", -1).length - 1);
        assertEquals(1, rows(chosen).split("王管理", -1).length - 1);
    }

    @Test
    public void reservationChecksNameTypeAndTakenSlots() throws Exception {
        ReserveMeetingDedilsActivity book = bookSmallRoom();
        RecyclerView grid = book.findViewById(R.id.timeRecyclerView);
        // Tapping a slot before a type is chosen only shows a toast, and submitting without a name
        // shows another.
        tap(row(grid, "14:00"));
        assertTrue(ShadowToast.showedToast("请先选择会议类型"));
        tap(book.findViewById(R.id.tv_conmit));
        assertTrue(ShadowToast.showedToast("请输入会议名称"));

        type(book, R.id.et_name, "需求评审");
        chooseType(book, "部门例会");
        tap(row(grid, "14:00"));
        chooseAttendee(book, "王管理");
        // meanwhile the administrator books the same half hour
        Map<String, Object> other = new HashMap<>();
        other.put("mtId", 502);
        other.put("reviewStatus", "2");
        other.put("slots", new ArrayList<Object>(Arrays.asList(today(14))));
        server.store.insert("meetingOrders", other);
        // The server's overlap check must refuse the submit. No order with this name is stored,
        // and the screen stays open.
        tap(book.findViewById(R.id.tv_conmit));
        await(() -> ShadowToast.showedToast("该时间段已经被预约过"));
        assertTrue(server.store.where("meetingOrders", "items", "需求评审").isEmpty());
        assertFalse(book.isFinishing());
    }

    /** The auditor's pending meeting orders: 通知中心 → 会议审批. */
    private View pendingOrders(String phone) throws Exception {
        MainActivity main = signIn(phone, "123456");
        // The auditor flag is set after sign-in. The notification center shows its meeting entry
        // only to auditors, so the test waits for the flag first.
        await(() -> JurtUtils.isMeetingAuitor);
        tap(main.findViewById(R.id.iv_right));
        NotificationCenterActivity center = next(main);
        assertEquals(View.VISIBLE, center.findViewById(R.id.ll_meeting).getVisibility());
        tap(center.findViewById(R.id.ll_meeting));
        MeetingApprovalActivity approval = next(center);
        // The first fragment of the approval screen holds the pending list.
        View pending = approval.getSupportFragmentManager().getFragments().get(0).getView();
        await(() -> texts(pending).contains("季度项目评审"));
        return pending;
    }

    @Test
    public void auditorApprovesMeetingOrder() throws Exception {
        View pending = pendingOrders("13800000002");
        tap(row(pending, "季度项目评审").findViewById(R.id.tv_approve));
        // Approving the only pending order empties the list, and the order's reviewStatus becomes
        // "2".
        await(() -> pending.findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);
        assertEquals("2", order(532).get("reviewStatus"));
    }

    @Test
    public void refusalNeedsReason() throws Exception {
        View pending = pendingOrders("13800000002");
        tap(row(pending, "季度项目评审").findViewById(R.id.tv_refuse));
        Dialog reason = ShadowDialog.getLatestDialog();
        // OK with an empty reason only shows a toast and keeps the dialog open. With text it
        // stores reviewStatus "3" and the reason in repulseCause.
        tap(reason.findViewById(R.id.tv_ok));
        assertTrue(ShadowToast.showedToast("请输入原因"));
        assertTrue(reason.isShowing());
        ((TextView) reason.findViewById(R.id.et_content)).setText("时间冲突");
        tap(reason.findViewById(R.id.tv_ok));
        await(() -> "3".equals(order(532).get("reviewStatus")));
        assertEquals("时间冲突", order(532).get("repulseCause"));
    }

    @Test
    public void nonAuditorCannotApprove() throws Exception {
        server.store.table("meetingAuditors").clear();
        MyMeetingActivity my = myMeetings("13800000002");
        // With no auditors stored, the checkout call clears the flag. The test waits for both the
        // logged request and the false flag so the tap below meets the settled state.
        await(() -> server.log().toString().contains("mtAuditor/checkout") && !JurtUtils.isMeetingAuitor);
        tap(my.findViewById(R.id.tv_right));
        AdminMettingActivity admin = next(my);
        RecyclerView list = admin.findViewById(R.id.recy_list);
        await(() -> texts(list).contains("季度项目评审"));
        tap(row(list, "季度项目评审").findViewById(R.id.tv_pass));
        assertTrue(ShadowToast.showedToast("您不是审核人，无法操作"));
        // The pass tap is refused locally, so order 532 keeps reviewStatus "1".
        assertEquals("1", order(532).get("reviewStatus"));
    }

    /** 会议管理 → 进行中 (the first tab loaded before switching, as a user sees it). */
    private AdminMettingActivity runningMeetings(String phone) throws Exception {
        MyMeetingActivity my = myMeetings(phone);
        tap(my.findViewById(R.id.tv_right));
        AdminMettingActivity admin = next(my);
        RecyclerView list = admin.findViewById(R.id.recy_list);
        await(() -> texts(list).contains("季度项目评审"));
        // The second tab reloads the same list with running meetings, and the wait on the weekly
        // meeting confirms the switch.
        tap(admin.findViewById(R.id.tv_lable22));
        await(() -> texts(list).contains("周例会"));
        return admin;
    }

    @Test
    public void adminExtendsAndFinishesMeeting() throws Exception {
        AdminMettingActivity admin = runningMeetings("13800000002");
        RecyclerView list = admin.findViewById(R.id.recy_list);
        tap(row(list, "周例会").findViewById(R.id.tv_delay));
        MeetingUpdateActivity update = next(admin);
        RecyclerView grid = update.findViewById(R.id.timeRecyclerView);
        await(() -> texts(grid).contains("11:30"));
        // The first stored slot is kept so the test can prove the extension leaves the start
        // unchanged.
        Object start = ((List<?>) order(531).get("slots")).get(0);
        tap(row(grid, "11:30"));
        tap(update.findViewById(R.id.tv_conmmit));
        await(() -> ShadowToast.showedToast("修改成功"));
        List<?> slots = (List<?>) order(531).get("slots");
        assertEquals(start, slots.get(0));
        // After tapping 11:30, the last stored slot is today(11).
        assertEquals(today(11), ((Number) slots.get(slots.size() - 1)).longValue());

        // Finishing removes the meeting from the running tab, sets finished, and lists it under
        // the tab opened by tv_lable44.
        tap(row(list, "周例会").findViewById(R.id.tv_over));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        await(() -> !texts(list).contains("周例会"));
        assertTrue(order(531).get("finished") != null);
        tap(admin.findViewById(R.id.tv_lable44));
        await(() -> texts(list).contains("周例会"));
    }

    @Test
    public void extensionOverAnotherMeetingIsRefused() throws Exception {
        Map<String, Object> other = new HashMap<>();
        other.put("mtId", 501);
        other.put("reviewStatus", "2");
        other.put("items", "客户来访");
        // An approved meeting in room 501 at 12:00 sits in the way of any extension reaching it.
        other.put("slots", new ArrayList<Object>(Arrays.asList(today(12))));
        server.store.insert("meetingOrders", other);
        AdminMettingActivity admin = runningMeetings("13800000002");
        RecyclerView list = admin.findViewById(R.id.recy_list);
        tap(row(list, "周例会").findViewById(R.id.tv_delay));
        MeetingUpdateActivity update = next(admin);
        RecyclerView grid = update.findViewById(R.id.timeRecyclerView);
        await(() -> texts(grid).contains("12:30"));
        tap(row(grid, "12:30"));
        // The 12:30 cell would take in the 12:00 slot, so choosing it is refused with a toast.
        assertTrue(ShadowToast.showedToast("您所选时间包含他人会议时间，请重新选择"));
        tap(update.findViewById(R.id.tv_conmmit));
        // Committing with nothing new closes the screen, and order 531 keeps its three slots.
        assertTrue(update.isFinishing());
        assertEquals(3, ((List<?>) order(531).get("slots")).size());
    }

    @Test
    public void finishingRunningMeetingIsForTheOrderer() throws Exception {
        MyMeetingActivity mine = myMeetings("13800000001");
        RecyclerView list = mine.findViewById(R.id.recy_list);
        await(() -> texts(list).contains("周例会"));
        // Employee 201 tries to finish the running meeting from my meetings; the server answers
        // with the failure toast, and finished stays null.
        tap(row(list, "周例会").findViewById(R.id.tv_over));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        await(() -> ShadowToast.showedToast("操作失败"));
        assertEquals(null, order(531).get("finished"));
    }
}
