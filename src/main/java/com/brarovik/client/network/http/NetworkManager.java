/*
 * Turns each screen action into one Retrofit call. A request method reads the current session
 * values, asks api() for a service proxy from the lazily built shared Retrofit, and hands the
 * resulting Observable to one of two subscribe overloads. Two session sources coexist:
 * authorization() serves the network/api interfaces, while serviceToken, serviceOrgId and
 * serviceUserId serve the network/service ones, preferring NetworkBaseBean and falling back to
 * preferences. Session values are read anew on every request, so a company switch stored in
 * preferences applies to the next call without rebuilding anything. The Retrofit instance is the
 * only cached state; clearNetWork drops it and the singleton, and the next request rebuilds both
 * and rereads the base-URL property.
 */
package com.brarovik.client.network.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.brarovik.client.base.MyApplication;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.NetworkBaseBean;
import com.brarovik.client.network.bean.user.BaseComEmployees;
import com.brarovik.client.network.bean.user.UserDetails;
import com.brarovik.client.network.bean.user.UserInfo;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.user.UserInfoManager;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.client.network.api.address.FindPhoneApi;
import com.brarovik.client.network.api.address.FindPhoneByNameApi;
import com.brarovik.client.network.api.address.SelectDepartmentListApi;
import com.brarovik.client.network.api.attendance.AdminAttendanceByDayApi;
import com.brarovik.client.network.api.attendance.AdminAttendanceByDayCardApi;
import com.brarovik.client.network.api.attendance.AdminAttendanceByMonthApi;
import com.brarovik.client.network.api.attendance.AdminAttendanceByMonthApi2;
import com.brarovik.client.network.api.attendance.AdminAttendanceCurrentMonthApi;
import com.brarovik.client.network.api.attendance.AdminEmpStatesApi;
import com.brarovik.client.network.api.attendance.FindDayKqListApi;
import com.brarovik.client.network.api.attendance.FindKqListApi;
import com.brarovik.client.network.api.attendance.FindKqListAppApi;
import com.brarovik.client.network.api.attendance.LeaveStatisticsMonthApi;
import com.brarovik.client.network.api.attendance.LeaveStatisticsYearApi;
import com.brarovik.client.network.api.attendance.MyAttendanceByMonthApi;
import com.brarovik.client.network.api.attendance.MyAttendanceByTypeApi;
import com.brarovik.client.network.api.attendance.MyAttendanceCurrentMonthApi;
import com.brarovik.client.network.api.attendance.OvertimeStatisticsMonthApi;
import com.brarovik.client.network.api.attendance.OvertimeStatisticsYearApi;
import com.brarovik.client.network.api.attendance.PunchCardAddPhtoApi;
import com.brarovik.client.network.api.attendance.PunchcardSignBackApi;
import com.brarovik.client.network.api.attendance.PunchcardSignInApi;
import com.brarovik.client.network.api.attendance.SaveLeaveApi;
import com.brarovik.client.network.api.attendance.SaveOvertimeApi;
import com.brarovik.client.network.api.attendance.SaveRepairRecordApi;
import com.brarovik.client.network.api.attendance.SelectLeaveApi;
import com.brarovik.client.network.api.attendance.SelectLeaveByTimeApi;
import com.brarovik.client.network.api.attendance.SelectLeaveTypeApi;
import com.brarovik.client.network.api.attendance.SelectOvertimeApi;
import com.brarovik.client.network.api.attendance.SelectOvertimeByTimeApi;
import com.brarovik.client.network.api.attendance.SelectRepairRecordApi;
import com.brarovik.client.network.api.attendance.SelectRepairRecordByTimeApi;
import com.brarovik.client.network.api.attendance.repairCheckApi;
import com.brarovik.client.network.api.bat.GetDeviceCountApi;
import com.brarovik.client.network.api.bat.TempAddStarApi;
import com.brarovik.client.network.api.bat.TempGetAlarmInfoApi;
import com.brarovik.client.network.api.bat.TempGetAlarmNumApi;
import com.brarovik.client.network.api.bat.TempGetDeviceApi;
import com.brarovik.client.network.api.bat.TempGetFaceListApi;
import com.brarovik.client.network.api.bat.TempGetStarApi;
import com.brarovik.client.network.api.bat.TempRemoveStarApi;
import com.brarovik.client.network.api.blacklist.BlackListApi;
import com.brarovik.client.network.api.device.ControlDeviceApi;
import com.brarovik.client.network.api.device.ControlDeviceNewApi;
import com.brarovik.client.network.api.device.ControlSceneApi;
import com.brarovik.client.network.api.device.DeviceListApi;
import com.brarovik.client.network.api.device.DeviceRecordListApi;
import com.brarovik.client.network.api.device.FindSceneListApi;
import com.brarovik.client.network.api.dynamic.DeleteInteractApi;
import com.brarovik.client.network.api.dynamic.DeleteLikeApi;
import com.brarovik.client.network.api.dynamic.SaveCommentApi;
import com.brarovik.client.network.api.dynamic.SaveInteractApi;
import com.brarovik.client.network.api.dynamic.SaveLikeApi;
import com.brarovik.client.network.api.dynamic.SearchtInteractApi;
import com.brarovik.client.network.api.dynamic.SearchtInteractByIdApi;
import com.brarovik.client.network.api.dynamic.SelectCommentApi;
import com.brarovik.client.network.api.dynamic.SelectInteractApi;
import com.brarovik.client.network.api.dynamic.SelectMyInteractApi;
import com.brarovik.client.network.api.feedback.FeedBackApi;
import com.brarovik.client.network.api.home.HomeActivityApi;
import com.brarovik.client.network.api.home.HomeScrollApi;
import com.brarovik.client.network.api.login.CheckEmpEmailApi;
import com.brarovik.client.network.api.login.CheckEmpPhoneApi;
import com.brarovik.client.network.api.login.LogOutApi;
import com.brarovik.client.network.api.login.LoginApi;
import com.brarovik.client.network.api.login.RegisterPhontApi;
import com.brarovik.client.network.api.login.SaveEmpPhotoApi;
import com.brarovik.client.network.api.login.SaveEmployeeApi;
import com.brarovik.client.network.api.login.SelectAllBuildingApi;
import com.brarovik.client.network.api.login.SelectCompanyApi;
import com.brarovik.client.network.api.login.SelectDepartmentApi;
import com.brarovik.client.network.api.login.SelectPositionApi;
import com.brarovik.client.network.api.me.CheckUserAndCompanyApi;
import com.brarovik.client.network.api.me.CheckVersonApi;
import com.brarovik.client.network.api.me.ModifyPasswordApi;
import com.brarovik.client.network.api.me.SelectEmpPhotoApi;
import com.brarovik.client.network.api.me.UpdateEmpPhotoApi;
import com.brarovik.client.network.api.me.UpdateEmployeeApi;
import com.brarovik.client.network.api.me.UpdatePhoneApi;
import com.brarovik.client.network.api.meeting.CancelOrderApi;
import com.brarovik.client.network.api.meeting.DeleteOrderApi;
import com.brarovik.client.network.api.meeting.FindMeetingDeviceApi;
import com.brarovik.client.network.api.meeting.FindMeetingListApi;
import com.brarovik.client.network.api.meeting.FindMeetingSceneApi;
import com.brarovik.client.network.api.meeting.FindMeetingTypeApi;
import com.brarovik.client.network.api.meeting.MeetingAuditorCheckOutApi;
import com.brarovik.client.network.api.meeting.MeetingCancleApi;
import com.brarovik.client.network.api.meeting.MeetingCheckRecordApi;
import com.brarovik.client.network.api.meeting.MeetingConditionSelectApi;
import com.brarovik.client.network.api.meeting.MeetingReviewListApi;
import com.brarovik.client.network.api.meeting.MeetingReviewOrderApi;
import com.brarovik.client.network.api.meeting.MeetingRoomTimeRecordListApi;
import com.brarovik.client.network.api.meeting.MeetingScheduleApi;
import com.brarovik.client.network.api.meeting.MeetingSignApi;
import com.brarovik.client.network.api.meeting.MeetingSignStatusApi;
import com.brarovik.client.network.api.meeting.MeetingUpdateApi;
import com.brarovik.client.network.api.meeting.MyMtOrderReviewApi;
import com.brarovik.client.network.api.meeting.OrderMeetingApi;
import com.brarovik.client.network.api.meeting.SearchMeetingHistoryApi;
import com.brarovik.client.network.api.meeting.StartMeetingApi;
import com.brarovik.client.network.api.message.CheckSendApi;
import com.brarovik.client.network.api.message.SendVCodeApi;
import com.brarovik.client.network.api.myrepair.getOrderDetailsApi;
import com.brarovik.client.network.api.myrepair.myRepairApi;
import com.brarovik.client.network.api.myrepair.orderTypeApi;
import com.brarovik.client.network.api.myrepair.repairApplyApi;
import com.brarovik.client.network.api.notice.AdminLeaveListApi;
import com.brarovik.client.network.api.notice.AdminUserListApi;
import com.brarovik.client.network.api.notice.AdminVisitorSearchApi;
import com.brarovik.client.network.api.notice.SaveApplyLeaveApi;
import com.brarovik.client.network.api.notice.SearchPatchCardApi;
import com.brarovik.client.network.api.notice.SelectOrderTimeApi;
import com.brarovik.client.network.api.notice.SysnoticeApi;
import com.brarovik.client.network.api.notice.update.AdminUserUpdateApi;
import com.brarovik.client.network.api.notice.update.ApprovalPatchCardApi;
import com.brarovik.client.network.api.notice.update.SaveAplyoverTimeApi;
import com.brarovik.client.network.api.notice.update.VisitorStateUpdateApi;
import com.brarovik.client.network.api.publicapi.CheckAdminApi;
import com.brarovik.client.network.api.publicapi.getCompanyListApi;
import com.brarovik.client.network.api.publicapi.getUsetinfoApi;
import com.brarovik.client.network.api.publicapi.isDynamicBlackApi;
import com.brarovik.client.network.api.publicapi.isVisitorUsetApi;
import com.brarovik.client.network.api.publicapi.joinCompanyApi;
import com.brarovik.client.network.api.publicapi.sendEmailApi;
import com.brarovik.client.network.api.publicapi.sendSmsApi;
import com.brarovik.client.network.api.repair.GetAddrApi;
import com.brarovik.client.network.api.repair.GrabOrderApi;
import com.brarovik.client.network.api.repair.GrabsheetHallApi;
import com.brarovik.client.network.api.repair.MyRepairApi;
import com.brarovik.client.network.api.repair.UpdateOederOkApi;
import com.brarovik.client.network.api.repair.UpdateOrderStateApi;
import com.brarovik.client.network.api.upload.UploadApi;
import com.brarovik.client.network.api.upload.UploadOtherApi;
import com.brarovik.client.network.api.video.videoAddApi;
import com.brarovik.client.network.api.video.videoSearchApi;
import com.brarovik.client.network.api.video.videoUserSearchApi;
import com.brarovik.client.network.api.visitor.FindVisitorTypeApi;
import com.brarovik.client.network.api.visitor.VisitorDetailsApi;
import com.brarovik.client.network.api.visitor.VisitorInvitationApi;
import com.brarovik.client.network.api.visitor.VisitorSearchApi;
import com.brarovik.client.network.api.visitor.VisitorStaticsApi;
import com.brarovik.client.network.service.control.SendCmdService;
import com.brarovik.client.network.service.home.DeleteAllMessageService;
import com.brarovik.client.network.service.home.DeleteMessageService;
import com.brarovik.client.network.service.home.GetAddressListService;
import com.brarovik.client.network.service.home.GetDepartmentListService;
import com.brarovik.client.network.service.home.GetDepartmentMemberListService;
import com.brarovik.client.network.service.home.GetDeviceInfoByIdService;
import com.brarovik.client.network.service.home.GetMessageDetailService;
import com.brarovik.client.network.service.home.GetMessageService;
import com.brarovik.client.network.service.home.GetPersonalSignService;
import com.brarovik.client.network.service.home.RequestNewsService;
import com.brarovik.client.network.service.home.SceneAndDeviceCache;
import com.brarovik.client.network.service.home.SignService;
import com.brarovik.client.network.service.person.AddCompanyService;
import com.brarovik.client.network.service.person.AuditUserService;
import com.brarovik.client.network.service.person.BindUserService;
import com.brarovik.client.network.service.person.GetAttendanceFromPerson;
import com.brarovik.client.network.service.person.GetAuditUserListService;
import com.brarovik.client.network.service.person.GetCompanyListService;
import com.brarovik.client.network.service.person.GetLateUserService;
import com.brarovik.client.network.service.person.LogOutService;
import com.brarovik.client.network.service.person.ResetPasswordService;
import com.brarovik.client.network.service.person.SendSuggestService;
import com.brarovik.client.network.service.registerAndLogin.CheckUserIsExistedService;
import com.brarovik.client.network.service.registerAndLogin.CheckVerificationCodeService;
import com.brarovik.client.network.service.registerAndLogin.LoginService;
import com.brarovik.client.network.service.registerAndLogin.RegisterService;
import com.brarovik.client.network.service.registerAndLogin.RequestCompanyService;
import com.brarovik.client.network.service.registerAndLogin.RequestVerificationCodeService;
import com.brarovik.client.network.service.registerAndLogin.UploadUserIconService;
import com.brarovik.client.network.service.vicitor.GetInviteMouldService;
import com.brarovik.client.network.service.work.AddAuthorizationService;
import com.brarovik.client.network.service.work.ApproveService;
import com.brarovik.client.network.service.work.CancelOrderService;
import com.brarovik.client.network.service.work.DeleteGroupService;
import com.brarovik.client.network.service.work.DeleteOrderService;
import com.brarovik.client.network.service.work.DeleteSceneService;
import com.brarovik.client.network.service.work.GetAuthorizationListService;
import com.brarovik.client.network.service.work.GetDDCService;
import com.brarovik.client.network.service.work.GetDailyMeetService;
import com.brarovik.client.network.service.work.GetDevRemoteService;
import com.brarovik.client.network.service.work.GetDeviceByDdcIdAndUserIdService;
import com.brarovik.client.network.service.work.GetDeviceByGroupIdService;
import com.brarovik.client.network.service.work.GetDeviceByOrgIdService;
import com.brarovik.client.network.service.work.GetDeviceGroupListService;
import com.brarovik.client.network.service.work.GetDeviceService;
import com.brarovik.client.network.service.work.GetGroupByIdService;
import com.brarovik.client.network.service.work.GetGroupListService;
import com.brarovik.client.network.service.work.GetMeetOrderStatusService;
import com.brarovik.client.network.service.work.GetMeetReviewListService;
import com.brarovik.client.network.service.work.GetMeetsListService;
import com.brarovik.client.network.service.work.GetMyDeviceServer;
import com.brarovik.client.network.service.work.GetMyOrderService;
import com.brarovik.client.network.service.work.GetNotifysListService;
import com.brarovik.client.network.service.work.GetNowMeetListService;
import com.brarovik.client.network.service.work.GetNowMeetSceneListService;
import com.brarovik.client.network.service.work.GetSceIndexService;
import com.brarovik.client.network.service.work.GetSceneListService;
import com.brarovik.client.network.service.work.GetTouchDeviceByOrgIDService;
import com.brarovik.client.network.service.work.GetVisitorService;
import com.brarovik.client.network.service.work.OrderMeetService;
import com.brarovik.client.network.service.work.ReviewOrderService;
import com.brarovik.client.network.service.work.SaveGroupService;
import com.brarovik.client.network.service.work.SaveSceneService;
import com.brarovik.client.network.service.work.SendInvitationCardService;
import com.brarovik.client.network.service.work.TimeSceneService;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one way to the server. Every request method takes the caller's ProgressSubscriber and
 * the values the screen knows; the signed-in session values (Authorization header, employee,
 * company and user ids, or the token/orgId/userId form fields of the network/service requests)
 * are added here. Requests run on the io scheduler and results arrive on the main thread.
 * <p>
 * Server address: the Java system property {@value #BASE_URL_PROPERTY} when set (e.g.
 * "http://127.0.0.1:8080"), otherwise NetworkConstants.BASE_URL. When the property is set, the
 * other hosts that interfaces name in full are sent to the same scheme, host and port, keeping
 * their path.
 */
