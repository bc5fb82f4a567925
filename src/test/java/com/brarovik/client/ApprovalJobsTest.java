/*
 * Tests the approval screens reached from the notice centre, signing in as a seeded employee or as
 * an approver. Each test seeds rows straight into the stub server's store and keeps the returned
 * maps, then watches those same maps change as the app posts its decisions. A job opens a screen
 * through center and open, reads the pending page of a two-page pager, and taps approve, refuse or
 * blacklist on a row, typing into the newest reason dialog when one is asked for. It then waits
 * until both the stored status and the history page agree. Lists are measured and laid out by hand
 * so that their row views exist before rows are searched by text.
 */
package com.brarovik.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.main.MainActivity;
import com.brarovik.client.messageNotification.EntoryApprovalActivity;
import com.brarovik.client.messageNotification.NotificationCenterActivity;
import com.brarovik.client.messageNotification.NotificationContentDetailActivity;
import com.brarovik.client.messageNotification.PatchCardActivity;
import com.brarovik.client.messageNotification.StaffDetailsActivity;
import com.brarovik.client.messageNotification.SystemNotificationActivity;
import com.brarovik.client.messageNotification.VisitorApprovalActivity;
import com.brarovik.client.messageNotification.VisitorDetailsActivity;
import com.brarovik.client.messageNotification.WorkApprovalActivity;
import com.brarovik.client.messageNotification.WorkTimeApprovalActivity;
import com.brarovik.client.messageNotification.adapater.EntoryPagerAdapater;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Approvals and notices, from the home toolbar's notice icon (通知中心). */
public class ApprovalJobsTest extends AppTest {
    /**
     * Both accounts sign in with 123456; EMPLOYEE is store row 101, whose appPri the rule tests
     * rewrite.
     */
    private static final String EMPLOYEE = "13800000001";
    private static final String ADMIN = "13800000002";
    /**
     * Milliseconds; the long literal keeps the products below, such as 30 * HOUR, in long
     * arithmetic.
     */
    private static final long HOUR = 3600 * 1000L;

    // ---------------------------------------------------------------- jobs

    @Test
    public void approveLeave() throws Exception {
        // A one-day leave starting tomorrow, 8 hours long.
        long start = System.currentTimeMillis() + 24 * HOUR;
        Map<String, Object> leave = request("leaves", "leaveId", "41", "leaveName", "事假",
                "leaveStart", start, "leaveEnd", start + 8 * HOUR);
        Activity a = open(ADMIN, R.id.ll_visitor);
        assertTrue(a instanceof WorkApprovalActivity);
        RecyclerView pending = rows(a, 0);
        assertTrue(texts(pending).contains("张员工\nA0001"));
        // tv_sussce approves; the stored status moving from "1" to "2" proves the request reached
        // the server.
        tap(pending.getChildAt(0).findViewById(R.id.tv_sussce));

        // leave is the map the store keeps, so the server's update shows here without a reload.
        await(() -> "2".equals(leave.get("status")));
        assertDecided(a, "张员工", R.drawable.lable_adopt);
    }

    @Test
    public void approveOvertime() throws Exception {
        long start = System.currentTimeMillis() - 30 * HOUR;
        Map<String, Object> overtime = request("overtimes", "overtimeStart", start, "overtimeEnd", start + 3 * HOUR,
                "remakes", "赶项目进度");
        Activity a = open(ADMIN, R.id.ll_overtime);
        assertTrue(a instanceof WorkTimeApprovalActivity);
        RecyclerView pending = rows(a, 0);
        assertTrue(texts(pending).contains("赶项目进度"));
        // tv_no opens the reason dialog; a confirmed reason sets status "3" and is stored as
        // approvalReply.
        tap(pending.getChildAt(0).findViewById(R.id.tv_no));
        refuseWith("未提前报备");

        await(() -> "3".equals(overtime.get("status")));
        assertEquals("未提前报备", overtime.get("approvalReply"));
        assertDecided(a, "张员工", R.drawable.lable_refuse);
    }

