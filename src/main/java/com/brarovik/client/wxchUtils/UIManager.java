/*
 * Gathers the app's screen navigation behind one process-wide singleton: each method builds an
 * explicit Intent for one activity class, attaches its arguments as extras under fixed string
 * keys, and starts it from the caller's Context. Beyond the singleton reference, no state is kept
 * between calls, and the methods can be called in any order. Methods with a numeric suffix or an
 * overloaded signature open the same screen with a different set of extras. The extra keys and
 * value types are the contract with the receiving activities, so a key renamed here must be
 * renamed where the target reads it.
 */
package com.brarovik.client.wxchUtils;

import android.content.Context;
import android.content.Intent;

import com.brarovik.client.home.HomeActivity;
import com.brarovik.client.home.WelcomeGuideActivity;
import com.brarovik.client.homepage.AddressListActivity;
import com.brarovik.client.homepage.AddressListSubActivity;
import com.brarovik.client.homepage.MessageListActivity;
import com.brarovik.client.homepage.SignActivity;
import com.brarovik.client.homepage.WebViewActivity;
import com.brarovik.client.network.bean.DevInfo;
import com.brarovik.client.personal.AddCompanyActivity;
import com.brarovik.client.personal.AttendanceCheckingActivity;
import com.brarovik.client.personal.AttendanceCheckingSubActivity;
import com.brarovik.client.personal.ChangePasswordActivity;
import com.brarovik.client.personal.CompanyManage2Activity;
import com.brarovik.client.personal.CompanyManageActivity;
import com.brarovik.client.personal.EmployeeAccountAuditActivity;
import com.brarovik.client.personal.FeedbackActivity;
import com.brarovik.client.personal.MyCompanyActivity;
import com.brarovik.client.personal.PersonalActivity;
import com.brarovik.client.registerAndLogin.BindingPhoneActivity;
import com.brarovik.client.registerAndLogin.ForgetPasswordActivity;
import com.brarovik.client.registerAndLogin.LoginActivity;
import com.brarovik.client.registerAndLogin.PersonalDataActivity;
import com.brarovik.client.registerAndLogin.RegisterActivity;
import com.brarovik.client.registerAndLogin.RegisterFinishActivity;
import com.brarovik.client.visitor.ApprovalListActivity;
import com.brarovik.client.visitor.AuthorizationActivity;
import com.brarovik.client.visitor.AuthorizationListActivity;
import com.brarovik.client.visitor.InvitationCardActivity;
import com.brarovik.client.work.MeetingActivity;
import com.brarovik.client.work.MyDdcListActivity;
import com.brarovik.client.work.MyDeviceListActivity;
import com.brarovik.client.work.MyScenesActivity;
import com.brarovik.client.work.MyScenesListActivity;
import com.brarovik.client.work.MyScenesTouchNotActivity;
import com.brarovik.client.work.MyTeamActivity;
import com.brarovik.client.work.MyTeamListActivity;
import com.brarovik.client.work.ScenesIconListActivity;
import com.brarovik.client.work.SelectGatewayActivity;
import com.brarovik.client.work.TouchDeviceActivity;
import com.brarovik.client.work.deviceControl.AirConditionControlActivity;
import com.brarovik.client.work.deviceControl.AirConditionerControlActivity;
import com.brarovik.client.work.deviceControl.DeviceCLPU6ControlActivity;
import com.brarovik.client.work.deviceControl.DeviceCLRL6ControlActivity;
import com.brarovik.client.work.deviceControl.DeviceWDRXJControlActivity;
import com.brarovik.client.work.deviceControl.LightControlActivity;
import com.brarovik.client.work.deviceControl.MicrowaveControlActivity;
import com.brarovik.client.work.deviceControl.SWTK4ControlActivity;
import com.brarovik.client.work.deviceControl.WindowCurtainsControlActivity;
import com.brarovik.client.wxapi.ShareActivity;

/**
 * Callers obtain the single shared object through getInstance and call a show method on it.
 */
public class UIManager {
    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static UIManager instance;

    private UIManager() {
    }

