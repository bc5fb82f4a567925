// Part of the replacement server in stubs/ (see StubServer): sign-in, registration, passwords,
// verification codes, profile and face photos.
package com.brarovik.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static com.brarovik.stubserver.FacilityHelper.FAILED;
import static com.brarovik.stubserver.FacilityHelper.NO_PERMISSION;
import static com.brarovik.stubserver.StaffHelper.str;

class AccountArea {
    /** How long an issued code may be used, and how long a checked code lets a password change. */
    private static final long CODE_VALID = 10 * 60 * 1000L;
    private static final long VERIFIED_VALID = 30 * 60 * 1000L;
    private static final Random RANDOM = new Random();

    static void register(final StubServer s) {
        // ---- sign-in (new API): bare LoginResult
        s.open("POST", "/oauth/token", req -> {
            Map<String, Object> account = byPhone(s, req.str("username"));
            if (account == null || !str(account.get("password")).equals(str(req.str("password")))) {
                return Resp.raw(StubServer.map("retCode", 604, "message", "手机号或密码错误"));
            }
            String token = s.store.issueToken(account);
            return Resp.raw(StubServer.map("retCode", StubServer.SUCCESS, "message", "登录成功",
                    "access_token", token, "token_type", "bearer", "expires_in", 86400, "scope", "app",
                    "userInfo", StubServer.map("userDetails", userDetails(s, req, account))));
        });
        s.route("DELETE", "/oauth/token", req -> {
            s.store.dropToken(req.str("access_token"));
            s.store.dropToken(req.token());
            return "退出成功";
        });

        // ---- verification codes
        s.open("POST", "/messageSys/send/vcode", req -> issueCode(s, req.need("phone", "请输入手机号")));
        s.open("POST", "/messageSys/send/check", req ->
                checkCode(s, req.need("phone", "请输入手机号"), req.str("vCode")));
        s.open("POST", "/app/loginRegis/sendPhoneCode", req -> issueCode(s, req.need("phone", "请输入手机号")));
        s.open("POST", "/app/loginRegis/checkPhoneCode", req ->
                checkCode(s, req.need("phone", "请输入手机号"), req.str("phoneCode")));

        // ---- registration
        s.open("POST", "/baseInfo/base/employee/checkEmpPhone", req ->
                byPhone(s, req.need("phone", "请输入手机号")) == null);
        s.open("POST", "/baseInfo/base/employee/checkEmpEmail", req -> {
            String email = req.need("email", "请输入邮箱");
            return s.store.where("accounts", "email", email).isEmpty()
                    && s.store.where("employees", "email", email).isEmpty();
        });
        s.open("POST", "/baseInfo/base/employee/registerPhone", req -> {
            String phone = req.need("phone", "请输入手机号");
            if (byPhone(s, phone) != null) {
                return Resp.fail(606, "手机号码已存在");
            }
            Map<String, Object> account = newAccount(s, phone, req.need("password", "请输入密码"));
            return str(account.get("id"));
        });
        s.open("POST", "/app/loginRegis/validatePhone", req -> {
            if (byPhone(s, req.need("phone", "请输入手机号")) != null) {
                return Resp.fail(606, "手机号码已存在");
            }
            return "手机号可以注册";
        });
        // Registration step 2 (no id) and the profile update (id = user or employee id) share a path.
        s.open("POST", "/baseInfo/base/employee/saveEmployee", req ->
                given(req, "id") == null ? createEmployee(s, req) : updateEmployee(s, req));
        s.open("POST", "/baseInfo/base/employee/saveEmpPhoto", req -> {
            Map<String, Object> e = employeeFor(s, req.need("id", "员工不存在"), req.str("companyId"));
            savePhotos(e, req);
            return "保存成功";
        });
        s.open("POST", "/baseInfo/base/employee/selectComName", req -> {
            String name = str(req.str("companyName")).trim();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : s.store.table("companies")) {
                if (str(c.get("companyName")).contains(name)) {
                    out.add(StubServer.map("id", str(c.get("id")), "companyName", c.get("companyName")));
                }
            }
            return out;
        });
        s.open("GET", "/baseInfo/base/department/selectDepartment", req -> {
            String companyId = req.need("companyId", "请选择公司");
            return deptTree(s, companyId, "0");
        });
        s.open("GET", "/baseInfo/base/position/select", req -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : s.store.where("positions", "companyId", req.need("companyId", "请选择公司"))) {
                out.add(StubServer.map("id", str(p.get("id")), "name", p.get("name")));
            }
            return StaffHelper.page(req, out);
        });

        // ---- passwords and phone
        s.open("POST", "/account/modifyPassword", req -> {
            String phone = req.need("phone", "请输入手机号");
            Map<String, Object> account = byPhone(s, phone);
            if (account == null) {
                return Resp.fail(604, "手机号或密码错误");
            }
            Map<String, Object> signedIn = StaffHelper.account(s, req);
            boolean own = signedIn != null && Store.same(signedIn.get("id"), account.get("id"));
            if (!own && !verified(s, phone)) {
                return Resp.fail(FAILED, "请先验证手机号");
            }
            account.put("password", req.need("password", "请输入密码"));
            return "修改成功";
        });
        s.route("POST", "/baseInfo/base/employee/updatePhone", req -> {
            String phone = req.need("phone", "请输入手机号");
            Map<String, Object> account = accountFor(s, req.need("id", "用户不存在"));
            if (account == null || !Store.same(account.get("id"), req.account.get("id"))) {
                return Resp.fail(NO_PERMISSION, "没有操作权限");
            }
            Map<String, Object> other = byPhone(s, phone);
            if (other != null && other != account) {
                return Resp.fail(606, "手机号码已存在");
            }
            if (!verified(s, phone)) {
                return Resp.fail(FAILED, "请先验证手机号");
            }
            account.put("phone", phone);
            for (Map<String, Object> e : s.store.where("employees", "userId", account.get("id"))) {
                e.put("phone", phone);
            }
            return "修改成功";
        });

        // ---- profile and photos
        s.route("POST", "/baseInfo/base/employee/selectEmpPhoto", req -> {
            Map<String, Object> e = employeeFor(s, req.need("id", "员工不存在"), req.str("companyId"));
            return StubServer.map("photoOne", StaffHelper.url(req, e.get("photoOne")),
                    "photoTwo", StaffHelper.url(req, e.get("photoTwo")),
                    "photoThree", StaffHelper.url(req, e.get("photoThree")));
        });
        // New face photos put the member back under review in that company.
        s.route("POST", "/baseInfo/base/employee/updateEmpPhoto", req -> {
            Map<String, Object> e = employeeFor(s, req.need("id", "员工不存在"), req.str("companyId"));
            savePhotos(e, req);
            e.put("status", StaffHelper.EMP_PENDING);
            return true;
        });
        s.route("POST", "/baseInfo/base/user/checkByIdAndCompanyId", req -> {
            Map<String, Object> e = StaffHelper.employee(s, req.str("employeeId"));
            return e != null && Store.same(e.get("companyId"), req.str("companyId"))
                    && Store.same(e.get("userId"), req.account.get("id"))
                    && StaffHelper.EMP_ACTIVE.equals(str(e.get("status")));
        });
        s.route("POST", "/baseInfo/base/user/selectByIdAndCompanyId", req -> {
            Map<String, Object> e = employeeFor(s, req.need("id", "员工不存在"), req.str("companyId"));
            Map<String, Object> a = s.store.byId("accounts", e.get("userId"));
            return StubServer.map("name", a == null ? e.get("name") : a.get("name"),
                    "sex", a == null ? "" : a.get("sex"),
                    "identityCard", a == null ? "" : a.get("identityCard"),
                    "email", e.get("email"), "headPortrait", StaffHelper.url(req, e.get("headPortrait")),
                    "accountId", e.get("accountId"), "departmentName", StaffHelper.departmentName(s, e.get("departmentId")),
                    "positionName", StaffHelper.positionName(s, e.get("positionId")), "workType", e.get("workType"),
                    "status", str(e.get("status")), "updateTime", StaffHelper.lng(e.get("updateTime")));
        });
        // The user's companies: every employee record of the signed-in account.
        s.route("POST", "/account/checkAccount", req -> {
            Map<String, Object> details = userDetails(s, req, req.account);
            Map<String, Object> out = StubServer.map("name", details.get("name"), "sex", details.get("sex"),
                    "headPortrait", details.get("headPortrait"), "identityCard", details.get("identityCard"));
            out.put("baseComEmployees", details.get("baseComEmployees"));
            return out;
        });

        // ---- old API (network/service): sign-in, registration, password, sign-out
        // The password field carries the password, or an SMS code (sign-in by code, with openId).
        s.open("POST", "/app/loginRegis/login", req -> {
            String phone = req.str("phone");
            Map<String, Object> account = byPhone(s, phone);
            if (account == null) {
                return Resp.fail(604, "手机号或密码错误");
            }
            String secret = str(req.str("password"));
            if (!str(account.get("password")).equals(secret) && !Boolean.TRUE.equals(checkCode(s, phone, secret))) {
                return Resp.fail(604, "手机号或密码错误");
            }
            if (StaffHelper.given(req, "openId") != null) {
                account.put("openId", req.str("openId"));
                account.put("loginType", req.str("loginType"));
            }
            return oldUserInfo(s, req, account, s.store.issueToken(account));
        });
        s.open("POST", "/app/loginRegis/register", req -> {
            JsonObject body = new JsonParser().parse(req.body.isEmpty() ? "{}" : req.body).getAsJsonObject();
            String phone = text(body, "phone");
            if (phone.isEmpty()) {
                return Resp.fail(FAILED, "请输入手机号");
            }
            if (byPhone(s, phone) != null) {
                return Resp.fail(606, "手机号码已存在");
            }
            Map<String, Object> account = newAccount(s, phone, text(body, "password"));
            account.put("name", text(body, "name"));
            account.put("sex", text(body, "sex"));
            account.put("email", text(body, "email"));
            account.put("identityCard", text(body, "cardId"));
            String photo = text(body, "photo");
            account.put("headPortrait", UploadArea.path(photo));
            Map<String, Object> company = s.store.where("companies", "orgCode", text(body, "orgCode")).isEmpty()
                    ? null : s.store.where("companies", "orgCode", text(body, "orgCode")).get(0);
            if (company != null) {
                newEmployee(s, account, company.get("id"), text(body, "deptId"), text(body, "roleId"),
                        text(body, "mnId"), text(body, "email"));
            }
            return "注册成功";
        });
        s.open("POST", "/app/loginRegis/getOrgInfo", req -> {
            List<Map<String, Object>> found = s.store.where("companies", "orgCode", req.need("orgCode", "请输入公司编码"));
            if (found.isEmpty()) {
                return Resp.fail(FAILED, "公司编码不存在");
            }
            Map<String, Object> c = found.get(0);
            List<Object> roles = new ArrayList<>();
            for (Map<String, Object> p : s.store.where("positions", "companyId", c.get("id"))) {
                roles.add(StubServer.map("id", str(p.get("id")), "roleName", p.get("name"), "orgId", str(c.get("id"))));
            }
            List<Object> depts = new ArrayList<>();
            for (Map<String, Object> d : s.store.where("departments", "companyId", c.get("id"))) {
                depts.add(StubServer.map("id", str(d.get("id")), "name", d.get("department"),
                        "parentId", str(d.get("parentId")), "orgId", str(c.get("id"))));
            }
            return StubServer.map("orgInfo", StubServer.map("id", str(c.get("id")), "name", c.get("companyName"),
                    "shortName", c.get("shortName"), "orgNo", c.get("orgCode"), "isAuditUser", c.get("isAuditUser")),
                    "roleInfo", roles, "deptInfo", depts);
        });
        s.route("POST", "/app/loginRegis/bindOpenId", req -> {
            req.account.put("openId", req.str("openId"));
            req.account.put("loginType", req.str("loginType"));
            return "绑定成功";
        });
        s.route("POST", "/app/user/modifyPwd", req -> {
            if (!str(req.account.get("password")).equals(str(req.str("oldPassword")))) {
                return Resp.fail(604, "原密码错误");
            }
            req.account.put("password", req.need("password", "请输入密码"));
            return true;
        });
        s.route("POST", "/app/user/loginOut", req -> {
            s.store.dropToken(req.token());
            return true;
        });
        s.route("POST", "/app/user/userOrgList", req -> oldUserInfo(s, req, req.account, req.token()));
    }

    // ---------------------------------------------------------------- accounts

    static Map<String, Object> byPhone(StubServer s, String phone) {
        if (phone == null || phone.trim().isEmpty()) {
            return null;
        }
        List<Map<String, Object>> found = s.store.where("accounts", "phone", phone.trim());
        return found.isEmpty() ? null : found.get(0);
    }

    private static Map<String, Object> newAccount(StubServer s, String phone, String password) {
        return s.store.insert("accounts", StubServer.map("phone", phone.trim(), "password", password, "name", "",
                "sex", "", "identityCard", "", "headPortrait", "", "email", ""));
    }

    static Map<String, Object> newEmployee(StubServer s, Map<String, Object> account, Object companyId,
                                           String departmentId, String positionId, String jobNumber,
                                           String email) {
        long now = System.currentTimeMillis();
        Map<String, Object> e = StubServer.map("userId", account.get("id"), "companyId", companyId,
                "departmentId", departmentId, "positionId", positionId, "name", account.get("name"),
                "phone", account.get("phone"), "headPortrait", account.get("headPortrait"), "sex", account.get("sex"),
                "accountId", jobNumber, "email", email, "status", StaffHelper.EMP_PENDING, "workType", "",
                "remakes", "", "addTime", now, "hiredate", now, "updateTime", now, "appPri", "",
                "banTalk", false, "photoOne", "", "photoTwo", "", "photoThree", "",
                "pinyin", StaffHelper.pinyin(account.get("name")));
        s.store.insert("employees", e);
        e.put("employeeId", e.get("id"));
        return e;
    }

    /** An account by user id, or the account of an employee id. */
    static Map<String, Object> accountFor(StubServer s, String id) {
        Map<String, Object> a = s.store.byId("accounts", id);
        if (a == null) {
            Map<String, Object> e = s.store.byId("employees", id);
            a = e == null ? null : s.store.byId("accounts", e.get("userId"));
        }
        return a;
    }

    /** An employee record by employee id, or by user id in the company. */
    static Map<String, Object> employeeFor(StubServer s, String id, String companyId) {
        Map<String, Object> e = s.store.byId("employees", id);
        if (e == null) {
            Map<String, Object> a = s.store.byId("accounts", id);
            e = StaffHelper.employeeOf(s, a, companyId);
            if (e == null) {
                e = StaffHelper.employeeOf(s, a, null);
            }
        }
        if (e == null) {
            throw new Resp.Failure(Resp.fail(FAILED, "员工不存在"));
        }
        return e;
    }

    private static void savePhotos(Map<String, Object> e, Req req) {
        for (String k : new String[]{"photoOne", "photoTwo", "photoThree"}) {
            if (req.str(k) != null) {
                e.put(k, UploadArea.path(req.str(k)));
            }
        }
    }

    /** Registration step 2: the account (new, or the phone's own) joins the company, waiting for approval. */
    private static Object createEmployee(StubServer s, Req req) {
        String phone = req.need("phone", "请输入手机号");
        String companyId = req.need("companyId", "请输入公司");
        if (s.store.byId("companies", companyId) == null) {
            return Resp.fail(FAILED, "公司不存在");
        }
        Map<String, Object> account = byPhone(s, phone);
        if (account == null) {
            account = newAccount(s, phone, req.need("password", "请输入密码"));
        } else if (req.str("password") != null && !str(account.get("password")).equals(req.str("password"))) {
            return Resp.fail(606, "手机号码已存在");
        }
        if (StaffHelper.employeeOf(s, account, companyId) != null) {
            return Resp.fail(FAILED, "您已加入该公司");
        }
        copyProfile(req, account);
        Map<String, Object> e = newEmployee(s, account, companyId, req.str("departmentId"), req.str("positionId"),
                str(req.str("accountId")), str(req.str("email")));
        if (req.str("addTime") != null) {
            e.put("addTime", req.lng("addTime", 0));
        }
        if (req.str("hiredate") != null) {
            e.put("hiredate", req.lng("hiredate", 0));
        }
        s.log("registered " + phone + " as employee " + e.get("id") + " of company " + companyId + " (waiting)");
        return StubServer.map("id", str(e.get("id")));
    }

    /** The profile screen's save: the signed-in user's own record (or, for an administrator, any). */
    private static Object updateEmployee(StubServer s, Req req) {
        Map<String, Object> me = StaffHelper.needAccount(s, req);
        Map<String, Object> e = employeeFor(s, req.str("id"), req.str("companyId"));
        Map<String, Object> account = s.store.byId("accounts", e.get("userId"));
        boolean own = Store.same(e.get("userId"), me.get("id"));
        if (!own && !StaffHelper.hasPri(StaffHelper.employeeOf(s, me, e.get("companyId")), 4)) {
            return Resp.fail(NO_PERMISSION, "没有操作权限");
        }
        if (account != null) {
            copyProfile(req, account);
            for (Map<String, Object> other : s.store.where("employees", "userId", account.get("id"))) {
                other.put("name", account.get("name"));
                other.put("headPortrait", account.get("headPortrait"));
                other.put("sex", account.get("sex"));
                other.put("pinyin", StaffHelper.pinyin(account.get("name")));
            }
        }
        for (String k : new String[]{"remakes", "email", "departmentId", "positionId", "workType", "accountId"}) {
            if (req.str(k) != null) {
                e.put(k, req.str(k));
            }
        }
        if (req.str("hiredate") != null) {
            e.put("hiredate", req.lng("hiredate", 0));
        }
        e.put("updateTime", System.currentTimeMillis());
        return StubServer.map("id", str(e.get("id")));
    }

    private static void copyProfile(Req req, Map<String, Object> account) {
        for (String k : new String[]{"name", "sex", "identityCard", "email"}) {
            if (req.str(k) != null) {
                account.put(k, req.str(k));
            }
        }
        if (req.str("headPortrait") != null) {
            account.put("headPortrait", UploadArea.path(req.str("headPortrait")));
        }
    }

    // ---------------------------------------------------------------- user info

    /** LoginResult.userInfo.userDetails: the account with its approved employee records. */
    static Map<String, Object> userDetails(StubServer s, Req req, Map<String, Object> account) {
        List<Object> employees = new ArrayList<>();
        for (Map<String, Object> e : s.store.where("employees", "userId", account.get("id"))) {
            if (StaffHelper.EMP_ACTIVE.equals(str(e.get("status")))) {
                employees.add(comEmployee(s, e));
            }
        }
        Map<String, Object> d = StubServer.map("id", str(account.get("id")), "name", account.get("name"),
                "phone", account.get("phone"), "sex", account.get("sex"), "identityCard", account.get("identityCard"),
                "headPortrait", StaffHelper.url(req, account.get("headPortrait")));
        d.put("baseComEmployees", employees);
        return d;
    }

    static Map<String, Object> comEmployee(StubServer s, Map<String, Object> e) {
        List<Object> pri = new ArrayList<>();
        for (String c : str(e.get("appPri")).split(",")) {
            if (!c.trim().isEmpty()) {
                pri.add(StubServer.map("id", Integer.parseInt(c.trim())));
            }
        }
        Map<String, Object> m = StubServer.map("employeeId", str(e.get("id")), "companyId", str(e.get("companyId")),
                "companyName", StaffHelper.companyName(s, e.get("companyId")), "accountId", str(e.get("accountId")),
                "departmentId", str(e.get("departmentId")), "departmentName", StaffHelper.departmentName(s, e.get("departmentId")),
                "positionId", str(e.get("positionId")), "positionName", StaffHelper.positionName(s, e.get("positionId")),
                "email", str(e.get("email")), "workType", str(e.get("workType")), "remakes", str(e.get("remakes")),
                "status", str(e.get("status")), "addTime", StaffHelper.lng(e.get("addTime")));
        m.put("appPri", pri);
        return m;
    }

    /** The old API's UserInfo{token, userIfo:[UserData]}: one entry per approved company. */
    private static Map<String, Object> oldUserInfo(StubServer s, Req req, Map<String, Object> account, String token) {
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> e : s.store.where("employees", "userId", account.get("id"))) {
            if (!StaffHelper.EMP_ACTIVE.equals(str(e.get("status")))) {
                continue;
            }
            Map<String, Object> u = StubServer.map("id", str(account.get("id")), "name", account.get("name"),
                    "username", account.get("phone"), "phone", account.get("phone"), "sex", account.get("sex"),
                    "email", e.get("email"), "photo", StaffHelper.url(req, account.get("headPortrait")),
                    "orgId", str(e.get("companyId")), "orgName", StaffHelper.companyName(s, e.get("companyId")),
                    "deptId", str(e.get("departmentId")), "deptName", StaffHelper.departmentName(s, e.get("departmentId")),
                    "roleId", str(e.get("positionId")), "roleName", StaffHelper.positionName(s, e.get("positionId")),
                    "appOrgPri", str(e.get("appPri")), "status", str(e.get("status")));
            data.add(u);
        }
        Map<String, Object> out = StubServer.map("token", token);
        // No approved company: no list (the app then says the account is not yet approved).
        out.put("userIfo", data.isEmpty() ? null : data);
        return out;
    }

    private static List<Object> deptTree(StubServer s, String companyId, String parentId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> d : s.store.where("departments", "companyId", companyId)) {
            String parent = str(d.get("parentId"));
            if (parent.isEmpty() ? "0".equals(parentId) : parent.equals(parentId)) {
                Map<String, Object> node = StubServer.map("id", str(d.get("id")), "department", d.get("department"));
                node.put("childList", deptTree(s, companyId, str(d.get("id"))));
                out.add(node);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- codes

    private static Object issueCode(StubServer s, String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        s.store.table("vcodes").removeIf(r -> Store.same(r.get("phone"), phone));
        Map<String, Object> row = new HashMap<>();
        row.put("phone", phone);
        row.put("code", code);
        row.put("time", System.currentTimeMillis());
        s.store.insert("vcodes", row);
        // The code only goes to this stub server's log; no text message is sent, unlike a real
        // verification service.
        s.log("sms code for " + phone + ": " + code);
        return "验证码已发送";
    }

    /** True when the code is the one last issued for the phone and still fresh; it is used up. */
    private static Object checkCode(StubServer s, String phone, String code) {
        for (Map<String, Object> r : s.store.where("vcodes", "phone", phone)) {
            boolean fresh = System.currentTimeMillis() - StaffHelper.lng(r.get("time")) < CODE_VALID;
            if (r.get("verifiedAt") == null && fresh && str(r.get("code")).equals(str(code).trim())) {
                r.put("verifiedAt", System.currentTimeMillis());
                return true;
            }
        }
        return false;
    }

    /** The phone's code was checked a short while ago (the step before a password or phone change). */
    private static boolean verified(StubServer s, String phone) {
        for (Map<String, Object> r : s.store.where("vcodes", "phone", phone)) {
            Object at = r.get("verifiedAt");
            if (at != null && System.currentTimeMillis() - StaffHelper.lng(at) < VERIFIED_VALID) {
                return true;
            }
        }
        return false;
    }

    private static String given(Req req, String name) {
        return StaffHelper.given(req, name);
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