    @Test
    public void approveMissedPunch() throws Exception {
        Map<String, Object> repair = request("repairs", "repairTime", System.currentTimeMillis() - 2 * HOUR,
                "remakes", "忘记打卡");
        Activity a = open(ADMIN, R.id.ll_patchcard);
        assertTrue(a instanceof PatchCardActivity);
        RecyclerView pending = rows(a, 0);
        assertTrue(texts(pending).contains("忘记打卡"));
        tap(pending.getChildAt(0).findViewById(R.id.tv_no));
        refuseWith("当天有外勤记录");

        await(() -> "3".equals(repair.get("status")));
        assertEquals("当天有外勤记录", repair.get("approvalReply"));
        assertDecided(a, "张员工", R.drawable.lable_refuse);
    }

    @Test
    public void approveEmployeeJoiningTheCompany() throws Exception {
        // The store assigns the account's id, which links the employee row below to it; status "4"
        // puts this employee on the joining page.
        Map<String, Object> account = insert("accounts", "phone", "13800000003", "password", "123456", "name", "刘新人",
                "sex", "1", "identityCard", "110101199505053456", "headPortrait", "", "email", "liu@example.com");
        Map<String, Object> joining = insert("employees", "userId", account.get("id"), "companyId", 1L,
                "departmentId", 11L, "positionId", 21L, "name", "刘新人", "phone", "13800000003", "headPortrait", "",
                "sex", "1", "accountId", "A0003", "email", "liu@example.com", "status", "4", "workType", "全职",
                "addTime", System.currentTimeMillis() - HOUR, "updateTime", System.currentTimeMillis() - HOUR,
                "appPri", "", "photoOne", "", "photoTwo", "", "photoThree", "");
        Activity a = open(ADMIN, R.id.ll_flow);
        assertTrue(a instanceof EntoryApprovalActivity);
        RecyclerView pending = rows(a, 0);
        assertTrue(texts(pending).contains("刘新人\nA0003\n研发部"));
        // The list screen stays alive under the details screen, so its row can still be tapped
        // afterwards.
        tap(pending.getChildAt(0));
        StaffDetailsActivity details = next(a);
        await(() -> "刘新人".contentEquals(((TextView) details.findViewById(R.id.tv_name)).getText()));
        assertEquals("研发部", ((TextView) details.findViewById(R.id.tv_department)).getText().toString());
        assertEquals(R.drawable.lable_pendingapproval, label(details.getWindow().getDecorView(), R.id.tv_lable));
        tap(pending.getChildAt(0).findViewById(R.id.tv_ok));

        // Approval moves the employee from "4" to "1"; the pending page then empties and the
        // history shows the adopted label.
        await(() -> "1".equals(joining.get("status")));
        await(() -> page(a, 0).findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);
        await(() -> texts(rows(a, 1)).startsWith("刘新人"));
        assertEquals(R.drawable.lable_adopt, label(rowOf(rows(a, 1), "刘新人"), R.id.iv_lable));
    }

