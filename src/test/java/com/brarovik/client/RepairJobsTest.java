/*
 * Robolectric tests that drive the repair screens as a user would, against the test server, and
 * then read its store back. A requester files and follows orders. A repairman grabs orders from
 * the hall, filters them by building and address, and completes or cancels an assigned one. The
 * form tests also check the order in which missing fields are named. The list and addPhoto helpers
 * do the waiting and the gallery round trip the tests share, and several tests wait on a form
 * screen's static mFileList before submitting so that the picked photo is in it.
 */
package com.brarovik.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brarovik.client.main.MainActivity;
import com.brarovik.client.myrepair.GrabsheetHallActivity;
import com.brarovik.client.myrepair.GrabsheetSuccessActivity;
import com.brarovik.client.myrepair.MyRepairActivity;
import com.brarovik.client.myrepair.MyWholeFragment;
import com.brarovik.client.myrepair.MyWorkOrderActivity;
import com.brarovik.client.myrepair.MyWorkOrderDetailsActivity;
import com.brarovik.client.myrepair.WorkOrderConmitActivity;
import com.brarovik.client.publicactivity.PicMaxActivity;
import com.brarovik.client.publicactivity.VideoPlayActivity;
import com.brarovik.client.repair.ApplyRepairActivity;
import com.brarovik.client.repair.RepairActivity;
import com.brarovik.client.repair.WaitFragment;
import com.brarovik.client.repair.WholeFragment;
import com.brarovik.client.repair.WorkOrderActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

/**
 * Extends AppTest, which supplies the server and the UI helpers used below.
 */
public class RepairJobsTest extends AppTest {

    @Test
    public void fileARepairOrder() throws Exception {
        // The first account acts as the requester; it sees the my-repair row that the repairman
        // account does not.
        MainActivity main = signIn("13800000001", "123456");
        ApplyRepairActivity apply = openTile(main, "报修申请");
        // Tapping the category field opens a wheel, and index 2 is the category later asserted as
        // wtype.
        click(apply, R.id.et_name);
        pick(wheel(), 2);
        // Index 0 of the building wheel is the building later asserted as buildName.
        click(apply, R.id.ll_buildingLin);
        pick(wheel(), 0);
        type(apply, R.id.et_addr, "A栋3层会议室");
        type(apply, R.id.et_content, "投影仪无法开机");
        addPhoto(apply, R.id.recy_applyrepair_list);
        // Submitting before the photo is in the static mFileList would trip the missing site-photo
        // check seen in repairFormNamesWhatIsMissing.
        await(() -> !ApplyRepairActivity.mFileList.isEmpty());
        click(apply, R.id.tv_conmit);
        // Once the screen finishes, the new order is read as the last row of the table.
        await(apply::isFinishing);
        Map<String, Object> order = last("repairOrders");
        assertEquals("A栋3层会议室", order.get("addr"));
        assertEquals("网络故障", order.get("wtype"));
        assertEquals("A栋", order.get("buildName"));
        assertEquals("投影仪无法开机", order.get("qdesc"));
        // The picture field must hold a server file path; the message shows the stored value on
        // failure.
        assertTrue(String.valueOf(order.get("qpicture")), String.valueOf(order.get("qpicture")).contains("/files/"));
    }

    @Test
    public void repairFormNamesWhatIsMissing() throws Exception {
        ApplyRepairActivity apply = openTile(signIn("13800000001", "123456"), "报修申请");
        // Row count before any submit, so the last assertion proves that no refused submit wrote
        // an order.
        int before = server.store.table("repairOrders").size();
        // With nothing filled in, the category is named first.
        click(apply, R.id.tv_conmit);
        assertEquals("请选择分类信息", toast());
        click(apply, R.id.et_name);
        pick(wheel(), 0);
        // Content is filled but the location is not, so the next toast names the location.
        type(apply, R.id.et_content, "水管漏水");
        click(apply, R.id.tv_conmit);
        assertEquals("请输入位置信息", toast());
        type(apply, R.id.et_addr, "B栋1层大厅");
        click(apply, R.id.tv_conmit);
        // Everything but a site photo is now given, so the photo is the last check named.
        assertEquals("请选择现场情况", toast());
        assertEquals(before, server.store.table("repairOrders").size());
    }