public class NetworkManager {

    /** System property that points the app at another server (runs and tests). */
    public static final String BASE_URL_PROPERTY = "brarovik.baseUrl";

    /** OAuth client of this app, sent as Basic credentials with the sign-in request. */
    public static final String CLIENT_ID = "brarovik-android";
    /**
     * Joined with CLIENT_ID as id and secret into the Basic header built by clientAuthorization;
     * changing either changes the credentials sent at sign-in.
     */
    public static final String CLIENT_SECRET = "brarovik-secret";
    /**
     * Grant type sent by login together with the username and password.
     */
    private static final String GRANT_TYPE_PASSWORD = "password";

    /** Hosts named in full by interfaces (version check, scene timer, device remote). */
    private static final Set<String> OTHER_HOSTS = new HashSet<>(Arrays.asList(
            "version.example", "scene-api.example", "server.example"));

    /** Time codes of the attendance requests: 1 day, 2 week, 3 month, 4 year. */
    private static final String TIME_MONTH = "3";
    /**
     * Period code used by findAdminCurrentYearAttendance, while TIME_MONTH serves the two
     * current-month requests.
     */
    private static final String TIME_YEAR = "4";
    /** getMeetingList range: 1 = the meetings the user joins, 2 = all. */
    private static final int MEETINGS_MINE = 1;
    /** Repair order state "finished" (1 and 2 are still open). */
    private static final String ORDER_FINISHED = "3";
    /** updateEmpPhoto flag: the photos are face photos (uploads mark them with flagFace=1). */
    private static final String PHOTO_FLAG_FACE = "1";
    /** ownType of the device groups and scenes the screens create (they send "0"). */
    private static final String OWN_TYPE_GROUP = "0";
    /** appType of the key/value cache of devices and scenes. */
    private static final String APP_TYPE = "android";
    /** Paging for the requests whose callers pass no page: everything on one page. */
    private static final int FIRST_PAGE = 1;
    /**
     * Size of the single page these methods ask for. With FIRST_PAGE 1, rows past the first 1000
     * would sit on page 2, which these methods never request.
     */
    private static final int PAGE_SIZE = 1000;

    /**
     * Volatile, so the unlocked read in getInstance sees a fully built manager; clearNetWork sets
     * it back to null.
     */
    private static volatile NetworkManager instance;
    /**
     * Built on first use by retrofit() and guarded by the class lock, which both retrofit() and
     * clearNetWork hold.
     */
    private static Retrofit retrofit;

    /**
     * Handler on the main looper, created when the class loads.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Executor that turns each Rx delivery into a post to the main thread; Schedulers.from wraps
     * it for both Rx versions, so subscriber callbacks run there.
     */
    private static final Executor MAIN_EXECUTOR = new Executor() {
        @Override
        public void execute(Runnable command) {
            // post only queues the command, so it runs later on the main thread and never inline
            // on the io thread.
            MAIN_HANDLER.post(command);
        }
    };

    /**
     * Private so getInstance is the only way to get a manager; the instance itself holds no
     * fields.
     */
    private NetworkManager() {
    }