    @Test
    public void approveRefuseAndBlacklistVisitors() throws Exception {
        // Visitor 611 is the seeded 李访客, waiting with agreeStatus "1".
        Map<String, Object> waiting = server.store.byId("visitors", 611);
        Map<String, Object> second = visitor("周访客", "13900000005");
        Map<String, Object> third = visitor("吴推销", "13900000006");
        Activity a = open(ADMIN, R.id.ll_repair);
        assertTrue(a instanceof VisitorApprovalActivity);

        // Approving sets agreeStatus "2" and drops the row from the pending list before the next
        // row is tapped.
        tap(rowOf(rows(a, 0), "李访客").findViewById(R.id.tv_ok));
        await(() -> "2".equals(waiting.get("agreeStatus")));
        await(() -> texts(rows(a, 0)).contains("周访客") && !texts(rows(a, 0)).contains("李访客"));
        // Refusing stores the reason in remarks and sets agreeStatus "3".
        tap(rowOf(rows(a, 0), "周访客").findViewById(R.id.tv_no));
        refuseWith("今日不接待");
        await(() -> "3".equals(second.get("agreeStatus")));
        await(() -> !texts(rows(a, 0)).contains("周访客"));
        // Blacklisting also asks for a reason, sets "4" and adds a blacklist entry keyed by the
        // visitor's id.
        tap(rowOf(rows(a, 0), "吴推销").findViewById(R.id.tv_black));
        refuseWith("多次骚扰");
        await(() -> "4".equals(third.get("agreeStatus")));
        assertEquals("今日不接待", second.get("remarks"));
        assertEquals(1, server.store.where("blacklist", "visitorId", third.get("id")).size());

        await(() -> page(a, 0).findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);
        await(() -> texts(rows(a, 1)).contains("吴推销"));
        RecyclerView history = rows(a, 1);
        assertEquals(R.drawable.lable_adopt, label(rowOf(history, "李访客"), R.id.tv_state));
        assertEquals(R.drawable.lable_refuse, label(rowOf(history, "周访客"), R.id.tv_state));
        tap(rowOf(history, "李访客"));
        VisitorDetailsActivity details = next(a);
        await(() -> "李访客".contentEquals(((TextView) details.findViewById(R.id.tv_visname)).getText()));
        assertEquals("张员工", ((TextView) details.findViewById(R.id.tv_launchname)).getText().toString());
        assertEquals("商务洽谈", ((TextView) details.findViewById(R.id.tv_vistype)).getText().toString());
        assertEquals(R.drawable.lable_adopt, label(details.getWindow().getDecorView(), R.id.tv_lable));
    }

