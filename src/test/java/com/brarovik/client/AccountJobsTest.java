/*
 * Drives the app's screens under Robolectric the way a user would: registration, password and
 * phone changes, profile and face photos, joining and switching companies, version update,
 * settings, help and logout. Each test then checks what the screen shows and what the server
 * stored. Server answers are waited for with await, and work on the main thread is run by idling
 * its looper. Camera, gallery and department picks are answered by feeding results back into the
 * screen that asked. SMS codes are read from the server log.
 */
package com.brarovik.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brarovik.client.dialog.UIAlertOneDialog;
import com.brarovik.client.dialog.VersonDialog;
import com.brarovik.client.helpcenter.AttendCusrseActivity;
import com.brarovik.client.main.MainActivity;
import com.brarovik.client.me.AboutAppActivity;
import com.brarovik.client.me.ExemptionActivity;
import com.brarovik.client.me.JoinCompanyActivity;
import com.brarovik.client.me.ModifyPasswordActivity;
import com.brarovik.client.me.SettingActivity;
import com.brarovik.client.registerAndLogin.LoginActivity;
import com.brarovik.client.registerAndLogin.PersonalDateActivity;
import com.brarovik.client.registerAndLogin.PersonalDateinfoActivity;
import com.brarovik.client.registerAndLogin.RegisterActivity;
import com.brarovik.client.utils.FileUtils;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** The start and account jobs, run from the app's start against the replacement server. */
public class AccountJobsTest extends AppTest {

    /**
     * Runs before each test. It grants the camera, storage and audio permissions up front, so no
     * permission prompt interrupts the flows.
     */
    @Before
    public void prepareDevice() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // FileUtils.APP_DIRECTORY and FileProvider's roots are fixed at their first use: keep the
        // device's external storage where they point.
        ShadowEnvironment.setExternalStorageDirectory(new File(FileUtils.APP_DIRECTORY).getParentFile().toPath());
        // The directory must exist before takeFacePhoto copies a picture into it.
        new File(FileUtils.APP_DIRECTORY).mkdirs();
        // Clearing FileProvider's static sCache map by reflection drops any path setup left from
        // an earlier test, so it is built again on its next use.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void registerWithSmsCodeCompanyAndFacePhoto() throws Exception {
        RegisterActivity reg = open(launch(), R.id.tv_register);
        type(reg, R.id.et_phone, "13900000009");
        click(reg, R.id.tv_code);
        String code = smsCode("13900000009");
        type(reg, R.id.et_code, code);
        type(reg, R.id.et_password, "abc123");
        type(reg, R.id.et_password_confrim, "abc123");
        click(reg, R.id.tv_register);
        // started waits, because the next screen opens only after the server accepts the
        // registration.
        PersonalDateinfoActivity info = started(reg);

        click(info, R.id.ll_user_icon);
        clickInDialog(R.id.tv_select_photo);
        // The upload count is taken before the gallery answer, so the wait below can see one new
        // stored upload.
        int uploads = uploads();
        answer(info, lastRequest(info), new Intent().setData(Uri.fromFile(image("avatar.png"))));
        await(() -> uploads() > uploads);

        type(info, R.id.et_company, "示例");
        // Typing a company name makes the screen query the server. The list fills only with its
        // answer, hence the wait before tapping the first match.
        ListView companies = info.findViewById(R.id.listView);
        await(() -> companies.getAdapter() != null && companies.getAdapter().getCount() > 0);
        companies.performItemClick(null, 0, 0);
        // The picks made here are what the final assertions expect: department 12 and position 22.
        chooseDept(info, R.id.tv_dept, 1);
        click(info, R.id.tv_position);
        pick(1);
        click(info, R.id.tv_sex);
        pick(0);
        type(info, R.id.et_name, "李新人");
        type(info, R.id.et_id, "A0009");
        type(info, R.id.et_email, "li@example.com");
        click(info, R.id.tv_next);
        PersonalDateActivity face = started(info);

