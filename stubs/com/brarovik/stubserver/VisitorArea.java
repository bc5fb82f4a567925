// Part of the replacement server in stubs/ (see StubServer): visitors. An employee invites a visitor
// (the invitation can go out by mail or SMS, which the server writes to its log); the host passes,
// refuses or blacklists the visit; the records, searches, blacklist and hourly statistics are read
// from what is stored. agreeStatus: 1 waiting, 2 passed, 3 refused, 4 blacklisted; comeStatus 1 = arrived.
package com.brarovik.stubserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

class VisitorArea {

    static final String WAITING = "1";
    static final String PASSED = "2";
    static final String REFUSED = "3";
    static final String BLACKLISTED = "4";

    private final StubServer server;
    private final Store store;

    private VisitorArea(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    static void register(StubServer s) {
        VisitorArea a = new VisitorArea(s);
        FacilityHelper.resolveAgo(s.store, "visitors", "startTime", "endTime", "comeTime", "createTime", "processTime");
        FacilityHelper.resolveAgo(s.store, "blacklist", "createTime");
        s.route("POST", "/app/cit/findCitByName", a::moulds);
        s.route("POST", "/baseInfo/base/visitor/find", a::types);
        s.route("POST", "/baseInfo/base/visitor/saveVisitor", a::invite);
        s.route("POST", "/baseInfo/base/visitor/findVisitor", a::search);
        s.route("POST", "/baseInfo/base/visitor/findVisitorById", a::detail);
        s.route("POST", "/baseInfo/base/visitor/updateVisitor", a::decide);
        s.route("GET", "/baseInfo/blacklist/select", a::blacklist);
        s.route("POST", "/faceIntegration/record/visitorStatistics", a::statistics);
        s.route("POST", "/messageSys/send/mail", a::mail);
        s.route("POST", "/messageSys/send/sms", a::sms);
    }

    private static boolean inCompany(Map<String, Object> row, String companyId) {
        return FacilityHelper.blank(companyId) || row.get("companyId") == null || Store.same(row.get("companyId"), companyId);
    }

    /** Old API: invitation card templates, by name ("" = all). */
    Object moulds(Req req) {
        String name = req.str("name");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : store.table("inviteMoulds")) {
            if (FacilityHelper.blank(name) || FacilityHelper.text(m.get("name")).contains(name)) {
                out.add(m);
            }
        }
        return out;
    }

    Object types(Req req) {
        String id = req.str("id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : store.table("visitorTypes")) {
            if (inCompany(t, req.str("companyId")) && (FacilityHelper.blank(id) || Store.same(t.get("id"), id))) {
                out.add(StubServer.map("id", FacilityHelper.text(t.get("id")), "typeName", FacilityHelper.text(t.get("typeName"))));
            }
        }
        return out;
    }

    /** An invitation: a visit waiting for the host's decision; answers its id for the share link. */
    Object invite(Req req) {
        String name = req.need("name", "请输入访客姓名");
        req.need("phone", "请输入访客手机号");
        long start = req.lng("startTime", 0);
        long end = req.lng("endTime", 0);
        if (start <= 0 || end <= 0) {
            throw FacilityHelper.refuse("请选择开始或结束时间");
        }
        FacilityHelper.Person me = FacilityHelper.me(store, req);
        Map<String, Object> type = store.byId("visitorTypes", req.str("visitorTypeId"));
        Map<String, Object> v = store.insert("visitors", StubServer.map("name", name, "phone", req.str("phone"),
                "photo", req.str("photo") == null ? "" : req.str("photo"), "visitorTypeId", req.str("visitorTypeId"),
                "typeName", type == null ? "" : FacilityHelper.text(type.get("typeName")),
                "startTime", start, "endTime", end, "context", req.str("context"), "address", req.str("address"),
                "launchUserId", FacilityHelper.blank(req.str("launchUserId")) ? me.userId() : req.str("launchUserId"),
                "launchUserName", FacilityHelper.blank(req.str("launchUserName")) ? me.name() : req.str("launchUserName"),
                "companyId", req.str("companyId"), "flag", req.str("flag"),
                "agreeStatus", WAITING, "comeStatus", "0", "createTime", System.currentTimeMillis()));
        return StubServer.map("id", FacilityHelper.text(v.get("id")));
    }

