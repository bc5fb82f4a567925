// Part of the replacement server in stubs/ (see StubServer): smart devices and scenes. The device tab
// lists devices by type with their online state and attributes (seed.json, table "devices");
// control commands change a device's attributes and are kept as operation records ("devRecords"),
// and running a scene ("scenes", each with its device actions) does the same for each of its devices.
package com.brarovik.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

class DeviceArea {

    /** DevRecord types: 0 a device was controlled, 1 a scene was run. */
    static final String RECORD_DEVICE = "0";
    static final String RECORD_SCENE = "1";
    static final String OFFLINE = "OFF";

    private final StubServer server;
    private final Store store;

    private DeviceArea(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    static void register(StubServer s) {
        DeviceArea a = new DeviceArea(s);
        FacilityHelper.resolveAgo(s.store, "devRecords", "time");
        s.route("POST", "/baseInfo/base/empDev/findListDev", a::devicesByType);
        s.route("POST", "/baseInfo/base/empScene/findListScene", a::sceneList);
        s.route("POST", "/devsys/appDevice/deiceControl", a::control);
        s.route("POST", "/devsys/appDevScene/controlScene", a::runScene);
        s.route("GET", "/devsys/record/list", a::records);
        s.route("POST", "/app/control/devInfo", a::devInfo);
        s.route("POST", "/app/control/sendMsg", a::sendMsg);
        s.route("POST", "/app/devScene/setOrGetData", a::cache);
    }

    /** DeviceNewResult.Content: a device as the device lists read it. */
    static Map<String, Object> content(Map<String, Object> d) {
        return StubServer.map("name", FacilityHelper.text(d.get("name")),
                "nam", FacilityHelper.text(d.get("nam") != null ? d.get("nam") : d.get("name")),
                "type", FacilityHelper.text(d.get("type")), "hwType", FacilityHelper.text(d.get("hwType")),
                "supplier", FacilityHelper.text(d.get("supplier")), "sourceId", FacilityHelper.text(d.get("sourceId")),
                "mac", FacilityHelper.text(d.get("mac")), "live", FacilityHelper.text(d.get("live")),
                "status", FacilityHelper.text(d.get("status")), "attrs", attrs(d),
                "attrsA", FacilityHelper.text(d.get("attrsA")), "lastAttrs", FacilityHelper.text(d.get("lastAttrs")));
    }

    /**
     * The device's own attributes as the room console reads them: SWI "ON"/"OFF" from its switch,
     * and for an air conditioner AIF, the digits of its switch, wind speed and work mode.
     */
    static String attrs(Map<String, Object> d) {
        JsonObject a = json(FacilityHelper.text(d.get("attrsA")));
        String swi = a.has("swi") ? a.get("swi").getAsString() : FacilityHelper.text(d.get("status"));
        JsonObject out = new JsonObject();
        out.addProperty("SWI", "1".equals(swi) ? "ON" : "OFF");
        if ("tempControl".equals(FacilityHelper.text(d.get("type")))) {
            out.addProperty("AIF", swi + (a.has("windSpeed") ? a.get("windSpeed").getAsString() : "0")
                    + (a.has("workMode") ? a.get("workMode").getAsString() : "0"));
        }
        return out.toString();
    }

    /** DevScene: a scene as the scene lists read it. */
    static Map<String, Object> scene(Map<String, Object> sc) {
        return StubServer.map("id", FacilityHelper.text(sc.get("id")), "name", FacilityHelper.text(sc.get("name")),
                "icon", FacilityHelper.text(sc.get("icon")));
    }

    private static boolean inCompany(Map<String, Object> row, String companyId) {
        return FacilityHelper.blank(companyId) || row.get("companyId") == null || Store.same(row.get("companyId"), companyId);
    }

    /** Devices of one type (the tab's type names), outside the meeting rooms; a bare DeviceNewResult. */
    Object devicesByType(Req req) {
        String type = req.str("type");
        String org = req.str("orgId") != null ? req.str("orgId") : req.str("companyId");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : store.table("devices")) {
            if (d.get("mtId") == null && inCompany(d, org) && (FacilityHelper.blank(type) || type.equals(FacilityHelper.text(d.get("type"))))) {
                out.add(content(d));
            }
        }
        return Resp.raw(StubServer.map("retCode", StubServer.SUCCESS, "message", "操作成功", "data", out));
    }

