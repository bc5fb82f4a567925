// Part of the replacement server in stubs/ (see StubServer): leave, overtime and missed-punch
// (make-up) requests, their approval by the company's approvers, and the statistics built from them.
// Request states: 1 pending, 2 passed, 3 refused.
package com.brarovik.stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.brarovik.stubserver.FacilityHelper.FAILED;
import static com.brarovik.stubserver.FacilityHelper.NO_PERMISSION;
import static com.brarovik.stubserver.StaffHelper.str;

class ApprovalArea {
    /** Make-up punches an employee may have passed per month. */
    static final int REPAIRS_PER_MONTH = 3;
    static final String NOT_APPROVER = "权限不足，您不是审批人";

    static void register(final StubServer s) {
        s.route("GET", "/attendance/attendance/approver/select", req -> {
            Map<String, Object> e = StaffHelper.requestEmployee(s, req, "employeeId");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : s.store.where("approvers", "employeeId", e.get("id"))) {
                if (Store.same(a.get("companyId"), e.get("companyId"))) {
                    out.add(StubServer.map("approverType", str(a.get("approverType"))));
                }
            }
            return out;
        });
        s.route("GET", "/attendance/attendance/leaveType/select", req -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : s.store.where("leaveTypes", "companyId", req.str("companyId"))) {
                out.add(StubServer.map("id", str(t.get("id")), "name", t.get("name")));
            }
            return StaffHelper.page(req, out);
        });

        // ---- leave
        s.route("POST", "/attendance/attendance/leave/save", req -> {
            Map<String, Object> e = own(s, req);
            Map<String, Object> type = s.store.byId("leaveTypes", req.need("leaveId", "请选择请假类型"));
            if (type == null) {
                return Resp.fail(FAILED, "请假类型不存在");
            }
            long start = req.lng("leaveStart", 0);
            long end = req.lng("leaveEnd", 0);
            if (start <= 0 || end <= start) {
                return Resp.fail(FAILED, "请假结束时间须晚于开始时间");
            }
            Map<String, Object> row = s.store.insert("leaves", apply(e, StubServer.map("leaveId", str(type.get("id")),
                    "leaveName", type.get("name"), "leaveStart", start, "leaveEnd", end,
                    "remakes", str(req.str("remakes")))));
            return view(row, "leaveName", "leaveStart", "leaveEnd");
        });
        s.route("GET", "/attendance/attendance/leave/select", req ->
                StaffHelper.page(req, mine(s, req, "leaves", "leaveStart", "leaveName", "leaveStart", "leaveEnd")));
        s.route("GET", "/attendance/attendance/leave/selectAll", req ->
                StaffHelper.page(req, forApprover(s, req, "leaves", "leaveName", "leaveStart", "leaveEnd")));
        s.route("POST", "/attendance/attendance/leave/saveApply", req -> decide(s, req, "leaves"));
        // Passed leave per type in a month (dateMonth yyyy-MM) or a year (dateYear yyyy), in days.
        s.route("GET", "/attendance/attendance/leave/leaveStatistics", req -> {
            Map<String, Object> e = StaffHelper.requestEmployee(s, req, "employeeId");
            String prefix = prefix(req);
            SimpleDateFormat f = new SimpleDateFormat(prefix.length() == 4 ? "yyyy" : "yyyy-MM");
            Map<String, Integer> days = new LinkedHashMap<>();
            for (Map<String, Object> t : s.store.where("leaveTypes", "companyId", e.get("companyId"))) {
                days.put(str(t.get("name")), 0);
            }
            for (Map<String, Object> l : s.store.where("leaves", "employeeId", e.get("id"))) {
                long start = StaffHelper.lng(l.get("leaveStart"));
                if (passed(l) && f.format(new Date(start)).equals(prefix)) {
                    String name = str(l.get("leaveName"));
                    int n = leaveDays(start, StaffHelper.lng(l.get("leaveEnd")));
                    days.put(name, (days.containsKey(name) ? days.get(name) : 0) + n);
                }
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, Integer> d : days.entrySet()) {
                out.add(StubServer.map("leaveType", d.getKey(), "num", d.getValue()));
            }
            return StaffHelper.page(req, out);
        });

        // ---- overtime
        s.route("POST", "/attendance/attendance/overtime/save", req -> {
            Map<String, Object> e = own(s, req);
            long start = req.lng("overtimeStart", 0);
            long end = req.lng("overtimeEnd", 0);
            if (start <= 0 || end <= start) {
                return Resp.fail(FAILED, "加班结束时间须晚于开始时间");
            }
            Map<String, Object> row = s.store.insert("overtimes", apply(e, StubServer.map(
                    "dateTime", str(req.str("dateTime")), "overtimeStart", start, "overtimeEnd", end,
                    "remakes", str(req.str("remakes")))));
            return view(row, "overtimeStart", "overtimeEnd");
        });
        s.route("GET", "/attendance/attendance/overtime/select", req ->
                StaffHelper.page(req, mine(s, req, "overtimes", "overtimeStart", "overtimeStart", "overtimeEnd")));
        s.route("GET", "/attendance/attendance/overtime/selectAll", req ->
                StaffHelper.page(req, forApprover(s, req, "overtimes", "overtimeStart", "overtimeEnd")));
        s.route("POST", "/attendance/attendance/overtime/saveApply", req -> decide(s, req, "overtimes"));
        // Passed overtime hours per day of a month (date yyyy-MM-dd) / per month of a year (yyyy-MM).
        s.route("GET", "/attendance/attendance/overtime/overtimeStatistics", req ->
                StaffHelper.page(req, overtimeStats(s, req, "yyyy-MM", "yyyy-MM-dd")));
        s.route("GET", "/attendance/attendance/overtime/overtimeStatisticsByYear", req ->
                StaffHelper.page(req, overtimeStats(s, req, "yyyy", "yyyy-MM")));

        // ---- missed punch (make-up)
        s.route("POST", "/attendance/attendance/repairRecord/repairCheck", req -> {
            Map<String, Object> e = StaffHelper.requestEmployee(s, req, "employeeId");
            long day = System.currentTimeMillis();
            String date = StaffHelper.given(req, "date");
            if (date != null) {
                try {
                    day = new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
                } catch (java.text.ParseException ignored) {
                    // today
                }
            }
            return repairsLeft(s, e, day) > 0;
        });
        s.route("POST", "/attendance/attendance/repairRecord/save", req -> {
            Map<String, Object> e = own(s, req);
            long time = req.lng("repairTime", 0);
            if (time <= 0) {
                return Resp.fail(FAILED, "请选择补卡时间");
            }
            if (repairsLeft(s, e, time) <= 0) {
                return Resp.fail(FAILED, "补卡次数不足");
            }
            Map<String, Object> row = s.store.insert("repairs", apply(e, StubServer.map("repairTime", time,
                    "remakes", str(req.str("remakes")))));
            return view(row, "repairTime");
        });
        s.route("GET", "/attendance/attendance/repairRecord/select", req ->
                StaffHelper.page(req, mine(s, req, "repairs", "repairTime", "repairTime")));
        s.route("GET", "/attendance/attendance/repairRecord/selectAll", req ->
                StaffHelper.page(req, forApprover(s, req, "repairs", "repairTime")));
        s.route("POST", "/attendance/attendance/repairRecord/saveApply", req -> decide(s, req, "repairs"));
    }

    // ---------------------------------------------------------------- requests

    /** The caller's own employee record in the request's company (requests are made for oneself). */
    private static Map<String, Object> own(StubServer s, Req req) {
        Map<String, Object> e = StaffHelper.requestEmployee(s, req, "employeeId");
        if (!Store.same(e.get("userId"), req.account.get("id"))) {
            throw new Resp.Failure(Resp.fail(NO_PERMISSION, "没有操作权限"));
        }
        return e;
    }

    private static Map<String, Object> apply(Map<String, Object> e, Map<String, Object> row) {
        row.put("employeeId", e.get("id"));
        row.put("companyId", e.get("companyId"));
        row.put("status", StaffHelper.APPLY_PENDING);
        row.put("createTime", System.currentTimeMillis());
        row.put("approvalTime", 0L);
        row.put("approvalReply", "");
        row.put("approverId", "");
        return row;
    }

    private static boolean passed(Map<String, Object> row) {
        return StaffHelper.APPLY_PASSED.equals(str(row.get("status")));
    }

    /** The applicant's view of a request: {id, the given fields, remakes, status, createTime, ...}. */
    private static Map<String, Object> view(Map<String, Object> row, String... fields) {
        Map<String, Object> m = StubServer.map("id", str(row.get("id")));
        for (String f : fields) {
            m.put(f, row.get(f));
        }
        m.put("remakes", str(row.get("remakes")));
        m.put("status", str(row.get("status")));
        m.put("createTime", StaffHelper.lng(row.get("createTime")));
        m.put("approvalTime", StaffHelper.lng(row.get("approvalTime")));
        m.put("approvalReply", str(row.get("approvalReply")));
        return m;
    }

    /** The employee's requests, newest first, within startTime/endTime (on timeField) when sent. */
    private static List<Object> mine(StubServer s, Req req, String table, String timeField, String... fields) {
        Map<String, Object> e = StaffHelper.requestEmployee(s, req, "employeeId");
        long start = StaffHelper.millis(req.lng("startTime", 0));
        long end = StaffHelper.millis(req.lng("endTime", 0));
        List<Map<String, Object>> rows = s.store.where(table, "employeeId", e.get("id"));
        StaffHelper.newestFirst(rows, "createTime");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            long t = StaffHelper.lng(r.get(timeField));
            if ((start <= 0 || t >= start) && (end <= 0 || t <= end)) {
                out.add(view(r, fields));
            }
        }
        return out;
    }

    /**
     * The company's requests for an approver (nowEmployeeId), by state ("1" pending, "23" handled),
     * with the applicant's name, job number and photo.
     */
    private static List<Object> forApprover(StubServer s, Req req, String table, String... fields) {
        Map<String, Object> me = StaffHelper.requestEmployee(s, req, "nowEmployeeId");
        if (!StaffHelper.isApprover(s, me)) {
            throw new Resp.Failure(Resp.fail(NO_PERMISSION, NOT_APPROVER));
        }
        String status = StaffHelper.given(req, "status");
        String id = StaffHelper.given(req, "id");
        List<Map<String, Object>> rows = s.store.where(table, "companyId", me.get("companyId"));
        StaffHelper.newestFirst(rows, "createTime");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            if (!StaffHelper.statusIn(status, r.get("status")) || (id != null && !Store.same(id, r.get("id")))) {
                continue;
            }
            Map<String, Object> m = view(r, fields);
            Map<String, Object> applicant = StaffHelper.employee(s, r.get("employeeId"));
            m.put("employeeId", str(r.get("employeeId")));
            m.put("name", applicant == null ? "" : applicant.get("name"));
            m.put("accountId", applicant == null ? "" : str(applicant.get("accountId")));
            m.put("headPortrait", applicant == null ? "" : StaffHelper.url(req, applicant.get("headPortrait")));
            out.add(m);
        }
        return out;
    }

    /** An approver passes (2) or refuses (3) a pending request, with the reply (the refusal reason). */
    private static Object decide(StubServer s, Req req, String table) {
        Map<String, Object> approver = StaffHelper.employeeOf(s, req.account, req.str("companyId"));
        Map<String, Object> row = s.store.byId(table, req.need("id", "申请不存在"));
        if (row == null) {
            return Resp.fail(FAILED, "申请不存在");
        }
        if (approver == null || !Store.same(approver.get("companyId"), row.get("companyId"))
                || !StaffHelper.isApprover(s, approver)) {
            return Resp.fail(NO_PERMISSION, NOT_APPROVER);
        }
        String status = req.need("status", "请选择审批结果");
        if (!StaffHelper.APPLY_PASSED.equals(status) && !StaffHelper.APPLY_REFUSED.equals(status)) {
            return Resp.fail(FAILED, "审批结果不正确");
        }
        if (!StaffHelper.APPLY_PENDING.equals(str(row.get("status")))) {
            return Resp.fail(FAILED, "该申请已审批");
        }
        if ("repairs".equals(table) && StaffHelper.APPLY_PASSED.equals(status)) {
            Map<String, Object> applicant = StaffHelper.employee(s, row.get("employeeId"));
            if (applicant != null && passedRepairs(s, applicant, StaffHelper.lng(row.get("repairTime"))) >= REPAIRS_PER_MONTH) {
                return Resp.fail(FAILED, "该员工本月补卡次数不足");
            }
        }
        row.put("status", status);
        row.put("approvalReply", str(req.str("approvalReply")));
        row.put("approvalTime", System.currentTimeMillis());
        row.put("approverId", approver.get("id"));
        Map<String, Object> applicant = StaffHelper.employee(s, row.get("employeeId"));
        if (applicant != null) {
            String what = "leaves".equals(table) ? "请假" : "overtimes".equals(table) ? "加班" : "补卡";
            String result = StaffHelper.APPLY_PASSED.equals(status) ? "已通过" : "被拒绝";
            String reply = str(row.get("approvalReply"));
            FeedArea.notify(s, applicant.get("userId"), row.get("companyId"), what + "申请" + result,
                    "您的" + what + "申请" + result + (reply.isEmpty() ? "" : "：" + reply));
        }
        return StubServer.map("id", str(row.get("id")), "status", status, "approvalReply", row.get("approvalReply"),
                "approvalTime", row.get("approvalTime"));
    }

    // ---------------------------------------------------------------- counts

    private static int passedRepairs(StubServer s, Map<String, Object> e, long inMonth) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM");
        String month = f.format(new Date(inMonth));
        int n = 0;
        for (Map<String, Object> r : s.store.where("repairs", "employeeId", e.get("id"))) {
            if (passed(r) && f.format(new Date(StaffHelper.lng(r.get("repairTime")))).equals(month)) {
                n++;
            }
        }
        return n;
    }

    /** Make-up punches left in the month: the quota less those passed and those still pending. */
    private static int repairsLeft(StubServer s, Map<String, Object> e, long inMonth) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM");
        String month = f.format(new Date(inMonth));
        int used = passedRepairs(s, e, inMonth);
        for (Map<String, Object> r : s.store.where("repairs", "employeeId", e.get("id"))) {
            if (StaffHelper.APPLY_PENDING.equals(str(r.get("status")))
                    && f.format(new Date(StaffHelper.lng(r.get("repairTime")))).equals(month)) {
                used++;
            }
        }
        return REPAIRS_PER_MONTH - used;
    }

    private static String prefix(Req req) {
        String month = StaffHelper.given(req, "dateMonth");
        if (month != null) {
            return month;
        }
        String year = StaffHelper.given(req, "dateYear");
        return year != null ? year : new SimpleDateFormat("yyyy-MM").format(new Date());
    }

    /** Calendar days a leave touches (at least one). */
    private static int leaveDays(long start, long end) {
        int n = 0;
        for (long d = StaffHelper.dayStart(start); d < end; ) {
            n++;
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(d);
            c.add(Calendar.DAY_OF_MONTH, 1);
            d = c.getTimeInMillis();
        }
        return Math.max(1, n);
    }

    private static List<Object> overtimeStats(StubServer s, Req req, String periodFormat, String bucketFormat) {
        Map<String, Object> e = StaffHelper.requestEmployee(s, req, "employeeId");
        String period = StaffHelper.given(req, periodFormat.length() == 4 ? "dateYear" : "dateMonth");
        SimpleDateFormat pf = new SimpleDateFormat(periodFormat);
        SimpleDateFormat bf = new SimpleDateFormat(bucketFormat);
        if (period == null) {
            period = pf.format(new Date());
        }
        Map<String, Long> minutes = new LinkedHashMap<>();
        List<Map<String, Object>> rows = s.store.where("overtimes", "employeeId", e.get("id"));
        StaffHelper.newestFirst(rows, "overtimeStart");
        for (int i = rows.size() - 1; i >= 0; i--) {
            Map<String, Object> o = rows.get(i);
            long start = StaffHelper.lng(o.get("overtimeStart"));
            if (passed(o) && pf.format(new Date(start)).equals(period)) {
                String bucket = bf.format(new Date(start));
                long m = (StaffHelper.lng(o.get("overtimeEnd")) - start) / 60000;
                minutes.put(bucket, (minutes.containsKey(bucket) ? minutes.get(bucket) : 0L) + m);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, Long> m : minutes.entrySet()) {
            out.add(StubServer.map("date", m.getKey(), "duration", (int) Math.round(m.getValue() / 60.0)));
        }
        return out;
    }
}
