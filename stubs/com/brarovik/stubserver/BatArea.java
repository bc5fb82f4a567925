// Part of the replacement server in stubs/ (see StubServer): temperature gates ("bat"). The devices
// and the detections they reported are seed data (seed.json: "tempDevices", "tempRecords"); the
// monitor lists, alarm lists, detection log and statistics are counted from those records, and the
// user's favourite devices ("tempStars") are stored. Times of this API are epoch seconds.
package com.brarovik.stubserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class BatArea {

    /** A reading at or above the device's threshold (default 37.3 ℃) is an alarm. */
    static final double DEFAULT_THRESHOLD = 37.3;
    /** Favourite marks as the monitor screens read them: 1 = not a favourite (grey star). */
    static final int NOT_STARRED = 1;
    static final int STARRED = 2;

    private final Store store;

    private BatArea(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        BatArea a = new BatArea(s.store);
        FacilityHelper.resolveAgo(s.store, "tempRecords", "time");
        s.route("GET", "/temperature/Cdevice/getDevices", a::devices);
        s.route("POST", "/temperature/Cstar/getStar", a::starred);
        s.route("POST", "/temperature/Cstar/addStar", a::addStar);
        s.route("POST", "/temperature/Cstar/removeStar", a::removeStar);
        s.route("GET", "/temperature/Cdevice/getAlarmInfo", a::alarms);
        s.route("GET", "/temperature/Cdevice/getAlarmNum", a::alarmCount);
        s.route("GET", "/temperature/Count/getFaceList", a::detections);
        s.route("GET", "/temperature/Count/getDeviceCount", a::statistics);
    }

    /** A time parameter in ms (seconds are converted; ms pass unchanged); 0 when absent. */
    private static long millis(Req req, String name) {
        String v = req.str(name);
        if (FacilityHelper.blank(v)) {
            return 0;
        }
        long t = v.matches("-?\\d+") ? Long.parseLong(v) : 0;
        if (t == 0 && v.contains("-")) {
            try {
                t = new java.text.SimpleDateFormat(v.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(v).getTime();
            } catch (java.text.ParseException e) {
                t = 0;
            }
            return t;
        }
        return t < 100000000000L ? t * 1000 : t;
    }

    private static long todayStart() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static boolean inCompany(Map<String, Object> row, String companyId) {
        return FacilityHelper.blank(companyId) || row.get("companyId") == null || Store.same(row.get("companyId"), companyId);
    }

    private Map<String, Object> device(Object deviceId) {
        for (Map<String, Object> d : store.table("tempDevices")) {
            if (Store.same(d.get("deviceId"), deviceId)) {
                return d;
            }
        }
        return null;
    }

    private double threshold(Map<String, Object> record) {
        Map<String, Object> d = device(record.get("deviceId"));
        String t = d == null ? "" : FacilityHelper.text(d.get("threshold"));
        return t.isEmpty() ? DEFAULT_THRESHOLD : Double.parseDouble(t);
    }

    private boolean high(Map<String, Object> record) {
        String t = FacilityHelper.text(record.get("temperature"));
        return !t.isEmpty() && Double.parseDouble(t) >= threshold(record);
    }

    /** Records of the company, newest first, of one device (null = all) within [from, to] ms (0 = open). */
    private List<Map<String, Object>> records(String companyId, String deviceId, long from, long to, boolean onlyHigh) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : store.table("tempRecords")) {
            Map<String, Object> d = device(r.get("deviceId"));
            long t = StaffHelper.lng(r.get("time"));
            if ((d == null || inCompany(d, companyId)) && (FacilityHelper.blank(deviceId) || Store.same(r.get("deviceId"), deviceId))
                    && (from <= 0 || t >= from) && (to <= 0 || t <= to) && (!onlyHigh || high(r))) {
                out.add(r);
            }
        }
        out.sort(Comparator.comparingLong((Map<String, Object> r) -> StaffHelper.lng(r.get("time"))).reversed());
        return out;
    }

    private boolean starred(Map<String, Object> account, Object deviceId) {
        java.util.Set<String> ids = FacilityHelper.idsOf(store, account);
        for (Map<String, Object> s : store.table("tempStars")) {
            if (Store.same(s.get("deviceId"), deviceId) && ids.contains(FacilityHelper.text(s.get("userId")))) {
                return true;
            }
        }
        return false;
    }

    /** Device: a gate with today's detections (count) and alarms (high), and the user's favourite mark. */
    private Map<String, Object> device(Map<String, Object> d, Map<String, Object> account) {
        long today = todayStart();
        int count = 0;
        int high = 0;
        for (Map<String, Object> r : records(null, FacilityHelper.text(d.get("deviceId")), today, 0, false)) {
            count++;
            high += high(r) ? 1 : 0;
        }
        return StubServer.map("deviceId", FacilityHelper.text(d.get("deviceId")), "deviceName", FacilityHelper.text(d.get("deviceName")),
                "deviceIp", FacilityHelper.text(d.get("deviceIp")), "devicePort", StaffHelper.lng(d.get("devicePort")),
                "account", FacilityHelper.text(d.get("account")), "password", FacilityHelper.text(d.get("password")),
                "type", FacilityHelper.text(d.get("type")), "orderName", FacilityHelper.text(d.get("orderName")),
                "starStatus", starred(account, d.get("deviceId")) ? STARRED : NOT_STARRED,
                "count", count, "high", high);
    }

    /** DevicePo of the rows, paged from page 0. */
    private Object devicePo(List<Map<String, Object>> rows, Req req) {
        int size = req.num("pageSize", 0);
        int no = Math.max(req.num("pageNo", 0), 0);
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = size <= 0 ? 0 : no * size; i < rows.size() && (size <= 0 || i < (no + 1) * size); i++) {
            page.add(device(rows.get(i), req.account));
        }
        return Resp.ok(StubServer.map("data", page, "total", rows.size()), rows.size());
    }

    Object devices(Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> d : store.table("tempDevices")) {
            if (inCompany(d, req.str("orgId"))) {
                rows.add(d);
            }
        }
        return devicePo(rows, req);
    }

    Object starred(Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> d : store.table("tempDevices")) {
            if (starred(req.account, d.get("deviceId"))) {
                rows.add(d);
            }
        }
        return devicePo(rows, req);
    }

    Object addStar(Req req) {
        String deviceId = req.need("deviceId", "请选择设备");
        if (device(deviceId) == null) {
            throw FacilityHelper.refuse("设备不存在");
        }
        if (!starred(req.account, deviceId)) {
            store.insert("tempStars", StubServer.map("deviceId", deviceId, "userId", FacilityHelper.text(req.account.get("id"))));
        }
        return "收藏成功";
    }

    Object removeStar(Req req) {
        String deviceId = req.need("deviceId", "请选择设备");
        java.util.Set<String> ids = FacilityHelper.idsOf(store, req.account);
        synchronized (store) {
            store.table("tempStars").removeIf(s -> Store.same(s.get("deviceId"), deviceId) && ids.contains(FacilityHelper.text(s.get("userId"))));
        }
        return "已取消收藏";
    }

    /** Alarms (readings at or above the threshold) as DevAlarmInfoPo, paged from page 0, with the total. */
    Object alarms(Req req) {
        List<Map<String, Object>> rows = records(req.str("orgId"), req.str("devId"), millis(req, "sTime"), millis(req, "eTime"), true);
        int size = req.num("pageSize", 0);
        int no = Math.max(req.num("pageNo", 0), 0);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = size <= 0 ? 0 : no * size; i < rows.size() && (size <= 0 || i < (no + 1) * size); i++) {
            Map<String, Object> r = rows.get(i);
            Map<String, Object> d = device(r.get("deviceId"));
            out.add(StubServer.map("cavity_temoperature", FacilityHelper.text(r.get("temperature")),
                    "dev_id", FacilityHelper.text(r.get("deviceId")),
                    "dev_name", d == null ? "" : FacilityHelper.text(d.get("orderName")).isEmpty() ? FacilityHelper.text(d.get("deviceName")) : FacilityHelper.text(d.get("orderName")),
                    "dev_ip", d == null ? "" : FacilityHelper.text(d.get("deviceIp")),
                    "image_url", FacilityHelper.text(r.get("photoUrl")), "peopleName", FacilityHelper.text(r.get("peopleName")),
                    "threshold", String.valueOf(threshold(r)), "temperature_unit", "℃",
                    "time", String.valueOf(StaffHelper.lng(r.get("time")) / 1000)));
        }
        return Resp.ok(out, rows.size());
    }

    Object alarmCount(Req req) {
        return records(req.str("orgId"), null, millis(req, "sTime"), millis(req, "eTime"), true).size();
    }

    /** The detection log as CountPo{count, info}, paged from page 1. */
    Object detections(Req req) {
        List<Map<String, Object>> rows = records(req.str("orgId"), req.str("deviceId"), millis(req, "sTime"), millis(req, "eTime"), false);
        int size = req.num("pageSize", 0);
        int no = Math.max(req.num("pageNo", 1), 1) - 1;
        List<Map<String, Object>> info = new ArrayList<>();
        for (int i = size <= 0 ? 0 : no * size; i < rows.size() && (size <= 0 || i < (no + 1) * size); i++) {
            Map<String, Object> r = rows.get(i);
            Map<String, Object> d = device(r.get("deviceId"));
            info.add(StubServer.map("time", StaffHelper.lng(r.get("time")) / 1000, "temperature", FacilityHelper.text(r.get("temperature")),
                    "photoUrl", FacilityHelper.text(r.get("photoUrl")), "peopleName", FacilityHelper.text(r.get("peopleName")),
                    "name", d == null ? "" : FacilityHelper.text(d.get("deviceName")),
                    "orderName", d == null ? "" : FacilityHelper.text(d.get("orderName"))));
        }
        return StubServer.map("count", rows.size(), "info", info);
    }

    /** Detections and alarms of the range, in all and per device (devices that detected someone). */
    Object statistics(Req req) {
        List<Map<String, Object>> rows = records(req.str("orgId"), null, millis(req, "sDate"), millis(req, "eDate"), false);
        int all = 0;
        int highNum = 0;
        List<Map<String, Object>> perDevice = new ArrayList<>();
        for (Map<String, Object> d : store.table("tempDevices")) {
            int n = 0;
            int h = 0;
            for (Map<String, Object> r : rows) {
                if (Store.same(r.get("deviceId"), d.get("deviceId"))) {
                    n++;
                    h += high(r) ? 1 : 0;
                }
            }
            if (n > 0) {
                perDevice.add(StubServer.map("deviceId", FacilityHelper.text(d.get("deviceId")),
                        "deviceName", FacilityHelper.text(d.get("orderName")).isEmpty() ? FacilityHelper.text(d.get("deviceName")) : FacilityHelper.text(d.get("orderName")),
                        "allNum", n, "highNum", h, "normalNum", n - h, "percentage", n == 0 ? 0.0 : h * 100.0 / n));
            }
            all += n;
            highNum += h;
        }
        return StubServer.map("allNum", all, "highNum", highNum, "normalNuml", all - highNum,
                "percentage", all == 0 ? 0.0 : highNum * 100.0 / all, "deviceInfo", perDevice);
    }
}