    private Map<String, Object> row(Map<String, Object> v) {
        return StubServer.map("id", FacilityHelper.text(v.get("id")), "name", FacilityHelper.text(v.get("name")),
                "phone", FacilityHelper.text(v.get("phone")), "photo", FacilityHelper.text(v.get("photo")),
                "typeName", FacilityHelper.text(v.get("typeName")), "context", FacilityHelper.text(v.get("context")),
                "agreeStatus", FacilityHelper.text(v.get("agreeStatus")),
                "comeStatus", FacilityHelper.blank(FacilityHelper.text(v.get("comeStatus"))) ? "0" : FacilityHelper.text(v.get("comeStatus")),
                "createTime", StaffHelper.lng(v.get("createTime")), "processTime", StaffHelper.lng(v.get("processTime")));
    }

    private Set<String> hostIds(String launchUserId) {
        FacilityHelper.Person p = FacilityHelper.person(store, launchUserId);
        Set<String> ids = p == null ? new java.util.HashSet<String>() : new java.util.HashSet<>(p.ids());
        ids.add(launchUserId);
        return ids;
    }

    /**
     * Visit records. The approval lists send isEffective ("1" waiting, "2" decided); the record
     * screens send agreeStatus ("" all, "3" refused, "4" blacklisted), a name and a visit-time range.
     */
    Object search(Req req) {
        String isEffective = req.str("isEffective");
        List<String> agree = req.list("agreeStatus");
        String name = req.str("name");
        String typeId = req.str("visitorTypeId");
        long from = req.lng("startTime", 0);
        long to = req.lng("endTime", 0);
        String host = req.str("launchUserId");
        Set<String> hosts = FacilityHelper.blank(host) ? null : hostIds(host);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> v : store.table("visitors")) {
            String status = FacilityHelper.text(v.get("agreeStatus"));
            long t = StaffHelper.lng(v.get("startTime"));
            boolean statusOk;
            if ("1".equals(isEffective)) {
                statusOk = status.equals(WAITING);
            } else if ("2".equals(isEffective)) {
                statusOk = !status.equals(WAITING);
            } else {
                statusOk = agree.isEmpty() || agree.contains(status);
            }
            if (statusOk && inCompany(v, req.str("companyId"))
                    && (hosts == null || hosts.contains(FacilityHelper.text(v.get("launchUserId"))))
                    && (FacilityHelper.blank(name) || FacilityHelper.text(v.get("name")).contains(name) || FacilityHelper.text(v.get("phone")).contains(name))
                    && (FacilityHelper.blank(typeId) || Store.same(v.get("visitorTypeId"), typeId))
                    && (from <= 0 || t >= from) && (to <= 0 || t <= to)) {
                rows.add(v);
            }
        }
        rows.sort(Comparator.comparingLong((Map<String, Object> v) -> StaffHelper.lng(v.get("createTime"))).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : rows) {
            out.add(row(v));
        }
        return FacilityHelper.page(out, req, 1);
    }

    Object detail(Req req) {
        Map<String, Object> v = store.byId("visitors", req.need("id", "请选择访客"));
        if (v == null) {
            throw FacilityHelper.refuse("访客记录不存在");
        }
        return StubServer.map("name", FacilityHelper.text(v.get("name")), "phone", FacilityHelper.text(v.get("phone")),
                "photo", FacilityHelper.text(v.get("photo")), "launchUserName", FacilityHelper.text(v.get("launchUserName")),
                "context", FacilityHelper.text(v.get("context")), "address", FacilityHelper.text(v.get("address")),
                "comeStatus", FacilityHelper.blank(FacilityHelper.text(v.get("comeStatus"))) ? "0" : FacilityHelper.text(v.get("comeStatus")),
                "machineStart", StaffHelper.lng(v.get("startTime")), "machineEnd", StaffHelper.lng(v.get("endTime")),
                "agreeStatus", FacilityHelper.text(v.get("agreeStatus")), "remarks", FacilityHelper.text(v.get("remarks")));
    }

    /** The host's decision on a waiting visit: 2 pass, 3 refuse, 4 refuse and blacklist, with the reason. */
    Object decide(Req req) {
        Map<String, Object> v = store.byId("visitors", req.need("id", "请选择访客"));
        if (v == null) {
            throw FacilityHelper.refuse("访客记录不存在");
        }
        String decision = req.need("agreeStatus", "请选择审批结果");
        if (!decision.equals(PASSED) && !decision.equals(REFUSED) && !decision.equals(BLACKLISTED)) {
            throw FacilityHelper.refuse("审批结果不正确");
        }
        String reason = req.str("remarks") == null ? "" : req.str("remarks");
        if (!WAITING.equals(FacilityHelper.text(v.get("agreeStatus")))) {
            throw FacilityHelper.refuse("该访客已处理");
        }
        FacilityHelper.Person me = FacilityHelper.me(store, req);
        v.put("agreeStatus", decision);
        v.put("remarks", reason);
        v.put("processUser", FacilityHelper.blank(req.str("processUser")) ? me.name() : req.str("processUser"));
        v.put("processUserId", FacilityHelper.blank(req.str("processUserId")) ? me.userId() : req.str("processUserId"));
        v.put("processTime", System.currentTimeMillis());
        if (decision.equals(BLACKLISTED)) {
            store.insert("blacklist", StubServer.map("name", v.get("name"), "phone", v.get("phone"),
                    "photo", FacilityHelper.text(v.get("photo")), "remakes", reason, "companyId", v.get("companyId"),
                    "visitorId", v.get("id"), "createTime", System.currentTimeMillis()));
        }
        return true;
    }

    Object blacklist(Req req) {
        String id = req.str("id");
        String name = req.str("name");
        long from = req.lng("startTime", 0);
        long to = req.lng("endTime", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> b : store.table("blacklist")) {
            long t = StaffHelper.lng(b.get("createTime"));
            if (inCompany(b, req.str("companyId"))
                    && (FacilityHelper.blank(id) || !id.matches("\\d+") || Store.same(b.get("id"), id))
                    && (FacilityHelper.blank(name) || name.contains("-") || FacilityHelper.text(b.get("name")).contains(name))
                    && (from <= 0 || t >= from) && (to <= 0 || t <= to)) {
                rows.add(b);
            }
        }
        rows.sort(Comparator.comparingLong((Map<String, Object> b) -> StaffHelper.lng(b.get("createTime"))).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : rows) {
            out.add(StubServer.map("name", FacilityHelper.text(b.get("name")), "photo", FacilityHelper.text(b.get("photo")),
                    "remakes", FacilityHelper.text(b.get("remakes")), "createTime", StaffHelper.lng(b.get("createTime"))));
        }
        return FacilityHelper.page(out, req, 1);
    }

    /**
     * Visits per hour of one day ("yyyy-MM-dd"): each passed visit counts at the hour the visitor
     * arrived, or else at its planned start. Hours without visits are left out.
     */
    Object statistics(Req req) throws Exception {
        String date = req.need("date", "请选择日期");
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
        long day = f.parse(date).getTime();
        TreeMap<Integer, Integer> hours = new TreeMap<>();
        Calendar c = Calendar.getInstance();
        for (Map<String, Object> v : store.table("visitors")) {
            boolean came = "1".equals(FacilityHelper.text(v.get("comeStatus")));
            if (!came && !PASSED.equals(FacilityHelper.text(v.get("agreeStatus"))) || !inCompany(v, req.str("orgId"))) {
                continue;
            }
            long t = v.get("comeTime") != null ? StaffHelper.lng(v.get("comeTime")) : StaffHelper.lng(v.get("startTime"));
            if (t < day || t >= day + StaffHelper.DAY) {
                continue;
            }
            c.setTimeInMillis(t);
            int h = c.get(Calendar.HOUR_OF_DAY);
            hours.put(h, hours.containsKey(h) ? hours.get(h) + 1 : 1);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : hours.entrySet()) {
            out.add(StubServer.map("hours", e.getKey(), "number", String.valueOf(e.getValue())));
        }
        return FacilityHelper.page(out, req, 1);
    }

    /** Sending an invitation by mail: written to the server's log (no mail leaves this machine). */
    Object mail(Req req) {
        List<String> to = req.list("mail");
        if (to.isEmpty()) {
            throw FacilityHelper.refuse("请输入邮箱");
        }
        server.log("mail to " + to + ": " + req.str("title") + " | " + req.str("mailTemplate") + " | " + req.str("data"));
        store.insert("sentMessages", StubServer.map("kind", "mail", "to", new ArrayList<Object>(to),
                "title", req.str("title"), "content", req.str("mailTemplate"), "data", req.str("data"),
                "time", System.currentTimeMillis()));
        return "发送成功";
    }

    /** Sending an invitation by SMS: written to the server's log. */
    Object sms(Req req) {
        List<String> to = req.list("phone");
        if (to.isEmpty()) {
            throw FacilityHelper.refuse("请输入手机号");
        }
        server.log("sms to " + to + ": [" + req.str("templateNo") + "] " + req.str("content"));
        store.insert("sentMessages", StubServer.map("kind", "sms", "to", new ArrayList<Object>(to),
                "template", req.str("templateNo"), "content", req.str("content"),
                "time", System.currentTimeMillis()));
        return "发送成功";
    }
}