    @Test
    public void trackMyRepairs() throws Exception {
        MainActivity main = signIn("13800000001", "123456");
        click(main, R.id.ll_me);
        // The my-repair row shows for this account; grabHallFiltersAndTheRepairmanFlag sees it
        // hidden for the repairman.
        await(() -> main.findViewById(R.id.rl_my_repair).getVisibility() == View.VISIBLE);
        click(main, R.id.rl_my_repair);
        RepairActivity repairs = next(main);
        // list waits until the whole tab has rows.
        RecyclerView all = list(repairs, WholeFragment.class, R.id.rcy_whole_list);
        String shown = rows(all);
        assertTrue(shown, shown.contains("水龙头漏水") && shown.contains("网口无法上网"));
        // An order that must not appear in this user's list.
        assertFalse(shown, shown.contains("窗户关不上"));
        // tx_about switches to the waiting page, which holds only one of the two orders.
        click(repairs, R.id.tx_about);
        String waiting = rows(list(repairs, WaitFragment.class, R.id.rcy_whole_list));
        assertTrue(waiting, waiting.contains("水龙头漏水") && !waiting.contains("网口无法上网"));

        press(rowShowing(all, "水龙头漏水"));
        WorkOrderActivity order = next(repairs);
        RecyclerView media = order.findViewById(R.id.recy_list);
        // The order's media list loads after the screen opens; it should hold two items, a picture
        // and then a video.
        await(() -> media.getAdapter() != null && media.getAdapter().getItemCount() == 2);
        assertTrue(texts(order.getWindow().getDecorView()).contains("待接单"));
        press(rowAt(media, 0));
        PicMaxActivity picture = next(order);
        // The first item opens the picture viewer at position 1 of 2.
        assertEquals("1/2", ((TextView) picture.findViewById(R.id.tv_index)).getText().toString());
        press(rowAt(media, 1));
        // The second item opens the video player instead of the viewer.
        assertTrue(next(order) instanceof VideoPlayActivity);
    }

    @Test
    public void grabAnOrder() throws Exception {
        // The second account acts as the repairman in these tests.
        MyRepairActivity mine = openTile(signIn("13800000002", "123456"), "我的维修");
        click(mine, R.id.tv_grabsheet);
        GrabsheetHallActivity hall = next(mine);
        RecyclerView orders = hall.findViewById(R.id.rcy_grabsheet_list);
        await(() -> rows(orders).contains("水龙头漏水"));
        // the building wheel is built from the buildings loaded so far, as a user sees them
        await(() -> !((java.util.List<?>) ReflectionHelpers.getField(hall, "buildList")).isEmpty());
        // Building first, then address, which is the order the hall requires (see the toast in the
        // next test).
        click(hall, R.id.rl_selectBuild);
        pick(wheel(), 0);
        click(hall, R.id.rl_addr);
        pick(wheel(), 0);
        // The filtered rows show the chosen address once the address filter applies.
        await(() -> rows(orders).contains("A栋2层茶水间"));
        press(rowShowing(orders, "水龙头漏水"));
        MyWorkOrderActivity order = next(hall);
        // tv_grabsheets takes the order; the detail screen finishes and opens the success screen.
        click(order, R.id.tv_grabsheets);
        await(order::isFinishing);
        assertTrue(next(order) instanceof GrabsheetSuccessActivity);
        // Order 931 is the one grabbed; the grab stores status 2 and the grabbing user's name.
        Map<String, Object> stored = server.store.byId("repairOrders", 931);
        assertEquals(2L, ((Number) stored.get("odStatus")).longValue());
        assertEquals("王管理", stored.get("woName"));
    }

