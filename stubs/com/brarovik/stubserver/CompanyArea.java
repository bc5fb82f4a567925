// Part of the replacement server in stubs/ (see StubServer): joining companies, the approval of new
// members, departments and the address book.
package com.brarovik.stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.brarovik.stubserver.FacilityHelper.FAILED;
import static com.brarovik.stubserver.FacilityHelper.NO_PERMISSION;
import static com.brarovik.stubserver.StaffHelper.str;

class CompanyArea {
    static void register(final StubServer s) {
        // Joining another company: a new employee record waiting for approval.
        s.route("POST", "/baseInfo/base/employee/saveEmpCom", req -> {
            String companyId = req.need("companyId", "请选择公司");
            if (s.store.byId("companies", companyId) == null) {
                return Resp.fail(FAILED, "公司不存在");
            }
            Map<String, Object> existing = StaffHelper.employeeOf(s, req.account, companyId);
            if (existing != null && !"2".equals(str(existing.get("status"))) && !"3".equals(str(existing.get("status")))) {
                return Resp.fail(FAILED, "您已加入该公司");
            }
            if (existing != null) {
                s.store.delete("employees", existing.get("id"));
            }
            Map<String, Object> e = AccountArea.newEmployee(s, req.account, companyId, req.str("departmentId"),
                    req.str("positionId"), str(req.str("accountId")), str(req.str("email")));
            return StubServer.map("id", str(e.get("id")), "status", e.get("status"));
        });
        // An approver accepts (1) or refuses (2) a new member, or marks one as resigned (3).
        s.route("POST", "/baseInfo/base/employee/updateEmpStatusA", req -> {
            Map<String, Object> e = StaffHelper.employee(s, req.need("id", "员工不存在"));
            if (e == null) {
                return Resp.fail(FAILED, "员工不存在");
            }
            Map<String, Object> me = StaffHelper.employeeOf(s, req.account, e.get("companyId"));
            if (!StaffHelper.isApprover(s, me)) {
                return Resp.fail(NO_PERMISSION, ApprovalArea.NOT_APPROVER);
            }
            String status = req.need("status", "请选择审批结果");
            if (!"1".equals(status) && !"2".equals(status) && !"3".equals(status)) {
                return Resp.fail(FAILED, "审批结果不正确");
            }
            e.put("status", status);
            e.put("updateTime", System.currentTimeMillis());
            return StubServer.map("id", str(e.get("id")), "status", status);
        });
        // Members of the company for an administrator: "4" waiting, "23" (or any other) the rest.
        s.route("GET", "/baseInfo/base/user/select", req -> {
            String status = StaffHelper.given(req, "status");
            List<Map<String, Object>> rows = s.store.where("employees", "companyId", req.str("companyId"));
            StaffHelper.newestFirst(rows, "updateTime");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : rows) {
                String st = str(e.get("status"));
                boolean waiting = StaffHelper.EMP_PENDING.equals(st);
                if (status != null && (StaffHelper.EMP_PENDING.equals(status) ? !waiting : waiting)) {
                    continue;
                }
                out.add(StubServer.map("id", str(e.get("id")), "name", e.get("name"), "accountId", str(e.get("accountId")),
                        "headPortrait", StaffHelper.url(req, e.get("headPortrait")),
                        "department", StaffHelper.departmentName(s, e.get("departmentId")),
                        "positionName", StaffHelper.positionName(s, e.get("positionId")), "status", st,
                        "addTime", StaffHelper.lng(e.get("addTime"))));
            }
            return StaffHelper.page(req, out);
        });
        s.route("GET", "/baseInfo/base/department/select", req -> {
            String name = str(req.str("department")).trim();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : s.store.where("departments", "companyId", req.str("companyId"))) {
                if (str(d.get("department")).contains(name)) {
                    out.add(StubServer.map("id", str(d.get("id")), "department", d.get("department"),
                            "pinyin", str(d.get("pinyin"))));
                }
            }
            return StaffHelper.page(req, out);
        });
        // Address book: by name or phone, optionally in one department.
        s.route("POST", "/baseInfo/base/employee/findPhone", req -> {
            String key = str(req.str("name")).trim();
            String dept = StaffHelper.given(req, "departmentId");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : members(s, req.str("companyId"))) {
                if ((dept == null || Store.same(dept, e.get("departmentId")))
                        && (str(e.get("name")).contains(key) || str(e.get("phone")).contains(key))) {
                    out.add(employeePo(s, req, e));
                }
            }
            return StaffHelper.page(req, out);
        });
        s.route("POST", "/baseInfo/base/user/selectUserByName", req -> {
            String key = str(req.str("name")).trim();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : members(s, req.str("companyId"))) {
                if (str(e.get("name")).contains(key)) {
                    // the meeting attendee picker: attendees are named by user id
                    Map<String, Object> po = employeePo(s, req, e);
                    po.put("id", str(e.get("userId")));
                    out.add(po);
                }
            }
            return out;
        });

        // ---- old API (network/service): orgId = company, userId = user
        s.route("POST", "/app/department/phoneList", req -> {
            String key = str(req.str("keyWords")).trim();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : members(s, req.str("orgId"))) {
                if (str(e.get("name")).contains(key) || str(e.get("phone")).contains(key)) {
                    out.add(person(s, req, e));
                }
            }
            return StubServer.map("data", out, "totalCount", out.size());
        });
        s.route("POST", "/app/department/dpmList", req -> {
            String key = str(req.str("keyWords")).trim();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : s.store.where("departments", "companyId", req.str("orgId"))) {
                if (!str(d.get("department")).contains(key)) {
                    continue;
                }
                int count = 0;
                for (Map<String, Object> e : members(s, req.str("orgId"))) {
                    if (Store.same(e.get("departmentId"), d.get("id"))) {
                        count++;
                    }
                }
                out.add(StubServer.map("id", str(d.get("id")), "departName", d.get("department"),
                        "pinyin", str(d.get("pinyin")), "orgId", str(d.get("companyId")), "userCount", count));
            }
            return StubServer.map("data", out, "totalCount", out.size());
        });
        s.route("POST", "/app/department/dpmDesc", req -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : members(s, req.str("orgId"))) {
                if (Store.same(e.get("departmentId"), req.str("deptId"))) {
                    out.add(person(s, req, e));
                }
            }
            return out;
        });
        s.route("POST", "/app/user/auditUserList", req -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : s.store.where("employees", "companyId", req.str("orgId"))) {
                if (StaffHelper.EMP_PENDING.equals(str(e.get("status")))) {
                    out.add(StubServer.map("name", e.get("name"), "phone", e.get("phone"), "email", e.get("email"),
                            "deptName", StaffHelper.departmentName(s, e.get("departmentId")),
                            "photo", StaffHelper.url(req, e.get("headPortrait"))));
                }
            }
            return out;
        });
        // isPass "1" accepts, "2" refuses the waiting member with that phone.
        s.route("POST", "/app/user/auditUser", req -> {
            Map<String, Object> me = StaffHelper.employeeOf(s, req.account, req.str("orgId"));
            if (!StaffHelper.isApprover(s, me)) {
                return Resp.fail(NO_PERMISSION, ApprovalArea.NOT_APPROVER);
            }
            for (Map<String, Object> e : s.store.where("employees", "companyId", req.str("orgId"))) {
                if (Store.same(e.get("phone"), req.str("phone")) && StaffHelper.EMP_PENDING.equals(str(e.get("status")))) {
                    e.put("status", "1".equals(req.str("isPass")) ? StaffHelper.EMP_ACTIVE : "2");
                    e.put("updateTime", System.currentTimeMillis());
                    return "审核完成";
                }
            }
            return Resp.fail(FAILED, "没有待审核的员工");
        });
        s.route("POST", "/app/user/joinOrg", req -> {
            List<Map<String, Object>> found = s.store.where("companies", "orgCode", req.need("orgCode", "请输入公司编码"));
            if (found.isEmpty()) {
                return Resp.fail(FAILED, "公司编码不存在");
            }
            Object companyId = found.get(0).get("id");
            if (StaffHelper.employeeOf(s, req.account, companyId) != null) {
                return Resp.fail(FAILED, "您已加入该公司");
            }
            AccountArea.newEmployee(s, req.account, companyId, req.str("deptId"), req.str("roleId"), "",
                    str(req.account.get("email")));
            return true;
        });
    }

    /** Approved members of a company, by pinyin. */
    static List<Map<String, Object>> members(StubServer s, Object companyId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : s.store.where("employees", "companyId", companyId)) {
            if (StaffHelper.EMP_ACTIVE.equals(str(e.get("status")))) {
                out.add(e);
            }
        }
        Collections.sort(out, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                String pa = str(a.get("pinyin")).isEmpty() ? str(a.get("name")) : str(a.get("pinyin"));
                String pb = str(b.get("pinyin")).isEmpty() ? str(b.get("name")) : str(b.get("pinyin"));
                return pa.compareToIgnoreCase(pb);
            }
        });
        return out;
    }

    private static Map<String, Object> employeePo(StubServer s, Req req, Map<String, Object> e) {
        return StubServer.map("id", str(e.get("id")), "name", e.get("name"), "pinyin", str(e.get("pinyin")),
                "phone", str(e.get("phone")), "headPortrait", StaffHelper.url(req, e.get("headPortrait")),
                "departmentName", StaffHelper.departmentName(s, e.get("departmentId")),
                "positionName", StaffHelper.positionName(s, e.get("positionId")));
    }

    private static Map<String, Object> person(StubServer s, Req req, Map<String, Object> e) {
        return StubServer.map("id", str(e.get("userId")), "name", e.get("name"), "pinyin", str(e.get("pinyin")),
                "phone", str(e.get("phone")), "photo", StaffHelper.url(req, e.get("headPortrait")),
                "deptName", StaffHelper.departmentName(s, e.get("departmentId")),
                "roleName", StaffHelper.positionName(s, e.get("positionId")));
    }
}
