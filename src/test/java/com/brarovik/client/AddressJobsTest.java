/*
 * Drives the address-book tab of the signed-in main screen through the shared AppTest helpers,
 * against the stub server's seeded staff. The first test switches the shown department through
 * DeptListActivity, hands that screen's result back to the main screen by hand, and dials a
 * colleague after a confirm dialog. The second inserts an employee with an empty phone, then
 * checks that a search reaches him outside the shown department and that tapping him only shows a
 * toast.
 */
package com.brarovik.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.brarovik.client.address.DeptListActivity;
import com.brarovik.client.main.AddressFragment;
import com.brarovik.client.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

public class AddressJobsTest extends AppTest {

    @Test
    public void callColleagueFromAnotherDepartment() throws Exception {
        // Granted before sign-in, so the permission is already held whenever the app checks it
        // during the dial step.
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity main = signIn("13800000001", "123456");
        click(main, R.id.ll_address);
        View tab = DynamicJobsTest.tabView(main, AddressFragment.class);
        // The list comes from the stub server on network threads; await keeps running the main
        // looper until its first row shows.
        await(() -> find(tab, "张员工") != null);
        assertEquals("研发部", texts(tab.findViewById(R.id.tv_department)).trim());

        tab.findViewById(R.id.ll_dept).performClick();
        DeptListActivity depts = next(main);
        // Robolectric also keeps a for-result record of the same start, and receiveResult needs
        // that record to match the request.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        await(() -> find(depts.getWindow().getDecorView(), "行政部") != null);
        clickRow(depts.getWindow().getDecorView(), "行政部");
        // Picking a row sets the result and finishes the department list at once.
        assertTrue(depts.isFinishing());
        // Robolectric does not route one screen's result to another, so it is passed to the main
        // screen here.
        shadowOf(main).receiveResult(request, shadowOf(depts).getResultCode(), shadowOf(depts).getResultIntent());
        await(() -> find(tab, "王管理") != null);
        assertEquals("行政部", texts(tab.findViewById(R.id.tv_department)).trim());

        clickRow(tab, "王管理");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("是否拨打此电话？"));
        dialog.findViewById(R.id.btn_ok).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000002", call.getDataString());
    }

    @Test
    public void searchCoversAllDepartmentsAndAColleagueWithoutPhoneIsNotCalled() throws Exception {
        // Department 12 is not the one shown at first, so he is absent until a search reaches him.
        Map<String, Object> e = new HashMap<>();
        e.put("userId", 299L);
        e.put("companyId", 1L);
        e.put("departmentId", 12L);
        e.put("name", "李无号");
        e.put("phone", "");
        e.put("status", "1");
        e.put("pinyin", "liwuhao");
        server.store.insert("employees", e);
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity main = signIn("13800000001", "123456");
        click(main, R.id.ll_address);
        View tab = DynamicJobsTest.tabView(main, AddressFragment.class);
        await(() -> find(tab, "张员工") != null);
        assertNull(find(tab, "李无号"));

        type(main, R.id.et_search, "李");
        await(() -> find(tab, "李无号") != null);
        assertNull(find(tab, "张员工"));
        // Kept so the check below can prove that the tap opened no new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        clickRow(tab, "李无号");
        assertEquals("电话号码有误", toast());
        assertSame(before, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
