// Part of the replacement server in stubs/ (see StubServer): repair orders. Employees file orders
// (building, place, category, description, photos); open orders wait in the grab hall until a
// repairman ("repairmen" in seed.json) takes one, finishes it with notes and media, or gives it
// back. odStatus: 1 waiting, 2 in progress, 3 done, 4 cancelled by the reporter.
package com.brarovik.stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class RepairArea {

    static final int WAITING = 1;
    static final int IN_PROGRESS = 2;
    static final int DONE = 3;
    static final int CANCELLED = 4;

    private final Store store;

    private RepairArea(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        RepairArea a = new RepairArea(s.store);
        FacilityHelper.resolveAgo(s.store, "repairOrders", "reportTime", "acceptTime");
        s.route("GET", "/baseInfo/base/building/selectAll", a::buildings);
        s.route("GET", "/repairOrder/repairman/checkRepairMan", a::isRepairman);
        s.route("GET", "/repairOrder/repairorder/getWtype", a::types);
        s.route("GET", "/repairOrder/repairorder/getAddr", a::addresses);
        s.route("POST", "/repairOrder/repairorder/save", a::save);
        s.route("GET", "/repairOrder/repairorder/orderRecord", a::reported);
        s.route("GET", "/repairOrder/repairorder/orderHall", a::hall);
        s.route("POST", "/repairOrder/repairorder/sendOrder", a::grab);
        s.route("GET", "/repairOrder/repairorder/findOrderByRp", a::taken);
        s.route("POST", "/repairOrder/repairorder/finishOrder", a::finish);
        s.route("POST", "/repairOrder/repairorder/cancelOrder", a::cancel);
        s.route("GET", "/repairOrder/repairorder/getOrderById", a::detail);
    }

    private List<Map<String, Object>> orders(Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        String org = req.str("orgId");
        for (Map<String, Object> o : store.table("repairOrders")) {
            if (FacilityHelper.blank(org) || o.get("orgId") == null || Store.same(o.get("orgId"), org)) {
                out.add(o);
            }
        }
        out.sort(Comparator.comparingLong((Map<String, Object> o) -> StaffHelper.lng(o.get("reportTime"))).reversed());
        return out;
    }

    private Map<String, Object> order(String id) {
        Map<String, Object> o = FacilityHelper.blank(id) ? null : store.byId("repairOrders", id);
        if (o == null) {
            throw FacilityHelper.refuse("工单不存在");
        }
        return o;
    }

    private static int status(Map<String, Object> o) {
        return (int) StaffHelper.lng(o.get("odStatus"));
    }

    /** The fields every order list shows; stored file paths go out as full URLs. */
    private static Map<String, Object> row(Req req, Map<String, Object> o) {
        return StubServer.map("id", FacilityHelper.text(o.get("id")), "wtype", FacilityHelper.text(o.get("wtype")),
                "buildName", FacilityHelper.text(o.get("buildName")), "addr", FacilityHelper.text(o.get("addr")),
                "qdesc", FacilityHelper.text(o.get("qdesc")), "qpicture", StaffHelper.urls(req, o.get("qpicture")),
                "remark", FacilityHelper.text(o.get("remark")), "odStatus", status(o),
                "reportTime", StaffHelper.lng(o.get("reportTime")), "acceptTime", StaffHelper.lng(o.get("acceptTime")));
    }

    private boolean takenBy(Map<String, Object> o, Set<String> ids) {
        for (Object id : FacilityHelper.list(o, "woIds")) {
            if (ids.contains(FacilityHelper.text(id))) {
                return true;
            }
        }
        return ids.contains(FacilityHelper.text(o.get("woId")));
    }

    private static boolean statusWanted(Map<String, Object> o, String odStatus) {
        if (FacilityHelper.blank(odStatus)) {
            return true;
        }
        for (String s : odStatus.split(",")) {
            if (s.trim().equals(String.valueOf(status(o)))) {
                return true;
            }
        }
        return false;
    }

    Object buildings(Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : store.table("buildings")) {
            if (FacilityHelper.blank(req.str("companyId")) || b.get("companyId") == null || Store.same(b.get("companyId"), req.str("companyId"))) {
                out.add(StubServer.map("id", FacilityHelper.text(b.get("id")), "buildingName", FacilityHelper.text(b.get("buildingName"))));
            }
        }
        return FacilityHelper.page(out, req, 1);
    }

    Object isRepairman(Req req) {
        return FacilityHelper.listed(store, "repairmen", req.account);
    }

    Object types(Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : store.table("repairTypes")) {
            out.add(StubServer.map("wtypeId", StaffHelper.lng(t.get("wtypeId") != null ? t.get("wtypeId") : t.get("id")),
                    "wtypeName", FacilityHelper.text(t.get("wtypeName"))));
        }
        return out;
    }

    /** The places of a building: its known places ("buildingPlaces") and those named by its orders. */
    Object addresses(Req req) {
        String buildingId = req.str("buildingId");
        Set<String> out = new LinkedHashSet<>();
        Map<String, Object> b = FacilityHelper.blank(buildingId) ? null : store.byId("buildings", buildingId);
        if (b != null) {
            for (Object a : FacilityHelper.list(b, "addrs")) {
                out.add(FacilityHelper.text(a));
            }
        }
        for (Map<String, Object> place : store.table("buildingPlaces")) {
            if (FacilityHelper.blank(buildingId) || Store.same(place.get("buildingId"), buildingId)) {
                out.add(FacilityHelper.text(place.get("addr")));
            }
        }
        for (Map<String, Object> o : store.table("repairOrders")) {
            if ((FacilityHelper.blank(buildingId) || Store.same(o.get("buildId"), buildingId)) && !FacilityHelper.blank(FacilityHelper.text(o.get("addr")))) {
                out.add(FacilityHelper.text(o.get("addr")));
            }
        }
        return new ArrayList<>(out);
    }

    Object save(Req req) {
        req.need("wtype", "请选择报修类型");
        req.need("buildId", "请选择楼宇");
        req.need("qdesc", "请输入问题描述");
        FacilityHelper.Person me = FacilityHelper.me(store, req);
        Map<String, Object> b = store.byId("buildings", req.str("buildId"));
        store.insert("repairOrders", StubServer.map("addr", req.str("addr"), "wtype", req.str("wtype"),
                "reportTime", req.lng("reportTime", System.currentTimeMillis()), "orgId", req.str("orgId"),
                "buildName", FacilityHelper.blank(req.str("buildName")) && b != null ? b.get("buildingName") : req.str("buildName"),
                "buildId", req.str("buildId"),
                "reportName", FacilityHelper.blank(req.str("reportName")) ? me.name() : req.str("reportName"),
                "reportPhone", FacilityHelper.blank(req.str("reportPhone")) ? me.phone() : req.str("reportPhone"),
                "reporterIds", new ArrayList<Object>(me.ids()),
                "qdesc", req.str("qdesc"), "qpicture", req.str("qpicture") == null ? "" : req.str("qpicture"),
                "remark", req.str("remark") == null ? "" : req.str("remark"), "odStatus", (long) WAITING));
        return "报修成功";
    }

    /** The orders the signed-in employee filed (or, for rows without a reporter, named by reportName). */
    Object reported(Req req) {
        Set<String> ids = FacilityHelper.idsOf(store, req.account);
        String name = req.str("reportName");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : orders(req)) {
            boolean mine = false;
            for (Object id : FacilityHelper.list(o, "reporterIds")) {
                mine |= ids.contains(FacilityHelper.text(id));
            }
            if (FacilityHelper.list(o, "reporterIds").isEmpty()) {
                mine = !FacilityHelper.blank(name) && name.equals(FacilityHelper.text(o.get("reportName")));
            }
            if (mine && statusWanted(o, req.str("odStatus"))) {
                out.add(row(req, o));
            }
        }
        return FacilityHelper.page(out, req, 1);
    }

    /** Waiting orders, filtered by building, place and report time (0 = no bound). */
    Object hall(Req req) {
        String buildingId = req.str("buildingId");
        String addr = req.str("addr");
        long from = req.lng("startTimeStamp", 0);
        long to = req.lng("endTimeStamp", 0);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : orders(req)) {
            long t = StaffHelper.lng(o.get("reportTime"));
            if (status(o) == WAITING
                    && (FacilityHelper.blank(buildingId) || Store.same(o.get("buildId"), buildingId))
                    && (FacilityHelper.blank(addr) || addr.equals(FacilityHelper.text(o.get("addr"))))
                    && (from <= 0 || t >= from) && (to <= 0 || t <= to)) {
                out.add(row(req, o));
            }
        }
        return FacilityHelper.page(out, req, 1);
    }

    /** A repairman takes a waiting order. */
    Object grab(Req req) {
        if (!FacilityHelper.listed(store, "repairmen", req.account)) {
            throw FacilityHelper.forbid("您不是维修人员，无法抢单");
        }
        Map<String, Object> o = order(req.str("id"));
        if (status(o) != WAITING) {
            throw FacilityHelper.refuse("该工单已被抢");
        }
        FacilityHelper.Person me = FacilityHelper.me(store, req);
        o.put("odStatus", (long) IN_PROGRESS);
        o.put("woId", FacilityHelper.blank(req.str("woId")) ? me.userId() : req.str("woId"));
        o.put("woIds", new ArrayList<Object>(me.ids()));
        o.put("woName", me.name());
        o.put("acceptTime", System.currentTimeMillis());
        return "抢单成功";
    }

    /** The orders a repairman has taken, by state ("" = all). */
    Object taken(Req req) {
        Set<String> ids = new java.util.HashSet<>(FacilityHelper.idsOf(store, req.account));
        FacilityHelper.Person p = FacilityHelper.person(store, req.str("woId"));
        if (p != null) {
            ids = p.ids();
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : orders(req)) {
            if (takenBy(o, ids) && status(o) != CANCELLED && statusWanted(o, req.str("odStatus"))) {
                out.add(row(req, o));
            }
        }
        out.sort(Comparator.comparingLong((Map<String, Object> o) -> StaffHelper.lng(o.get("acceptTime"))).reversed());
        return FacilityHelper.page(out, req, 1);
    }

    /** The repairman who took the order finishes it with a description and photos or videos. */
    Object finish(Req req) {
        Map<String, Object> o = order(req.str("id"));
        if (!takenBy(o, FacilityHelper.idsOf(store, req.account))) {
            throw FacilityHelper.forbid("这不是您的工单");
        }
        if (status(o) != IN_PROGRESS) {
            throw FacilityHelper.refuse("工单不在进行中");
        }
        o.put("odStatus", (long) DONE);
        o.put("rpDesc", req.str("rpDesc") == null ? "" : req.str("rpDesc"));
        o.put("rpPicMv", req.str("rpPicMv") == null ? "" : req.str("rpPicMv"));
        o.put("rpRemark", req.str("remark"));
        o.put("finishTime", System.currentTimeMillis());
        return "提交成功";
    }

    /**
     * The repairman gives a taken order back to the hall; the reporter withdraws a waiting order.
     */
    Object cancel(Req req) {
        Map<String, Object> o = order(req.str("id"));
        Set<String> mine = FacilityHelper.idsOf(store, req.account);
        if (takenBy(o, mine) && status(o) == IN_PROGRESS) {
            o.put("odStatus", (long) WAITING);
            o.remove("woId");
            o.remove("woIds");
            o.remove("woName");
            o.remove("acceptTime");
            return "已取消";
        }
        boolean reporter = false;
        for (Object id : FacilityHelper.list(o, "reporterIds")) {
            reporter |= mine.contains(FacilityHelper.text(id));
        }
        if (reporter && status(o) == WAITING) {
            o.put("odStatus", (long) CANCELLED);
            return "已取消";
        }
        if (status(o) == DONE) {
            throw FacilityHelper.refuse("工单已完成，无法取消");
        }
        throw FacilityHelper.forbid("没有权限取消此工单");
    }

    Object detail(Req req) {
        Map<String, Object> o = order(req.str("Id") != null ? req.str("Id") : req.str("id"));
        Map<String, Object> out = row(req, o);
        out.put("rpDesc", FacilityHelper.text(o.get("rpDesc")));
        out.put("rpPicMv", StaffHelper.urls(req, o.get("rpPicMv")));
        out.put("reportName", FacilityHelper.text(o.get("reportName")));
        out.put("reportPhone", FacilityHelper.text(o.get("reportPhone")));
        return out;
    }
}