    public static NetworkManager getInstance() {
        // The first, unlocked check skips the lock once the manager exists. The second check,
        // under the lock, stops two threads that both saw null from building two managers.
        if (instance == null) {
            synchronized (NetworkManager.class) {
                if (instance == null) {
                    instance = new NetworkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Drops what is held for the signed-out user: the Retrofit instance (with its services) and
     * the manager itself; the next request rebuilds them from the stored session.
     */
    public static synchronized void clearNetWork() {
        // Cleared under the same lock as retrofit(), so a build in progress finishes before this
        // runs. The next request then starts a fresh build and rereads the base-URL property.
        retrofit = null;
        instance = null;
    }

    // ---------------------------------------------------------------- plumbing

    private static synchronized Retrofit retrofit() {
        if (retrofit == null) {
            // The property is read only here, while the instance is built, so a change to it takes
            // effect only after clearNetWork.
            String property = System.getProperty(BASE_URL_PROPERTY);
            String baseUrl = TextUtils.isEmpty(property) ? NetworkConstants.BASE_URL : property;
            if (!baseUrl.endsWith("/")) {
                baseUrl = baseUrl + "/";
            }
            // Connecting waits at most 15 seconds, reading and writing at most 30 each. A slower
            // server fails the request with a timeout, which arrives as an error on the
            // subscriber.
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS);
            // The rewrite is added only for a configured server; with the default address, hosts
            // named in full are contacted as written.
            if (!TextUtils.isEmpty(property)) {
                // HttpUrl.get throws IllegalArgumentException when the address is not a valid http
                // or https URL, so a malformed property makes the first request fail during the
                // build.
                client.addInterceptor(new HostRewriteInterceptor(HttpUrl.get(baseUrl)));
            }
            // Both call adapters are registered because Retrofit asks them in order. The RxJava 2
            // factory takes io.reactivex.Observable return types and the RxJava 1 factory takes
            // rx.Observable ones, so network/api and network/service interfaces share this one
            // instance.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    private static <T> T api(Class<T> service) {
        // Going through retrofit() on every request means that after clearNetWork the next request
        // builds a fresh Retrofit before creating its proxy.
        return retrofit().create(service);
    }

    /** Runs an RxJava 2 request (network/api) for the subscriber. */
    @SuppressWarnings("unchecked")
    private static <T> void subscribe(io.reactivex.Observable<T> observable, ProgressSubscriber subscriber,
                                      String token) {
        // A null or empty token counts as not sent. The flag is set before subscribing, so it is
        // in place by the time any result arrives.
        subscriber.setTokenSent(!TextUtils.isEmpty(token));
        // The call runs on an io thread, and each result or error is handed to MAIN_EXECUTOR, so
        // the subscriber's callbacks run on the main thread.
        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.from(MAIN_EXECUTOR))
                .subscribe(subscriber);
    }

    /** Runs an RxJava 1 request (network/service) for the subscriber. */
    @SuppressWarnings("unchecked")
    private static <T> void subscribe(rx.Observable<T> observable, ProgressSubscriber subscriber,
                                      String token) {
        // Same flag rule as the RxJava 2 overload; Java picks this overload when the interface
        // method returns rx.Observable.
        subscriber.setTokenSent(!TextUtils.isEmpty(token));
        // RxJava 1 schedulers, with the same hop from io thread to main thread as the other
        // overload.
        observable.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.from(MAIN_EXECUTOR))
                .subscribe(subscriber);
    }

    /** Sends the requests for the other named hosts to the configured server, keeping the path. */
    private static class HostRewriteInterceptor implements Interceptor {
        /**
         * Only the scheme, host and port of this URL are used. A target with a path such as
         * "/base/" still sends a moved "/a" to "/a", not to "/base/a".
         */
        private final HttpUrl target;

        HostRewriteInterceptor(HttpUrl target) {
            this.target = target;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = request.url();
            // Only hosts listed in OTHER_HOSTS are moved; requests already addressed to the base
            // URL pass through unchanged.
            if (OTHER_HOSTS.contains(url.host())) {
                HttpUrl moved = url.newBuilder()
                        .scheme(target.scheme())
                        .host(target.host())
                        .port(target.port())
                        .build();
                // Headers and body of the original request are kept; only the URL is replaced.
                request = request.newBuilder().url(moved).build();
            }
            // Each request, moved or not, goes on down the chain exactly once.
            return chain.proceed(request);
        }
    }

    // ---------------------------------------------------------------- session values

    /** Authorization header of the network/api requests: "token_type access_token" from login. */
    private static String authorization() {
        // Read on every request, so a token stored after login is used at once. It is empty when
        // none is stored, which makes subscribe report no token sent. serviceToken falls back to
        // the same key.
        return SPUtils.getString("sp_user_token", "");
    }

    /** Basic credentials of the OAuth client, for the sign-in request. */
    private static String clientAuthorization() {
        // The client id and secret joined as "id:secret" before encoding.
        String credentials = CLIENT_ID + ":" + CLIENT_SECRET;
        // NO_WRAP keeps the Base64 text on one line, since a line break inside a header value
        // would split the header. getBytes uses the platform default charset.
        return "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
    }

    private static UserDetails userDetails() {
        // Null before login or once the stored info is gone; every helper below then yields null.
        UserInfo userInfo = UserInfoManager.getUserInfo();
        return userInfo == null ? null : userInfo.getUserDetails();
    }

    /** The employee record of the chosen company (index "sp_user_index"), or null. */
    private static BaseComEmployees employee() {
        UserDetails details = userDetails();
        // A null details object and a null list both mean there is no employee record.
        if (details == null || details.getBaseComEmployees() == null) {
            return null;
        }
        List<BaseComEmployees> employees = details.getBaseComEmployees();
        // Index of the chosen company's record, 0 when never stored.
        int index = SPUtils.getInt("sp_user_index", 0);
        // An index past the end yields null rather than an exception: with two records, index 1
        // picks the second and index 2 gives null.
        return index < employees.size() ? employees.get(index) : null;
    }

    /** Employee id in the chosen company; without one, the user's id (as the screens do). */
    private static String employeeId() {
        BaseComEmployees employee = employee();
        if (employee != null) {
            return employee.getEmployeeId();
        }
        // With no record, the user id is sent where an employee id is expected; it is null when no
        // user is stored either.
        return userId();
    }

    /** The chosen company, stored as "sp_user_companyid" at login and on a company switch. */
    private static String companyId() {
        // The stored value wins over the record, so a company switch written to preferences
        // applies to the very next request.
        String companyId = SPUtils.getString("sp_user_companyid", "");
        if (TextUtils.isEmpty(companyId)) {
            // Empty or missing preference: use the chosen record's company, or null when there is
            // no record.
            BaseComEmployees employee = employee();
            return employee == null ? null : employee.getCompanyId();
        }
        return companyId;
    }

    private static String userId() {
        // User id from the login details, null when none are stored.
        UserDetails details = userDetails();
        return details == null ? null : details.getId();
    }

    private static String userName() {
        // The name and phone below follow the same null rule as userId.
        UserDetails details = userDetails();
        return details == null ? null : details.getName();
    }

    private static String userPhone() {
        UserDetails details = userDetails();
        return details == null ? null : details.getPhone();
    }

    private static String departmentName() {
        // Department of the chosen company's record; orderMeeting and updateMeeting send it next
        // to the user's name.
        BaseComEmployees employee = employee();
        return employee == null ? null : employee.getDepartmentName();
    }

    /** token form field of the network/service requests (set at their login, kept in prefs). */
    private static String serviceToken() {
        // The in-memory value comes first. An empty one falls back to the same "sp_user_token"
        // preference that authorization() reads, so both request styles can end up sending the
        // same string.
        String token = NetworkBaseBean.getInstance().getToken();
        return TextUtils.isEmpty(token) ? SPUtils.getString("sp_user_token", "") : token;
    }

    private static String serviceOrgId() {
        // Same order for the organisation: NetworkBaseBean, then "sp_user_org_id", then an empty
        // string when neither is set.
        String orgId = NetworkBaseBean.getInstance().getOrgId();
        return TextUtils.isEmpty(orgId) ? SPUtils.getString("sp_user_org_id", "") : orgId;
    }

    private static String serviceUserId() {
        // User id of the network/service session, from NetworkBaseBean or "sp_user_id". It is
        // distinct from userId(), which comes from the login details.
        String id = NetworkBaseBean.getInstance().getId();
        return TextUtils.isEmpty(id) ? SPUtils.getString("sp_user_id", "") : id;
    }

    // ---------------------------------------------------------------- requests

    public void addAuthorizationService(ProgressSubscriber subscriber, String name, String photo,
                String phone, String cvrDesc, String type, String machineStart, String machineEnd,
                String launchName, String launchUserId) {
        // Service requests open with token, org id and user id from the session, then the caller's
        // values in their own order. The token is read once into a local, so the value sent and
        // the value reported to subscribe match.
        String token = serviceToken();
        subscribe(api(AddAuthorizationService.class).addAuthorizationService(token, serviceOrgId(),
                serviceUserId(), name, photo, phone, cvrDesc, type, machineStart, machineEnd, launchName,
                launchUserId), subscriber, token);
    }

    public void addCompanyService(ProgressSubscriber subscriber, String orgCode, String roleId,
                String deptId) {
        String token = serviceToken();
        // serviceOrgId is the session's current organisation, independent of the orgCode argument
        // that follows it.
        subscribe(api(AddCompanyService.class).addCompanyService(token, serviceOrgId(), serviceUserId(),
                orgCode, roleId, deptId), subscriber, token);
    }

    /** The reporter is the signed-in user. */
    public void addOrder(ProgressSubscriber subscriber, String addr, String wtype, long reportTime,
                String buildName, String buildId, String qdesc, String qpicture, String remark) {
        // api requests send authorization() first. Like the service token, it is read once so the
        // header sent and the flag given to the subscriber agree.
        String token = authorization();
        // The reporter's name and phone come from userName() and userPhone(), both null without
        // login details. companyId() fills the slot between reportTime and buildName.
        subscribe(api(repairApplyApi.class).addRepair(token, addr, wtype, reportTime, companyId(), buildName,
                buildId, userName(), userPhone(), qdesc, qpicture, remark), subscriber, token);
    }

    public void adminFindEmpMonth(ProgressSubscriber subscriber, long startTime, long endTime, String time) {
        String token = authorization();
        // The period code goes before the two timestamps, the reverse of this method's own
        // parameter order.
        subscribe(api(AdminEmpStatesApi.class).Select(token, companyId(), time, startTime, endTime),
                subscriber, token);
    }

    /** proposerId is sent as userId and the status as type. */
    public void adminMeetinCancle(ProgressSubscriber subscriber, String onceId, String proposerId,
                int status) {
        String token = authorization();
        // status is sent as its decimal text, so 2 goes out as "2".
        subscribe(api(MeetingCancleApi.class).cancle(token, onceId, String.valueOf(status), proposerId),
                subscriber, token);
    }

    /** proposerId is sent as userId and the status as type. */
    public void adminMeetinOver(ProgressSubscriber subscriber, String onceId, String proposerId, int status) {
        String token = authorization();
        // Uses the over call of MeetingCancleApi; meetinOver sends the identical arguments.
        subscribe(api(MeetingCancleApi.class).over(token, onceId, String.valueOf(status), proposerId),
                subscriber, token);
    }

    public void AdminUsetUpdate(ProgressSubscriber subscriber, String id, String status) {
        String token = authorization();
        // The caller's id and status go with the chosen company; no user or employee id is added.
        subscribe(api(AdminUserUpdateApi.class).adminUserUpdate(token, companyId(), id, status), subscriber,
                token);
    }

    /**
     * Visitor admins (allVisitors) see every visitor of the company, others only the ones they
     * invited.
     */
    public void AdminvisitorSearch(ProgressSubscriber subscriber, String isEffective, String agreeStatus,
                boolean allVisitors) {
        String token = authorization();
        // When allVisitors is true, null fills the inviter slot; otherwise the user's id does.
        // Without stored login details that id is also null, so both cases send the same thing.
        subscribe(api(AdminVisitorSearchApi.class).visitorSearch(token, companyId(), isEffective,
                allVisitors ? null : userId(), agreeStatus), subscriber, token);
    }

    public void approvalPatchCard(ProgressSubscriber subscriber, String employeeId, String status, String id,
                String approvalReply) {
        String token = authorization();
        // employeeId here is the caller's argument; the session adds only the company.
        subscribe(api(ApprovalPatchCardApi.class).approvalPathcard(token, employeeId, companyId(), status, id,
                approvalReply), subscriber, token);
    }

    public void approveService(ProgressSubscriber subscriber, String id, String status, String processUser,
                String message) {
        String token = serviceToken();
        // processUser is the caller's value, while the session user also goes out as the third
        // field, so the two can differ.
        subscribe(api(ApproveService.class).approveService(token, serviceOrgId(), serviceUserId(), id, status,
                processUser, message), subscriber, token);
    }

    public void auditUser(ProgressSubscriber subscriber, String phone, String isPass) {
        String token = serviceToken();
        // phone and isPass pass through unchanged after the session fields.
        subscribe(api(AuditUserService.class).auditUser(token, serviceOrgId(), serviceUserId(), phone,
                isPass), subscriber, token);
    }

    public void bindUserService(ProgressSubscriber subscriber, String phone, String openId,
                String loginType) {
        String token = serviceToken();
        // phone, openId and loginType pass through after the session fields.
        subscribe(api(BindUserService.class).bindUserService(token, serviceOrgId(), serviceUserId(), phone,
                openId, loginType), subscriber, token);
    }

    public void cancelOrder(ProgressSubscriber subscriber, String onceId) {
        String token = authorization();
        // Only the header and onceId are sent; no company or user is added.
        subscribe(api(CancelOrderApi.class).cancelOrder(token, onceId), subscriber, token);
    }

    /** cancelOrder of the network/service API (NetworkResult envelope). */
    public void cancelOrderService(ProgressSubscriber subscriber, String onceId) {
        String token = serviceToken();
        // The same onceId, sent with the three network/service session fields instead of the
        // header.
        subscribe(api(CancelOrderService.class).cancelOrderService(token, serviceOrgId(), serviceUserId(),
                onceId), subscriber, token);
    }

    public void checkAdmin(ProgressSubscriber subscriber) {
        String token = authorization();
        // Sends employeeId() then companyId(); with no employee record, the user id stands in as
        // the employee id.
        subscribe(api(CheckAdminApi.class).checkAdmin(token, employeeId(), companyId()), subscriber, token);
    }

    public void checkDynamicBlack(ProgressSubscriber subscriber) {
        String token = authorization();
        // Asks about employeeId() alone; no company is sent.
        subscribe(api(isDynamicBlackApi.class).isDynamicBlack(token, employeeId()), subscriber, token);
    }

    public void checkEmpEmail(ProgressSubscriber subscriber, String email) {
        // Runs without a token, so subscribe reports none sent.
        subscribe(api(CheckEmpEmailApi.class).checkEmpEmail(email), subscriber, null);
    }

    public void checkEmpPhoto(ProgressSubscriber subscriber, String phone) {
        // The phone goes to CheckEmpPhoneApi without a token.
        subscribe(api(CheckEmpPhoneApi.class).checkEmpPhone(phone), subscriber, null);
    }

    /** Asks whether make-up punches are left, as of today. */
    public void checkRepair(ProgressSubscriber subscriber) {
        String token = authorization();
        // A fresh SimpleDateFormat per call avoids sharing one formatter across threads. Today is
        // formatted in the device's default time zone as a four-digit year, month and day joined
        // by hyphens.
        subscribe(api(repairCheckApi.class).repairCheck(token, employeeId(), companyId(),
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date())), subscriber,
                token);
    }

    public void checkSend(ProgressSubscriber subscriber, String phone, String vCode) {
        // phone and vCode pass through without a token.
        subscribe(api(CheckSendApi.class).checkSend(phone, vCode), subscriber, null);
    }

    public void checkUserAndCompany(ProgressSubscriber subscriber) {
        String token = authorization();
        // The company comes before the employee here, the reverse of checkAdmin's order.
        subscribe(api(CheckUserAndCompanyApi.class).checkUserAndCompany(token, companyId(), employeeId()),
                subscriber, token);
    }

    public void checkUserIsExistedService(ProgressSubscriber subscriber, String phone) {
        // Looks up the phone alone, without a token.
        subscribe(api(CheckUserIsExistedService.class).checkUserIsExistedService(phone), subscriber, null);
    }

    public void checkVerificationCodeService(ProgressSubscriber subscriber, String phone, String phoneCode) {
        // Both values pass through unchanged, without a token.
        subscribe(api(CheckVerificationCodeService.class).checkVerificationCodeService(phone, phoneCode),
                subscriber, null);
    }

    /** The app is identified by its package name. */
    public void checkVerson(ProgressSubscriber subscriber) {
        // MyApplication.mContext must be set before this runs; the package name is the only
        // argument.
        subscribe(api(CheckVersonApi.class).check(MyApplication.mContext.getPackageName()), subscriber, null);
    }

    /** Finishes a repair order as the signed-in repairer. */
    public void conmitOrder(ProgressSubscriber subscriber, String id, String rpPicMv, String rpDesc,
                String remark) {
        String token = authorization();
        // userId() fills the repairer slot and ORDER_FINISHED sets state "3"; the id, pictures and
        // texts come from the caller.
        subscribe(api(UpdateOederOkApi.class).ConmitOrder(token, companyId(), userId(), ORDER_FINISHED, id,
                rpPicMv, rpDesc, remark), subscriber, token);
    }

    public void controlDevice(ProgressSubscriber subscriber, String sourceId, String attrs,
                String deviceMac) {
        String token = authorization();
        // Only the company is added; no user identity goes with this command, unlike
        // controlDeviceNew.
        subscribe(api(ControlDeviceApi.class).controlDevice(token, companyId(), sourceId, attrs, deviceMac),
                subscriber, token);
    }

    public void controlDeviceNew(ProgressSubscriber subscriber, String sourceId, String attrs,
                String deviceMac, String supplier) {
        String token = authorization();
        // Adds the user's name and id after the company, then the device fields and the supplier.
        subscribe(api(ControlDeviceNewApi.class).controlDeviceNew(token, companyId(), userName(), userId(),
                sourceId, attrs, deviceMac, supplier), subscriber, token);
    }

    public void controlScene(ProgressSubscriber subscriber, String sceneId) {
        String token = authorization();
        // sceneId goes before the user's name and id.
        subscribe(api(ControlSceneApi.class).controlScene(token, companyId(), sceneId, userName(), userId()),
                subscriber, token);
    }

    public void deleteAllMessageService(ProgressSubscriber subscriber) {
        String token = serviceToken();
        // No argument selects messages; only the three session fields are sent.
        subscribe(api(DeleteAllMessageService.class).deleteAllMessageService(token, serviceOrgId(),
                serviceUserId()), subscriber, token);
    }

    public void deleteGroupService(ProgressSubscriber subscriber, String id) {
        String token = serviceToken();
        // id picks the group, after the session fields.
        subscribe(api(DeleteGroupService.class).deleteGroupService(token, serviceOrgId(), serviceUserId(),
                id), subscriber, token);
    }

    public void deleteInteract(ProgressSubscriber subscriber, String id) {
        String token = authorization();
        // Only the header and the post id are sent; no company is added.
        subscribe(api(DeleteInteractApi.class).deleteInteract(token, id), subscriber, token);
    }

    public void deleteLike(ProgressSubscriber subscriber, String msgId, String userId) {
        String token = authorization();
        // userId is the caller's argument, not userId() of the session; saveLike takes the same
        // pair.
        subscribe(api(DeleteLikeApi.class).deleteLike(token, msgId, userId), subscriber, token);
    }

    public void deleteMessageService(ProgressSubscriber subscriber, String id) {
        String token = serviceToken();
        // id picks the message, after the session fields.
        subscribe(api(DeleteMessageService.class).deleteMessageService(token, serviceOrgId(), serviceUserId(),
                id), subscriber, token);
    }

    public void deleteOrder(ProgressSubscriber subscriber, String onceId) {
        String token = authorization();
        // Header and onceId only, like cancelOrder.
        subscribe(api(DeleteOrderApi.class).deleteOrder(token, onceId), subscriber, token);
    }

    /** deleteOrder of the network/service API (NetworkResult envelope). */
    public void deleteOrderService(ProgressSubscriber subscriber, String onceId) {
        String token = serviceToken();
        // The same onceId, with the network/service session fields.
        subscribe(api(DeleteOrderService.class).deleteOrderService(token, serviceOrgId(), serviceUserId(),
                onceId), subscriber, token);
    }

    public void deleteSceneService(ProgressSubscriber subscriber, String id) {
        String token = serviceToken();
        // id picks the scene, after the session fields.
        subscribe(api(DeleteSceneService.class).deleteSceneService(token, serviceOrgId(), serviceUserId(),
                id), subscriber, token);
    }

    public void deviceRecordList(ProgressSubscriber subscriber, String userId, String type, long startTime,
                long endTime) {
        String token = authorization();
        // userId is the caller's argument; paging is fixed at page 1 of up to 1000 rows.
        subscribe(api(DeviceRecordListApi.class).deviceRecordList(token, companyId(), userId, type, startTime,
                endTime, FIRST_PAGE, PAGE_SIZE), subscriber, token);
    }

    public void findAdminAttendanceByDay(ProgressSubscriber subscriber, long startTime, long endTime,
                String time) {
        String token = authorization();
        // The signed-in employee is sent, with the two timestamps placed before the period code.
        subscribe(api(AdminAttendanceByDayApi.class).adminAttendanceByDay(token, companyId(), employeeId(),
                startTime, endTime, time), subscriber, token);
    }

    public void findAdminAttendanceByDayCard(ProgressSubscriber subscriber, long startTime, long endTime,
                String time) {
        String token = authorization();
        // endTime is passed before startTime in this call.
        subscribe(api(AdminAttendanceByDayCardApi.class).adminAttendanceByDayCard(token, companyId(),
                employeeId(), endTime, startTime, time), subscriber, token);
    }

    public void findAdminAttendanceByMonth(ProgressSubscriber subscriber, String employeeId, long startTime,
                long endTime) {
        String token = authorization();
        // The employee is the caller's choice; only the company comes from the session.
        subscribe(api(AdminAttendanceByMonthApi.class).adminAttendanceByMonth(token, companyId(), employeeId,
                startTime, endTime), subscriber, token);
    }

    public void findAdminAttendanceByMonth2(ProgressSubscriber subscriber, String time) {
        String token = authorization();
        // Covers the whole company by period code alone, with no employee.
        subscribe(api(AdminAttendanceByMonthApi2.class).adminAttendanceByMonth(token, companyId(), time),
                subscriber, token);
    }

    public void findAdminAttendanceByYear(ProgressSubscriber subscriber, String employeeId, long startTime,
                long endTime) {
        String token = authorization();
        // Same interface and arguments as findAdminAttendanceByMonth; the year shows only through
        // startTime and endTime.
        subscribe(api(AdminAttendanceByMonthApi.class).adminAttendanceByMonth(token, companyId(), employeeId,
                startTime, endTime), subscriber, token);
    }

    public void findAdminCurrentMonthAttendance(ProgressSubscriber subscriber, String employeeId) {
        String token = authorization();
        // TIME_MONTH, "3", selects the month period for the caller's employee.
        subscribe(api(AdminAttendanceCurrentMonthApi.class).adminAttendanceCurrentMonth(token, companyId(),
                employeeId, TIME_MONTH), subscriber, token);
    }

    public void findAdminCurrentYearAttendance(ProgressSubscriber subscriber, String employeeId) {
        String token = authorization();
        // Same call as the month request, with TIME_YEAR "4".
        subscribe(api(AdminAttendanceCurrentMonthApi.class).adminAttendanceCurrentMonth(token, companyId(),
                employeeId, TIME_YEAR), subscriber, token);
    }

    /**
     * Leave requests waiting for (or handled by) the signed-in approver. The approver type has no
     * field in the request.
     */
    public void findAdminLeaveList(ProgressSubscriber subscriber, String status, int pageNo, int pageSize,
                String approverType) {
        String token = authorization();
        // employeeId() stands for the approver; status and paging pass through.
        subscribe(api(AdminLeaveListApi.class).selectAdminLeaveByTime(token, status, companyId(),
                employeeId(), pageNo, pageSize), subscriber, token);
    }

    /**
     * Overtime requests of all applicants for the signed-in approver (nowEmployeeId). The approver
     * type has no field in the request.
     */
    public void findAggount(ProgressSubscriber subscriber, String id, String status, String approvalReply,
                String pageNo, String pageSize, String approverType) {
        String token = authorization();
        // null fills the second field, and pageNo and pageSize are sent as the caller's strings.
        subscribe(api(SelectOrderTimeApi.class).selectOrderTime(token, id, null, companyId(), employeeId(),
                status, approvalReply, pageNo, pageSize), subscriber, token);
    }

    public void findBlackList(ProgressSubscriber subscriber, String id, String cardNum, long startTime,
                long endTime, int pageNo, int pageSize) {
        String token = authorization();
        // The company is placed between the card number and the time range.
        subscribe(api(BlackListApi.class).getBlackList(token, id, cardNum, companyId(), startTime, endTime,
                pageNo, pageSize), subscriber, token);
    }

    public void findDayKqList(ProgressSubscriber subscriber, String employeeId, long startTime,
                long endTime) {
        String token = authorization();
        // The employee comes first, then the company, unlike the admin attendance calls.
        subscribe(api(FindDayKqListApi.class).findDayKqList(token, employeeId, companyId(), startTime,
                endTime), subscriber, token);
    }

    public void findKqList(ProgressSubscriber subscriber, String time) {
        String token = authorization();
        // Covers the signed-in employee for the caller's period code.
        subscribe(api(FindKqListApi.class).findKqList(token, employeeId(), companyId(), time), subscriber,
                token);
    }

    public void findKqListApp(ProgressSubscriber subscriber, String empId, String time) {
        String token = authorization();
        // Like findKqList, but for the caller's empId.
        subscribe(api(FindKqListAppApi.class).findKqListApp(token, empId, companyId(), time), subscriber,
                token);
    }

    public void findListScene(ProgressSubscriber subscriber, int pageNo, int pageSize) {
        String token = authorization();
        // Lists the signed-in employee's scenes within the chosen company.
        subscribe(api(FindSceneListApi.class).findListScene(token, employeeId(), companyId(), pageNo,
                pageSize), subscriber, token);
    }

    public void findMeetingDevice(ProgressSubscriber subscriber, String mtId) {
        String token = authorization();
        // Devices of one meeting room in the chosen company.
        subscribe(api(FindMeetingDeviceApi.class).findMeetingDevice(token, mtId, companyId()), subscriber,
                token);
    }

    public void findMeetingScene(ProgressSubscriber subscriber, String mtId) {
        String token = authorization();
        // Scenes of one meeting room in the chosen company.
        subscribe(api(FindMeetingSceneApi.class).findMeetingScene(token, mtId, companyId()), subscriber,
                token);
    }

    public void findMyAttendanceByMonth(ProgressSubscriber subscriber, String empId, long startTime,
                long endTime) {
        String token = authorization();
        // The caller's empId with the chosen company.
        subscribe(api(MyAttendanceByMonthApi.class).myAttendanceByMonth(token, companyId(), empId, startTime,
                endTime), subscriber, token);
    }

    public void findMyAttendanceByType(ProgressSubscriber subscriber, String status, String empId,
                long startTime, long endTime, String time) {
        String token = authorization();
        // status goes before the period code, which goes before the time range.
        subscribe(api(MyAttendanceByTypeApi.class).myAttendanceByType(token, companyId(), empId, status,
                time, startTime, endTime), subscriber, token);
    }

    public void findMyCurrentMonthAttendance(ProgressSubscriber subscriber, String empId) {
        String token = authorization();
        // Current month through TIME_MONTH, for the caller's empId.
        subscribe(api(MyAttendanceCurrentMonthApi.class).myAttendanceCurrentMonth(token, companyId(), empId,
                TIME_MONTH), subscriber, token);
    }

    public void findPhone(ProgressSubscriber subscriber, String name, String departmentId, int pageNo,
                int pageSize) {
        String token = authorization();
        // The company sits between the name filter and the department.
        subscribe(api(FindPhoneApi.class).findPhone(token, name, companyId(), departmentId, pageNo, pageSize),
                subscriber, token);
    }

    public void findSysnotice(ProgressSubscriber subscriber, String id, String title, int pageNo,
                int pageSize) {
        String token = authorization();
        // The company sits between id and title.
        subscribe(api(SysnoticeApi.class).findSysNotice(token, id, companyId(), title, pageNo, pageSize),
                subscriber, token);
    }

    public void findUser(ProgressSubscriber subscriber, String status, int pageNo, int pageSize) {
        String token = authorization();
        // Lists members by status in the chosen company.
        subscribe(api(AdminUserListApi.class).selectAdminUserList(token, status, companyId(), pageNo,
                pageSize), subscriber, token);
    }

    public void findVisitorType(ProgressSubscriber subscriber, String id) {
        String token = authorization();
        // The company goes before the type id.
        subscribe(api(FindVisitorTypeApi.class).findVisitorType(token, companyId(), id), subscriber, token);
    }

    public void getAddress(ProgressSubscriber subscriber, String keyWords) {
        String token = serviceToken();
        // keyWords follows the session fields.
        subscribe(api(GetAddressListService.class).getAddressListService(token, serviceOrgId(),
                serviceUserId(), keyWords), subscriber, token);
    }

    /** Attendance of one member of the user's own organisation. */
    public void getAttendanceFromPerson(ProgressSubscriber subscriber, String specificUserId, long startTime,
                long endTime) {
        String token = serviceToken();
        // serviceOrgId() is sent twice, as the session organisation and as the organisation
        // searched, so only the user's own organisation can be asked for.
        subscribe(api(GetAttendanceFromPerson.class).getAttendanceFromPerson(token, serviceOrgId(),
                serviceUserId(), serviceOrgId(), specificUserId, startTime, endTime), subscriber, token);
    }

    public void getAuditUserList(ProgressSubscriber subscriber) {
        String token = serviceToken();
        // Sends only the three session fields.
        subscribe(api(GetAuditUserListService.class).getAuditUserList(token, serviceOrgId(), serviceUserId()),
                subscriber, token);
    }

    public void getAuthorizationListService(ProgressSubscriber subscriber, String type) {
        String token = serviceToken();
        // Paging goes out as the strings "1" and "1000", ahead of type.
        subscribe(api(GetAuthorizationListService.class).getAuthorizationListService(token, serviceOrgId(),
                serviceUserId(), String.valueOf(FIRST_PAGE), String.valueOf(PAGE_SIZE), type), subscriber,
                token);
    }

    public void getByName(ProgressSubscriber subscriber, String name) {
        String token = authorization();
        // Looks up a name in the chosen company, with no paging.
        subscribe(api(FindPhoneByNameApi.class).findPhone(token, name, companyId()), subscriber, token);
    }

    /** The account is the user's phone; the employee id goes in the clientId field. */
    public void getComPanyList(ProgressSubscriber subscriber) {
        String token = authorization();
        subscribe(api(getCompanyListApi.class).getComPany(token, userPhone(), employeeId()), subscriber,
                token);
    }

    public void getCompanyListService(ProgressSubscriber subscriber, String phone) {
        String token = serviceToken();
        // phone follows the session fields; it is the caller's, not userPhone().
        subscribe(api(GetCompanyListService.class).getCompanyListService(token, serviceOrgId(),
                serviceUserId(), phone), subscriber, token);
    }

    public void getDailyMeet(ProgressSubscriber subscriber, long dateDayStart, long dateDayEnd) {
        String token = serviceToken();
        // Sends the day's start and end after the session fields.
        subscribe(api(GetDailyMeetService.class).getDailyMeetService(token, serviceOrgId(), serviceUserId(),
                dateDayStart, dateDayEnd), subscriber, token);
    }

    public void getDDCService(ProgressSubscriber subscriber) {
        String token = serviceToken();
        // Sends only the three session fields.
        subscribe(api(GetDDCService.class).getDDCService(token, serviceOrgId(), serviceUserId()), subscriber,
                token);
    }

    public void getDecRemote(ProgressSubscriber subscriber, String hwMac) {
        String token = serviceToken();
        // hwMac follows the session fields.
        subscribe(api(GetDevRemoteService.class).getDevRemoteService(token, serviceOrgId(), serviceUserId(),
                hwMac), subscriber, token);
    }

    public void getDepartmentListService(ProgressSubscriber subscriber, String keyWords) {
        String token = serviceToken();
        // keyWords follows the session fields.
        subscribe(api(GetDepartmentListService.class).getDepartmentListService(token, serviceOrgId(),
                serviceUserId(), keyWords), subscriber, token);
    }

    public void getDepartmentMemberListService(ProgressSubscriber subscriber, String deptId) {
        String token = serviceToken();
        // deptId follows the session fields.
        subscribe(api(GetDepartmentMemberListService.class).getDepartmentMemberListService(token,
                serviceOrgId(), serviceUserId(), deptId), subscriber, token);
    }

    public void getDevice(ProgressSubscriber subscriber, String type) {
        String token = authorization();
        // The type goes before the company and the signed-in employee.
        subscribe(api(DeviceListApi.class).deviceTypeSearch(token, type, companyId(), employeeId()),
                subscriber, token);
    }

    public void getDeviceByGroupIdService(ProgressSubscriber subscriber, String id, String name) {
        String token = serviceToken();
        // The group's id and name, then fixed paging of page 1 with up to 1000 rows.
        subscribe(api(GetDeviceByGroupIdService.class).getDeviceByGroupIdService(token, serviceOrgId(),
                serviceUserId(), id, name, FIRST_PAGE, PAGE_SIZE), subscriber, token);
    }

    public void getDeviceByOrgIdAndUserIdService(ProgressSubscriber subscriber, int pageNo, int pageSize) {
        String token = serviceToken();
        // Paging comes from the caller here, not from the fixed constants.
        subscribe(api(GetDeviceByDdcIdAndUserIdService.class).getDeviceByDdcIdAndUserIdService(token,
                serviceOrgId(), serviceUserId(), pageNo, pageSize), subscriber, token);
    }

    public void getDeviceByOrgIdService(ProgressSubscriber subscriber, String[] sourceIds, int pageNo,
                int pageSize) {
        String token = serviceToken();
        // The array of source ids is passed through unchanged.
        subscribe(api(GetDeviceByOrgIdService.class).getDeviceByOrgIdService(token, serviceOrgId(),
                serviceUserId(), sourceIds, pageNo, pageSize), subscriber, token);
    }

    public void getDeviceCount(ProgressSubscriber subscriber, Long sDate, Long eDate) {
        String token = authorization();
        // The boxed Long bounds may be null; they pass through as they are.
        subscribe(api(GetDeviceCountApi.class).getDeviceCount(token, companyId(), sDate, eDate), subscriber,
                token);
    }

    public void getDeviceGroupListService(ProgressSubscriber subscriber) {
        String token = serviceToken();
        // Sends only the three session fields.
        subscribe(api(GetDeviceGroupListService.class).getDeviceGroupListService(token, serviceOrgId(),
                serviceUserId()), subscriber, token);
    }

    public void getDeviceInfoByIdService(ProgressSubscriber subscriber, String devId) {
        String token = serviceToken();
        // devId follows the session fields.
        subscribe(api(GetDeviceInfoByIdService.class).getDeviceInfoByIdService(token, serviceOrgId(),
                serviceUserId(), devId), subscriber, token);
    }

    public void getDeviceService(ProgressSubscriber subscriber, String keyWord, String typ, int pageNo,
                int pageSize) {
        String token = serviceToken();
        // keyWord and typ, then the caller's paging.
        subscribe(api(GetDeviceService.class).getDeviceService(token, serviceOrgId(), serviceUserId(),
                keyWord, typ, pageNo, pageSize), subscriber, token);
    }

    public void getGrabbHallAddrList(ProgressSubscriber subscriber, String buildingId) {
        String token = authorization();
        // Only the header and the building id; no company is added.
        subscribe(api(GetAddrApi.class).getAddr(token, buildingId), subscriber, token);
    }

    public void getGrabbHallList(ProgressSubscriber subscriber, String buildingId, String addr,
                long startTimeStamp, long endTimeStamp, int pageNo, int pageSize) {
        String token = authorization();
        // No company is added; the building and address narrow the list.
        subscribe(api(GrabsheetHallApi.class).grabHallSelect(token, buildingId, addr, startTimeStamp,
                endTimeStamp, pageNo, pageSize), subscriber, token);
    }

    public void getGroupByIdService(ProgressSubscriber subscriber, String id) {
        String token = serviceToken();
        // id follows the session fields.
        subscribe(api(GetGroupByIdService.class).getGroupByIdService(token, serviceOrgId(), serviceUserId(),
                id), subscriber, token);
    }

    public void getGroupListService(ProgressSubscriber subscriber) {
        String token = serviceToken();
        // Sends OWN_TYPE_GROUP, "0", with fixed paging of page 1 with up to 1000 rows.
        subscribe(api(GetGroupListService.class).getGroupListService(token, serviceOrgId(), serviceUserId(),
                OWN_TYPE_GROUP, FIRST_PAGE, PAGE_SIZE), subscriber, token);
    }

    public void getInviteMouldService(ProgressSubscriber subscriber, String name) {
        String token = serviceToken();
        // name follows the session fields.
        subscribe(api(GetInviteMouldService.class).getInviteMouldService(token, serviceOrgId(),
                serviceUserId(), name), subscriber, token);
    }

    public void getLateUserService(ProgressSubscriber subscriber) {
        String token = serviceToken();
        // Sends only the three session fields.
        subscribe(api(GetLateUserService.class).getLateUserService(token, serviceOrgId(), serviceUserId()),
                subscriber, token);
    }

    /** range 1 lists the meetings the signed-in user joins, any other value all meetings. */
    public void getMeetingList(ProgressSubscriber subscriber, long startTime, long endTime, long nowTime,
                String items, int range, String mtId, String mtStatus, String mtTypeId, String onceId,
                String orderUser, int pageNo, int pageSize) {
        String token = authorization();
        // Any range other than 1 sends null in the user slot, so range 2 and, say, 0 behave alike.
        // With range 1 and no login details, null is sent too.
        subscribe(api(FindMeetingListApi.class).findMeetingList(token, startTime, endTime, nowTime, items,
                range == MEETINGS_MINE ? userId() : null, mtId, mtStatus, mtTypeId, onceId, orderUser,
                companyId(), pageNo, pageSize), subscriber, token);
    }

    public void getMeetingType(ProgressSubscriber subscriber, String id) {
        String token = authorization();
        // id is sent with the chosen company.
        subscribe(api(FindMeetingTypeApi.class).findMeetingType(token, id, companyId()), subscriber, token);
    }

    public void getMeetOrderStatus(ProgressSubscriber subscriber, String mtId, long orderDate) {
        String token = serviceToken();
        // mtId and orderDate follow the session fields.
        subscribe(api(GetMeetOrderStatusService.class).getMeetOrderStatusService(token, serviceOrgId(),
                serviceUserId(), mtId, orderDate), subscriber, token);
    }

    public void getMeetsListService(ProgressSubscriber subscriber, long orderDate, int joinPeopleNum,
                int timeLength, long startTime, long endTime, int pageNo, int pageSize) {
        String token = serviceToken();
        // The capacity, length, time bounds and paging pass through in the parameter order.
        subscribe(api(GetMeetsListService.class).getMeetsListService(token, serviceOrgId(), serviceUserId(),
                orderDate, joinPeopleNum, timeLength, startTime, endTime, pageNo, pageSize), subscriber,
                token);
    }

    public void getMessageDetailService(ProgressSubscriber subscriber, String id) {
        String token = serviceToken();
        // id follows the session fields.
        subscribe(api(GetMessageDetailService.class).getMessageDetailService(token, serviceOrgId(),
                serviceUserId(), id), subscriber, token);
    }

    public void getMessageService(ProgressSubscriber subscriber, int pageNo, int pageSize, String status) {
        String token = serviceToken();
        // Paging comes before status, in the parameter order.
        subscribe(api(GetMessageService.class).getMessageService(token, serviceOrgId(), serviceUserId(),
                pageNo, pageSize, status), subscriber, token);
    }

    public void getMyDeviceList(ProgressSubscriber subscriber, String typ, int pageNo, int pageSize) {
        String token = serviceToken();
        // typ and paging follow the session fields.
        subscribe(api(GetMyDeviceServer.class).getMyDeviceListService(token, serviceOrgId(), serviceUserId(),
                typ, pageNo, pageSize), subscriber, token);
    }

    public void getMyOrder(ProgressSubscriber subscriber, long orderDate) {
        String token = serviceToken();
        // orderDate follows the session fields.
        subscribe(api(GetMyOrderService.class).getMyOrderService(token, serviceOrgId(), serviceUserId(),
                orderDate), subscriber, token);
    }

    public void getNotifysList(ProgressSubscriber subscriber, String mtId) {
        String token = serviceToken();
        // mtId follows the session fields.
        subscribe(api(GetNotifysListService.class).getNotifysListService(token, serviceOrgId(),
                serviceUserId(), mtId), subscriber, token);
    }

    public void getNowMeet(ProgressSubscriber subscriber) {
        String token = serviceToken();
        // Sends only the three session fields.
        subscribe(api(GetNowMeetListService.class).getNowMeetListService(token, serviceOrgId(),
                serviceUserId()), subscriber, token);
    }

    public void getNowMeetScene(ProgressSubscriber subscriber, String mtId) {
        String token = serviceToken();
        // mtId follows the session fields.
        subscribe(api(GetNowMeetSceneListService.class).getNowMeetSceneListService(token, serviceOrgId(),
                serviceUserId(), mtId), subscriber, token);
    }

    public void getOrderDetails(ProgressSubscriber subscriber, String id) {
        String token = authorization();
        // Only the header and the order id are sent.
        subscribe(api(getOrderDetailsApi.class).getOrderDetail(token, id), subscriber, token);
    }

    public void getOrderType(ProgressSubscriber subscriber) {
        String token = authorization();
        // Sends only the header.
        subscribe(api(orderTypeApi.class).getOrderType(token), subscriber, token);
    }

    public void getPersonalSignService(ProgressSubscriber subscriber, int pageNo, int pageSize,
                long monthStartTime, long monthEndTime) {
        String token = serviceToken();
        // Paging comes before the month bounds.
        subscribe(api(GetPersonalSignService.class).getPersonalSignService(token, serviceOrgId(),
                serviceUserId(), pageNo, pageSize, monthStartTime, monthEndTime), subscriber, token);
    }

    public void getReviewList(ProgressSubscriber subscriber, String reviewStatus) {
        String token = serviceToken();
        // reviewStatus follows the session fields.
        subscribe(api(GetMeetReviewListService.class).getMeetReviewListService(token, serviceOrgId(),
                serviceUserId(), reviewStatus), subscriber, token);
    }

    public void getSceIndexService(ProgressSubscriber subscriber, String sourceId) {
        String token = serviceToken();
        // sourceId follows the session fields.
        subscribe(api(GetSceIndexService.class).getSceIndexService(token, serviceOrgId(), serviceUserId(),
                sourceId), subscriber, token);
    }

    public void getSceneListService(ProgressSubscriber subscriber, String sceType) {
        String token = serviceToken();
        // sceType, then fixed paging of page 1 with up to 1000 rows.
        subscribe(api(GetSceneListService.class).getSceneListService(token, serviceOrgId(), serviceUserId(),
                sceType, FIRST_PAGE, PAGE_SIZE), subscriber, token);
    }

    /** All banners of the company (no type filter). */
    public void getScrollService(ProgressSubscriber subscriber) {
        String token = authorization();
        // null fills the type slot after the company.
        subscribe(api(HomeScrollApi.class).getScroll(token, companyId(), null), subscriber, token);
    }

    public void getTouchDeviceByOrgIDService(ProgressSubscriber subscriber, String sourceId, String typ,
                int pageNo, int pageSize) {
        String token = serviceToken();
        // sourceId, typ and paging follow the session fields.
        subscribe(api(GetTouchDeviceByOrgIDService.class).getTouchDeviceByOrgIDService(token, serviceOrgId(),
                serviceUserId(), sourceId, typ, pageNo, pageSize), subscriber, token);
    }

    public void getUserinfo(ProgressSubscriber subscriber, String id) {
        String token = authorization();
        // The caller's user id goes with the chosen company.
        subscribe(api(getUsetinfoApi.class).getUserInfo(token, id, companyId()), subscriber, token);
    }

    public void getVisitorDetails(ProgressSubscriber subscriber, String id) {
        String token = authorization();
        // Only the header and the visit id; no company is added.
        subscribe(api(VisitorDetailsApi.class).select(token, id), subscriber, token);
    }

    public void getVisitorService(ProgressSubscriber subscriber, String status, String type) {
        String token = serviceToken();
        // status and type follow the session fields.
        subscribe(api(GetVisitorService.class).getVisitorService(token, serviceOrgId(), serviceUserId(),
                status, type), subscriber, token);
    }

    public void getVisitorStatics(ProgressSubscriber subscriber, String date, int pageNo, int pageSize) {
        String token = authorization();
        // The date string and paging go with the chosen company.
        subscribe(api(VisitorStaticsApi.class).visitorStatics(token, companyId(), date, pageNo, pageSize),
                subscriber, token);
    }

    /** Takes a repair order for the signed-in repairer. */
    public void grabOrder(ProgressSubscriber subscriber, String id) {
        String token = authorization();
        // userId() goes before the company as the taker of the order.
        subscribe(api(GrabOrderApi.class).grabOrder(token, id, userId(), companyId()), subscriber, token);
    }

    /**
     * The activity list is selected by company only; the other values the screens pass have no
     * field in the request.
     */
    public void HomeActivitySelect(ProgressSubscriber subscriber, String title, String content,
                long startTime, long endTime, int pageNo, int pageSize) {
        String token = authorization();
        // Only the company goes with the header.
        subscribe(api(HomeActivityApi.class).getActivity(token, companyId()), subscriber, token);
    }

    public void isVisitorUser(ProgressSubscriber subscriber) {
        String token = authorization();
        // Sends the user id before the company.
        subscribe(api(isVisitorUsetApi.class).isVisitor(token, userId(), companyId()), subscriber, token);
    }

    public void joinCompany(ProgressSubscriber subscriber, String companyId, String departmentId,
                String positionId, String accountId, String email) {
        String token = authorization();
        // companyId here is the caller's argument, the company being joined, not companyId() of
        // the session; employeeId() is sent with it.
        subscribe(api(joinCompanyApi.class).joinCompany(token, employeeId(), companyId, departmentId,
                positionId, accountId, email), subscriber, token);
    }

    public void leaveStatisticsMonth(ProgressSubscriber subscriber, String dateMonth, int pageNo,
                int pageSize, String employeeId) {
        String token = authorization();
        // employeeId is the caller's argument and goes before the company.
        subscribe(api(LeaveStatisticsMonthApi.class).leaveStatisticsMonth(token, employeeId, companyId(),
                dateMonth, pageNo, pageSize), subscriber, token);
    }

    public void leaveStatisticsYear(ProgressSubscriber subscriber, String dateYear, int pageNo, int pageSize,
                String employeeId) {
        String token = authorization();
        // Same shape as leaveStatisticsMonth, with a year string.
        subscribe(api(LeaveStatisticsYearApi.class).leaveStatisticsYear(token, employeeId, companyId(),
                dateYear, pageNo, pageSize), subscriber, token);
    }

    /** POST /oauth/token with the app's client credentials and grant type "password". */
    public void login(ProgressSubscriber subscriber, String username, String password) {
        // Carries client credentials instead of a user token, so subscribe reports no token sent.
        subscribe(api(LoginApi.class).login(clientAuthorization(), GRANT_TYPE_PASSWORD, username, password),
                subscriber, null);
    }

    public void loginService(ProgressSubscriber subscriber, String phone, String password, String openId,
                String loginType) {
        // No token is sent; the login values pass through.
        subscribe(api(LoginService.class).LoginService(phone, password, openId, loginType), subscriber, null);
    }

    /** Revokes the stored access token. */
    public void logout(ProgressSubscriber subscriber) {
        String token = authorization();
        // Two stored values go out: the "sp_user_token" header and the "sp_user_access_token"
        // preference, the latter empty when none is stored.
        subscribe(api(LogOutApi.class).logout(token, SPUtils.getString("sp_user_access_token", "")),
                subscriber, token);
    }

    public void logOutService(ProgressSubscriber subscriber) {
        String token = serviceToken();
        // Only the token and the service user id; no org id, unlike the other service requests.
        subscribe(api(LogOutService.class).logOutService(token, serviceUserId()), subscriber, token);
    }

    /** proposerId is sent as userId and the status as type. */
    public void meetinCancle(ProgressSubscriber subscriber, String onceId, String proposerId, int status) {
        String token = authorization();
        // Sends the same arguments as adminMeetinCancle.
        subscribe(api(MeetingCancleApi.class).cancle(token, onceId, String.valueOf(status), proposerId),
                subscriber, token);
    }

    public void meetingAuditorCheckOut(ProgressSubscriber subscriber) {
        String token = authorization();
        // Sends the company, then the user id.
        subscribe(api(MeetingAuditorCheckOutApi.class).meetingAuditorCheckOut(token, companyId(), userId()),
                subscriber, token);
    }

    public void meetingCheckRecord(ProgressSubscriber subscriber, String mtId, String times) {
        String token = authorization();
        // times passes through after the company.
        subscribe(api(MeetingCheckRecordApi.class).meetingCheckRecord(token, mtId, companyId(), times),
                subscriber, token);
    }

    public void meetingConditionSelect(ProgressSubscriber subscriber, long ndateStartStamp,
                long ndateEndStamp, double duration, int maxContainNum, int minContainNum, String mtLabel,
                int pageNo, int pageSize) {
        String token = authorization();
        // The company is placed between the label and the paging.
        subscribe(api(MeetingConditionSelectApi.class).meetingSelect(token, ndateStartStamp, ndateEndStamp,
                duration, maxContainNum, minContainNum, mtLabel, companyId(), pageNo, pageSize), subscriber,
                token);
    }

    public void meetingReviewList(ProgressSubscriber subscriber, String reviewStatus) {
        String token = authorization();
        // Fixed paging of page 1 with up to 1000 rows, after the company.
        subscribe(api(MeetingReviewListApi.class).meetingReviewList(token, reviewStatus, companyId(),
                FIRST_PAGE, PAGE_SIZE), subscriber, token);
    }

    public void meetingReviewOrder(ProgressSubscriber subscriber, String onceId, String reviewStatus,
                String repulseCause) {
        String token = authorization();
        // No company or user is added; the header alone stands for the reviewer.
        subscribe(api(MeetingReviewOrderApi.class).meetingReviewOrder(token, onceId, reviewStatus,
                repulseCause), subscriber, token);
    }

    public void meetingRoomTimeRecordListApi(ProgressSubscriber subscriber, String mtId, String onceId,
                long startTime, long endTime) {
        String token = authorization();
        // The company goes first, then the room, the booking and the range.
        subscribe(api(MeetingRoomTimeRecordListApi.class).meetingRoomTimeRecordList(token, companyId(), mtId,
                onceId, startTime, endTime), subscriber, token);
    }

    public void meetingSchedule(ProgressSubscriber subscriber, int pageNo, int pageSize, long startTime,
                long endTime) {
        String token = authorization();
        // The user id goes before the company, then the paging, then the range.
        subscribe(api(MeetingScheduleApi.class).meetingSchedule(token, userId(), companyId(), pageNo,
                pageSize, startTime, endTime), subscriber, token);
    }

    public void meetingSign(ProgressSubscriber subscriber, String mtId) {
        String token = authorization();
        // The user id goes before the meeting id and the company.
        subscribe(api(MeetingSignApi.class).meetingSign(token, userId(), mtId, companyId()), subscriber,
                token);
    }

    public void meetingSignStatus(ProgressSubscriber subscriber, String onceId) {
        String token = authorization();
        // onceId is sent with the chosen company.
        subscribe(api(MeetingSignStatusApi.class).meetingSignStatus(token, onceId, companyId()), subscriber,
                token);
    }

    /** proposerId is sent as userId and the status as type. */
    public void meetinOver(ProgressSubscriber subscriber, String onceId, String proposerId, int status) {
        String token = authorization();
        // Sends the same arguments as adminMeetinOver.
        subscribe(api(MeetingCancleApi.class).over(token, onceId, String.valueOf(status), proposerId),
                subscriber, token);
    }

    public void modifyPassword(ProgressSubscriber subscriber, String password, String phone) {
        // Password before phone, without a token.
        subscribe(api(ModifyPasswordApi.class).modifyPassword(password, phone), subscriber, null);
    }

    public void myMtOrderReview(ProgressSubscriber subscriber, int pageNo, int pageSize, long startTime,
                long endTime) {
        String token = authorization();
        // Same argument order as meetingSchedule.
        subscribe(api(MyMtOrderReviewApi.class).myMtOrderReview(token, userId(), companyId(), pageNo,
                pageSize, startTime, endTime), subscriber, token);
    }

    /** Repair orders of the signed-in repairer. */
    public void myRepairList(ProgressSubscriber subscriber, String odStatus, int pageNo, int pageSize) {
        String token = authorization();
        // userId() goes before the company and the status filter.
        subscribe(api(MyRepairApi.class).myRepairSelect(token, userId(), companyId(), odStatus, pageNo,
                pageSize), subscriber, token);
    }

    /** Repair requests reported by the signed-in user (matched by name, as addOrder sends it). */
    public void myRepairLists(ProgressSubscriber subscriber, String odStatus, int pageNo, int pageSize) {
        String token = authorization();
        // No company is added; the status filter and paging follow the name.
        subscribe(api(myRepairApi.class).getRepairList(token, userName(), odStatus, pageNo, pageSize),
                subscriber, token);
    }

    public void orderMeet(ProgressSubscriber subscriber, String mtId, String startTime, long orderDate,
                String items, String joinUser, String isNotify, String isPublic) {
        String token = serviceToken();
        // The caller's values follow the session fields unchanged.
        subscribe(api(OrderMeetService.class).orderMeetService(token, serviceOrgId(), serviceUserId(), mtId,
                startTime, orderDate, items, joinUser, isNotify, isPublic), subscriber, token);
    }

    public void orderMeeting(ProgressSubscriber subscriber, String mtId, String startTime, String items,
                String joinUser, String orderUser, String isNotify, String isPublic, String isVisitor,
                String extra1, String mtTypeName, String mtTypeId) {
        String token = authorization();
        // userName() and departmentName() go last as the booker's name and department; both are
        // null without a stored employee record or login details.
        subscribe(api(OrderMeetingApi.class).orderMeeting(token, mtId, companyId(), startTime, items,
                joinUser, orderUser, isNotify, isPublic, isVisitor, extra1, mtTypeName, mtTypeId, userName(),
                departmentName()), subscriber, token);
    }

    public void overtimeStatisticsMonth(ProgressSubscriber subscriber, String dateMonth, int pageNo,
                int pageSize, String employeeId) {
        String token = authorization();
        // employeeId is the caller's argument and goes before the company.
        subscribe(api(OvertimeStatisticsMonthApi.class).overtimeStatisticsMonth(token, employeeId, companyId(),
                dateMonth, pageNo, pageSize), subscriber, token);
    }

    public void overtimeStatisticsYear(ProgressSubscriber subscriber, String dateYear, int pageNo,
                int pageSize, String employeeId) {
        String token = authorization();
        // Same shape as the month request, with a year string.
        subscribe(api(OvertimeStatisticsYearApi.class).overtimeStatisticsYear(token, employeeId, companyId(),
                dateYear, pageNo, pageSize), subscriber, token);
    }

    public void punchCardAddPhto(ProgressSubscriber subscriber) {
        String token = authorization();
        // The signed-in employee, then the company.
        subscribe(api(PunchCardAddPhtoApi.class).punchCardAddPhto(token, employeeId(), companyId()),
                subscriber, token);
    }

    public void punchCardSignIn(ProgressSubscriber subscriber, String photoUrl, String address,
                Integer ksId) {
        String token = authorization();
        // photoUrl, then employee and company, then address and ksId; a null ksId is passed
        // through.
        subscribe(api(PunchcardSignInApi.class).punchCardSignIn(token, photoUrl, employeeId(), companyId(),
                address, ksId), subscriber, token);
    }

    public void registerPhone(ProgressSubscriber subscriber, String phone, String password) {
        // No token is sent.
        subscribe(api(RegisterPhontApi.class).registerPhontApi(phone, password), subscriber, null);
    }

    public void registerService(ProgressSubscriber subscriber, RequestBody body) {
        // The caller's prepared body is sent as it is, without a token.
        subscribe(api(RegisterService.class).registerService(body), subscriber, null);
    }

    public void requestCompanyService(ProgressSubscriber subscriber, String orgCode) {
        // Looks up orgCode without a token.
        subscribe(api(RequestCompanyService.class).RequestCompanyService(orgCode), subscriber, null);
    }

    public void requestNewsService(ProgressSubscriber subscriber) {
        String token = serviceToken();
        // Sends only the three session fields.
        subscribe(api(RequestNewsService.class).requestNewsService(token, serviceOrgId(), serviceUserId()),
                subscriber, token);
    }

    public void requestVerificationCode(ProgressSubscriber subscriber, String phone) {
        // No token is sent.
        subscribe(api(RequestVerificationCodeService.class).requestVerificationCode(phone), subscriber, null);
    }

    public void resetPasswordService(ProgressSubscriber subscriber, String oldPassword, String password) {
        String token = serviceToken();
        // Both passwords follow the session fields.
        subscribe(api(ResetPasswordService.class).resetPasswordService(token, serviceOrgId(), serviceUserId(),
                oldPassword, password), subscriber, token);
    }

    public void reviewOrder(ProgressSubscriber subscriber, String onceId, String reviewStatus) {
        String token = serviceToken();
        // onceId and reviewStatus follow the session fields.
        subscribe(api(ReviewOrderService.class).getReviewOrderService(token, serviceOrgId(), serviceUserId(),
                onceId, reviewStatus), subscriber, token);
    }

    public void saveApplyLeaveUpdate(ProgressSubscriber subscriber, String id, String status,
                String approvalReply) {
        String token = authorization();
        // The caller's id, then the signed-in employee and company, then the verdict fields.
        subscribe(api(SaveApplyLeaveApi.class).saveAplyLeave(token, id, employeeId(), companyId(), status,
                approvalReply), subscriber, token);
    }

    public void saveComment(ProgressSubscriber subscriber, String msgId, String userId, String content,
                long createTime) {
        String token = authorization();
        // null fills the fourth field; userId is the caller's argument.
        subscribe(api(SaveCommentApi.class).saveComment(token, msgId, userId, null, content, createTime),
                subscriber, token);
    }

    /** The registration time is also sent as the hire date. */
    public void saveEmployee(ProgressSubscriber subscriber, String name, String sex, String phone,
                String identityCard, String headPortrait, String email, String departmentId,
                String positionId, String companyId, String accountId, String status, String password,
                long addTime) {
        // No token is sent; the company and account come from the caller, not the session.
        subscribe(api(SaveEmployeeApi.class).saveEmployee(name, sex, phone, identityCard, headPortrait, email,
                departmentId, positionId, companyId, accountId, status, password, addTime, addTime),
                subscriber, null);
    }

    public void saveEmpPhoto(ProgressSubscriber subscriber, String id, String companyId, String photoOne,
                String photoTwo, String photoThree) {
        // No token is sent; id and companyId are the caller's.
        subscribe(api(SaveEmpPhotoApi.class).saveEmpPhoto(id, companyId, photoOne, photoTwo, photoThree),
                subscriber, null);
    }

    public void saveFeedBack(ProgressSubscriber subscriber, String id, String userId, String feedDesc,
                String feedPic, String contact, long createTime) {
        String token = authorization();
        // id and userId are the caller's; nothing is taken from the session.
        subscribe(api(FeedBackApi.class).feedBack(token, id, userId, feedDesc, feedPic, contact, createTime),
                subscriber, token);
    }

    public void saveGroupService(ProgressSubscriber subscriber, String id, String devs, String status,
                String ownType, String name) {
        String token = serviceToken();
        // ownType is the caller's here, unlike saveSceneService.
        subscribe(api(SaveGroupService.class).saveGroupService(token, serviceOrgId(), serviceUserId(), id,
                devs, status, ownType, name), subscriber, token);
    }

    /** Publishes a post as the signed-in user; msgStatus has no field in the request. */
    public void saveInteract(ProgressSubscriber subscriber, String content, String picture, long publishDate,
                String msgStatus) {
        String token = authorization();
        // The user id and company go before the content.
        subscribe(api(SaveInteractApi.class).saveInteract(token, userId(), companyId(), content, picture,
                publishDate), subscriber, token);
    }

    public void saveLeave(ProgressSubscriber subscriber, String leaveId, long leaveStart, long leaveEnd,
                String remakes) {
        String token = authorization();
        // The signed-in employee and company come first, then the leave type id and the range.
        subscribe(api(SaveLeaveApi.class).saveLeave(token, employeeId(), companyId(), leaveId, leaveStart,
                leaveEnd, remakes), subscriber, token);
    }

    public void saveLike(ProgressSubscriber subscriber, String msgId, String userId) {
        String token = authorization();
        // Like deleteLike, the user id is the caller's.
        subscribe(api(SaveLikeApi.class).saveLike(token, msgId, userId), subscriber, token);
    }

    public void saveOvertime(ProgressSubscriber subscriber, String dateTime, long overtimeStart,
                long overtimeEnd, String remakes) {
        String token = authorization();
        // Same session prefix as saveLeave, then the day and the range.
        subscribe(api(SaveOvertimeApi.class).saveOvertime(token, employeeId(), companyId(), dateTime,
                overtimeStart, overtimeEnd, remakes), subscriber, token);
    }

    public void saveRepairRecord(ProgressSubscriber subscriber, long repairTime, String remakes) {
        String token = authorization();
        subscribe(api(SaveRepairRecordApi.class).saveRepairRecord(token, employeeId(), companyId(),
                repairTime, remakes), subscriber, token);
    }

    public void saveSceneService(ProgressSubscriber subscriber, String id, String name, String operation,
                String operationStr, String sourceId, String sceIndex, String status, String sceType) {
        String token = serviceToken();
        // OWN_TYPE_GROUP, "0", is placed before sceType.
        subscribe(api(SaveSceneService.class).saveSceneService(token, serviceOrgId(), serviceUserId(), id,
                name, operation, operationStr, sourceId, sceIndex, status, OWN_TYPE_GROUP, sceType),
                subscriber, token);
    }

    public void saveWorkTimeUpdate(ProgressSubscriber subscriber, String approvalReply, String id,
                String status) {
        String token = authorization();
        // The signed-in employee and company come before the verdict fields.
        subscribe(api(SaveAplyoverTimeApi.class).workTimeUpdate(token, employeeId(), companyId(),
                approvalReply, id, status), subscriber, token);
    }

    /** key "dev" or "sce"; operateType "1" stores the value, "2" reads it. */
    public void sceneAndDeviceCache(ProgressSubscriber subscriber, String key, String value,
                String operateType) {
        String token = serviceToken();
        // APP_TYPE, "android", goes before the key.
        subscribe(api(SceneAndDeviceCache.class).sceneAndDeviceCache(token, serviceOrgId(), serviceUserId(),
                APP_TYPE, key, value, operateType), subscriber, token);
    }

    public void searchInteract(ProgressSubscriber subscriber, String content, int pageNo, int pageSize,
                String msgStatus) {
        String token = authorization();
        // The company goes after the content filter.
        subscribe(api(SearchtInteractApi.class).selectInteract(token, content, companyId(), pageNo, pageSize,
                msgStatus), subscriber, token);
    }

    public void searchInteractById(ProgressSubscriber subscriber, String id, int pageNo, int pageSize) {
        String token = authorization();
        // The company goes after the post id.
        subscribe(api(SearchtInteractByIdApi.class).selectInteract(token, id, companyId(), pageNo, pageSize),
                subscriber, token);
    }

    public void searchMeetingHistory(ProgressSubscriber subscriber, int pageNo, int pageSize,
                String orderUser) {
        String token = authorization();
        // No company is added; orderUser is the caller's.
        subscribe(api(SearchMeetingHistoryApi.class).searchMeetingHistory(token, pageNo, pageSize, orderUser),
                subscriber, token);
    }

    /**
     * Missed-punch records for the signed-in approver. The approver type has no field in the
     * request.
     */
    public void searchPatchCard(ProgressSubscriber subscriber, String status, int pageNo, int pageSize,
                String approverType) {
        String token = authorization();
        // The company goes before the employee here.
        subscribe(api(SearchPatchCardApi.class).searchPatchcard(token, companyId(), employeeId(), status,
                pageNo, pageSize), subscriber, token);
    }

    public void selectAllBuilding(ProgressSubscriber subscriber, int pageNo, int pageSize) {
        String token = authorization();
        // Lists buildings of the chosen company with the caller's paging.
        subscribe(api(SelectAllBuildingApi.class).selectAllBuilding(token, companyId(), pageNo, pageSize),
                subscriber, token);
    }

    public void selectComment(ProgressSubscriber subscriber, String msgId) {
        String token = authorization();
        // Paging goes out as the strings "1" and "1000".
        subscribe(api(SelectCommentApi.class).selectComment(token, msgId, companyId(),
                String.valueOf(FIRST_PAGE), String.valueOf(PAGE_SIZE)), subscriber, token);
    }

    public void selectCompanyName(ProgressSubscriber subscriber, String companyName) {
        // No token is sent.
        subscribe(api(SelectCompanyApi.class).slectCompanyName(companyName), subscriber, null);
    }

    public void selectDepartment(ProgressSubscriber subscriber, String companyId) {
        // No token is sent; the company is the caller's.
        subscribe(api(SelectDepartmentApi.class).selectDepartment(companyId), subscriber, null);
    }

    public void selectDepartmentList(ProgressSubscriber subscriber, String department, int pageNo,
                int pageSize) {
        String token = authorization();
        // The company goes before the department filter.
        subscribe(api(SelectDepartmentListApi.class).selectDeparmentList(token, companyId(), department,
                pageNo, pageSize), subscriber, token);
    }

    public void selectEmpPhoto(ProgressSubscriber subscriber, String id) {
        String token = authorization();
        // The caller's id goes with the chosen company.
        subscribe(api(SelectEmpPhotoApi.class).selectEmpPhoto(token, id, companyId()), subscriber, token);
    }

    public void selectInteract(ProgressSubscriber subscriber, int pageNo, int pageSize, String msgStatus) {
        String token = authorization();
        // The company goes before msgStatus and paging.
        subscribe(api(SelectInteractApi.class).selectInteract(token, companyId(), msgStatus, pageNo,
                pageSize), subscriber, token);
    }

    public void selectLeave(ProgressSubscriber subscriber, int pageNo, int pageSize) {
        String token = authorization();
        // Sends the employee, the company, then the caller's paging.
        subscribe(api(SelectLeaveApi.class).selectLeave(token, employeeId(), companyId(), pageNo, pageSize),
                subscriber, token);
    }

    public void selectLeaveByTime(ProgressSubscriber subscriber, long startTime, long endTime, int pageNo,
                int pageSize) {
        String token = authorization();
        // The range goes before the paging.
        subscribe(api(SelectLeaveByTimeApi.class).selectLeaveByTime(token, employeeId(), companyId(),
                startTime, endTime, pageNo, pageSize), subscriber, token);
    }

    public void selectLeaveType(ProgressSubscriber subscriber, int pageNo, int pageSize) {
        String token = authorization();
        // Lists by company only.
        subscribe(api(SelectLeaveTypeApi.class).selectLeaveType(token, companyId(), pageNo, pageSize),
                subscriber, token);
    }

    public void selectMyInteract(ProgressSubscriber subscriber, String userId, int pageNo, int pageSize) {
        String token = authorization();
        // The caller's userId goes before the company.
        subscribe(api(SelectMyInteractApi.class).selectInteract(token, userId, companyId(), pageNo, pageSize),
                subscriber, token);
    }

    public void selectOvertime(ProgressSubscriber subscriber, int pageNo, int pageSize) {
        String token = authorization();
        // Same shape as selectLeave.
        subscribe(api(SelectOvertimeApi.class).selectOvertime(token, employeeId(), companyId(), pageNo,
                pageSize), subscriber, token);
    }

    public void selectOvertimeByTime(ProgressSubscriber subscriber, long startTime, long endTime, int pageNo,
                int pageSize) {
        String token = authorization();
        // Same shape as selectLeaveByTime.
        subscribe(api(SelectOvertimeByTimeApi.class).selectOvertimeByTime(token, employeeId(), companyId(),
                startTime, endTime, pageNo, pageSize), subscriber, token);
    }

    public void selectPosition(ProgressSubscriber subscriber, String companyId, int pageNo, int pageSize) {
        // No token is sent; the company is the caller's.
        subscribe(api(SelectPositionApi.class).selectPosition(companyId, pageNo, pageSize), subscriber, null);
    }

    public void selectRepairRecord(ProgressSubscriber subscriber, int pageNo, int pageSize) {
        String token = authorization();
        // Same shape as selectLeave.
        subscribe(api(SelectRepairRecordApi.class).selectRepairRecord(token, employeeId(), companyId(),
                pageNo, pageSize), subscriber, token);
    }

    public void selectRepairRecordByTime(ProgressSubscriber subscriber, long startTime, long endTime,
                int pageNo, int pageSize) {
        String token = authorization();
        // Same shape as selectLeaveByTime.
        subscribe(api(SelectRepairRecordByTimeApi.class).selectRepairRecordByTime(token, employeeId(),
                companyId(), startTime, endTime, pageNo, pageSize), subscriber, token);
    }

    public void sendCmdService(ProgressSubscriber subscriber, String mac, int code, String devMsg) {
        String token = serviceToken();
        // mac, code and devMsg follow the session fields.
        subscribe(api(SendCmdService.class).sendCmdService(token, serviceOrgId(), serviceUserId(), mac, code,
                devMsg), subscriber, token);
    }

    public void sendEmail(ProgressSubscriber subscriber, String[] mail, String title, String mailTemplate,
                String data) {
        String token = authorization();
        // Nothing is taken from the session besides the header.
        subscribe(api(sendEmailApi.class).sendEmail(token, mail, title, mailTemplate, data), subscriber,
                token);
    }

    public void sendInvitationCardService(ProgressSubscriber subscriber, String name, String templateName,
                String machineStart, String machineEnd, String type, String address, String context,
                String launchName, String launchUserId) {
        String token = serviceToken();
        // The caller's values follow the session fields unchanged.
        subscribe(api(SendInvitationCardService.class).sendInvitationCardService(token, serviceOrgId(),
                serviceUserId(), name, templateName, machineStart, machineEnd, type, address, context,
                launchName, launchUserId), subscriber, token);
    }

    public void sendSms(ProgressSubscriber subscriber, String[] phone, String templateNo, String content) {
        String token = authorization();
        // The phone array is passed through unchanged.
        subscribe(api(sendSmsApi.class).sendSms(token, phone, templateNo, content), subscriber, token);
    }

    public void sendSuggestService(ProgressSubscriber subscriber, String content) {
        String token = serviceToken();
        // content follows the session fields.
        subscribe(api(SendSuggestService.class).sendSuggestService(token, serviceOrgId(), serviceUserId(),
                content), subscriber, token);
    }

    public void sendVCode(ProgressSubscriber subscriber, String phone) {
        // No token is sent.
        subscribe(api(SendVCodeApi.class).sendVCode(phone), subscriber, null);
    }

    public void signBack(ProgressSubscriber subscriber, String photoUrl, String address, Integer ksId) {
        String token = authorization();
        // Same arguments as punchCardSignIn, sent to the sign-back call.
        subscribe(api(PunchcardSignBackApi.class).punchCardSignBack(token, photoUrl, employeeId(),
                companyId(), address, ksId), subscriber, token);
    }

    public void signService(ProgressSubscriber subscriber, Long toSignTime, Long offSignTime, String photo,
                String toAddress, String offAddress, String type) {
        String token = serviceToken();
        // Either sign time may be a null Long and is passed as it is.
        subscribe(api(SignService.class).signService(token, serviceOrgId(), serviceUserId(), toSignTime,
                offSignTime, photo, toAddress, offAddress, type), subscriber, token);
    }

    public void startMeeting(ProgressSubscriber subscriber) {
        String token = authorization();
        // Sends the user id, then the company.
        subscribe(api(StartMeetingApi.class).startMeetingApi(token, userId(), companyId()), subscriber,
                token);
    }

    public void tempAddStar(ProgressSubscriber subscriber, String deviceId) {
        String token = authorization();
        // deviceId, then the user id; no company is added.
        subscribe(api(TempAddStarApi.class).tempAddStar(token, deviceId, userId()), subscriber, token);
    }

    public void tempGetAlarmInfo(ProgressSubscriber subscriber, String devId, String sTime, String eTime,
                int pageNo, int pageSize) {
        String token = authorization();
        // The time bounds are strings here, unlike tempGetAlarmNum.
        subscribe(api(TempGetAlarmInfoApi.class).tempGetAlarmInfo(token, companyId(), devId, sTime, eTime,
                pageNo, pageSize), subscriber, token);
    }

    public void tempGetAlarmNum(ProgressSubscriber subscriber, Long sTime, Long eTime) {
        String token = authorization();
        // The company, then the two boxed Long bounds.
        subscribe(api(TempGetAlarmNumApi.class).tempGetAlarmNum(token, companyId(), sTime, eTime), subscriber,
                token);
    }

    public void tempGetDevice(ProgressSubscriber subscriber, int pageNo, int pageSize) {
        String token = authorization();
        // The user id goes last, after the paging.
        subscribe(api(TempGetDeviceApi.class).tempGetDevice(token, companyId(), pageNo, pageSize, userId()),
                subscriber, token);
    }

    public void tempGetFaceList(ProgressSubscriber subscriber, String deviceId, int pageNo, int pageSize,
                Long sTime, Long eTime) {
        String token = authorization();
        // The device goes before the company, then the paging and the bounds.
        subscribe(api(TempGetFaceListApi.class).tempGetFaceList(token, deviceId, companyId(), pageNo,
                pageSize, sTime, eTime), subscriber, token);
    }

    public void tempGetStar(ProgressSubscriber subscriber) {
        String token = authorization();
        // Sends only the user id.
        subscribe(api(TempGetStarApi.class).tempGetStar(token, userId()), subscriber, token);
    }

    public void tempRemoveStar(ProgressSubscriber subscriber, String deviceId) {
        String token = authorization();
        // Mirrors tempAddStar.
        subscribe(api(TempRemoveStarApi.class).tempRemoveStar(token, deviceId, userId()), subscriber, token);
    }

    public void timeScene(ProgressSubscriber subscriber, String operationStr, String sceId,
                String operation) {
        String token = serviceToken();
        // operationStr, sceId and operation follow the session fields.
        subscribe(api(TimeSceneService.class).timeSceneService(token, serviceOrgId(), serviceUserId(),
                operationStr, sceId, operation), subscriber, token);
    }

    /** addTime is also sent as the hire date. */
    public void updateEmployee(ProgressSubscriber subscriber, String id, String name, String sex,
                String phone, String identityCard, String headPortrait, String remakes, String email,
                String departmentId, String positionId, String workType, long addTime, String companyId,
                String accountId, String status) {
        String token = authorization();
        // Nothing is added from the session besides the header; the company is the caller's.
        subscribe(api(UpdateEmployeeApi.class).updateEmployee(token, id, name, sex, phone, identityCard,
                headPortrait, remakes, email, departmentId, positionId, workType, addTime, addTime, companyId,
                accountId, status), subscriber, token);
    }

    /** Replaces the face photos. */
    public void updateEmpPhoto(ProgressSubscriber subscriber, String id, String photoOne, String photoTwo,
                String photoThree) {
        String token = authorization();
        // PHOTO_FLAG_FACE, "1", goes before the company.
        subscribe(api(UpdateEmpPhotoApi.class).updateEmpPhoto(token, id, PHOTO_FLAG_FACE, companyId(),
                photoOne, photoTwo, photoThree), subscriber, token);
    }

    public void updateMeeting(ProgressSubscriber subscriber, String onceId, String mtId, String startTime,
                String items, String joinUser, String orderUser, String isNotify, String isPublic,
                String isVisitor, String extra1, String mtTypeName, String mtTypeId) {
        String token = authorization();
        // Same fields as orderMeeting, with onceId and mtId in front; the name and department also
        // come from the session.
        subscribe(api(MeetingUpdateApi.class).updateTime(token, onceId, mtId, companyId(), startTime, items,
                joinUser, orderUser, isNotify, isPublic, isVisitor, extra1, mtTypeName, mtTypeId, userName(),
                departmentName()), subscriber, token);
    }

    /** Cancels a repair order of the signed-in repairer. */
    public void updateOrderCancle(ProgressSubscriber subscriber, String id) {
        String token = authorization();
        // userId() goes before the order id and the company.
        subscribe(api(UpdateOrderStateApi.class).cancleOrder(token, userId(), id, companyId()), subscriber,
                token);
    }

    public void updatePhone(ProgressSubscriber subscriber, String id, String phone) {
        String token = authorization();
        // Only the header, id and phone are sent.
        subscribe(api(UpdatePhoneApi.class).updatePhone(token, id, phone), subscriber, token);
    }

    public void uploadFile(ProgressSubscriber subscriber, RequestBody body) {
        // No token is sent.
        subscribe(api(UploadApi.class).uploadFile(body), subscriber, null);
    }

    public void uploadOtherFile(ProgressSubscriber subscriber, MultipartBody.Part part) {
        // The single part is sent without a token.
        subscribe(api(UploadOtherApi.class).uploadFile(part), subscriber, null);
    }

    public void uploadUserIcon(ProgressSubscriber subscriber, RequestBody body) {
        // No token is sent.
        subscribe(api(UploadUserIconService.class).uploadUserIcon(body), subscriber, null);
    }

    public void videoAdd(ProgressSubscriber subscriber, String employeeId, String videoId, String remakes) {
        // employeeId is the caller's and goes before the company.
        String token = authorization();
        subscribe(api(videoAddApi.class).videoAdd(token, employeeId, companyId(), videoId, remakes),
                subscriber, token);
    }

    public void videoSearch(ProgressSubscriber subscriber, String name, String pageNo, String pageSize) {
        String token = authorization();
        // Paging goes out as the caller's strings.
        subscribe(api(videoSearchApi.class).videoSearch(token, name, companyId(), pageNo, pageSize), subscriber,
                token);
    }

    public void videoUserSearch(ProgressSubscriber subscriber, String name) {
        String token = authorization();
        // Sends the name, company and signed-in employee.
        subscribe(api(videoUserSearchApi.class).VideoUserSearchApi(token, name, companyId(), employeeId()),
                subscriber, token);
    }

    public void visitorInvitation(ProgressSubscriber subscriber, String name, String visitorTypeId,
                String phone, long startTime, long endTime, String context, String address, String photo,
                String flag) {
        String token = authorization();
        // userId() and userName() go as the inviter, between the address and the company.
        subscribe(api(VisitorInvitationApi.class).saveVisitorvisitor(token, name, visitorTypeId, phone,
                startTime, endTime, context, address, userId(), userName(), companyId(), photo, flag),
                subscriber, token);
    }

    public void visitorSearch(ProgressSubscriber subscriber, String name, String visitorTypeId,
                long startTime, long endTime, String launchUserId, String agreeStatus, int pageNo,
                int pageSize) {
        String token = authorization();
        // launchUserId is the caller's, unlike AdminvisitorSearch.
        subscribe(api(VisitorSearchApi.class).visitorSearch(token, companyId(), name, visitorTypeId,
                startTime, endTime, launchUserId, agreeStatus, pageNo, pageSize), subscriber, token);
    }

    /** Approves or refuses a visit as the signed-in user. */
    public void VisitorStateUpdate(ProgressSubscriber subscriber, String id, String agreeStatus,
                String remarks) {
        String token = authorization();
        // userName() and userId() go first, then the remarks, the visit id and the status.
        subscribe(api(VisitorStateUpdateApi.class).VisitorStateUpdate(token, userName(), userId(), remarks,
                id, agreeStatus), subscriber, token);
    }
}
