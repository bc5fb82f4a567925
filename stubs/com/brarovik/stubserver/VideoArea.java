// Part of the replacement server in stubs/ (see StubServer): video surveillance. The cameras are seed
// data (seed.json, "cameras"); a video administrator (permission 7) grants a camera to an
// employee ("cameraGrants"), and each user sees the cameras granted to them.
package com.brarovik.stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

class VideoArea {

    /** appPri code of the video administrator (the screen shows 授权 for it). */
    static final int VIDEO_ADMIN = 7;

    private final Store store;

    private VideoArea(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        VideoArea a = new VideoArea(s.store);
        FacilityHelper.resolveAgo(s.store, "cameras", "createTime");
        FacilityHelper.resolveAgo(s.store, "cameraGrants", "createTime");
        s.route("GET", "/mvSys/video/select", a::cameras);
        s.route("POST", "/mvSys/empVideo/save", a::grant);
        s.route("GET", "/mvSys/empVideo/select", a::granted);
    }

    private static boolean inCompany(Map<String, Object> row, String companyId) {
        return FacilityHelper.blank(companyId) || row.get("companyId") == null || Store.same(row.get("companyId"), companyId);
    }

    Object cameras(Req req) {
        String name = req.str("name");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : store.table("cameras")) {
            if (inCompany(c, req.str("companyId")) && (FacilityHelper.blank(name) || FacilityHelper.text(c.get("name")).contains(name))) {
                out.add(StubServer.map("id", FacilityHelper.text(c.get("id")), "name", FacilityHelper.text(c.get("name")),
                        "createTime", StaffHelper.lng(c.get("createTime"))));
            }
        }
        return FacilityHelper.page(out, req, 1);
    }

    Object grant(Req req) {
        if (!FacilityHelper.hasPermission(store, req.account, VIDEO_ADMIN)) {
            throw FacilityHelper.forbid("没有授权权限");
        }
        String employeeId = req.need("employeeId", "请选择人员");
        String videoId = req.need("videoId", "请选择监控设备");
        if (store.byId("cameras", videoId) == null) {
            throw FacilityHelper.refuse("监控设备不存在");
        }
        FacilityHelper.Person p = FacilityHelper.person(store, employeeId);
        if (p == null) {
            throw FacilityHelper.refuse("人员不存在");
        }
        for (Map<String, Object> g : store.where("cameraGrants", "videoId", videoId)) {
            if (p.ids().contains(FacilityHelper.text(g.get("employeeId")))) {
                throw FacilityHelper.refuse("该人员已有此监控权限");
            }
        }
        store.insert("cameraGrants", StubServer.map("employeeId", employeeId, "companyId", req.str("companyId"),
                "videoId", videoId, "remakes", req.str("remakes"), "createTime", System.currentTimeMillis()));
        return "授权成功";
    }

    /** The cameras granted to the employee (or the signed-in user), by camera name. */
    Object granted(Req req) {
        Set<String> ids = new java.util.HashSet<>(FacilityHelper.idsOf(store, req.account));
        String employeeId = req.str("employeeId");
        if (!FacilityHelper.blank(employeeId)) {
            FacilityHelper.Person p = FacilityHelper.person(store, employeeId);
            ids.add(employeeId);
            if (p != null) {
                ids.addAll(p.ids());
            }
        }
        String name = req.str("name");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : store.table("cameraGrants")) {
            Map<String, Object> c = store.byId("cameras", g.get("videoId"));
            if (c == null || !ids.contains(FacilityHelper.text(g.get("employeeId"))) || !inCompany(g, req.str("companyId"))
                    || !FacilityHelper.blank(name) && !FacilityHelper.text(c.get("name")).contains(name)) {
                continue;
            }
            out.add(StubServer.map("name", FacilityHelper.text(c.get("name")), "streamAdress", FacilityHelper.text(c.get("streamAdress")),
                    "createTime", StaffHelper.lng(g.get("createTime"))));
        }
        return out;
    }
}
