package com.brarovik.client.network.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brarovik.client.AppTest;
import com.brarovik.client.R;
import com.brarovik.client.main.MainActivity;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.registerAndLogin.LoginActivity;
import com.brarovik.client.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** NetworkManager's and ProgressSubscriber's rules, against the replacement server. */
public class NetworkManagerTest extends AppTest {

    private final List<Object> results = new CopyOnWriteArrayList<>();
    private final List<Throwable> errors = new CopyOnWriteArrayList<>();

    @SuppressWarnings("unchecked")
    private ProgressSubscriber recording(MainActivity main) {
        return new ProgressSubscriber(main, new SubscriberOnNextListener() {
            @Override
            public void onNext(Object data) {
                results.add(data);
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                errors.add(e);
            }
        }, false, "");
    }

    /** The server's log line of the request to the path, or null. */
    private String request(String methodAndPath) {
        String found = null;
        for (String line : server.log()) {
            if (line.startsWith(methodAndPath + " ")) {
                found = line;
            }
        }
        return found;
    }

    @Test
    public void requestsCarryTheStoredTokenAndTheChosenCompanysValues() throws Exception {
        // A second company record of the same user, to be chosen as the company switch does.
        Map<String, Object> other = new HashMap<>();
        other.put("id", 103L);
        other.put("userId", 201L);
        other.put("companyId", 2L);
        other.put("departmentId", 11L);
        other.put("status", "1");
        server.store.insert("employees", other);

        MainActivity main = signIn("13800000001", "123456");
        String check = "POST /baseInfo/base/user/checkByIdAndCompanyId";
        String auditor = "GET /meetingSys/mtAuditor/checkout";
        await(() -> request(check) != null && request(auditor) != null);
        assertTrue(request(check), request(check).endsWith("{companyId=[1], employeeId=[101]}"));
        assertTrue(request(auditor), request(auditor).endsWith("{orgId=[1], userId=[201]}"));
        // Token-guarded answers arrive although no request sends the token as a field: it went in
        // the Authorization header.
        await(() -> texts(main.getWindow().getDecorView()).contains("年终联欢会"));
        for (String line : server.log()) {
            assertFalse(line, line.contains("token=") && !line.startsWith("POST /oauth/token"));
        }

        SPUtils.setInt("sp_user_index", 1);
        SPUtils.setString("sp_user_companyid", "2");
        NetworkManager.getInstance().checkUserAndCompany(recording(main));
        await(() -> request(check).contains("employeeId=[103]"));
        assertTrue(request(check), request(check).endsWith("{companyId=[2], employeeId=[103]}"));
    }

    @Test
    public void expiredLoginSignsOutToTheLoginScreen() throws Exception {
        MainActivity main = signIn("13800000001", "123456");
        // the home tab's banners are in (their pictures are fetched) before the login expires
        await(() -> server.log().toString().contains("GET /files/banner-"));
        server.store.dropToken(SPUtils.getString("sp_user_access_token", ""));

        click(main, R.id.ll_address);
        await(() -> "请重新登录".equals(toast()));
        assertNotNull(request("POST /baseInfo/base/employee/findPhone"));
        Intent last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = i;
        }
        assertNotNull(last);
        assertEquals(LoginActivity.class.getName(), last.getComponent().getClassName());
        assertEquals("", SPUtils.getString("sp_user_token", ""));
        assertTrue(main.isFinishing());
    }

    @Test
    public void refusedRequestsReachTheErrorListener() throws Exception {
        MainActivity main = signIn("13800000001", "123456");
        server.store.dropToken(SPUtils.getString("sp_user_access_token", ""));

        // Refused for an expired token: the listener gets the ApiException's message, and the
        // user is signed out.
        NetworkManager.getInstance().checkUserAndCompany(recording(main));
        await(() -> !errors.isEmpty() && ShadowToast.showedToast("请重新登录"));
        assertTrue(errors.get(0) instanceof ApiException);
        assertEquals("请登录后重试", errors.get(0).getMessage());
        assertTrue(results.isEmpty());

        // Refused without a token (signed out now), and no listener: the refusal is shown as a
        // toast, and no second sign-out follows.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
        NetworkManager.getInstance().checkUserAndCompany(new ProgressSubscriber(main, null, false, ""));
        await(() -> ShadowToast.showedToast("服务器错误 401"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
