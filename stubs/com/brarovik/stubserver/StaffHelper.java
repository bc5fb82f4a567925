// Part of the replacement server in stubs/ (see StubServer): helpers shared by the staff areas
// (accounts, company, attendance, approvals, feed, uploads).
package com.brarovik.stubserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.brarovik.stubserver.FacilityHelper.FAILED;

final class StaffHelper {
    static final long DAY = 24L * 60 * 60 * 1000;
    /** Status of an employee record: 1 approved, 2 refused, 3 resigned, 4 waiting for approval. */
    static final String EMP_ACTIVE = "1";
    static final String EMP_PENDING = "4";
    /** Status of a leave, overtime or missed-punch request: 1 pending, 2 passed, 3 refused. */
    static final String APPLY_PENDING = "1";
    static final String APPLY_PASSED = "2";
    static final String APPLY_REFUSED = "3";

    private StaffHelper() {
    }

    /** The signed-in account, also on open routes (where the server does not look it up). */
    static Map<String, Object> account(StubServer s, Req req) {
        if (req.account != null) {
            return req.account;
        }
        return s.store.accountForToken(req.token());
    }

    static Map<String, Object> needAccount(StubServer s, Req req) {
        Map<String, Object> a = account(s, req);
        if (a == null) {
            throw new Resp.Failure(Resp.http(401, Resp.fail(603, "请登录后重试")));
        }
        return a;
    }

    static Map<String, Object> employee(StubServer s, Object employeeId) {
        return employeeId == null ? null : s.store.byId("employees", employeeId);
    }

    /** The signed-in account's employee record in the company (null when it has none). */
    static Map<String, Object> employeeOf(StubServer s, Map<String, Object> account, Object companyId) {
        if (account == null) {
            return null;
        }
        for (Map<String, Object> e : s.store.where("employees", "userId", account.get("id"))) {
            if (companyId == null || Store.same(e.get("companyId"), companyId)) {
                return e;
            }
        }
        return null;
    }

    /**
     * The employee a request is about: the employeeId (or empId) field when it names a record,
     * else the signed-in account's record in the request's company.
     */
    static Map<String, Object> requestEmployee(StubServer s, Req req, String field) {
        Map<String, Object> e = employee(s, req.str(field));
        if (e == null) {
            e = employeeOf(s, account(s, req), req.str("companyId"));
        }
        if (e == null) {
            throw new Resp.Failure(Resp.fail(FAILED, "员工不存在"));
        }
        return e;
    }

    static boolean isApprover(StubServer s, Map<String, Object> employee) {
        return employee != null && !s.store.where("approvers", "employeeId", employee.get("id")).isEmpty();
    }

    /** The employee may use the permission code (AppPri id). */
    static boolean hasPri(Map<String, Object> employee, int code) {
        if (employee == null) {
            return false;
        }
        for (String c : str(employee.get("appPri")).split(",")) {
            if (c.trim().equals(String.valueOf(code))) {
                return true;
            }
        }
        return false;
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static long lng(Object o) {
        if (o instanceof Number) {
            return ((Number) o).longValue();
        }
        String t = str(o).trim();
        if (t.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(t);
        } catch (NumberFormatException e) {
            return (long) Double.parseDouble(t);
        }
    }

    /** Text that was sent, or null when the field is missing or empty. */
    static String given(Req req, String name) {
        String v = req.str(name);
        return v == null || v.trim().isEmpty() ? null : v.trim();
    }

    /** A time the app sends: epoch milliseconds, or (in a few screens) seconds. */
    static long millis(long t) {
        return t > 0 && t < 100000000000L ? t * 1000 : t;
    }

    static long dayStart(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static long at(long day, int hour, int minute) {
        return dayStart(day) + (hour * 60L + minute) * 60 * 1000;
    }

    /** A stored file path ("/files/...") as the full URL of the server this request reached. */
    static String url(Req req, Object value) {
        String v = str(value);
        return v.startsWith("/files/") ? req.base() + v : v;
    }

    /** Comma-joined file paths, each made a full URL. */
    static String urls(Req req, Object value) {
        List<String> out = new ArrayList<>();
        for (String p : str(value).split(",")) {
            if (!p.trim().isEmpty()) {
                out.add(url(req, p.trim()));
            }
        }
        return String.join(",", out);
    }

    /**
     * Whether a status matches a filter: no filter matches all; "23" stands for 2 or 3, "1" for 1.
     */
    static boolean statusIn(String filter, Object status) {
        if (filter == null || filter.trim().isEmpty()) {
            return true;
        }
        String st = str(status);
        return !st.isEmpty() && filter.contains(st);
    }

    /** One page of a list (pageNo from 1), with the total of the whole list. */
    static Resp page(Req req, List<?> all) {
        int pageNo = intOf(req.str("pageNo"), 1);
        int pageSize = intOf(req.str("pageSize"), 0);
        if (pageNo < 1) {
            pageNo = 1;
        }
        List<?> out = all;
        if (pageSize > 0) {
            int from = Math.min(all.size(), (pageNo - 1) * pageSize);
            out = new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
        }
        return Resp.ok(out, all.size());
    }

    static int intOf(String v, int def) {
        try {
            return v == null || v.trim().isEmpty() ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Sorts rows by a numeric field, newest (largest) first. */
    static void newestFirst(List<Map<String, Object>> rows, final String field) {
        Collections.sort(rows, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Long.compare(lng(b.get(field)), lng(a.get(field)));
            }
        });
    }

    /**
     * The pinyin of a name for the address book's letter index ("张三" gives "zhangsan"), with
     * pinyin4j when it is on the class path; else empty (the app then indexes by the name).
     */
    static String pinyin(Object name) {
        StringBuilder out = new StringBuilder();
        try {
            java.lang.reflect.Method m = Class.forName("net.sourceforge.pinyin4j.PinyinHelper")
                    .getMethod("toHanyuPinyinStringArray", char.class);
            for (char c : str(name).toCharArray()) {
                String[] p = (String[]) m.invoke(null, c);
                out.append(p != null && p.length > 0 ? p[0].replaceAll("[^a-z]", "") : String.valueOf(c).toLowerCase());
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
        return out.toString();
    }

    static String departmentName(StubServer s, Object departmentId) {
        Map<String, Object> d = departmentId == null ? null : s.store.byId("departments", departmentId);
        return d == null ? "" : str(d.get("department"));
    }

    static String positionName(StubServer s, Object positionId) {
        Map<String, Object> p = positionId == null ? null : s.store.byId("positions", positionId);
        return p == null ? "" : str(p.get("name"));
    }

    static String companyName(StubServer s, Object companyId) {
        Map<String, Object> c = companyId == null ? null : s.store.byId("companies", companyId);
        return c == null ? "" : str(c.get("companyName"));
    }
}
