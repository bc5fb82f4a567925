/*
 * Exercises the personal tab end to end. Helpers seed posts and device records straight into
 * server.store, and the tests sign in as employee 201, open a screen from the tab and drive it as
 * a user would. They go through list rows, alert dialogs, date-picker wheels and activity results,
 * then check both the screen and the stored tables. Posts are deleted or kept through a confirm
 * dialog, and the device log is filtered by day. Feedback is sent with text, a phone number and
 * picked pictures, and its text is cut at 200 characters.
 */
package com.brarovik.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.brarovik.client.main.MainActivity;
import com.brarovik.client.me.DeviceRecordListActivity;
import com.brarovik.client.me.MyDynamicActivity;
import com.brarovik.client.me.SuggestionActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeJobsTest extends AppTest {

    /**
     * Seeds a post by the given user in company 1, with no picture and dated one minute back, and
     * returns the row that insert hands back.
     */
    private Map<String, Object> post(String userId, String content) {
        Map<String, Object> p = new HashMap<>();
        p.put("userId", userId);
        p.put("companyId", "1");
        p.put("content", content);
        p.put("picture", "");
        p.put("publishDate", System.currentTimeMillis() - 60000L);
        return server.store.insert("posts", p);
    }

    /** A small picture file as a gallery or camera would hand back. */
    static File photo(Activity a, String name) throws Exception {
        // The file sits in the activity's cache directory, so it exists when its Uri is passed
        // back to the screen as a pick result.
        File f = new File(a.getCacheDir(), name);
        Bitmap bmp = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @Test
    public void deleteMyPost() throws Exception {
        post("201", "我的第一条动态");
        post("202", "别人的动态");
        MainActivity main = signIn("13800000001", "123456");
        click(main, R.id.ll_me);
        click(main, R.id.rl_my_dynamic);
        MyDynamicActivity mine = next(main);
        View screen = mine.getWindow().getDecorView();
        await(() -> find(screen, "我的第一条动态") != null);
        // Only posts of the signed-in employee, user 201, are listed, so the post of user 202 must
        // be absent.
        assertTrue(find(screen, "别人的动态") == null);

        // row() finds the list item holding the text; its own delete icon is tapped so the right
        // post is targeted.
        row(screen, "我的第一条动态").findViewById(R.id.iv_delete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认删除这条动态吗?", shadowOf(confirm).getTitle().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "删除成功".equals(toast()));
        await(() -> mine.findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);
        // Of the two seeded posts only the one by user 202 stays in the table.
        assertEquals(1, server.store.table("posts").size());
    }

    /** Turns a wheel of the date picker as a user would. */
    private static void turn(NumberPicker wheel, int value) throws Exception {
        // setValueInternal is private, so reflection opens it. Passing true makes the wheel notify
        // its value-change listener, as a user's scroll does; a plain setValue does not notify.
        Method m = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        m.setAccessible(true);
        m.invoke(wheel, value, true);
    }

    /**
     * Gathers every NumberPicker under v depth-first. The list order therefore follows the view
     * tree, and callers pick wheels by their index in it.
     */
    private static void pickers(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                pickers(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private void record(String devName, long time) {
        Map<String, Object> r = new HashMap<>();
        r.put("companyId", "1");
        List<Object> ids = new ArrayList<>();
        ids.add("201");
        ids.add("101");
        // The operator list includes 201, which ties the record to the signed-in employee's log.
        r.put("operatorIds", ids);
        r.put("name", "张员工");
        r.put("devName", devName);
        r.put("type", "0");
        r.put("time", time);
        server.store.insert("devRecords", r);
    }

    @Test
    public void deviceLogOfTodayAndAnotherDay() throws Exception {
        Calendar today = Calendar.getInstance();
        // Both records sit at noon, well inside their local days, so the filter by day cannot slip
        // across midnight.
        today.set(Calendar.HOUR_OF_DAY, 12);
        Calendar other = (Calendar) today.clone();
        int day = today.get(Calendar.DAY_OF_MONTH);
        // Keeps the other day in the same month, so only the day wheel needs turning. Day 1 moves
        // forward to 2 and any other day moves back one; for example, 15 becomes 14.
        other.set(Calendar.DAY_OF_MONTH, day == 1 ? 2 : day - 1);
        record("会议室空调", today.getTimeInMillis());
        record("前台灯带", other.getTimeInMillis());

        MainActivity main = signIn("13800000001", "123456");
        click(main, R.id.ll_me);
        click(main, R.id.rl_device_record);
        DeviceRecordListActivity log = next(main);
        View screen = log.getWindow().getDecorView();
        await(() -> find(screen, "会议室空调") != null);
        // The log opens on today, so the other day's record is hidden at first.
        assertTrue(find(screen, "前台灯带") == null);

        click(log, R.id.tv_right);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        pickers(picker.getWindow().getDecorView(), wheels);
        // Turns the third wheel found, in tree order, to the other record's day of month; turn()
        // notifies the picker as a scroll would.
        turn(wheels.get(2), other.get(Calendar.DAY_OF_MONTH));
        // Confirming the dialog must reload the log for the chosen day, which swaps which record
        // is visible.
        find(picker.getWindow().getDecorView(), "确定").performClick();
        await(() -> find(screen, "前台灯带") != null);
        assertTrue(find(screen, "会议室空调") == null);
    }

    @Test
    public void sendFeedbackWithPictures() throws Exception {
        // Granted up front so taps on the picture cells lead straight to the pick intent instead
        // of a permission request.
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        MainActivity main = signIn("13800000001", "123456");
        click(main, R.id.ll_me);
        click(main, R.id.rl_suggestion);
        SuggestionActivity feedback = next(main);
        RecyclerView pictures = feedback.findViewById(R.id.recy_list);
        for (int i = 0; i < 2; i++) {
            // Each tap on cell i must start an ACTION_PICK for a result. The result is answered
            // with a fresh PNG, as a gallery would.
            pictures.getLayoutManager().findViewByPosition(i).performClick();
            Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(photo(feedback, "shot" + i + ".png"))));
            final int n = i + 1;
            // Waits until SuggestionActivity.mFileList holds i + 1 files. n is a final copy
            // because the lambda may only capture effectively final locals.
            await(() -> SuggestionActivity.mFileList.size() == n);
        }
        // After two picks the counter reads 2/4.
        assertEquals("2/4", texts(feedback.findViewById(R.id.tv_num)).trim());
        type(feedback, R.id.et_content, "门禁有时刷不开");
        type(feedback, R.id.et_phone, "13900000009");
        click(feedback, R.id.bt_conmit);
        await(feedback::isFinishing);
        Map<String, Object> saved = server.store.table("feedback").get(0);
        assertEquals("门禁有时刷不开", saved.get("feedDesc"));
        assertEquals("13900000009", saved.get("contact"));
        // feedPic holds the two uploaded pictures joined by commas.
        assertEquals(2, saved.get("feedPic").toString().split(",").length);
    }

    @Test
    public void cancelKeepsMyPost() throws Exception {
        post("201", "留着这条");
        MainActivity main = signIn("13800000001", "123456");
        click(main, R.id.ll_me);
        click(main, R.id.rl_my_dynamic);
        MyDynamicActivity mine = next(main);
        View screen = mine.getWindow().getDecorView();
        await(() -> find(screen, "留着这条") != null);
        row(screen, "留着这条").findViewById(R.id.iv_delete).performClick();
        // The negative button dismisses the confirm without any request, so the table and the list
        // both keep the post.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await(() -> true);
        assertEquals(1, server.store.table("posts").size());
        assertTrue(find(screen, "留着这条") != null);
    }

    @Test
    public void feedbackNeedsTextOfAtMost200() throws Exception {
        MainActivity main = signIn("13800000001", "123456");
        click(main, R.id.ll_me);
        click(main, R.id.rl_suggestion);
        SuggestionActivity feedback = next(main);
        // Submitting with empty text only shows a toast, and the screen stays open.
        click(feedback, R.id.bt_conmit);
        assertEquals("请输入反馈内容", toast());
        assertFalse(feedback.isFinishing());

        StringBuilder text = new StringBuilder();
        // Types 205 characters, five over the limit. The field keeps 200, the counter reads
        // 200/200, and that length is what the server stores.
        for (int i = 0; i < 205; i++) {
            text.append('字');
        }
        type(feedback, R.id.et_content, text.toString());
        assertEquals("200/200", texts(feedback.findViewById(R.id.tv_contentNum)).trim());
        click(feedback, R.id.bt_conmit);
        await(feedback::isFinishing);
        assertEquals(200, server.store.table("feedback").get(0).get("feedDesc").toString().length());
    }
}