    Object sceneList(Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> sc : store.table("scenes")) {
            if (sc.get("mtId") == null && inCompany(sc, req.str("companyId"))) {
                out.add(scene(sc));
            }
        }
        return FacilityHelper.page(out, req, 1);
    }

    private Map<String, Object> device(String sourceId, String mac) {
        for (Map<String, Object> d : store.table("devices")) {
            if (!FacilityHelper.blank(sourceId) && Store.same(d.get("sourceId"), sourceId)) {
                return d;
            }
        }
        for (Map<String, Object> d : store.table("devices")) {
            if (!FacilityHelper.blank(mac) && Store.same(d.get("mac"), mac) || !FacilityHelper.blank(sourceId) && Store.same(d.get("id"), sourceId)) {
                return d;
            }
        }
        return null;
    }

    private static JsonObject json(String text) {
        try {
            JsonElement e = new JsonParser().parse(FacilityHelper.blank(text) ? "{}" : text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /**
     * Applies a command (the JSON of attributes the control screens send) to the device: its values
     * replace the device's attributes; a switch value also sets the device status; the keys sw1..sw4
     * of the panels set their key states SW1..SW4 ("ON"/"OFF") read back from lastAttrs.
     */
    static void apply(Map<String, Object> d, String command) {
        JsonObject cmd = json(command);
        JsonObject attrs = json(FacilityHelper.text(d.get("attrsA")));
        JsonObject last = json(FacilityHelper.text(d.get("lastAttrs")));
        boolean keys = false;
        for (Map.Entry<String, JsonElement> e : cmd.entrySet()) {
            String k = e.getKey();
            if (k.equals("type") || k.equals("key") || e.getValue().isJsonNull()
                    || e.getValue().isJsonPrimitive() && e.getValue().getAsString().isEmpty()) {
                continue;
            }
            attrs.add(k, e.getValue());
            if (k.matches("sw[1-4]")) {
                keys = true;
                last.addProperty(k.toUpperCase(), "1".equals(e.getValue().getAsString()) ? "ON" : "OFF");
            }
        }
        if (cmd.has("swi") && cmd.get("swi").isJsonPrimitive()) {
            String swi = cmd.get("swi").getAsString();
            d.put("status", swi);
            if (attrs.has("status") && "tempControl".equals(FacilityHelper.text(d.get("type")))) {
                attrs.addProperty("status", swi);
            }
        }
        if (keys) {
            boolean anyOn = false;
            for (Map.Entry<String, JsonElement> e : last.entrySet()) {
                anyOn |= "ON".equals(e.getValue().getAsString());
            }
            d.put("status", anyOn ? "1" : "0");
            d.put("lastAttrs", last.toString());
        } else {
            d.put("lastAttrs", cmd.toString());
        }
        d.put("attrsA", attrs.toString());
    }

    private void record(Req req, String type, String devName) {
        FacilityHelper.Person me = FacilityHelper.me(store, req);
        store.insert("devRecords", StubServer.map("companyId", req.str("orgId"), "operatorIds", new ArrayList<Object>(me.ids()),
                "name", FacilityHelper.blank(req.str("name")) ? me.name() : req.str("name"), "devName", devName,
                "type", type, "time", System.currentTimeMillis()));
    }

    Object control(Req req) {
        Map<String, Object> d = device(req.str("sourceId"), req.str("deviceMac"));
        if (d == null) {
            throw FacilityHelper.refuse("设备不存在");
        }
        if (OFFLINE.equals(FacilityHelper.text(d.get("live")))) {
            throw FacilityHelper.refuse("设备离线");
        }
        String attrs = req.need("attrs", "请选择操作");
        apply(d, attrs);
        record(req, RECORD_DEVICE, FacilityHelper.text(d.get("name")));
        server.log("device " + d.get("sourceId") + " <- " + attrs);
        return "";
    }

    @SuppressWarnings("unchecked")
    Object runScene(Req req) {
        Map<String, Object> sc = store.byId("scenes", req.need("sceneId", "请选择场景"));
        if (sc == null) {
            throw FacilityHelper.refuse("场景不存在");
        }
        Object actions = sc.get("actions");
        if (actions instanceof List) {
            for (Object o : (List<Object>) actions) {
                if (!(o instanceof Map)) {
                    continue;
                }
                Map<String, Object> act = (Map<String, Object>) o;
                Map<String, Object> d = device(FacilityHelper.text(act.get("sourceId")), null);
                Object attrs = act.get("attrs");
                if (d != null && !OFFLINE.equals(FacilityHelper.text(d.get("live"))) && attrs != null) {
                    apply(d, attrs instanceof String ? (String) attrs : StubServer.GSON.toJson(attrs));
                }
            }
        }
        record(req, RECORD_SCENE, FacilityHelper.text(sc.get("name")));
        server.log("scene " + sc.get("id") + " run");
        return "";
    }

    /** Operation records of the day range; userId names the operator (employee or user id), type 0/1. */
    @SuppressWarnings("unchecked")
    Object records(Req req) {
        String user = req.str("userId");
        Set<String> ids = null;
        if (!FacilityHelper.blank(user)) {
            FacilityHelper.Person p = FacilityHelper.person(store, user);
            ids = p == null ? new java.util.HashSet<String>() : p.ids();
            ids.add(user);
        }
        long from = req.lng("startTime", 0);
        long to = req.lng("endTime", 0);
        String type = req.str("type");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : store.table("devRecords")) {
            long t = StaffHelper.lng(r.get("time"));
            boolean byUser = ids == null;
            if (!byUser) {
                for (Object id : FacilityHelper.list(r, "operatorIds")) {
                    byUser |= ids.contains(FacilityHelper.text(id));
                }
            }
            if (byUser && inCompany(r, req.str("orgId")) && (from <= 0 || t >= from) && (to <= 0 || t <= to)
                    && (FacilityHelper.blank(type) || type.equals(FacilityHelper.text(r.get("type"))))) {
                rows.add(r);
            }
        }
        rows.sort(Comparator.comparingLong((Map<String, Object> r) -> StaffHelper.lng(r.get("time"))).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            out.add(StubServer.map("devName", r.get("devName"), "name", r.get("name"), "type", r.get("type"),
                    "time", StaffHelper.lng(r.get("time"))));
        }
        return FacilityHelper.page(out, req, 1);
    }

    /** Old API: one device as DeviceBean. */
    Object devInfo(Req req) {
        Map<String, Object> d = device(req.str("devId"), null);
        if (d == null) {
            d = store.byId("devices", req.str("devId"));
        }
        if (d == null) {
            throw FacilityHelper.refuse("设备不存在");
        }
        JsonObject attrs = json(FacilityHelper.text(d.get("attrsA")));
        Integer lev = attrs.has("luminance") && !attrs.get("luminance").getAsString().isEmpty()
                ? Integer.valueOf(attrs.get("luminance").getAsString()) : 0;
        return StubServer.map("id", FacilityHelper.text(d.get("id")), "nam", FacilityHelper.text(d.get("name")),
                "live", FacilityHelper.text(d.get("live")), "typ", FacilityHelper.text(d.get("hwType")),
                "attrs", FacilityHelper.text(d.get("attrsA")), "mac", FacilityHelper.text(d.get("mac")),
                "sourceId", FacilityHelper.text(d.get("sourceId")), "lev", lev, "brightness", lev,
                "status", (int) StaffHelper.lng(d.get("status")), "orgId", FacilityHelper.text(d.get("companyId")));
    }

    /** Old API: a raw command to a device (mac, code, devMsg); kept as an operation record. */
    Object sendMsg(Req req) {
        String mac = req.need("mac", "请选择设备");
        String msg = req.str("devMsg");
        Map<String, Object> d = device(mac, mac);
        if (d == null) {
            d = device(msg, msg);
        }
        server.log("device command " + req.str("code") + " to " + mac + ": " + msg);
        record(req, RECORD_DEVICE, d == null ? FacilityHelper.text(mac) : FacilityHelper.text(d.get("name")));
        return "";
    }

    /** Old API: the user's stored device/scene list (key "dev"/"sce"): operateType 1 stores, 2 reads. */
    Object cache(Req req) {
        String owner = FacilityHelper.text(req.account.get("id"));
        String key = req.need("key", "缺少参数");
        Map<String, Object> row = null;
        for (Map<String, Object> r : store.where("deviceCache", "owner", owner)) {
            if (key.equals(r.get("key"))) {
                row = r;
            }
        }
        if ("1".equals(req.str("operateType"))) {
            if (row == null) {
                row = store.insert("deviceCache", StubServer.map("owner", owner, "key", key));
            }
            row.put("value", req.str("value") == null ? "" : req.str("value"));
            return "";
        }
        return row == null ? "" : FacilityHelper.text(row.get("value"));
    }
}