    @Test
    public void grabHallFiltersAndTheRepairmanFlag() throws Exception {
        MainActivity main = signIn("13800000002", "123456");
        click(main, R.id.ll_me);
        // The repairman account does not get the my-repair row on the me tab.
        await(() -> main.findViewById(R.id.rl_my_repair).getVisibility() == View.GONE);
        // Back to the home tab, where the tile is.
        click(main, R.id.ll_home);
        MyRepairActivity mine = openTile(main, "我的维修");
        click(mine, R.id.tv_grabsheet);
        GrabsheetHallActivity hall = next(mine);
        RecyclerView orders = hall.findViewById(R.id.rcy_grabsheet_list);
        await(() -> rows(orders).contains("水龙头漏水"));
        click(hall, R.id.rl_addr);
        // The address wheel is refused until a building is chosen.
        assertEquals("请先选择楼宇", toast());
        // the building wheel is built from the buildings loaded so far, as a user sees them
        await(() -> !((java.util.List<?>) ReflectionHelpers.getField(hall, "buildList")).isEmpty());
        click(hall, R.id.rl_selectBuild);
        // Building index 1 has no open orders, so the hall shows its no-data view.
        pick(wheel(), 1);
        await(() -> hall.findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);
        click(hall, R.id.rl_addr);
        pick(wheel(), 0);
        // The address filter reaches the server as an addr parameter, read from the server log,
        // and the latest dialog must be closed before the next tap.
        await(() -> server.log().toString().contains("addr=[B栋1层大厅]") && !ShadowDialog.getLatestDialog().isShowing());
        // a new building drops the old building's address, and its own addresses are offered
        click(hall, R.id.rl_selectBuild);
        pick(wheel(), 0);
        // Back on building 0, the list is visible again and shows its order.
        await(() -> orders.getVisibility() == View.VISIBLE && rows(orders).contains("水龙头漏水"));
        click(hall, R.id.rl_addr);
        pick(wheel(), 0);
        await(() -> server.log().toString().contains("addr=[A栋2层茶水间]") && !ShadowDialog.getLatestDialog().isShowing());
        // The building A address still matches an order, so the list is not swapped for the
        // no-data view.
        assertEquals(View.VISIBLE, orders.getVisibility());
        // rl_all drops both filters, and the order shows again.
        click(hall, R.id.rl_all);
        await(() -> orders.getVisibility() == View.VISIBLE && rows(orders).contains("水龙头漏水"));
    }

    @Test
    public void completeAnAssignedRepair() throws Exception {
        MyRepairActivity mine = openTile(signIn("13800000002", "123456"), "我的维修");
        // The repairman's page of taken orders.
        RecyclerView taken = list(mine, MyWholeFragment.class, R.id.rcy_whole_list);
        press(rowShowing(taken, "网口无法上网"));
        MyWorkOrderDetailsActivity details = next(mine);
        // The taken order is shown in its to-be-completed state.
        assertTrue(texts(details.getWindow().getDecorView()).contains("待完成"));
        click(details, R.id.tv_grabsheets);
        WorkOrderConmitActivity done = next(details);
        type(done, R.id.tv_content, "更换了网线");
        addPhoto(done, R.id.recy_list);
        await(() -> !WorkOrderConmitActivity.mFileList.isEmpty());
        click(done, R.id.tv_conmit);
        await(done::isFinishing);
        // Order 932 is the taken one; completing it stores status 3, the description and a server
        // photo path.
        Map<String, Object> stored = server.store.byId("repairOrders", 932);
        assertEquals(3L, ((Number) stored.get("odStatus")).longValue());
        assertEquals("更换了网线", stored.get("rpDesc"));
        assertTrue(String.valueOf(stored.get("rpPicMv")).contains("/files/"));
    }

