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
        BHelper.resolveAgo(s.store, "cameras", "createTime");
        BHelper.resolveAgo(s.store, "cameraGrants", "createTime");
        s.route("GET", "/mvSys/video/select", a::cameras);
        s.route("POST", "/mvSys/empVideo/save", a::grant);
        s.route("GET", "/mvSys/empVideo/select", a::granted);
    }

    private static boolean inCompany(Map<String, Object> row, String companyId) {
        return BHelper.blank(companyId) || row.get("companyId") == null || Store.same(row.get("companyId"), companyId);
    }

    Object cameras(Req req) {
        String name = req.str("name");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : store.table("cameras")) {
            if (inCompany(c, req.str("companyId")) && (BHelper.blank(name) || BHelper.text(c.get("name")).contains(name))) {
                out.add(StubServer.map("id", BHelper.text(c.get("id")), "name", BHelper.text(c.get("name")),
                        "createTime", BHelper.num(c.get("createTime"))));
            }
        }
        return BHelper.page(out, req, 1);
    }

    Object grant(Req req) {
        if (!BHelper.hasPermission(store, req.account, VIDEO_ADMIN)) {
            throw BHelper.forbid("没有授权权限");
        }
        String employeeId = req.need("employeeId", "请选择人员");
        String videoId = req.need("videoId", "请选择监控设备");
        if (store.byId("cameras", videoId) == null) {
            throw BHelper.refuse("监控设备不存在");
        }
        BHelper.Person p = BHelper.person(store, employeeId);
        if (p == null) {
            throw BHelper.refuse("人员不存在");
        }
        for (Map<String, Object> g : store.where("cameraGrants", "videoId", videoId)) {
            if (p.ids().contains(BHelper.text(g.get("employeeId")))) {
                throw BHelper.refuse("该人员已有此监控权限");
            }
        }
        store.insert("cameraGrants", StubServer.map("employeeId", employeeId, "companyId", req.str("companyId"),
                "videoId", videoId, "remakes", req.str("remakes"), "createTime", System.currentTimeMillis()));
        return "授权成功";
    }

    /** The cameras granted to the employee (or the signed-in user), by camera name. */
    Object granted(Req req) {
        Set<String> ids = new java.util.HashSet<>(BHelper.idsOf(store, req.account));
        String employeeId = req.str("employeeId");
        if (!BHelper.blank(employeeId)) {
            BHelper.Person p = BHelper.person(store, employeeId);
            ids.add(employeeId);
            if (p != null) {
                ids.addAll(p.ids());
            }
        }
        String name = req.str("name");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : store.table("cameraGrants")) {
            Map<String, Object> c = store.byId("cameras", g.get("videoId"));
            if (c == null || !ids.contains(BHelper.text(g.get("employeeId"))) || !inCompany(g, req.str("companyId"))
                    || !BHelper.blank(name) && !BHelper.text(c.get("name")).contains(name)) {
                continue;
            }
            out.add(StubServer.map("name", BHelper.text(c.get("name")), "streamAdress", BHelper.text(c.get("streamAdress")),
                    "createTime", BHelper.num(g.get("createTime"))));
        }
        return out;
    }
}
