package com.brarovik.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brarovik.client.main.MainActivity;
import com.brarovik.client.mymeeting.ConferenceNameActivity;
import com.brarovik.client.mymeeting.MyMeetingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Map;
import java.util.TimeZone;

public class MeetingJobsTest extends AppTest {
    private TimeZone zone;

    /** Runs the day in a zone where it is now mid-morning, so today's slot grids have room before and after now. */
    @Before
    public void morning() {
        zone = TimeZone.getDefault();
        int hour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        int offset = ((10 - hour) % 24 + 24 + 12) % 24 - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private MyMeetingActivity myMeetings(String phone) throws Exception {
        MainActivity main = signIn(phone, "123456");
        RecyclerView tiles = main.findViewById(R.id.recy_table);
        await(() -> tiles.getAdapter() != null && tiles.getChildCount() > 0);
        row(tiles, "我的会议").performClick();
        return next(main);
    }

    /** The shown row of the list that holds the text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /**
     * Taps a view as a user would: once it is drawn (a ButterKnife click on a view that is not
     * attached yet blocks later ButterKnife clicks), then lets the screen react.
     */
    private static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Map<String, Object> order(Object id) {
        return server.store.byId("meetingOrders", id);
    }

    private String attrs(String sourceId) {
        return String.valueOf(server.store.where("devices", "sourceId", sourceId).get(0).get("attrsA"));
    }

    /** Signs the employee in to the running meeting from its card and returns the room console. */
    private ConferenceNameActivity signedRoom() throws Exception {
        MyMeetingActivity my = myMeetings("13800000001");
        ViewPager pager = my.findViewById(R.id.vp_pager);
        await(() -> texts(pager).contains("周例会"));
        pager.findViewById(R.id.tv_sign).performClick();
        await(() -> shadowOf(my).peekNextStartedActivity() != null);
        return next(my);
    }

    private PopupWindow device(ConferenceNameActivity room, String name) throws Exception {
        RecyclerView devices = room.findViewById(R.id.rcy_devicelist);
        await(() -> texts(devices).contains(name));
        row(devices, name).performClick();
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
        await(() -> ((TextView) room.findViewById(R.id.tv_signedNum)).getText().toString().equals("2"));
        assertEquals("/2", ((TextView) room.findViewById(R.id.tv_allNum)).getText().toString());
        assertTrue(String.valueOf(order(531).get("signedUsers")).contains("201"));
        await(() -> !((TextView) pager.findViewById(R.id.tv_sign)).isEnabled());
        assertEquals("已签到", ((TextView) pager.findViewById(R.id.tv_sign)).getText().toString());
    }

    @Test
    public void controlMeetingRoom() throws Exception {
        ConferenceNameActivity room = signedRoom();
        device(room, "大会议室灯").getContentView().findViewById(R.id.tb_open).performClick();
        await(() -> attrs("S831").contains("\"swi\":\"1\""));
        assertEquals("控制成功", toast());
        device(room, "大会议室窗帘").getContentView().findViewById(R.id.tv_down).performClick();
        await(() -> attrs("S834").contains("\"swi\":\"1\""));
        device(room, "大会议室电视").getContentView().findViewById(R.id.iv_power).performClick();
        await(() -> attrs("S833").contains("\"send\":\"1\""));

        RecyclerView scenes = room.findViewById(R.id.rcy_scenelist);
        row(scenes, "会议结束").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("是否开启会议结束模式?"));
        tap(confirm.findViewById(R.id.btn_ok));
        await(() -> "执行成功".equals(toast()));
        assertTrue(attrs("S831").contains("\"swi\":\"0\""));
    }

    @Test
    public void airConditionerStaysBetween18And32() throws Exception {
        ConferenceNameActivity room = signedRoom();
        View ac = device(room, "大会议室空调").getContentView();
        ac.findViewById(R.id.tb_open).performClick();
        for (int i = 0; i < 8; i++) {
            ac.findViewById(R.id.ll_temp_add).performClick();
        }
        assertEquals("已是最高温度", toast());
        await(() -> attrs("S832").contains("\"temp\":\"32.0\""));
        for (int i = 0; i < 15; i++) {
            ac.findViewById(R.id.ll_temp_sub).performClick();
        }
        assertEquals("已是最低温度", toast());
        assertEquals("温度:18.0℃", ((TextView) ac.findViewById(R.id.tv_temps)).getText().toString());
        await(() -> attrs("S832").contains("\"temp\":\"18.0\""));
    }
}