    @Test
    public void aFourthPhotoCannotBeReplacedByTappingIt() throws Exception {
        MyRepairActivity mine = openTile(signIn("13800000002", "123456"), "我的维修");
        press(rowShowing(list(mine, MyWholeFragment.class, R.id.rcy_whole_list), "网口无法上网"));
        MyWorkOrderDetailsActivity details = next(mine);
        click(details, R.id.tv_grabsheets);
        WorkOrderConmitActivity done = next(details);
        // Photos are added one at a time, and each round waits for mFileList to count the new one
        // so that the next tap finds the add cell at the grid's end again.
        for (int i = 1; i <= 4; i++) {
            // A copy of i, because the lambda needs an effectively final variable.
            int added = i;
            addPhoto(done, R.id.recy_list);
            await(() -> WorkOrderConmitActivity.mFileList.size() == added);
        }
        // Cell index 3 is the fourth photo; tapping it must not open the source sheet again.
        press(rowAt(done.findViewById(R.id.recy_list), 3));
        // Any dialog that is still showing and has the gallery entry counts as the reopened source
        // sheet.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse("the photo source sheet opened again",
                    shown.isShowing() && shown.findViewById(R.id.tv_select_photo) != null);
        }
        type(done, R.id.tv_content, "更换了网线");
        click(done, R.id.tv_conmit);
        await(done::isFinishing);
        // Four photos give four comma-separated paths, so for example a,b,c,d splits into 4.
        assertEquals(4, String.valueOf(server.store.byId("repairOrders", 932).get("rpPicMv")).split(",").length);
    }

    @Test
    public void cancelAnAssignedRepairAfterConfirming() throws Exception {
        MyRepairActivity mine = openTile(signIn("13800000002", "123456"), "我的维修");
        RecyclerView taken = list(mine, MyWholeFragment.class, R.id.rcy_whole_list);
        // The cancel button inside the taken order's row; the same view is pressed twice below.
        View cancel = rowShowing(taken, "网口无法上网").findViewById(R.id.tv_cancle);
        press(cancel);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("您确定要取消此次维修吗？"));
        // Declining the confirmation leaves the order unchanged at status 2.
        press(confirm.findViewById(R.id.btn_cancle));
        assertEquals(2L, ((Number) server.store.byId("repairOrders", 932).get("odStatus")).longValue());
        press(cancel);
        // Confirming sets status 1 on the server, and the row then leaves the list.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        await(() -> ((Number) server.store.byId("repairOrders", 932).get("odStatus")).longValue() == 1L);
        // list is called again so that it reads the reloaded page.
        await(() -> !rows(list(mine, MyWholeFragment.class, R.id.rcy_whole_list)).contains("网口无法上网"));
    }

    @Test
    public void completionFormNamesWhatIsMissing() throws Exception {
        MyRepairActivity mine = openTile(signIn("13800000002", "123456"), "我的维修");
        press(rowShowing(list(mine, MyWholeFragment.class, R.id.rcy_whole_list), "网口无法上网"));
        MyWorkOrderDetailsActivity details = next(mine);
        click(details, R.id.tv_grabsheets);
        WorkOrderConmitActivity done = next(details);
        // The description is checked first, then the site photo; status stays 2 because nothing
        // was sent.
        click(done, R.id.tv_conmit);
        assertEquals("请输入维修情况", toast());
        type(done, R.id.tv_content, "已修好");
        click(done, R.id.tv_conmit);
        assertEquals("请选择维修现场情况", toast());
        assertEquals(2L, ((Number) server.store.byId("repairOrders", 932).get("odStatus")).longValue());
    }

    // ---------------------------------------------------------------- helpers

    /** The list of the screen's page of this class, once it has loaded rows. */
    static RecyclerView list(FragmentActivity screen, Class<? extends Fragment> page, int id) throws Exception {
        // Runs pending main-looper work so the fragments are attached before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        // The first fragment of the given class is used.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                // getView is null until the fragment has created its view, so the page must
                // already be shown.
                RecyclerView list = f.getView().findViewById(id);
                // Polls for up to 10000 ms, idling the main looper every 10 ms so that posted
                // adapter updates can run.
                long end = System.currentTimeMillis() + 10000;
                while ((list.getAdapter() == null || list.getAdapter().getItemCount() == 0)
                        && System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(10);
                }
                // The list is returned even if it is still empty at the deadline, which leaves the
                // caller's checks to fail.
                return list;
            }
        }
        // No fragment of that class is attached.
        throw new AssertionError("no page " + page.getSimpleName());
    }

    private Map<String, Object> last(String table) {
        // The row at the end of the table's list; on an empty table get(-1) throws
        // IndexOutOfBoundsException.
        List<Map<String, Object>> all = server.store.table(table);
        return all.get(all.size() - 1);
    }

    /** Adds a photo from the gallery through the screen's "+" cell and the photo source sheet. */
    private void addPhoto(Activity screen, int gridId) throws Exception {
        // Granted up front so the photo sheet's permission checks pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        RecyclerView grid = screen.findViewById(gridId);
        // The add cell is the grid's last cell.
        press(rowAt(grid, grid.getAdapter().getItemCount() - 1));
        Dialog sheet = ShadowDialog.getLatestDialog();
        press(sheet.findViewById(R.id.tv_select_photo));
        // Consumes the gallery request the sheet started, and its intent is handed back with the
        // result.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Every call writes the same cache file, so each added photo overwrites it before it is
        // picked.
        File image = new File(screen.getCacheDir(), "image-site.png");
        // A 16 by 16 bitmap is enough to make a valid PNG.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the file Uri back as the gallery's RESULT_OK answer.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Runs the screen's result handling on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
