// Part of the replacement server in stubs/ (see StubServer): punches and the attendance statistics
// computed from them, from approved leaves and from approved missed-punch records.
// Working hours are 09:00-18:00, Monday to Friday, in the server's time zone.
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
import static com.brarovik.stubserver.StaffHelper.DAY;
import static com.brarovik.stubserver.StaffHelper.str;

class AttendanceArea {
    static final int START_HOUR = 9;
    static final int END_HOUR = 18;
    /** Punch codes: 1 normal, 2 late (in) / early (back), 3 not punched, 4 make-up punch, 5 leave. */
    static final String NORMAL = "1";
    static final String LATE_OR_EARLY = "2";
    static final String MISSING = "3";
    static final String MAKE_UP = "4";
    static final String LEAVE = "5";

    static void register(final StubServer s) {
        s.route("POST", "/attendance/appPunchCard/signIn", req -> punch(s, req, true));
        s.route("POST", "/attendance/appPunchCard/signBack", req -> punch(s, req, false));
        s.route("POST", "/attendance/appPunchCard/addPhoto", req -> {
            Map<String, Object> e = StaffHelper.requestEmployee(s, req, "employeeId");
            Map<String, Object> row = s.store.insert("punchPhotos",
                    StubServer.map("employeeId", e.get("id"), "time", System.currentTimeMillis()));
            return ((Number) row.get("id")).intValue();
        });

        // The day records of one employee: by range (startTime/endTime) or by period code (time).
        s.route("POST", "/attendance/attendance/find/kqList", req -> {
            Map<String, Object> e = StaffHelper.requestEmployee(s, req, "employeeId");
            List<Object> out = new ArrayList<>();
            if (req.lng("startTime", 0) > 0) {
                for (long d : days(s, e, StaffHelper.millis(req.lng("startTime", 0)), StaffHelper.millis(req.lng("endTime", 0)), false)) {
                    out.add(details(day(s, e, d)));
                }
            } else {
                // Today's record (time "1") exists only once the day has a punch (or a make-up).
                boolean today = "1".equals(req.str("time"));
                long[] range = period(req.str("time"));
                List<Long> list = days(s, e, range[0], range[1], false);
                for (int i = list.size() - 1; i >= 0; i--) {
                    Map<String, Object> r = day(s, e, list.get(i));
                    if (!today || StaffHelper.lng(r.get("signIn")) > 0 || StaffHelper.lng(r.get("signBack")) > 0) {
                        out.add(details(r));
                    }
                }
            }
            return out;
        });
        // Counts per punch state for the week/month/year chart (in: 1, 2, 3; back: 6, 7, 8).
        s.route("POST", "/attendance/attendance/find/kqListApp", req -> {
            long[] range = period(req.str("time"));
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Map<String, Object> e : employees(s, req, "empId")) {
                for (long d : days(s, e, range[0], range[1], false)) {
                    Map<String, Object> r = day(s, e, d);
                    count(counts, inFlag(str(r.get("inWorkType"))));
                    count(counts, backFlag(str(r.get("backWorkType"))));
                }
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, Integer> c : counts.entrySet()) {
                out.add(StubServer.map("flag", c.getKey(), "count", c.getValue()));
            }
            return out;
        });
        // Day records with the employee's name, filtered by statistics type (1-6; 7 or none = all).
        s.route("POST", "/attendance/attendance/status/findStatus", req -> {
            long[] range = range(req);
            String status = StaffHelper.given(req, "status");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : employees(s, req, "empId")) {
                for (long d : days(s, e, range[0], range[1], false)) {
                    Map<String, Object> r = day(s, e, d);
                    if (status == null || "7".equals(status) || types(r)[StaffHelper.intOf(status, 1) - 1] > 0) {
                        Map<String, Object> po = StubServer.map("dateString", d / 1000,
                                "signIn", r.get("signIn"), "signBack", r.get("signBack"),
                                "inWorkType", r.get("inWorkType"), "backWorkType", r.get("backWorkType"),
                                "employeeName", e.get("name"), "departmentName", StaffHelper.departmentName(s, e.get("departmentId")),
                                "headPortrait", StaffHelper.url(req, e.get("headPortrait")));
                        out.add(po);
                    }
                }
            }
            return out;
        });
        // Company totals per day (date "yyyy-MM-dd", type1..type6).
        s.route("POST", "/attendance/attendance/status/adminAttendance", req -> {
            long[] range = range(req);
            List<Map<String, Object>> all = company(s, req);
            List<Object> out = new ArrayList<>();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            long last = Math.min(range[1], System.currentTimeMillis());
            for (long d = StaffHelper.dayStart(range[0]); d <= last; d = next(d)) {
                int[] sum = new int[6];
                for (Map<String, Object> e : all) {
                    if (counts(s, e, d)) {
                        add(sum, types(day(s, e, d)));
                    }
                }
                out.add(typed(StubServer.map("date", f.format(new Date(d))), sum));
            }
            return out;
        });
        // Totals of one employee (employeeId) or of the company: one entry, or one per month for a year.
        s.route("POST", "/attendance/attendance/status/adminAttendanceByMonth", req -> {
            long[] range = range(req);
            List<Map<String, Object>> list = StaffHelper.given(req, "employeeId") == null
                    ? company(s, req) : singleton(StaffHelper.requestEmployee(s, req, "employeeId"));
            boolean byMonth = "4".equals(req.str("time")) || range[1] - range[0] > 32 * DAY;
            Map<String, int[]> sums = new LinkedHashMap<>();
            SimpleDateFormat f = new SimpleDateFormat("M月");
            if (byMonth) {
                for (long d = StaffHelper.dayStart(range[0]); d <= range[1]; d = next(d)) {
                    if (!sums.containsKey(f.format(new Date(d)))) {
                        sums.put(f.format(new Date(d)), new int[6]);
                    }
                }
            } else {
                sums.put(f.format(new Date(range[0])), new int[6]);
            }
            for (Map<String, Object> e : list) {
                for (long d : days(s, e, range[0], range[1], false)) {
                    int[] sum = byMonth ? sums.get(f.format(new Date(d))) : sums.values().iterator().next();
                    add(sum, types(day(s, e, d)));
                }
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, int[]> m : sums.entrySet()) {
                out.add(typed(StubServer.map("mouth", m.getKey()), m.getValue()));
            }
            return out;
        });
        // Employees of the company, and how many of them signed in on the day.
        s.route("POST", "/attendance/attendance/status/findAllUser", req -> {
            long d = StaffHelper.dayStart(req.lng("startTime", 0) > 0 ? StaffHelper.millis(req.lng("startTime", 0))
                    : System.currentTimeMillis());
            int punched = 0;
            List<Map<String, Object>> all = company(s, req);
            for (Map<String, Object> e : all) {
                if (StaffHelper.lng(day(s, e, d).get("signIn")) > 0) {
                    punched++;
                }
            }
            return StubServer.map("allUser", all.size(), "puchUser", punched);
        });
        // Per employee: normal and abnormal days in the range.
        s.route("POST", "/attendance/attendance/status/findEmpStatus", req -> {
            long[] range = range(req);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : company(s, req)) {
                int normal = 0;
                int abnormal = 0;
                for (long d : days(s, e, range[0], range[1], false)) {
                    if (types(day(s, e, d))[0] > 0) {
                        normal++;
                    } else {
                        abnormal++;
                    }
                }
                out.add(StubServer.map("employeeId", str(e.get("id")), "employeeName", e.get("name"),
                        "departmentName", StaffHelper.departmentName(s, e.get("departmentId")),
                        "headPortrait", StaffHelper.url(req, e.get("headPortrait")),
                        "normalCount", normal, "abnormalCount", abnormal));
            }
            return out;
        });

        // ---- old API (network/service): userId = the user, orgId = the company
        s.route("POST", "/app/attendance/attendanceSave", req -> {
            Map<String, Object> e = oldEmployee(s, req);
            boolean in = !"2".equals(req.str("type"));
            long now = System.currentTimeMillis();
            if (in && StaffHelper.lng(day(s, e, StaffHelper.dayStart(now)).get("signIn")) > 0) {
                return Resp.fail(FAILED, "今天已经签到");
            }
            s.store.insert("punches", StubServer.map("employeeId", e.get("id"), "companyId", e.get("companyId"),
                    "kind", in ? "in" : "back", "time", now, "photoUrl", UploadArea.path(req.str("photo")),
                    "address", str(req.str(in ? "toAddress" : "offAddress"))));
            return StubServer.map("flag", flagText(in, code(in, now)), "time",
                    new SimpleDateFormat("HH:mm:ss").format(new Date(now)));
        });
        s.route("POST", "/app/attendance/detailsUser", req -> {
            Map<String, Object> e = oldEmployee(s, req);
            List<Object> rows = oldDays(s, e, StaffHelper.millis(req.lng("monthStartTime", 0)),
                    StaffHelper.millis(req.lng("monthEndTime", 0)));
            Resp page = StaffHelper.page(req, rows);
            @SuppressWarnings("unchecked")
            Map<String, Object> env = (Map<String, Object>) page.json;
            return StubServer.map("data", env.get("data"), "totalCount", rows.size());
        });
        s.route("POST", "/app/attendance/userSpecific", req -> {
            Map<String, Object> e = StaffHelper.employeeOf(s, s.store.byId("accounts", req.str("specificUserId")),
                    req.str("specificOrgId"));
            if (e == null) {
                return new ArrayList<>();
            }
            return oldDays(s, e, StaffHelper.millis(req.lng("startTime", 0)), StaffHelper.millis(req.lng("endTime", 0)));
        });
        s.route("POST", "/app/face/lateUser", req -> {
            List<Object> out = new ArrayList<>();
            long today = StaffHelper.dayStart(System.currentTimeMillis());
            SimpleDateFormat f = new SimpleDateFormat("HH:mm:ss");
            for (Map<String, Object> e : s.store.where("employees", "companyId", req.str("orgId"))) {
                Map<String, Object> r = day(s, e, today);
                if (LATE_OR_EARLY.equals(r.get("inWorkType"))) {
                    long t = StaffHelper.lng(r.get("signIn"));
                    out.add(StubServer.map("id", str(e.get("userId")), "userName", e.get("name"),
                            "firstTime", f.format(new Date(t)),
                            "lateTime", ((t - StaffHelper.at(today, START_HOUR, 0)) / 60000) + "分钟"));
                }
            }
            return out;
        });
    }

    // ---------------------------------------------------------------- punches

    private static Object punch(StubServer s, Req req, boolean in) {
        Map<String, Object> e = StaffHelper.requestEmployee(s, req, "employeeId");
        if (!Store.same(e.get("userId"), req.account.get("id"))) {
            return Resp.fail(NO_PERMISSION, "没有操作权限");
        }
        long now = System.currentTimeMillis();
        String photo = UploadArea.path(req.str("photoUrl"));
        // The face photo must be one taken and uploaded for this punch.
        if (photo == null || s.store.where("files", "path", photo).isEmpty()) {
            return StubServer.map("flag", "不是本人", "punchTime", now);
        }
        if (in && StaffHelper.lng(day(s, e, StaffHelper.dayStart(now)).get("signIn")) > 0) {
            return Resp.fail(FAILED, "今天已经签到");
        }
        s.store.insert("punches", StubServer.map("employeeId", e.get("id"), "companyId", e.get("companyId"),
                "kind", in ? "in" : "back", "time", now, "photoUrl", photo, "address", str(req.str("address")),
                "ksId", req.str("ksId")));
        return StubServer.map("flag", flagText(in, code(in, now)), "punchTime", now);
    }

    private static String code(boolean in, long t) {
        if (in) {
            return t <= StaffHelper.at(t, START_HOUR, 0) ? NORMAL : LATE_OR_EARLY;
        }
        return t >= StaffHelper.at(t, END_HOUR, 0) ? NORMAL : LATE_OR_EARLY;
    }

    private static String flagText(boolean in, String code) {
        return NORMAL.equals(code) ? "正常" : in ? "迟到" : "早退";
    }

    /**
     * One employee's day: {signIn, signBack, inWorkType, backWorkType}. A missing punch is a make-up
     * punch when an approved missed-punch record falls on that half of the day, leave when an
     * approved leave covers the working time, else not punched.
     */
    static Map<String, Object> day(StubServer s, Map<String, Object> e, long day) {
        long from = StaffHelper.dayStart(day);
        long to = from + DAY;
        long signIn = 0;
        long signBack = 0;
        for (Map<String, Object> p : s.store.where("punches", "employeeId", e.get("id"))) {
            long t = StaffHelper.lng(p.get("time"));
            if (t < from || t >= to) {
                continue;
            }
            if ("in".equals(p.get("kind"))) {
                signIn = signIn == 0 ? t : Math.min(signIn, t);
            } else {
                signBack = Math.max(signBack, t);
            }
        }
        String inType = signIn > 0 ? code(true, signIn) : null;
        String backType = signBack > 0 ? code(false, signBack) : null;
        long noon = StaffHelper.at(from, 12, 0);
        for (Map<String, Object> r : s.store.where("repairs", "employeeId", e.get("id"))) {
            long t = StaffHelper.lng(r.get("repairTime"));
            if (!StaffHelper.APPLY_PASSED.equals(str(r.get("status"))) || t < from || t >= to) {
                continue;
            }
            if (t < noon && inType == null) {
                inType = MAKE_UP;
                signIn = t;
            } else if (t >= noon && backType == null) {
                backType = MAKE_UP;
                signBack = t;
            }
        }
        if (inType == null) {
            inType = onLeave(s, e, StaffHelper.at(from, START_HOUR, 0)) ? LEAVE : MISSING;
        }
        if (backType == null) {
            backType = onLeave(s, e, StaffHelper.at(from, END_HOUR, 0) - 1) ? LEAVE : MISSING;
        }
        return StubServer.map("signIn", signIn, "signBack", signBack, "inWorkType", inType, "backWorkType", backType);
    }

    private static boolean onLeave(StubServer s, Map<String, Object> e, long t) {
        for (Map<String, Object> l : s.store.where("leaves", "employeeId", e.get("id"))) {
            if (StaffHelper.APPLY_PASSED.equals(str(l.get("status")))
                    && StaffHelper.lng(l.get("leaveStart")) <= t && t <= StaffHelper.lng(l.get("leaveEnd"))) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> details(Map<String, Object> r) {
        return StubServer.map("signIn", r.get("signIn"), "signBack", r.get("signBack"),
                "inWorkType", r.get("inWorkType"), "backWorkType", r.get("backWorkType"));
    }

    /** Counters: normal days, late, early, not punched, leave, make-up punches. */
    static int[] types(Map<String, Object> r) {
        String in = str(r.get("inWorkType"));
        String back = str(r.get("backWorkType"));
        int[] t = new int[6];
        t[0] = NORMAL.equals(in) && NORMAL.equals(back) ? 1 : 0;
        t[1] = LATE_OR_EARLY.equals(in) ? 1 : 0;
        t[2] = LATE_OR_EARLY.equals(back) ? 1 : 0;
        t[3] = MISSING.equals(in) || MISSING.equals(back) ? 1 : 0;
        t[4] = LEAVE.equals(in) || LEAVE.equals(back) ? 1 : 0;
        t[5] = (MAKE_UP.equals(in) ? 1 : 0) + (MAKE_UP.equals(back) ? 1 : 0);
        return t;
    }

    private static void add(int[] sum, int[] t) {
        for (int i = 0; i < sum.length; i++) {
            sum[i] += t[i];
        }
    }

    private static Map<String, Object> typed(Map<String, Object> m, int[] sum) {
        for (int i = 0; i < sum.length; i++) {
            m.put("type" + (i + 1), sum[i]);
        }
        return m;
    }

    private static String inFlag(String code) {
        return code;
    }

    private static String backFlag(String code) {
        switch (code) {
            case NORMAL:
                return "6";
            case LATE_OR_EARLY:
                return "7";
            case MISSING:
                return "8";
            default:
                return code;
        }
    }

    private static void count(Map<String, Integer> counts, String flag) {
        Integer n = counts.get(flag);
        counts.put(flag, n == null ? 1 : n + 1);
    }

    // ---------------------------------------------------------------- days and periods

    private static long next(long day) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(day);
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    /** Whether a day counts for the employee: a working day, or any day with a punch. */
    private static boolean counts(StubServer s, Map<String, Object> e, long day) {
        if (day < StaffHelper.dayStart(StaffHelper.lng(e.get("addTime")))) {
            return false;
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(day);
        int dow = c.get(Calendar.DAY_OF_WEEK);
        if (dow != Calendar.SATURDAY && dow != Calendar.SUNDAY) {
            return true;
        }
        for (Map<String, Object> p : s.store.where("punches", "employeeId", e.get("id"))) {
            if (StaffHelper.dayStart(StaffHelper.lng(p.get("time"))) == day) {
                return true;
            }
        }
        return false;
    }

    /** The days of [from, to] up to today that count for the employee, oldest first. */
    static List<Long> days(StubServer s, Map<String, Object> e, long from, long to, boolean alwaysToday) {
        List<Long> out = new ArrayList<>();
        long today = StaffHelper.dayStart(System.currentTimeMillis());
        long end = Math.min(StaffHelper.dayStart(Math.max(from, to)), today);
        for (long d = StaffHelper.dayStart(from); d <= end; d = next(d)) {
            if (counts(s, e, d) || (alwaysToday && d == today)) {
                out.add(d);
            }
        }
        return out;
    }

    /** The range of a period code: 1 today, 2 this week, 3 this month, 4 this year (up to now). */
    static long[] period(String time) {
        long now = System.currentTimeMillis();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(StaffHelper.dayStart(now));
        if ("2".equals(time)) {
            c.setFirstDayOfWeek(Calendar.MONDAY);
            c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            if (c.getTimeInMillis() > now) {
                c.add(Calendar.DAY_OF_MONTH, -7);
            }
        } else if ("3".equals(time)) {
            c.set(Calendar.DAY_OF_MONTH, 1);
        } else if ("4".equals(time)) {
            c.set(Calendar.DAY_OF_YEAR, 1);
        }
        return new long[]{c.getTimeInMillis(), now};
    }

    /** startTime/endTime when sent, else the period of the time code (this month by default). */
    private static long[] range(Req req) {
        long start = StaffHelper.millis(req.lng("startTime", 0));
        long end = StaffHelper.millis(req.lng("endTime", 0));
        if (start > 0) {
            return new long[]{start, Math.max(start, end)};
        }
        String time = StaffHelper.given(req, "time");
        return period(time == null ? "3" : time);
    }

    /** The employees a statistics request is about: none given = the caller, "" = the whole company. */
    private static List<Map<String, Object>> employees(StubServer s, Req req, String field) {
        String v = req.str(field);
        if (v != null && v.trim().isEmpty()) {
            return company(s, req);
        }
        return singleton(StaffHelper.requestEmployee(s, req, field));
    }

    private static List<Map<String, Object>> company(StubServer s, Req req) {
        Object companyId = req.str("companyId");
        if (companyId == null) {
            Map<String, Object> me = StaffHelper.employeeOf(s, StaffHelper.account(s, req), null);
            companyId = me == null ? null : me.get("companyId");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : s.store.where("employees", "companyId", companyId)) {
            if (StaffHelper.EMP_ACTIVE.equals(str(e.get("status")))) {
                out.add(e);
            }
        }
        return out;
    }

    private static List<Map<String, Object>> singleton(Map<String, Object> e) {
        List<Map<String, Object>> out = new ArrayList<>();
        out.add(e);
        return out;
    }

    // ---------------------------------------------------------------- old API

    private static Map<String, Object> oldEmployee(StubServer s, Req req) {
        Map<String, Object> e = StaffHelper.employeeOf(s, req.account, req.str("orgId"));
        if (e == null) {
            throw new Resp.Failure(Resp.fail(FAILED, "员工不存在"));
        }
        return e;
    }

    /** SignResultBean rows; workType 1 normal, 2 late, 3 early, 4 not punched, 5 leave, 6 make-up. */
    private static List<Object> oldDays(StubServer s, Map<String, Object> e, long from, long to) {
        List<Object> out = new ArrayList<>();
        SimpleDateFormat f = new SimpleDateFormat("HH:mm");
        for (long d : days(s, e, from, to > 0 ? to : System.currentTimeMillis(), false)) {
            Map<String, Object> r = day(s, e, d);
            int[] t = types(r);
            String workType = t[0] > 0 ? "1" : t[1] > 0 ? "2" : t[2] > 0 ? "3" : t[4] > 0 ? "5" : t[5] > 0 ? "6" : "4";
            long in = StaffHelper.lng(r.get("signIn"));
            long back = StaffHelper.lng(r.get("signBack"));
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(d);
            out.add(StubServer.map("id", str(e.get("id")) + "-" + d, "userId", str(e.get("userId")), "date", d,
                    "week", c.get(Calendar.DAY_OF_WEEK), "toWorkTime", in > 0 ? f.format(new Date(in)) : "",
                    "offWorkTime", back > 0 ? f.format(new Date(back)) : "", "toPunchType", r.get("inWorkType"),
                    "offPunchType", r.get("backWorkType"), "workType", workType, "orgId", str(e.get("companyId"))));
        }
        return out;
    }
}