        takeFacePhoto(face, R.id.recyclerView);
        click(face, R.id.tv_ok);
        await(() -> "人脸照片添加成功， 需后台审核，请联系管理员".equals(toast()));
        // After the face photo is accepted, the app goes back to the login screen.
        assertEquals(LoginActivity.class.getName(), nextScreen(face));

        Map<String, Object> account = server.store.where("accounts", "phone", "13900000009").get(0);
        assertEquals("abc123", account.get("password"));
        assertEquals("李新人", account.get("name"));
        Map<String, Object> e = server.store.where("employees", "userId", account.get("id")).get(0);
        assertEquals("1", str(e.get("companyId")));
        assertEquals("12", str(e.get("departmentId")));
        assertEquals("22", str(e.get("positionId")));
        // Uploaded files are stored under /files/, so a path there shows the image reached the
        // server.
        assertTrue(str(e.get("photoOne")).startsWith("/files/"));
        assertTrue(str(account.get("headPortrait")).startsWith("/files/"));
    }

    @Test
    public void resetForgottenPasswordBySms() throws Exception {
        Activity forget = open(launch(), R.id.tv_forget_pwd);
        type(forget, R.id.et_phone, "13800000001");
        click(forget, R.id.tv_code);
        type(forget, R.id.et_code, smsCode("13800000001"));
        type(forget, R.id.et_password, "654321");
        type(forget, R.id.et_password_confrim, "654321");
        click(forget, R.id.tv_sure);
        await(() -> "修改成功".equals(toast()));
        // The reset screen closes itself on success. Account 201 is the one that other tests sign
        // in to with 13800000001.
        assertTrue(forget.isFinishing());
        assertEquals("654321", server.store.byId("accounts", 201).get("password"));
    }

    @Test
    public void changePasswordWhileSignedIn() throws Exception {
        Activity account = me(signIn("13800000001", "123456"), R.id.rl_account);
        Activity verify = open(account, R.id.rl_password);
        // The verify screen shows the bound phone, which the code is sent to.
        assertTrue(texts(verify.getWindow().getDecorView()).contains("13800000001"));
        click(verify, R.id.tv_code);
        type(verify, R.id.et_code, smsCode("13800000001"));
        click(verify, R.id.bt_sure);
        ModifyPasswordActivity modify = started(verify);
        type(modify, R.id.et_password, "a1b2c3");
        type(modify, R.id.et_password_confrim, "a1b2c3");
        click(modify, R.id.bt_sure);
        await(() -> "修改成功".equals(toast()));
        assertEquals(LoginActivity.class.getName(), nextScreen(modify));
        // Changing the password signs the user out, which empties the stored token.
        assertEquals("", SPUtils.getString("sp_user_token", "x"));
        assertEquals("a1b2c3", server.store.byId("accounts", 201).get("password"));
    }

    @Test
    public void changeBoundPhone() throws Exception {
        Activity account = me(signIn("13800000001", "123456"), R.id.rl_account);
        Activity change = open(account, R.id.rl_phone);
        type(change, R.id.et_phone, "13900000008");
        click(change, R.id.tv_code);
        type(change, R.id.et_code, smsCode("13900000008"));
        click(change, R.id.bt_sure);
        await(() -> "修改成功".equals(toast()));
        assertTrue(change.isFinishing());
        assertEquals("13900000008", server.store.byId("accounts", 201).get("phone"));
        // A new instance of the account screen shows the phone is read back from the server, not
        // just left on the old screen.
        Activity again = org.robolectric.Robolectric.buildActivity(account.getClass()).setup().get();
        assertEquals("13900000008", text(again, R.id.tv_phone));
    }

    @Test
    public void editProfileAvatarAndFacePhotos() throws Exception {
        MainActivity main = signIn("13800000001", "123456");
        // The profile screen is run three times: sex only, then name and avatar, then a face
        // photo. Each save is confirmed in a dialog first.
        Activity sexOnly = me(main, R.id.cl_person);
        click(sexOnly, R.id.ll_sex);
        pick(1);
        click(sexOnly, R.id.tv_right);
        clickInDialog(R.id.btn_ok);
        await(sexOnly::isFinishing);
        assertEquals("女", server.store.byId("accounts", 201).get("sex"));

        Activity person = open(main, R.id.cl_person);
        // Waits until the face-photo grid has an adapter, meaning the screen's data has loaded,
        // before editing.
        await(() -> ((RecyclerView) person.findViewById(R.id.recyclerView)).getAdapter() != null);
        type(person, R.id.et_username, "张改名");
        click(person, R.id.ll_select_photo);
        clickInDialog(R.id.tv_select_photo);
        int uploads = uploads();
        answer(person, lastRequest(person), new Intent().setData(Uri.fromFile(image("new-avatar.png"))));
        // The upload dialog closing shows the screen has handled the server's answer, not only
        // that the server stored the file.
        await(() -> uploads() > uploads && !ShadowDialog.getLatestDialog().isShowing());
        click(person, R.id.tv_right);
        clickInDialog(R.id.btn_ok);
        await(person::isFinishing);

        Activity faceOnly = open(main, R.id.cl_person);
        takeFacePhoto(faceOnly, R.id.recyclerView);
        click(faceOnly, R.id.tv_right);
        clickInDialog(R.id.btn_ok);
        // Saving a new face photo shows a second, one-button dialog saying the company will review
        // the account again. Only confirming it leads to login.
        await(() -> ShadowDialog.getLatestDialog() instanceof UIAlertOneDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("更换照片后，在该公司将处于审核状态"));
        clickInDialog(R.id.btn_ok);
        await(() -> shadowOf(faceOnly).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), nextScreen(faceOnly));

        Map<String, Object> account = server.store.byId("accounts", 201);
        assertEquals("张改名", account.get("name"));
        // The avatar path must differ from the one stored before the edit.
        assertNotEquals("/files/avatar-201.png", account.get("headPortrait"));
        assertTrue(str(server.store.byId("employees", 101).get("photoOne")).startsWith("/files/"));
        // After a face change the employee's status is "4", the value loginRefusals uses for an
        // account awaiting approval.
        assertEquals("4", server.store.byId("employees", 101).get("status"));
    }

    @Test
    public void joinAnotherCompany() throws Exception {
        // addCompany must run before sign-in so the search can find company 2.
        addCompany();
        Activity companies = me(signIn("13800000001", "123456"), R.id.rl_my_company);
        click(companies, R.id.tv_right);
        JoinCompanyActivity join = started(companies);
        EditText name = join.findViewById(R.id.ed_company_name);
        // The search is run by the keyboard's search action, not by typing.
        name.setText("另一");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView list = join.findViewById(R.id.listView);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        list.performItemClick(null, 0, 0);
        chooseDept(join, R.id.ll_departlin, 0);
        click(join, R.id.ll_gwlin);
        pick(0);
        type(join, R.id.et_id, "B0001");
        type(join, R.id.ed_email, "zhang@other.example");
        click(join, R.id.tv_join);
        await(() -> "添加完成，需后台审核，请联系管理员".equals(toast()));
        assertTrue(join.isFinishing());
        // addCompany adds no employees, so the only company-2 row is the one this join created.
        List<Map<String, Object>> rows = server.store.where("employees", "companyId", 2);
        assertEquals(1, rows.size());
        assertEquals("201", str(rows.get(0).get("userId")));
        assertEquals("31", str(rows.get(0).get("departmentId")));
        assertEquals("B0001", rows.get(0).get("accountId"));
    }

    @Test
    public void switchCurrentCompanyReloadsHome() throws Exception {
        addCompany();
        // Copying employee 101 gives account 201 a second membership, in company 2, with the same
        // status as the first.
        Map<String, Object> e = new HashMap<>(server.store.byId("employees", 101));
        e.put("id", 103);
        e.put("companyId", 2);
        e.put("departmentId", 31);
        e.put("positionId", 41);
        server.store.insert("employees", e);
        MainActivity main = signIn("13800000001", "123456");
        Activity companies = me(main, R.id.rl_my_company);
        RecyclerView list = companies.findViewById(R.id.recy_list);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The log size before the tap, so only requests made after the switch are searched.
        int logged = server.log().size();
        rowAt(list, 1).performClick();
        // Switching must reload the home messages for company 2; the log slice is searched as text
        // for that request.
        await(() -> server.log().subList(logged, server.log().size()).toString()
                .contains("/messageSys/scroll/select {companyId=[2]"));
        assertEquals("2", SPUtils.getString("sp_user_companyid", ""));
        assertTrue(texts(rowAt(list, 1)).contains("另一科技有限公司  (当前公司)"));
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        // A server version above the app's "1.0.0" makes sign-in offer an update. The package is
        // served from the files table.
        server.store.table("versions").get(0).put("versionNum", "1.0.1");
        Map<String, Object> apk = new HashMap<>();
        apk.put("path", "/files/app-release.apk");
        apk.put("contentType", "application/vnd.android.package-archive");
        // The content does not matter; only the install intent and the final progress label are
        // checked.
        apk.put("bytes", new byte[5000]);
        server.store.insert("files", apk);
        MainActivity main = signIn("13800000001", "123456");
        await(() -> ShadowDialog.getLatestDialog() instanceof VersonDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_update).performClick();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("下载中100%", ((TextView) dialog.findViewById(R.id.tv_update)).getText().toString());
    }

    @Test
    public void aNewerVersionWithFewerPartsIsOffered() throws Exception {
        // Version "1.1" has two parts against the app's three in 1.0.0 and must still count as
        // newer.
        server.store.table("versions").get(0).put("versionNum", "1.1");
        signIn("13800000001", "123456");
        await(() -> ShadowDialog.getLatestDialog() instanceof VersonDialog);
    }

    @Test
    public void settingsCacheAboutDisclaimerAndWebsite() throws Exception {
        // A 300 KB file in the app directory makes the cache size non-zero. Clearing the cache
        // must delete it and show 0.0MB.
        File cached = new File(FileUtils.APP_DIRECTORY, "cached.jpg");
        cached.getParentFile().mkdirs();
        java.nio.file.Files.write(cached.toPath(), new byte[300 * 1024]);
        SettingActivity settings = me(signIn("13800000001", "123456"), R.id.rl_setting);
        assertEquals("版本1.0.0", text(settings, R.id.tv_verson));
        assertNotEquals("0.0MB", text(settings, R.id.tv_cache));
        click(settings, R.id.rl_cache);
        assertEquals("0.0MB", text(settings, R.id.tv_cache));
        assertFalse(cached.exists());

        AboutAppActivity about = open(settings, R.id.rl_about_app);
        assertEquals("版本1.0.0", text(about, R.id.tv_verson));
        click(about, R.id.rl_gw);
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://www.company-site.example/", web.getDataString());
        assertTrue(open(about, R.id.rl_mz) instanceof ExemptionActivity);
    }

    @Test
    public void logOutEndsTheServerSession() throws Exception {
        SettingActivity settings = me(signIn("13800000001", "123456"), R.id.rl_setting);
        String token = SPUtils.getString("sp_user_access_token", "");
        // The token must be known to the server before logout, so its removal below means
        // something.
        assertTrue(server.store.accountForToken(token) != null);
        click(settings, R.id.btn_outLogin);
        await(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), nextScreen(settings));
        assertEquals("", SPUtils.getString("sp_user_token", "x"));
        // The server no longer maps the token to an account, so logout reached the server.
        assertNull(server.store.accountForToken(token));
    }

    @Test
    public void helpCenterTopicsShowTheirTitles() throws Exception {
        Activity help = me(signIn("13800000001", "123456"), R.id.rl_helpcenter);
        // titles[i] is the heading expected on the page opened from topics[i]; both arrays must
        // stay in the same order.
        String[] titles = {"我的考勤", "我的会议", "视频监控", "报修申请", "考勤统计", "访客统计", "我的维修", "通讯录",
                "我的场景", "我的设备", "动态"};
        int[] topics = {R.id.ll_lin1, R.id.ll_lin2, R.id.ll_lin3, R.id.ll_lin4, R.id.ll_lin5, R.id.ll_lin6,
                R.id.ll_lin7, R.id.ll_lin8, R.id.ll_lin9, R.id.ll_lin10, R.id.ll_lin11};
        AttendCusrseActivity page = null;
        for (int i = 0; i < topics.length; i++) {
            page = open(help, topics[i]);
            assertEquals(titles[i], text(page, R.id.title));
        }
        // Only the last page opened is checked for going back.
        click(page, R.id.ll_back);
        assertTrue(page.isFinishing());
    }

    @Test
    public void noticeBroadcastShowsDialog() throws Exception {
        MainActivity main = signIn("13800000001", "123456");
        // The json extra carries the message text that the dialog must show under its heading.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("com.wifibeijing.wisdomsanitation.client.receive.warning")
                        .putExtra("json", "{\"message\":\"今晚十点停电检修\"}"));
        await(() -> ShadowDialog.getLatestDialog() instanceof UIAlertOneDialog);
        String shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("通知") && shown.contains("今晚十点停电检修"));
        clickInDialog(R.id.btn_ok);
    }

    // ------------------------------------------------------------------ rules and checked mistakes

    @Test
    public void loginRefusals() throws Exception {
        // A wrong password keeps the user on the login screen.
        Activity login = launch();
        type(login, R.id.et_username, "13800000001");
        type(login, R.id.et_password, "wrong1");
        click(login, R.id.tv_login);
        await(() -> "用户名或密码错误".equals(toast()));
        assertNull(shadowOf(login).peekNextStartedActivity());

        // An account whose only company has not approved it yet stays out.
        server.store.byId("employees", 101).put("status", "4");
        // Only the password is retyped; the username field still holds the phone.
        type(login, R.id.et_password, "123456");
        click(login, R.id.tv_login);
        await(() -> "您的账号处于审核状态，无法登陆".equals(toast()));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void registerChecks() throws Exception {
        RegisterActivity reg = open(launch(), R.id.tv_register);
        type(reg, R.id.et_phone, "13800000001");
        click(reg, R.id.tv_code);
        // An already-registered phone is refused when a code is asked for, and the register button
        // stays disabled.
        await(() -> "该手机号已注册".equals(toast()));
        assertFalse(reg.findViewById(R.id.tv_register).isEnabled());

        type(reg, R.id.et_phone, "13900000009");
        click(reg, R.id.tv_code);
        String code = smsCode("13900000009");
        type(reg, R.id.et_code, "12345");
        type(reg, R.id.et_password, "abc123");
        type(reg, R.id.et_password_confrim, "abc123");
        click(reg, R.id.tv_register);
        // No await is needed: a five-digit code is refused locally, before any request.
        assertEquals("请输入正确验证码", toast());
        // A six-digit code that surely differs from the one sent: "000000", unless that was the
        // real code. The server must refuse it.
        type(reg, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(reg, R.id.tv_register);
        await(() -> "验证不正确".equals(toast()));
        assertNull(shadowOf(reg).peekNextStartedActivity());
    }

    @Test
    public void passwordAndPhoneChecks() throws Exception {
        Activity forget = open(launch(), R.id.tv_forget_pwd);
        // Seven digits fail the local phone check, before any request.
        type(forget, R.id.et_phone, "1380000");
        click(forget, R.id.tv_code);
        assertEquals("请输入正确的手机号", toast());

        MainActivity main = signIn("13800000001", "123456");
        Activity account = me(main, R.id.rl_account);
        Activity change = open(account, R.id.rl_phone);
        click(change, R.id.tv_code);
        assertEquals("请输入手机号", toast());
        type(change, R.id.et_phone, "13800000002");
        click(change, R.id.tv_code);
        await(() -> "该手机号已注册".equals(toast()));

        // Built directly, without the verify step, to test only its local checks: length first,
        // then whether the two entries match.
        ModifyPasswordActivity modify = org.robolectric.Robolectric.buildActivity(ModifyPasswordActivity.class)
                .setup().get();
        type(modify, R.id.et_password, "12345");
        type(modify, R.id.et_password_confrim, "12345");
        click(modify, R.id.bt_sure);
        assertEquals("密码长度最少为6位", toast());
        type(modify, R.id.et_password, "123456");
        type(modify, R.id.et_password_confrim, "123457");
        click(modify, R.id.bt_sure);
        assertEquals("两次密码输入不正确", toast());
    }

    @Test
    public void profileAndJoinChecks() throws Exception {
        MainActivity main = signIn("13800000001", "123456");
        Activity person = me(main, R.id.cl_person);
        type(person, R.id.et_email, "zhang-at-example");
        click(person, R.id.tv_right);
        clickInDialog(R.id.btn_ok);
        // A malformed email is refused locally; the next one is refused by the server as already
        // in use.
        assertEquals("请输入正确的邮箱", toast());
        type(person, R.id.et_email, "wang@example.com");
        click(person, R.id.tv_right);
        clickInDialog(R.id.btn_ok);
        await(() -> "该邮箱已使用".equals(toast()));
        // Neither attempt changed the stored email.
        assertEquals("zhang@example.com", server.store.byId("employees", 101).get("email"));

        Activity companies = me(main, R.id.rl_my_company);
        click(companies, R.id.tv_right);
        JoinCompanyActivity join = started(companies);
        click(join, R.id.ll_departlin);
        // A department cannot be chosen before a company is entered.
        assertEquals("请先输入公司", toast());
        assertNull(shadowOf(join).peekNextStartedActivity());
    }

    @Test
    public void logoutRefusedKeepsTheSession() throws Exception {
        SettingActivity settings = me(signIn("13800000001", "123456"), R.id.rl_setting);
        // With the server stopped, the logout request fails. The session stays, and no screen
        // opens.
        server.stop();
        click(settings, R.id.btn_outLogin);
        await(() -> "注销失败".equals(toast()));
        assertNull(shadowOf(settings).peekNextStartedActivity());
        assertNotEquals("", SPUtils.getString("sp_user_token", ""));
        // Starts a new server in place of the stopped one.
        server = StubServer.start(0);
    }

    // ------------------------------------------------------------------ helpers

    /** Clicks a view and opens the screen it started. */
    private <T extends Activity> T open(Activity from, int id) throws Exception {
        // Does not wait, so it suits only screens that the click starts at once.
        click(from, id);
        return next(from);
    }

    /** Waits for a screen started after a server answer and opens it. */
    private <T extends Activity> T started(Activity from) throws Exception {
        // For screens that open only after a server answer.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }

    private String nextScreen(Activity from) {
        // getNextStartedActivity takes the intent off the queue, so a second call sees the next
        // screen started.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** Opens a row of the Me tab. */
    private <T extends Activity> T me(MainActivity main, int row) throws Exception {
        // The Me tab must be shown before its rows can be clicked.
        click(main, R.id.ll_me);
        return open(main, row);
    }

    private String smsCode(String phone) throws Exception {
        String prefix = "sms code for " + phone + ": ";
        // The one-element array lets the lambda keep the code. The loop keeps the last match, so a
        // code sent again wins.
        String[] code = new String[1];
        await(() -> {
            for (String line : server.log()) {
                if (line.startsWith(prefix)) {
                    code[0] = line.substring(prefix.length());
                }
            }
            return code[0] != null;
        });
        return code[0];
    }

    private int uploads() {
        int n = 0;
        for (String line : server.log()) {
            // Counts log lines; callers compare the count before and after an action.
            n += line.startsWith("stored upload") ? 1 : 0;
        }
        return n;
    }

    /** A small PNG picture, as the camera or the gallery would give. */
    private static File image(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A real 16x16 PNG with one red pixel, written with ImageIO so the app can decode it.
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        img.setRGB(3, 3, 0xFF0000);
        ImageIO.write(img, "png", file);
        return file;
    }

    /** Answers the camera or gallery request that the screen started last. */
    private void answer(Activity screen, Intent request, Intent data) {
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, data);
        await0();
    }

    /** The request the screen started last (camera, gallery, department). */
    private static Intent lastRequest(Activity screen) {
        // Robolectric records a request for result in both queues. Taking the plain entry as well
        // stops later peekNextStartedActivity checks from seeing this request.
        shadowOf(screen).getNextStartedActivity();
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    /** Taps the add tile of the face-photo grid and answers the camera with a picture. */
    private void takeFacePhoto(Activity screen, int grid) throws Exception {
        RecyclerView rv = screen.findViewById(grid);
        await(() -> rv.getAdapter() != null);
        // The add tile is the grid's last item.
        View tile = rowAt(rv, rv.getAdapter().getItemCount() - 1);
        tile.findViewById(R.id.iv_dynamic).performClick();
        Intent request = lastRequest(screen);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
        Uri out = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera writes where EXTRA_OUTPUT points. The test puts a picture with that file name
        // in the app directory for the app to read.
        File target = new File(FileUtils.APP_DIRECTORY, out.getLastPathSegment());
        java.nio.file.Files.copy(image("face.png").toPath(), target.toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        int uploads = uploads();
        // The camera result carries no data; the app reads the file it named.
        answer(screen, request, null);
        // the server stores the file before it answers: wait until the screen got the answer ("上传中" closed)
        await(() -> uploads() > uploads && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Picks a department on SelectDeptActivity and hands the choice back to the screen. */
    private void chooseDept(Activity screen, int opener, int index) throws Exception {
        Activity dept = open(screen, opener);
        RecyclerView rv = dept.findViewById(R.id.recyclerView);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > index);
        View box = rowAt(rv, index).findViewById(R.id.checkbox);
        // Pressed before the click, as a touch would leave it.
        box.setPressed(true);
        box.performClick();
        await0();
        click(dept, R.id.tv_right);
        assertTrue(dept.isFinishing());
        Intent request = lastRequest(screen);
        // Hands SelectDeptActivity's result code and intent back to the opening screen, as the
        // system would once it finishes.
        shadowOf(screen).receiveResult(request, shadowOf(dept).getResultCode(), shadowOf(dept).getResultIntent());
        await0();
    }

    /** Picks an item of the picker dialog, once the server's answer has opened it. */
    private void pick(int index) throws Exception {
        // The picker dialog opens only after the server answers, so this waits until a showing
        // dialog holds a ListView.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class) != null);
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        list.performItemClick(null, index, index);
        await0();
    }

    private void clickInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        await0();
    }

    private static <V> V find(View v, Class<V> type) {
        // A depth-first search that returns the first view of the given type, or null if there is
        // none.
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String str(Object o) {
        // Ids are compared as text so Integer and Long values match; null becomes "".
        return o == null ? "" : String.valueOf(o);
    }

    /** A second company with one department and one position, for joining and switching. */
    private void addCompany() {
        // Ids are stored as Long, the same as the rows the tests compare against through str.
        Map<String, Object> c = new HashMap<>();
        c.put("id", 2L);
        c.put("companyName", "另一科技有限公司");
        c.put("orgCode", "LY0002");
        server.store.insert("companies", c);
        Map<String, Object> d = new HashMap<>();
        d.put("id", 31L);
        d.put("companyId", 2L);
        d.put("department", "市场部");
        d.put("parentId", 0L);
        server.store.insert("departments", d);
        Map<String, Object> p = new HashMap<>();
        p.put("id", 41L);
        p.put("companyId", 2L);
        p.put("name", "销售");
        server.store.insert("positions", p);
    }

    private void await0() {
        // Runs the tasks queued on the main looper; it does not wait for other threads.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
