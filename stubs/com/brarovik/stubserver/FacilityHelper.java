// Part of the replacement server in stubs/ (see StubServer): helpers shared by the areas of meetings,
// repairs, visitors, temperature gates, devices and video: paging, values, and the people of the
// store (accounts and their employee records in a company), looked up by any id the app sends.
package com.brarovik.stubserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class FacilityHelper {

    /** The failure code of an ordinary refusal, and of a missing permission. */
    static final int FAILED = 601;
    static final int NO_PERMISSION = 602;

    private FacilityHelper() {
    }

    static Resp.Failure refuse(String message) {
        return new Resp.Failure(Resp.fail(FAILED, message));
    }

    static Resp.Failure forbid(String message) {
        return new Resp.Failure(Resp.fail(NO_PERMISSION, message));
    }

    /** One page of the rows (pageNo counted from `first`); no page asked = everything. */
    static <T> Resp page(List<T> rows, Req req, int first) {
        int size = req.num("pageSize", 0);
        if (size <= 0) {
            return Resp.ok(rows, rows.size());
        }
        int no = Math.max(req.num("pageNo", first), first) - first;
        long from = (long) no * size;
        List<T> out = from >= rows.size() ? new ArrayList<T>()
                : new ArrayList<>(rows.subList((int) from, (int) Math.min(rows.size(), from + size)));
        return Resp.ok(out, rows.size());
    }

    static String text(Object v) {
        if (v == null) {
            return "";
        }
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) {
            return String.valueOf(((Double) v).longValue());
        }
        return String.valueOf(v);
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A list field of a row (seed rows and stored rows keep lists as lists). */
    @SuppressWarnings("unchecked")
    static List<Object> list(Map<String, Object> row, String key) {
        Object v = row.get(key);
        if (v instanceof List) {
            return (List<Object>) v;
        }
        List<Object> out = new ArrayList<>();
        if (v != null) {
            for (String s : String.valueOf(v).split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
        row.put(key, out);
        return out;
    }

    static boolean contains(Collection<?> values, Object v) {
        for (Object o : values) {
            if (Store.same(o, v)) {
                return true;
            }
        }
        return false;
    }

    /** Seed rows may give times as minutes before the server starts ("<key>Ago"); they become epoch ms. */
    static void resolveAgo(Store store, String table, String... keys) {
        long now = System.currentTimeMillis();
        for (Map<String, Object> row : store.table(table)) {
            for (String key : keys) {
                Object ago = row.remove(key + "Ago");
                if (ago != null) {
                    row.put(key, now - StaffHelper.lng(ago) * 60000L);
                }
            }
        }
    }

    // ------------------------------------------------------------------ people

    static Map<String, Object> accountById(Store store, Object id) {
        return id == null ? null : store.byId("accounts", id);
    }

    /** The employee records of an account (table "employees", or a list kept on the account). */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> employeesOf(Store store, Map<String, Object> account) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (account == null) {
            return out;
        }
        Object id = account.get("id");
        for (Map<String, Object> e : store.table("employees")) {
            if (Store.same(e.get("userId"), id) || Store.same(e.get("accountId"), id)
                    || Store.same(e.get("account"), id) || Store.same(e.get("uid"), id)) {
                out.add(e);
            }
        }
        if (out.isEmpty()) {
            for (String key : new String[]{"baseComEmployees", "employees"}) {
                Object v = account.get(key);
                if (v instanceof List) {
                    for (Object o : (List<Object>) v) {
                        if (o instanceof Map) {
                            out.add((Map<String, Object>) o);
                        }
                    }
                }
            }
        }
        if (out.isEmpty() && account.get("employeeId") != null) {
            out.add(account);
        }
        return out;
    }

    static String employeeIdOf(Map<String, Object> employee) {
        Object id = employee.get("employeeId");
        return text(id != null ? id : employee.get("id"));
    }

    /** Every id that names this account: its own and those of its employee records. */
    static Set<String> idsOf(Store store, Map<String, Object> account) {
        Set<String> ids = new LinkedHashSet<>();
        if (account == null) {
            return ids;
        }
        ids.add(text(account.get("id")));
        for (Map<String, Object> e : employeesOf(store, account)) {
            ids.add(employeeIdOf(e));
        }
        ids.remove("");
        return ids;
    }

    /** The employee record with this employee id, in any table that holds them. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> employeeById(Store store, Object id) {
        if (id == null) {
            return null;
        }
        for (Map<String, Object> e : store.table("employees")) {
            if (Store.same(e.get("employeeId"), id)) {
                return e;
            }
        }
        for (Map<String, Object> a : store.table("accounts")) {
            for (Map<String, Object> e : employeesOf(store, a)) {
                if (Store.same(employeeIdOf(e), id) && e != a) {
                    return e;
                }
            }
            if (Store.same(a.get("employeeId"), id)) {
                return a;
            }
        }
        Map<String, Object> e = store.byId("employees", id);
        return e;
    }

    /** The account that an employee record belongs to. */
    static Map<String, Object> accountOfEmployee(Store store, Map<String, Object> employee) {
        if (employee == null) {
            return null;
        }
        for (String key : new String[]{"userId", "accountId", "account", "uid"}) {
            Map<String, Object> a = accountById(store, employee.get(key));
            if (a != null) {
                return a;
            }
        }
        for (Map<String, Object> a : store.table("accounts")) {
            if (employeesOf(store, a).contains(employee)) {
                return a;
            }
        }
        return null;
    }

    /**
     * A person named by an account id or an employee id: {userId, employeeId, name, photo, phone,
     * department}; null when nobody has the id.
     */
    static Person person(Store store, Object id) {
        if (id == null || text(id).isEmpty()) {
            return null;
        }
        Map<String, Object> account = accountById(store, id);
        Map<String, Object> employee = null;
        if (account != null) {
            List<Map<String, Object>> es = employeesOf(store, account);
            employee = es.isEmpty() ? null : es.get(0);
        } else {
            employee = employeeById(store, id);
            account = accountOfEmployee(store, employee);
        }
        if (account == null && employee == null) {
            return null;
        }
        return new Person(store, account, employee);
    }

    /** The signed-in person of a request. */
    static Person me(Store store, Req req) {
        List<Map<String, Object>> es = employeesOf(store, req.account);
        return new Person(store, req.account, es.isEmpty() ? null : es.get(0));
    }

    /** Whether the account holds the permission code (appPri ids: 6 meeting admin, 11 epidemic control). */
    @SuppressWarnings("unchecked")
    static boolean hasPermission(Store store, Map<String, Object> account, int code) {
        List<Map<String, Object>> holders = new ArrayList<>(employeesOf(store, account));
        if (account != null) {
            holders.add(account);
        }
        for (Map<String, Object> e : holders) {
            Object pri = e.get("appPri");
            if (pri instanceof List) {
                for (Object p : (List<Object>) pri) {
                    Object id = p instanceof Map ? ((Map<String, Object>) p).get("id") : p;
                    if (StaffHelper.lng(id) == code) {
                        return true;
                    }
                }
            } else if (pri != null) {
                for (String p : String.valueOf(pri).split(",")) {
                    if (p.trim().equals(String.valueOf(code))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Whether one of the account's ids is listed in the table's column (auditors, repairmen). */
    static boolean listed(Store store, String table, Map<String, Object> account) {
        Set<String> ids = idsOf(store, account);
        for (Map<String, Object> row : store.table(table)) {
            for (String key : new String[]{"employeeId", "userId"}) {
                if (row.get(key) != null && ids.contains(text(row.get(key)))) {
                    return true;
                }
            }
        }
        return false;
    }

    static final class Person {
        final Map<String, Object> account;
        final Map<String, Object> employee;
        final Store store;

        Person(Store store, Map<String, Object> account, Map<String, Object> employee) {
            this.store = store;
            this.account = account;
            this.employee = employee;
        }

        private Object pick(String... keys) {
            for (Map<String, Object> m : new Map[]{account, employee}) {
                if (m == null) {
                    continue;
                }
                for (String k : keys) {
                    Object v = m.get(k);
                    if (v != null && !text(v).isEmpty()) {
                        return v;
                    }
                }
            }
            return null;
        }

        String userId() {
            return account == null ? employeeId() : text(account.get("id"));
        }

        String employeeId() {
            return employee == null ? userId() : employeeIdOf(employee);
        }

        Set<String> ids() {
            Set<String> ids = account == null ? new LinkedHashSet<String>() : idsOf(store, account);
            if (employee != null) {
                ids.add(employeeIdOf(employee));
            }
            return ids;
        }

        String name() {
            return text(pick("name", "employeeName", "userName"));
        }

        String photo() {
            return text(pick("headPortrait", "photo"));
        }

        String phone() {
            return text(pick("phone"));
        }

        String department() {
            Object d = pick("departmentName", "deptName", "department");
            if (d != null) {
                return text(d);
            }
            Object depId = pick("departmentId");
            Map<String, Object> dep = depId == null ? null : store.byId("departments", depId);
            return dep == null ? "" : text(dep.get("department") != null ? dep.get("department") : dep.get("name"));
        }
    }

    static List<String> sortedStrings(Collection<String> in) {
        List<String> out = new ArrayList<>(in);
        Collections.sort(out);
        return out;
    }
}