    @Test
    public void readSystemNotices() throws Exception {
        NotificationCenterActivity center = center(EMPLOYEE);
        click(center, R.id.ll_system);
        SystemNotificationActivity list = next(center);
        RecyclerView rv = list.findViewById(R.id.recy_list);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        // The list holds its two rows only as adapter items until it is laid out.
        layout(rv);
        assertTrue(texts(rv).startsWith("元旦放假通知"));
        assertTrue(texts(rv).contains("消防演练通知"));
        tap(rv.getChildAt(0));
        NotificationContentDetailActivity detail = next(list);
        assertEquals("元旦放假通知", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("1月1日放假一天，请各部门做好安排。", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
    }

    // ---------------------------------------------------------------- rules and mistakes

    @Test
    public void rowsFollowThePermissionCodes() throws Exception {
        // With codes "1,5" the rows ll_visitor and ll_repair show, and patch-card, overtime and
        // joining are hidden.
        server.store.byId("employees", 101).put("appPri", "1,5");
        NotificationCenterActivity center = center(EMPLOYEE);
        assertEquals(View.VISIBLE, center.findViewById(R.id.ll_visitor).getVisibility());
        assertEquals(View.VISIBLE, center.findViewById(R.id.ll_repair).getVisibility());
        assertEquals(View.VISIBLE, center.findViewById(R.id.ll_system).getVisibility());
        for (int hidden : new int[]{R.id.ll_patchcard, R.id.ll_overtime, R.id.ll_flow}) {
            assertEquals(View.GONE, center.findViewById(hidden).getVisibility());
        }
    }

    @Test
    public void aUserWhoIsNoApproverIsTold() throws Exception {
        // Without the approver code the row still opens, but the screen toasts and never asks the
        // server for leaves, so the no-data view stays hidden.
        server.store.byId("employees", 101).put("appPri", "1");
        request("leaves", "leaveId", "41", "leaveName", "事假", "leaveStart", System.currentTimeMillis(),
                "leaveEnd", System.currentTimeMillis() + HOUR);
        Activity a = open(EMPLOYEE, R.id.ll_visitor);
        await(() -> "权限不足，您不是审批人".equals(toast()));
        assertFalse(server.log().toString().contains("leave/selectAll"));
        assertEquals(View.GONE, page(a, 0).findViewById(R.id.ll_nodata).getVisibility());
    }

    @Test
    public void refusingNeedsAReason() throws Exception {
        // One pending leave, overtime and repair each, so every screen in the loop has a first row
        // to refuse.
        long now = System.currentTimeMillis();
        Map<String, Object> leave = request("leaves", "leaveId", "41", "leaveName", "事假", "leaveStart", now,
                "leaveEnd", now + HOUR);
        Map<String, Object> overtime = request("overtimes", "overtimeStart", now - 5 * HOUR, "overtimeEnd", now - HOUR);
        Map<String, Object> repair = request("repairs", "repairTime", now - 2 * HOUR);
        NotificationCenterActivity center = center(ADMIN);
        for (int screen : new int[]{R.id.ll_visitor, R.id.ll_overtime, R.id.ll_patchcard}) {
            click(center, screen);
            Activity a = next(center);
            tap(rows(a, 0).getChildAt(0).findViewById(R.id.tv_no));
            refuseWith("");
            assertEquals("请输入拒绝理由", toast());
            assertTrue(reasonDialog().isShowing());
            // A surrogate pair, rejected with its own toast, distinct from the empty-reason one.
            refuseWith("\uD83D\uDE00");
            assertEquals("不支持输入表情", toast());
            tap(reasonDialog().findViewById(R.id.tv_cancel));
        }
        // Nothing refused with a missing or rejected reason reaches the store.
        assertEquals("1", leave.get("status"));
        assertEquals("1", overtime.get("status"));
        assertEquals("1", repair.get("status"));

        click(center, R.id.ll_repair);
        Activity visitors = next(center);
        // Visitors need a reason for both refusing and blacklisting, with a different toast text.
        for (int action : new int[]{R.id.tv_no, R.id.tv_black}) {
            tap(rowOf(rows(visitors, 0), "李访客").findViewById(action));
            refuseWith("");
            assertEquals("请输入原因", toast());
            tap(reasonDialog().findViewById(R.id.tv_cancel));
        }
        assertEquals("1", server.store.byId("visitors", 611).get("agreeStatus"));
    }

    @Test
    public void aMissedPunchBeyondTheMonthlyQuotaIsNotPassed() throws Exception {
        long now = System.currentTimeMillis();
        // Three passed repairs minutes earlier, so the fourth is refused by the app's count check
        // and stays pending.
        for (int i = 1; i <= 3; i++) {
            request("repairs", "repairTime", now - i * 60000L, "status", "2");
        }
        Map<String, Object> fourth = request("repairs", "repairTime", now, "remakes", "第四次补卡");
        Activity a = open(ADMIN, R.id.ll_patchcard);
        tap(rowOf(rows(a, 0), "第四次补卡").findViewById(R.id.tv_sussce));
        await(() -> "补卡次数不足".equals(toast()));
        assertEquals("1", fourth.get("status"));
    }

    // ---------------------------------------------------------------- helpers

    /** Signs in and opens the notice centre from the home toolbar's notice icon. */
    private NotificationCenterActivity center(String phone) throws Exception {
        MainActivity main = signIn(phone, "123456");
        // iv_right is the toolbar's notice icon; next reads the screen it started.
        main.findViewById(R.id.iv_right).performClick();
        return next(main);
    }

    /** Opens a row of the notice centre. */
    private Activity open(String phone, int row) throws Exception {
        NotificationCenterActivity center = center(phone);
        // Checked first, so a row hidden by permission codes fails here instead of clicking a gone
        // view.
        assertEquals(View.VISIBLE, center.findViewById(row).getVisibility());
        click(center, row);
        return next(center);
    }

    /** The page (0 pending, 1 history) of a two-tab approval screen. */
    private static View page(Activity a, int index) {
        ViewPager pager = a.findViewById(R.id.vp_pager);
        // The fragment's view exists only once the pager has created that page.
        return ((EntoryPagerAdapater) pager.getAdapter()).getItem(index).getView();
    }

    /** The list of a page once it shows rows, laid out. */
    private RecyclerView rows(Activity a, int index) throws Exception {
        RecyclerView rv = page(a, index).findViewById(R.id.recy_list);
        // Waits for a visible list with at least one item, then lays it out so getChildAt(0)
        // returns a row.
        await(() -> rv.getVisibility() == View.VISIBLE && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        layout(rv);
        return rv;
    }

    private static void layout(RecyclerView rv) {
        // 4000px exact height gives every row of these short lists a child view; rowOf sees only
        // laid-out children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
    }

    /**
     * Searches attached children only, not adapter positions, so the list must have been laid out.
     */
    private static View rowOf(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in " + texts(rv));
    }

    private static int label(View in, int id) {
        // The shadow records the resource id the drawable came from, which is compared with label
        // drawables; the view must be an ImageView.
        return shadowOf(((ImageView) in.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The request has left the pending tab and shows in the history tab with the given label. */
    private void assertDecided(Activity a, String name, int labelRes) throws Exception {
        // The no-data view shows once the single pending request has left the pending page.
        await(() -> page(a, 0).findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);
        RecyclerView history = rows(a, 1);
        assertEquals(labelRes, label(rowOf(history, name), R.id.tv_lable));
    }

    private static void tap(View v) {
        // Runs the main looper's queued work, so a dialog the click opens is shown before the next
        // step.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the reason into the open reason dialog and confirms it. */
    private static void refuseWith(String reason) {
        Dialog d = reasonDialog();
        ((TextView) d.findViewById(R.id.et_content)).setText(reason);
        tap(d.findViewById(R.id.tv_ok));
    }

    /** The newest reason dialog shown: a request's progress dialog may have been shown after it. */
    private static Dialog reasonDialog() {
        // Searched newest-first, since a progress dialog may have been shown after the reason
        // dialog.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(R.id.et_content) != null) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no reason dialog shown");
    }

    private Map<String, Object> insert(String table, Object... kv) {
        Map<String, Object> row = new HashMap<>();
        // kv alternates keys and values: insert("t", "a", 1, "b", 2) stores {a=1, b=2}; an odd
        // count throws on kv[i + 1], and a key that is not a String throws on the cast.
        for (int i = 0; i < kv.length; i += 2) {
            row.put((String) kv[i], kv[i + 1]);
        }
        return server.store.insert(table, row);
    }

    /** A pending request of the employee 张员工, as the server stores one he filed. */
    private Map<String, Object> request(String table, Object... kv) {
        Map<String, Object> row = new HashMap<>();
        // Defaults first, so the pairs below override them; the quota test passes "status", "2" to
        // replace "1".
        row.put("employeeId", 101L);
        row.put("companyId", 1L);
        row.put("status", "1");
        row.put("createTime", System.currentTimeMillis() - HOUR);
        row.put("approvalTime", 0L);
        row.put("approvalReply", "");
        row.put("remakes", "家中有事");
        for (int i = 0; i < kv.length; i += 2) {
            row.put((String) kv[i], kv[i + 1]);
        }
        return server.store.insert(table, row);
    }

    /** A visit 张员工 invited, waiting for a decision. */
    private Map<String, Object> visitor(String name, String phone) {
        long now = System.currentTimeMillis();
        // Starts an hour ahead, ends three hours ahead, created a minute ago, always with
        // agreeStatus "1".
        return insert("visitors", "companyId", 1L, "name", name, "phone", phone, "photo", "", "visitorTypeId", 601L,
                "typeName", "商务洽谈", "context", "来访", "address", "39.915,116.404", "launchUserId", "201",
                "launchUserName", "张员工", "agreeStatus", "1", "comeStatus", "0", "remarks", "",
                "startTime", now + HOUR, "endTime", now + 3 * HOUR, "createTime", now - 60000L);
    }
}