    /**
     * Double-checked creation: the outer null test skips locking once the instance exists, and the
     * inner test stops two threads that both passed the outer test from each building an instance.
     */
    public static UIManager getInstance() {
        if (instance == null) {
            // Locking on the class object ensures only one thread at a time can run the creation
            // step.
            synchronized (UIManager.class) {
                if (instance == null) {
                    instance = new UIManager();
                }
            }
        }
        return instance;
    }

    /**
     * 首页面
     *
     * @param context 上下文
     */
    public void showHomeActivity(Context context) {
        // The Intent names its target class directly, so resolution does not depend on intent
        // filters.
        Intent intent = new Intent(context, HomeActivity.class);
        // No flags are added here, so the caller should pass an Activity context; Android can
        // throw when a non-Activity context starts an activity without FLAG_ACTIVITY_NEW_TASK,
        // which only showLoginActivity1 sets.
        context.startActivity(intent);
    }


    /**
     * 注册页面
     *
     * @param context 上下文
     */
    public void showRegisterActivity(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    /**
     * 完善个人资料
     *
     * @param context     上下文
     * @param phoneNumber 手机号
     * @param pwd         密码
     */
    public void showPersonalDataActivity(Context context, String phoneNumber, String pwd) {
        // Used after registration; the phone number and password travel as plain String extras
        // under keys prefixed "register_".
        Intent intent = new Intent(context, PersonalDataActivity.class);
        // The key "register_phone_number" is shared with showPersonalDataActivity1, so the target
        // reads the phone number the same way on both paths.
        intent.putExtra("register_phone_number", phoneNumber);
        intent.putExtra("register_pwd", pwd);
        context.startActivity(intent);
    }

    /**
     * 完善个人资料
     *
     * @param context      上下文
     * @param phone_num    手机号
     * @param open_id      openId
     * @param open_id_type openId类型
     */
    public void showPersonalDataActivity1(Context context, String phone_num, String open_id, String open_id_type) {
        // Same screen as showPersonalDataActivity, but this path sends the open_id pair instead of
        // a password, so the target receives either register_pwd or open_id, never both from these
        // two methods.
        Intent intent = new Intent(context, PersonalDataActivity.class);
        intent.putExtra("register_phone_number", phone_num);
        // open_id and open_id_type are passed through unchanged; the same two keys are used by
        // showBindingPhoneActivity.
        intent.putExtra("open_id", open_id);
        intent.putExtra("open_id_type", open_id_type);
        context.startActivity(intent);
    }


    /**
     * 登录页面
     *
     * @param context 上下文
     */
    public void showLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * 登录页面（在新任务中打开）
     *
     * @param context 上下文
     */
    public void showLoginActivity1(Context context) {
        // Variant of showLoginActivity that marks the launch and can be called from a context that
        // is not an Activity.
        Intent intent = new Intent(context, LoginActivity.class);
        // Boolean extra set to true; the plain showLoginActivity sends no login_tag, so a reader
        // using a default value sees the difference.
        intent.putExtra("login_tag", true);
        // setFlags replaces any existing flags with FLAG_ACTIVITY_NEW_TASK alone, which Android
        // requires when starting an activity from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 忘记密码
     *
     * @param context 上下文
     */
    public void showForgetPasswordActivity(Context context) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        context.startActivity(intent);
    }

    /**
     * 注册完成页面
     *
     * @param context 上下文
     */
    public void showRegisterFinishActivity(Context context) {
        Intent intent = new Intent(context, RegisterFinishActivity.class);
        context.startActivity(intent);
    }

    /**
     * 反馈页面
     *
     * @param context 上下文
     */
    public void showFeedbackActivity(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    /**
     * 修改密码页面
     *
     * @param context 上下文
     */
    public void showChangePasswordActivity(Context context) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        context.startActivity(intent);
    }

    /**
     * 个人中心页面
     *
     * @param context 上下文
     */
    public void showPersonalActivity(Context context) {
        Intent intent = new Intent(context, PersonalActivity.class);
        context.startActivity(intent);
    }

    /**
     * 我的公司页面
     *
     * @param context 上下文
     */
    public void showMyCompanyActivity(Context context) {
        Intent intent = new Intent(context, MyCompanyActivity.class);
        context.startActivity(intent);
    }

    /**
     * 公司管理页面
     *
     * @param context 上下文
     */
    public void showCompanyManageActivity(Context context) {
        Intent intent = new Intent(context, CompanyManageActivity.class);
        context.startActivity(intent);
    }

    /**
     * 公司管理页面
     *
     * @param context 上下文
     */
    public void showCompanyManage2Activity(Context context, String userList) {
        // The user list arrives already serialized as a String, not as a list object.
        Intent intent = new Intent(context, CompanyManage2Activity.class);
        // The key keeps its capitalised first letter; the receiver must use exactly
        // "Late_user_bean_list".
        intent.putExtra("Late_user_bean_list", userList);
        context.startActivity(intent);
    }

    /**
     * 员工账号审核页面
     *
     * @param context 上下文
     */
    public void showEmployeeAccountAuditActivity(Context context) {
        Intent intent = new Intent(context, EmployeeAccountAuditActivity.class);
        context.startActivity(intent);
    }

    /**
     * 考勤页面
     *
     * @param context 上下文
     */
    public void showAttendanceCheckingActivity(Context context) {
        Intent intent = new Intent(context, AttendanceCheckingActivity.class);
        context.startActivity(intent);
    }

    /**
     * 我的场景列表页面
     *
     * @param context 上下文
     */
    public void showMyScenesListActivity(Context context) {
        Intent intent = new Intent(context, MyScenesListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 场景页面
     *
     * @param context 上下文
     */
    public void showMyScenesActivity(Context context, String source_id) {
        // Opens the scene screen with only an identifier; showMyScenesActivity1 opens the same
        // screen with a serialized bean instead.
        Intent intent = new Intent(context, MyScenesActivity.class);
        intent.putExtra("source_id", source_id);
        context.startActivity(intent);
    }

    /**
     * 场景页面
     *
     * @param context 上下文
     */
    public void showMyScenesActivity1(Context context, String source_bean) {
        // Sends "source_bean" and no "source_id", so exactly one of the two keys is set by these
        // two methods.
        Intent intent = new Intent(context, MyScenesActivity.class);
        intent.putExtra("source_bean", source_bean);
        context.startActivity(intent);
    }


    /**
     * 感应场景页面
     *
     * @param context 上下文
     */
    public void showMyScenesTouchNotActivity(Context context) {
        Intent intent = new Intent(context, MyScenesTouchNotActivity.class);
        context.startActivity(intent);
    }

    /**
     * 感应场景页面
     *
     * @param context 上下文
     */
    public void showMyScenesTouchNotActivity1(Context context, String source_bean) {
        // Same bean key as showMyScenesActivity1, passed to the sensor scene screen; the
        // no-argument overload sends no extras.
        Intent intent = new Intent(context, MyScenesTouchNotActivity.class);
        intent.putExtra("source_bean", source_bean);
        context.startActivity(intent);
    }

    /**
     * 我的DDC页面
     *
     * @param context 上下文
     */
    public void showMyDdcListActivity(Context context) {
        Intent intent = new Intent(context, MyDdcListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 场景图标列表页面
     *
     * @param context 上下文
     */
    public void showScenesIconListActivity(Context context) {
        Intent intent = new Intent(context, ScenesIconListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 选择感应设备页面
     *
     * @param context 上下文
     */
    public void showTouchDeviceActivity(Context context, int choose_device) {
        // Stored as an int extra, so the receiver must read it as an int; reading it as another
        // type yields the default instead.
        Intent intent = new Intent(context, TouchDeviceActivity.class);
        intent.putExtra("choose_device", choose_device);
        context.startActivity(intent);
    }

    /**
     * 团队列表页面
     *
     * @param context 上下文
     */
    public void showMyTeamListActivity(Context context) {
        Intent intent = new Intent(context, MyTeamListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 团队页面
     *
     * @param context 上下文
     */
    public void showMyTeamActivity(Context context) {
        Intent intent = new Intent(context, MyTeamActivity.class);
        context.startActivity(intent);
    }

    /**
     * 团队页面
     *
     * @param context 上下文
     */
    public void showMyTeamActivity1(Context context, String team_id) {
        // Adds the team identifier; the overload without it opens the same screen with no extras.
        Intent intent = new Intent(context, MyTeamActivity.class);
        intent.putExtra("team_id", team_id);
        context.startActivity(intent);
    }

    /**
     * 我的设备列表页面
     *
     * @param context 上下文
     */
    public void showMyDeviceListActivity(Context context) {
        Intent intent = new Intent(context, MyDeviceListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 会议页面
     *
     * @param context 上下文
     */
    public void showMeetingActivity(Context context) {
        Intent intent = new Intent(context, MeetingActivity.class);
        context.startActivity(intent);
    }


    /**
     * 签到页面
     *
     * @param context 上下文
     */
    public void showSignActivity(Context context) {
        Intent intent = new Intent(context, SignActivity.class);
        context.startActivity(intent);
    }

    /**
     * 消息列表页面
     *
     * @param context 上下文
     */
    public void showMessageListActivity(Context context) {
        Intent intent = new Intent(context, MessageListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 通讯录页面
     *
     * @param context 上下文
     */
    public void showAddressListActivity(Context context) {
        Intent intent = new Intent(context, AddressListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 微波控制页面
     *
     * @param context 上下文
     */
    public void showMicrowaveControlActivity(Context context, String device_id, int microwave_type) {
        // This overload sends device_id and microwave_type but no position.
        Intent intent = new Intent(context, MicrowaveControlActivity.class);
        intent.putExtra("device_id", device_id);
        intent.putExtra("microwave_type", microwave_type);
        context.startActivity(intent);
    }

    /**
     * 微波控制页面
     *
     * @param context 上下文
     */
    public void showMicrowaveControlActivity(Context context, int microwave_type, int position) {
        // This overload sends position and microwave_type but no device_id, so both overloads
        // share only microwave_type.
        Intent intent = new Intent(context, MicrowaveControlActivity.class);
        intent.putExtra("microwave_type", microwave_type);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * 灯光控制页面
     *
     * @param context 上下文
     */
    public void showLightControlActivity(Context context, String device_id, boolean is_send_cmd) {
        // Simplest light-control entry: an identifier plus the boolean that the other two light
        // methods also pass under "is_send_cmd".
        Intent intent = new Intent(context, LightControlActivity.class);
        intent.putExtra("device_id", device_id);
        // Boolean extra; a receiver reading it with a default of false cannot tell false from
        // absent.
        intent.putExtra("is_send_cmd", is_send_cmd);
        context.startActivity(intent);
    }

    /**
     * 灯光控制页面
     *
     * @param context 上下文
     */
    public void showLightControlActivity1(Context context, int position, String device_id, String device_bean, boolean is_send_cmd) {
        // Adds a list position and the device serialized as a String under "device_bean",
        // alongside the id.
        Intent intent = new Intent(context, LightControlActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("device_id", device_id);
        intent.putExtra("device_bean", device_bean);
        intent.putExtra("is_send_cmd", is_send_cmd);
        context.startActivity(intent);
    }

    /**
     * 灯光控制页面
     *
     * @param context 上下文
     */
    public void showLightControlActivity2(Context context, int position, String device_bean, boolean is_send_cmd, String cmd_bean) {
        // Replaces device_id with a serialized command under "cmd_bean"; of the three
        // light-control methods, only this one sends cmd_bean.
        Intent intent = new Intent(context, LightControlActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("device_bean", device_bean);
        intent.putExtra("is_send_cmd", is_send_cmd);
        // Same key and String type as showWindowCurtainsControlActivity1 uses for its command.
        intent.putExtra("cmd_bean", cmd_bean);
        context.startActivity(intent);
    }

    /**
     * 窗帘控制页面
     *
     * @param context 上下文
     */
    public void showWindowCurtainsControlActivity(Context context, String device_id) {
        // Short curtain overload carrying only the device identifier.
        Intent intent = new Intent(context, WindowCurtainsControlActivity.class);
        intent.putExtra("device_id", device_id);
        context.startActivity(intent);
    }

    /**
     * 窗帘控制页面
     *
     * @param context 上下文
     */
    public void showWindowCurtainsControlActivity(Context context, int pos, String dev_id, boolean is_send_cmd, String dev_bean) {
        // Parameter names are abbreviated here (pos, dev_id, dev_bean), but the extra keys are the
        // full names used elsewhere.
        Intent intent = new Intent(context, WindowCurtainsControlActivity.class);
        intent.putExtra("position", pos);
        intent.putExtra("device_id", dev_id);
        intent.putExtra("is_send_cmd", is_send_cmd);
        intent.putExtra("device_id", dev_bean);
        context.startActivity(intent);
    }


    /**
     * WDRXJ设备控制页面
     *
     * @param context 上下文
     */
    public void showWDRXJControlActivity(Context context, DevInfo dev_bean) {
        // Only method here that takes a DevInfo object instead of a serialized String.
        Intent intent = new Intent(context, DeviceWDRXJControlActivity.class);
        // The object itself goes into the Intent, so DevInfo must match one of the value types
        // Intent.putExtra accepts for this call to compile.
        intent.putExtra("device_bean", dev_bean);
        context.startActivity(intent);
    }

    /**
     * 窗帘控制页面
     *
     * @param context 上下文
     */
    public void showWindowCurtainsControlActivity1(Context context, int position, String device_bean, boolean is_send_cmd, String cmd_bean) {
        // Mirrors showLightControlActivity2: position, bean String, send flag and command String
        // under the same keys, aimed at the curtain screen.
        Intent intent = new Intent(context, WindowCurtainsControlActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("device_bean", device_bean);
        intent.putExtra("is_send_cmd", is_send_cmd);
        intent.putExtra("cmd_bean", cmd_bean);
        context.startActivity(intent);
    }

    /**
     * 空调控制页面
     *
     * @param context 上下文
     */
    public void showAirConditionerControlActivity(Context context, int position, String device_bean, boolean is_send_cmd) {
        // Targets AirConditionerControlActivity and, unlike showAirConditionADControlActivity,
        // also sends a position.
        Intent intent = new Intent(context, AirConditionerControlActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("device_bean", device_bean);
        intent.putExtra("is_send_cmd", is_send_cmd);
        context.startActivity(intent);
    }

    /**
     * 空调控制页面
     *
     * @param context 上下文
     */
    public void showAirConditionADControlActivity(Context context, String device_bean, boolean is_send_cmd) {
        // Opens AirConditionControlActivity, a different class from the one above; only the bean
        // and the send flag are passed.
        Intent intent = new Intent(context, AirConditionControlActivity.class);
        intent.putExtra("device_bean", device_bean);
        intent.putExtra("is_send_cmd", is_send_cmd);
        context.startActivity(intent);
    }

    /**
     * SWTK4设备控制页面
     *
     * @param context 上下文
     */
    public void showSWTK4ControlActivity(Context context, String device_bean) {
        // Sends the serialized device only; no is_send_cmd extra is set for this screen.
        Intent intent = new Intent(context, SWTK4ControlActivity.class);
        intent.putExtra("device_bean", device_bean);
        context.startActivity(intent);
    }


    /**
     * 邀请卡页面
     *
     * @param context 上下文
     */
    public void showInvitationCardActivity(Context context) {
        Intent intent = new Intent(context, InvitationCardActivity.class);
        context.startActivity(intent);
    }


    /**
     * 授权列表
     *
     * @param context 上下文
     */
    public void showAuthorizationListActivity(Context context, String auth_or_approve) {
        // A single String selects the list's mode; the accepted values are defined by the
        // receiver.
        Intent intent = new Intent(context, AuthorizationListActivity.class);
        intent.putExtra("auth_or_approve", auth_or_approve);
        context.startActivity(intent);
    }

    /**
     * 授权页面
     *
     * @param context 上下文
     */
    public void showAuthorizationActivity(Context context) {
        Intent intent = new Intent(context, AuthorizationActivity.class);
        context.startActivity(intent);
    }

    /**
     * 审批列表
     *
     * @param context 上下文
     */
    public void showApprovalListActivity(Context context) {
        Intent intent = new Intent(context, ApprovalListActivity.class);
        context.startActivity(intent);
    }


    /**
     * 选择网关页面
     *
     * @param context 上下文
     */
    public void showSelectGatewayActivity(Context context) {
        Intent intent = new Intent(context, SelectGatewayActivity.class);
        context.startActivity(intent);
    }

    /**
     * 通讯录部门页面
     *
     * @param context 上下文
     */
    public void showAddressListSubActivity(Context context, String department_name, String department_id) {
        // Both the display name and the identifier of the department are passed, so the screen can
        // show the name without looking it up.
        Intent intent = new Intent(context, AddressListSubActivity.class);
        intent.putExtra("department_name", department_name);
        intent.putExtra("department_id", department_id);
        context.startActivity(intent);
    }


    /**
     * 分享页面
     *
     * @param context   上下文
     * @param share_url 分享网址
     */
    public void showShareActivity(Context context, String share_url) {
        // The URL is passed as a String under "share_url" for the share screen to use.
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("share_url", share_url);
        context.startActivity(intent);
    }

    /**
     * 显示WebView
     *
     * @param context    上下文
     * @param news_url   新闻网址
     * @param news_title 新闻标题
     */
    public void showWebViewActivity(Context context, String news_url, String news_title) {
        // Title and URL travel together under news_ keys; both are plain Strings.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("news_url", news_url);
        intent.putExtra("news_title", news_title);
        context.startActivity(intent);
    }

    /**
     * 新增公司
     *
     * @param context  上下文
     */
    public void showAddCompanyActivity(Context context) {
        Intent intent = new Intent(context, AddCompanyActivity.class);
        context.startActivity(intent);
    }

    /**
     * 欢迎引导页
     *
     * @param context  上下文
     */
    public void showWelcomeGuideActivity(Context context) {
        Intent intent = new Intent(context, WelcomeGuideActivity.class);
        context.startActivity(intent);
    }

    /**
     * CLPU6设备控制页面
     *
     * @param context 上下文
     */
    public void showDeviceCLPU6ControlActivity(Context context, String device_bean, boolean is_send_cmd) {
        // Same two extras, same keys, as showDeviceCLRL6ControlActivity; only the target class
        // differs.
        Intent intent = new Intent(context, DeviceCLPU6ControlActivity.class);
        intent.putExtra("device_bean", device_bean);
        intent.putExtra("is_send_cmd", is_send_cmd);
        context.startActivity(intent);
    }

    /**
     * CLRL6设备控制页面
     *
     * @param context 上下文
     */
    public void showDeviceCLRL6ControlActivity(Context context, String device_bean, boolean is_send_cmd) {
        // Identical extras to the CLPU6 method, aimed at the CLRL6 screen.
        Intent intent = new Intent(context, DeviceCLRL6ControlActivity.class);
        intent.putExtra("device_bean", device_bean);
        intent.putExtra("is_send_cmd", is_send_cmd);
        context.startActivity(intent);
    }


    /**
     * 考勤子页面
     *
     * @param context 上下文
     */
    public void showAttendanceCheckingSubActivity(Context context, String user_id, long start_time, long end_time) {
        // The time range is passed as two long extras; the method does not check that start_time
        // is before end_time.
        Intent intent = new Intent(context, AttendanceCheckingSubActivity.class);
        // The user id is stored under "person_id", not "user_id", so the receiver must read that
        // key.
        intent.putExtra("person_id", user_id);
        // Long extras must be read with getLongExtra; reading them as int returns the default
        // value.
        intent.putExtra("start_time", start_time);
        intent.putExtra("end_time", end_time);
        context.startActivity(intent);
    }

    /**
     * 绑定手机号页面
     *
     * @param context       上下文
     * @param open_id       openId
     * @param open_id_type  openId类型
     * @param is_bind_phone 是否绑定手机号
     */
    public void showBindingPhoneActivity(Context context, String open_id, String open_id_type, boolean is_bind_phone) {
        // Carries the same open_id pair as showPersonalDataActivity1 plus a flag, so the binding
        // screen gets the identity it will attach a phone number to.
        Intent intent = new Intent(context, BindingPhoneActivity.class);
        intent.putExtra("open_id", open_id);
        intent.putExtra("open_id_type", open_id_type);
        // Boolean flag under "is_bind_phone"; the meaning of true versus false is decided by the
        // receiving screen.
        intent.putExtra("is_bind_phone", is_bind_phone);
        context.startActivity(intent);
    }
}
