/*
 * Robolectric tests of the video surveillance screens. They open a camera found by search, record
 * the screen through the capture consent and ScreenRecordService, and list, share and delete local
 * recordings. They also grant a camera to an employee. The screens start other activities for
 * results, so the tests and pick act as the system by handing results back with receiveResult. The
 * started service is built and started by hand. Recordings are kept in a mainmain2 folder of
 * external storage, which recording seeds and the recording test counts.
 */
package com.brarovik.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.brarovik.client.main.MainActivity;
import com.brarovik.client.service.ScreenRecordService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Jobs of the video surveillance (视频监控) screens. */
public class VideoJobsTest extends AppTest {

    /** Signs in, allows storage as the home tile asks, and opens the home tile 视频监控. */
    private Activity video(String phone) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = signIn(phone, "123456");
        return openTile(main, "视频监控");
    }

    /** Opens a camera of the monitor tab found by typing part of its name in the search box. */
    private Activity play(Activity video, String search, String camera) throws Exception {
        // The camera rows are in the monitor page of the view pager.
        View monitor = video.findViewById(R.id.vp_pager);
        type(video, R.id.ed_address, search);
        // Search results arrive later, so this waits for the wanted camera row.
        await(() -> find(monitor, camera) != null);
        clickRow(monitor, camera);
        return next(video);
    }

    /** Runs a picker started for a result and hands its answer back, as the system would. */
    private void pick(Activity from, String row) throws Exception {
        // Peeked rather than consumed, so the request's intent is kept for the answer below.
        ShadowActivity.IntentForResult asked = shadowOf(from).peekNextStartedActivityForResult();
        Activity picker = next(from);
        View list = picker.findViewById(R.id.recyclerView);
        await(() -> find(list, row) != null);
        clickRow(list, row);
        // Picking a row must set the result and finish the picker before its answer is passed on.
        assertTrue(picker.isFinishing());
        // The picker's own result code and data are passed back unchanged.
        shadowOf(from).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private File recording() throws Exception {
        // The same folder the recording test lists after a capture.
        File dir = new File(Environment.getExternalStorageDirectory(), "mainmain2");
        dir.mkdirs();
        // A fixed file name that the tests look up in the list.
        File f = new File(dir, "1797600000000.mp4");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        return f;
    }

    @Test
    public void watchACameraAndRecordTheScreen() throws Exception {
        Activity video = video("13800000001");
        Activity play = play(video, "A栋", "A栋大门");
        // The player shows the camera's stream address among its texts.
        assertTrue(texts(play.getWindow().getDecorView()).contains("http://camera.example/live/701.m3u8"));
        click(play, R.id.iv_strate);
        // The first click asks for capture consent as an activity for result; granting it starts
        // the service.
        ShadowActivity.IntentForResult consent = shadowOf(play).getNextStartedActivityForResult();
        shadowOf(play).receiveResult(consent.intent, Activity.RESULT_OK, new Intent());
        Intent service = shadowOf(play).getNextStartedService();
        assertEquals(ScreenRecordService.class.getName(), service.getComponent().getClassName());
        // the system runs the service it was asked for
        ServiceController<ScreenRecordService> recorder =
                Robolectric.buildService(ScreenRecordService.class, service).create().startCommand(0, 1);
        // The button turns into an elapsed-time text, and 00:00:0 matches the first ten seconds,
        // 00:00:00 to 00:00:09.
        await(() -> texts(play.findViewById(R.id.iv_strate)).startsWith("00:00:0"));
        click(play, R.id.iv_strate);
        // The second click stops the service.
        assertEquals(ScreenRecordService.class.getName(), shadowOf(play).getNextStoppedService().getComponent().getClassName());
        // The service is destroyed as the system would do after the stop; exactly one file is then
        // expected, so the folder must start empty.
        recorder.destroy();
        File[] saved = new File(Environment.getExternalStorageDirectory(), "mainmain2").listFiles();
        assertEquals(1, saved.length);
        // ll_right switches the pager to the local recordings list, where the new file's name
        // shows.
        click(video, R.id.ll_right);
        assertTrue(find(video.findViewById(R.id.vp_pager), saved[0].getName()) != null);
    }

    @Test
    public void searchShowsOnlyTheCamerasGrantedToTheUser() throws Exception {
        Activity video = video("13800000001");
        View monitor = video.findViewById(R.id.vp_pager);
        // the whole list has come before the user searches it
        await(() -> find(monitor, "A栋大门") != null);
        type(video, R.id.ed_address, "停车");
        // The search text reaches the server as a name parameter.
        await(() -> server.log().toString().contains("name=[停车]"));
        // The user is not granted the parking camera, so its list stays hidden and no row for it
        // shows.
        await(() -> video.findViewById(R.id.recy_list).getVisibility() == View.GONE);
        assertNull(find(monitor, "停车场"));
    }

    @Test
    public void aRefusedCaptureSaysRecordingFailed() throws Exception {
        Activity play = play(video("13800000001"), "A栋", "A栋大门");
        click(play, R.id.iv_strate);
        ShadowActivity.IntentForResult consent = shadowOf(play).getNextStartedActivityForResult();
        // A cancelled consent with no data gives the failure toast and starts no service.
        shadowOf(play).receiveResult(consent.intent, Activity.RESULT_CANCELED, null);
        assertEquals("录屏失败", toast());
        assertNull(shadowOf(play).getNextStartedService());
    }

    @Test
    public void shareThenDeleteALocalRecording() throws Exception {
        File file = recording();
        Activity video = video("13800000001");
        click(video, R.id.ll_right);
        View list = video.findViewById(R.id.vp_pager);
        await(() -> find(list, file.getName()) != null);
        // A long press opens the action sheet for that row.
        row(list, file.getName()).performLongClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        await(sheet::isShowing);
        sheet.findViewById(R.id.ll_share).performClick();
        // Sharing first uploads the file, as the server log shows, and then reports that WeChat is
        // not installed.
        await(() -> "您尚未安装微信".equals(toast()));
        assertTrue(server.log().toString().contains("stored upload " + file.getName()));
        // The same sheet object shows again, so the screen reuses one dialog.
        row(list, file.getName()).performLongClick();
        await(sheet::isShowing);
        sheet.findViewById(R.id.ll_delect).performClick();
        // Delete removes the file and its row, and closes the sheet.
        assertFalse(file.exists());
        assertNull(find(list, file.getName()));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void aLongPressOnARecordingOffersItsActionsWithoutOpeningThePlayer() throws Exception {
        File file = recording();
        Activity video = video("13800000001");
        click(video, R.id.ll_right);
        View list = video.findViewById(R.id.vp_pager);
        await(() -> find(list, file.getName()) != null);
        // the finger goes down on the row, stays past the long-press time and lifts
        View row = row(list, file.getName());
        // Down and up share one down time, as a single gesture needs.
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Two seconds of main-looper time pass the long-press timeout while the finger is down.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The release did not also start a player.
        assertNull(shadowOf(video).getNextStartedActivity());
    }

    @Test
    public void grantACameraToAnEmployee() throws Exception {
        Activity video = video("13800000002");
        // The toolbar's tv_right opens the grant screen for this account.
        video.findViewById(R.id.custom_toolbar).findViewById(R.id.tv_right).performClick();
        Activity grant = next(video);
        click(grant, R.id.rl_selectUser);
        pick(grant, "张员工");
        click(grant, R.id.rl_selectpeople);
        pick(grant, "停车场");
        click(grant, R.id.tv_submit);
        await(grant::isFinishing);
        // Grants are matched by camera id as a string, and String.valueOf lets either a numeric or
        // a text employee id compare.
        List<Map<String, Object>> grants = server.store.where("cameraGrants", "videoId", "702");
        assertEquals("101", String.valueOf(grants.get(0).get("employeeId")));
    }

    @Test
    public void aGrantNeedsAnEmployeeAndACamera() throws Exception {
        Activity video = video("13800000002");
        video.findViewById(R.id.custom_toolbar).findViewById(R.id.tv_right).performClick();
        Activity grant = next(video);
        // With nothing chosen, the employee is named first, then the camera.
        click(grant, R.id.tv_submit);
        assertEquals("请选择人员", toast());
        click(grant, R.id.rl_selectUser);
        pick(grant, "张员工");
        click(grant, R.id.tv_submit);
        assertEquals("请选择监控", toast());
        assertFalse(grant.isFinishing());
        // The table holds one grant from the start, so a size of 1 means nothing was written.
        assertEquals(1, server.store.table("cameraGrants").size());
    }
}
