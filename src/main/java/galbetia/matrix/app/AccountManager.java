/*
 * Account operations against the "zc-account" service: password, third-party and registration
 * logins, verification codes, password reset, profile read and write, and avatar upload. Every
 * call that yields a User goes through AccountStorageCallback, which parses the response into a
 * UserResult and persists the user id and both tokens in AccountStorage before the caller is
 * notified. The stored tokens then drive isLogin, the request signatures built by signAccessToken
 * and signRefreshToken, and the synchronous updateAccessToken refresh. Most public methods check
 * their arguments up front, throw IllegalArgumentException-style errors for bad input, and
 * otherwise answer only through callbacks.
 */
package galbetia.matrix.app;

import galbetia.matrix.MatrixCallback;
import galbetia.matrix.MatrixError;
import galbetia.matrix.model.User;
import galbetia.matrix.service.MatrixService;
import galbetia.matrix.service.MatrixSignature;
import galbetia.matrix.service.ServiceApi;
import galbetia.matrix.service.StringRequest;
import galbetia.matrix.util.DelegateCallback;
import galbetia.matrix.util.GsonUtil;
import galbetia.matrix.util.Utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AccountManager {
    /**
     * Evaluates to 1992; signAccessToken raises it when there is no saved user or the refresh
     * token has expired.
     */
    public static final int ERR_NO_LOGIN = 1000 + 992;
    public static final int ERR_EXPIRE_ACCESS = 3515;
    /**
     * Each ServiceApi pairs a remote method name with an access type and, where given, the
     * API_VERSION value; a null access type is passed for the calls made before the user has
     * tokens.
     */
    private static final ServiceApi LOGIN
            = new ServiceApi("login", null, AccountStorage.TokenType.API_VERSION);
    private static final ServiceApi LOGIN_WITH_OPENID
            = new ServiceApi("loginWithOpenId", null, AccountStorage.TokenType.API_VERSION);
    private static final ServiceApi REGISTER
            = new ServiceApi("register", null, AccountStorage.TokenType.API_VERSION);
    private static final ServiceApi UPDATE_ACCESS_TOKEN
            = new ServiceApi("updateAccessToken", ServiceApi.AccessType.USER_REFRESH_TOKEN, AccountStorage.TokenType.API_VERSION);
    private static final ServiceApi SEND_VERIFY_CODE
            = new ServiceApi("sendVerifyCode", null);
    private static final ServiceApi CHECK_VERIFY_CODE
            = new ServiceApi("checkVerifyCode", null);
    private static final ServiceApi RESET_PASSWORD
            = new ServiceApi("resetPassword", null, AccountStorage.TokenType.API_VERSION);
    private final MatrixService service;

    /**
     * Each constant carries the provider string that is sent to the server, which is not always
     * the constant's own name; for example, SINA sends "weibo".
     */
    public enum ThirdPlatform {
        QQ("qq"),
        SINA("weibo"),
        WEIXIN("weixin"),
        JINGDONG("jingdong"),
        FACEBOOK("facebook"),
        TWITTER("twitter"),
        INSTAGRAM("instagram");
        String name;
        ThirdPlatform(String name) {
            this.name = name;
        }
    }

    AccountManager() {
        service = new MatrixService("zc-account", 1);
    }

    /**
     * 登入
     *
     * @param account  用戶輸入的登錄帳號
     * @param password 密碼
     * @param callback 登錄後的回調接口
     */
    public void login(String account, String password, MatrixCallback<User> callback) {
        Utils.assertNotEmpty(account, "Account");
        Utils.assertNotEmpty(password, "Password");

        Map<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("password", password);
        // On success the tokens are stored first, and only then is the callback given the User.
        service.requestAsync(LOGIN, params, new AccountStorageCallback(callback));
    }

    /**
     * 第三方登入
     *
     * @param platform 第三方名字，例如"weixin",
     *                 "qq", "weibo"，"jingdong"，"facebook"，"twitter"，"instagram"等，可用AccountManager.ThirdPlatform中的名字。
     * @param openid   用戶在第三方對應的id
     * @param token    用戶登入的第三方的accessToken
     * @param callback 登錄後的回調
     */
    public void loginWithOpenId(String platform, String openid, String token, MatrixCallback<User> callback) {
        Utils.assertNotEmpty(platform, "ThirdPlatformName");
        Utils.assertNotEmpty(openid, "OpenId");
        Utils.assertNotEmpty(token, "ThirdAccessToken");

        Map<String, Object> params = new HashMap<>();
        params.put("provider", platform);
        params.put("openId", openid);
        params.put("accessToken", token);
        // The platform string is sent as "provider" exactly as passed in, so a ThirdPlatform name
        // value or any other string is accepted.
        service.requestAsync(LOGIN_WITH_OPENID, params, new AccountStorageCallback(callback));
    }

    public void logout() {
        try {
            // Passing null clears the user id and both tokens. That branch parses no dates, so the
            // catch exists only because the method declares the checked exception.
            AccountStorage.saveUserResult(null);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 用戶註冊，phone和email至少需要一個
     *
     * @param phone      用戶手機號
     * @param email      用戶email
     * @param password   密碼
     * @param verifyCode 用戶收到的驗證碼
     * @param nickName   暱稱，可為空
     * @param callback   註冊完成時的回調接口。如果註冊成功，返回用戶的id，token，token過期時間等
     */
    public void register(String phone, String email, String password, String verifyCode, String nickName, MatrixCallback<User> callback) {
        // At least one of email or phone is required. Empty optional fields are left out of the
        // request instead of being sent as empty values.
        if (Utils.isEmpty(email) && Utils.isEmpty(phone))
            throw new IllegalArgumentException("Email and phone are both empty");
        Utils.assertNotEmpty(password, "Password");
        Utils.assertNotEmpty(verifyCode, "Verify code");

        Map<String, Object> params = new HashMap<>();
        if (!Utils.isEmpty(email)) {
            params.put("email", email);
        }
        if (!Utils.isEmpty(phone)) {
            params.put("phone", phone);
        }
        params.put("password", password);
        params.put("verifyCode", verifyCode);
        if (!Utils.isEmpty(nickName)) {
            params.put("nickName", nickName);
        }
        // A successful registration is stored like a login, so the user is logged in afterwards.
        service.requestAsync(REGISTER, params, new AccountStorageCallback(callback));
    }

    /**
     * 请求模板短信的验证码
     *
     * @param account  手机号或者邮箱地址
     * @param template 模板编号，不能为负数
     * @param callback 通过回调获取数据
     */
    public void requireVerifyCode(String account, int template, MatrixCallback<Void> callback) {
        Utils.assertNotEmpty(account, "Account");
        // Zero is accepted and negative template numbers are rejected; the template number itself
        // is passed to the server unchanged.
        if (template < 0) throw new IllegalArgumentException("Invalid template number");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("account", account);
        params.put("template", template);
        // The raw String response is not used; DelegateCallback adapts it to the Void callback.
        service.requestAsync(SEND_VERIFY_CODE, params, new DelegateCallback<String, Void>(callback));
    }

    /**
     * 验证验证码的合法性
     *
     * @param account    手机号或者邮箱地址
     * @param verifyCode 邮件或者短信收到的验证码
     * @param callback   通过回调来获取结果
     */
    public void checkVerifyCode(String account, String verifyCode, final MatrixCallback<Boolean> callback) {
        Utils.assertNotEmpty(verifyCode, "Verify code");
        Map<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("verifyCode", verifyCode);
        service.requestAsync(CHECK_VERIFY_CODE, params, new MatrixCallback<String>() {
            @Override
            public void success(String response) {
                // The result is the boolean "valid" field of the response, so a wrong code still
                // arrives through success with false, not through error.
                boolean validCode = GsonUtil.parseBoolean(response, "valid");
                callback.success(validCode);
                
            }

            @Override
            public void error(MatrixError err) {
                callback.error(err);
            }
        });
    }

    /**
     * 判断是否已登录：有已保存的用户id，且refresh token未过期
     *
     * @return true表示已经登陆成功，false表示还没有登陆
     */
    public boolean isLogin() {
        // Only the refresh token's expiry is checked here, so a user whose access token has lapsed
        // still counts as logged in. Because isExpire has a 5-second margin, a refresh token with
        // 3 seconds left already counts as logged out.
        return AccountStorage.restoreUserId() > 0 &&
                ! AccountStorage.TokenType.Refresh.isExpire();
    }

    /**
     * 重置登录密码
     *
     * @param account    账号
     * @param newPasswd  新密码
     * @param verifyCode 收到的验证码
     * @param callback   完成后的回调
     */
    public void resetPassword(String account, String newPasswd, String verifyCode, MatrixCallback<User> callback) {

        Utils.assertNotEmpty(verifyCode, "Verify code");

        Map<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("password", newPasswd);
        params.put("verifyCode", verifyCode);

        // The response is stored like a login response, so a successful reset also replaces the
        // saved tokens.
        service.requestAsync(RESET_PASSWORD, params, new AccountStorageCallback(callback));
    }

    /**
     * 获取用户资料
     */
    public void getUserProfile(final MatrixCallback<Map<String, Object>> callback) {
        // This call is made by method name with no parameters; the profile is read from the
        // "userProfile" object of the response.
        service.requestAsync("getUserProfile", null, new MatrixCallback<String>() {
            @Override
            public void success(String response) {
                Map<String, Object> profile = GsonUtil.parseJsonObject(response,
                        "userProfile", new TypeToken<Map<String, Object>>() {
                        });
                callback.success(profile);
            }

            @Override
            public void error(MatrixError err) {
                callback.error(err);
            }
        });
    }

    /**
     * 上传资料，可以传递多个字段
     *
     * @param profile  资料结构，每个字段对应json里的key-value
     * @param callback 用于异步回调
     */
    public void setUserProfile(Map<String, Object> profile, MatrixCallback<Void> callback) {
        Map<String, Object> params = new HashMap<>();
        // The whole map is nested under one "userProfile" key, so each of its entries becomes one
        // field of that JSON object.
        params.put("userProfile", profile);
        service.requestAsync("setUserProfile", params, new DelegateCallback<String, Void>(callback));
    }

    /**
     * 上传本地数组
     *
     * @param data          待上传的数组
     * @param uploadStatus  上传状态回调
     * @param returnHandler 异步请求完成后的回调
     */
    public void uploadAvatar(byte[] data, MatrixCallback<Integer> uploadStatus, MatrixCallback<String> returnHandler) {
        // Each upload gets a fresh random blob id in the "avatar" space with public access, so a
        // new avatar never overwrites an earlier blob; the same id is used to build the
        // DownloadBlob that later yields the URL.
        String blobId = UUID.randomUUID().toString();
        final UploadBlob uploadBlob = new UploadBlob("avatar", blobId,
                UploadBlob.AccessType.PUBLIC);
        final DownloadBlob downloadBlob = new DownloadBlob("avatar", blobId);
        Matrix.blobStoreManager().uploadBlob(uploadBlob, data, uploadStatus,
                getAvatarCallback(downloadBlob, returnHandler));
    }

    /**
     * 上传本地文件
     *
     * @param file          本地文件
     * @param uploadStatus  上传状态回调
     * @param returnHandler 异步请求完成后的回调
     */
    public void uploadAvatar(File file, MatrixCallback<Integer> uploadStatus, MatrixCallback<String> returnHandler) {
        String blobId = UUID.randomUUID().toString();
        final UploadBlob uploadBlob = new UploadBlob("avatar", blobId,
                UploadBlob.AccessType.PUBLIC);
        final DownloadBlob downloadBlob = new DownloadBlob("avatar", blobId);
        Matrix.blobStoreManager().uploadFile(uploadBlob, file, uploadStatus,
                getAvatarCallback(downloadBlob, returnHandler));
    }

    /**
     * Builds a two-step chain: when the upload succeeds it asks the blob store for the download
     * URL, and hands that URL to the caller. An error at either step reaches the caller's error
     * method, and success fires only once the URL is known.
     */
    private MatrixCallback<Void> getAvatarCallback(final DownloadBlob downloadBlob, final MatrixCallback<String> callback) {
        final MatrixCallback<String> urlCallback = new MatrixCallback<String>() {
            @Override
            public void success(String url) {
                callback.success(url);
            }

            @Override
            public void error(MatrixError err) {
                callback.error(err);
            }
        };
        return new MatrixCallback<Void>() {
            @Override
            public void success(Void param) {
                Matrix.blobStoreManager().getDownloadUrl(downloadBlob,
                        urlCallback);
            }

            @Override
            public void error(MatrixError err) {
                callback.error(err);
            }
        };
    }

    /**
     * Refreshes tokens synchronously on the calling thread. The request is signed with the stored
     * refresh token and user id sent as headers, and the response replaces the stored user id and
     * both tokens. Server errors propagate as MatrixError, and a bad expiry date is wrapped into
     * one.
     */
    void updateAccessToken() throws MatrixError {
        StringRequest request = new StringRequest(UPDATE_ACCESS_TOKEN, null);
        request.headers.put("X-Zc-User-Id", String.valueOf(AccountStorage.restoreUserId()));
        MatrixSignature sign = new MatrixSignature(AccountStorage.TokenType.Refresh.restore());
        // Timestamp, timeout, nonce and signature all come from the one MatrixSignature built over
        // the refresh token, so they have to be sent together.
        request.headers.put("X-Zc-Timestamp", String.valueOf(sign.timestamp_s));
        request.headers.put("X-Zc-Timeout", String.valueOf(sign.timeout_s));
        request.headers.put("X-Zc-Nonce", sign.nonce);
        request.headers.put("X-Zc-Dev-Signature", sign.signature);

        String strResult = service.request(request);
        AccountStorage.UserResult result = new Gson().fromJson(strResult, AccountStorage.UserResult.class);
        try {
            AccountStorage.saveUserResult(result);
        } catch (ParseException e) {
            throw new MatrixError(e);
        }
    }

    /**
     * 用access token生成请求签名
     */
    MatrixSignature signAccessToken() throws MatrixError {
        // Fails with ERR_NO_LOGIN before any signature is made when there is no saved user id or
        // the refresh token has expired.
        if (! isLogin()) {
            // 如果用户没有登录过，或者token过期，请重新登入
            throw new MatrixError(ERR_NO_LOGIN, "Login required");
        }
        AccountStorage.restoreUserId();
        MatrixSignature signature = new MatrixSignature(AccountStorage.TokenType.Access.restore());
        return signature;
    }

    /**
     * 用refresh token生成请求签名
     */
    MatrixSignature signRefreshToken() {
        AccountStorage.restoreUserId();
        MatrixSignature signature = new MatrixSignature(AccountStorage.TokenType.Refresh.restore());
        return signature;
    }
    /**
     * Adapts a raw String response into a User callback. On success it parses the response into a
     * UserResult and saves it through AccountStorage, and it reports a date parse failure as a
     * MatrixError instead of success.
     */
    private static class AccountStorageCallback implements MatrixCallback<String> {
        private final MatrixCallback<User> callback;

        public AccountStorageCallback(MatrixCallback<User> callback) {
            this.callback = callback;
        }

        @Override
        public void success(String response) {
            AccountStorage.UserResult result = new Gson().fromJson(response, AccountStorage.UserResult.class);
            try {
                AccountStorage.saveUserResult(result);
                callback.success(result);
            } catch (ParseException e) {
                callback.error(new MatrixError(e));
            }
        }

        @Override
        public void error(MatrixError err) {
            callback.error(err);
        }
    }
}
