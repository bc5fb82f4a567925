// Part of the replacement server in stubs/ (see StubServer): meeting rooms, their types, devices and
// scenes (seed.json), and the bookings made, reviewed, signed, changed, finished and cancelled
// through /meetingSys/**. A booking holds its half-hour slots; a slot held by an active booking of
// the room is taken.
package com.brarovik.stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class MeetingArea {

    /** One slot of the room grid. */
    static final long SLOT = 30 * 60 * 1000L;
    /** A meeting counts as about to start this long before its first slot (sign-in opens). */
    static final long SIGN_AHEAD = 30 * 60 * 1000L;

    static final String TAKEN = "该时间段已经被预约过";
    static final String OVERLAP = "您所选时间包含他人会议时间，请重新选择";
    static final String NOT_AUDITOR = "您不是审核人，无法操作";

    /** Codes of mtStatus: 1 reviewing, 2 passed, 3 refused, 4 running, 5..7/12 over, 8..11 cancelled. */
    static final String FINISHED_BY_USER = "5";
    static final String FINISHED_BY_ADMIN = "6";
    static final String OVER_BY_TIME = "7";
    static final String CANCELLED_BY_USER = "8";
    static final String CANCELLED_BY_ADMIN = "9";
    static final String EXPIRED_UNREVIEWED = "12";
    /** mtStatus filter for every closed meeting, over (5..7, 12) or cancelled (8..11). */
    static final String CLOSED = "13";

    /** appPri code of the meeting administrator. */
    static final int MEETING_ADMIN = 6;

    private final Store store;

    private MeetingArea(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        MeetingArea a = new MeetingArea(s.store);
        FacilityHelper.resolveAgo(s.store, "meetingOrders", "orderTime");
        // Seed bookings give their slots as offsets from the current half-hour slot.
        long current = System.currentTimeMillis() / SLOT * SLOT;
        for (Map<String, Object> b : s.store.table("meetingOrders")) {
            Object offsets = b.remove("slotOffsets");
            if (offsets != null) {
                List<Object> slots = new ArrayList<>();
                for (Object k : FacilityHelper.list(StubServer.map("k", offsets), "k")) {
                    slots.add(current + StaffHelper.lng(k) * SLOT);
                }
                b.put("slots", slots);
            }
        }
        s.route("GET", "/meetingSys/mtAuditor/checkout", a::auditorCheck);
        s.route("GET", "/meetingSys/mtDevAndSce/selMtDev", a::roomDevices);
        s.route("GET", "/meetingSys/mtDevAndSce/selMtSce", a::roomScenes);
        s.route("GET", "/meetingSys/mtType/find", a::types);
        s.route("GET", "/meetingSys/mtOrderReview/enableMeetList", a::rooms);
        s.route("POST", "/meetingSys/mtOrderReview/checkRecord", a::checkRecord);
        s.route("POST", "/meetingSys/mtOrderReview/recordList", a::recordList);
        s.route("POST", "/meetingSys/mtOrderReview/orderMeeting", a::order);
        s.route("GET", "/meetingSys/mtOrderReview/updateOrderMeeting", a::update);
        s.route("POST", "/meetingSys/mtOrderReview/cancelOrder", a::cancel);
        s.route("POST", "/meetingSys/mtOrderReview/finishOrder", a::finish);
        s.route("POST", "/meetingSys/mtOrderReview/deleteOrder", a::delete);
        s.route("POST", "/meetingSys/mtOrderReview/reviewList", a::reviewList);
        s.route("POST", "/meetingSys/mtOrderReview/reviewOrder", a::review);
        s.route("GET", "/meetingSys/mtOrderReview/findOrderMeeting", a::findOrderMeeting);
        s.route("GET", "/meetingSys/mtOrderReview/myMtOrderReview", a::myOrders);
        s.route("GET", "/meetingSys/mtOrderReview/meetingSchedule", a::schedule);
        s.route("GET", "/meetingSys/mtOrderReview/startMeeting", a::startMeeting);
        s.route("POST", "/meetingSys/mtOrderReview/mtSign", a::sign);
        s.route("POST", "/meetingSys/mtOrderReview/mtSignStatus", a::signStatus);
    }

    // ------------------------------------------------------------------ bookings

    private Map<String, Object> room(Object mtId) {
        return store.byId("meetingRooms", mtId);
    }

    private Map<String, Object> booking(Req req) {
        String onceId = req.need("onceId", "请选择会议");
        Map<String, Object> b = store.byId("meetingOrders", onceId);
        if (b == null || b.get("deleted") != null) {
            throw FacilityHelper.refuse("会议不存在");
        }
        return b;
    }

    private static List<Long> slots(Map<String, Object> b) {
        List<Long> out = new ArrayList<>();
        for (Object o : FacilityHelper.list(b, "slots")) {
            out.add(StaffHelper.lng(o));
        }
        Collections.sort(out);
        return out;
    }

    private static long start(Map<String, Object> b) {
        List<Long> s = slots(b);
        return s.isEmpty() ? 0 : s.get(0);
    }

    private static long end(Map<String, Object> b) {
        List<Long> s = slots(b);
        long end = s.isEmpty() ? 0 : s.get(s.size() - 1) + SLOT;
        if (b.get("finishTime") != null) {
            end = Math.min(end, StaffHelper.lng(b.get("finishTime")));
        }
        return end;
    }

    /** Refused, cancelled and deleted bookings hold no slot; a finished one holds none after it ended. */
    private static boolean active(Map<String, Object> b) {
        return b.get("deleted") == null && b.get("cancelled") == null && !"3".equals(FacilityHelper.text(b.get("reviewStatus")));
    }

    private static boolean holds(Map<String, Object> b, long slot) {
        if (!active(b)) {
            return false;
        }
        if (b.get("finishTime") != null && slot >= StaffHelper.lng(b.get("finishTime"))) {
            return false;
        }
        return FacilityHelper.contains(slots(b), slot);
    }

    /** The active booking of the room that holds the slot, other than the one named. */
    private Map<String, Object> holder(Object mtId, long slot, Object exceptOnceId) {
        for (Map<String, Object> b : store.where("meetingOrders", "mtId", mtId)) {
            if (!Store.same(b.get("id"), exceptOnceId) && holds(b, slot)) {
                return b;
            }
        }
        return null;
    }

    private static List<Long> times(String joined) {
        List<Long> out = new ArrayList<>();
        if (joined != null) {
            for (String s : joined.split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(Long.parseLong(s.trim()));
                }
            }
        }
        Collections.sort(out);
        return out;
    }

    private boolean free(Object mtId, List<Long> slots, Object exceptOnceId) {
        for (long t : slots) {
            if (holder(mtId, t, exceptOnceId) != null) {
                return false;
            }
        }
        return true;
    }

    static String mtStatus(Map<String, Object> b) {
        if (b.get("cancelled") != null) {
            return FacilityHelper.text(b.get("cancelled"));
        }
        if (b.get("finished") != null) {
            return FacilityHelper.text(b.get("finished"));
        }
        String review = FacilityHelper.text(b.get("reviewStatus"));
        if (review.equals("3")) {
            return "3";
        }
        long now = System.currentTimeMillis();
        if (now >= end(b)) {
            return review.equals("2") ? OVER_BY_TIME : EXPIRED_UNREVIEWED;
        }
        if (review.equals("2") && now >= start(b)) {
            return "4";
        }
        return review;
    }

    /** Schedule state: 1 not started, 2 running, 3 over. */
    private static String metStatus(Map<String, Object> b) {
        long now = System.currentTimeMillis();
        if (b.get("cancelled") != null || b.get("finished") != null || now >= end(b)) {
            return "3";
        }
        return now >= start(b) ? "2" : "1";
    }

    private boolean joins(Map<String, Object> b, java.util.Set<String> ids) {
        for (Object u : FacilityHelper.list(b, "joinUsers")) {
            if (ids.contains(FacilityHelper.text(u))) {
                return true;
            }
        }
        FacilityHelper.Person p = FacilityHelper.person(store, b.get("orderUser"));
        if (p != null) {
            for (String id : p.ids()) {
                if (ids.contains(id)) {
                    return true;
                }
            }
        }
        return ids.contains(FacilityHelper.text(b.get("orderUser")));
    }

    private boolean isOrderer(Map<String, Object> b, Req req) {
        java.util.Set<String> mine = FacilityHelper.idsOf(store, req.account);
        return mine.contains(FacilityHelper.text(b.get("orderUser"))) || mine.contains(FacilityHelper.text(b.get("proposerId")));
    }

    private boolean signed(Map<String, Object> b, Object userId) {
        List<Object> signed = FacilityHelper.list(b, "signedUsers");
        if (FacilityHelper.contains(signed, userId)) {
            return true;
        }
        FacilityHelper.Person p = FacilityHelper.person(store, userId);
        if (p != null) {
            for (String id : p.ids()) {
                if (FacilityHelper.contains(signed, id)) {
                    return true;
                }
            }
        }
        return false;
    }

    private Map<String, Object> joinUser(Map<String, Object> b, Object id) {
        FacilityHelper.Person p = FacilityHelper.person(store, id);
        return StubServer.map("id", FacilityHelper.text(id), "name", p == null ? FacilityHelper.text(id) : p.name(),
                "photo", p == null ? "" : p.photo(), "signedStatus", signed(b, id) ? "1" : "0");
    }

    private List<Map<String, Object>> joinUsers(Map<String, Object> b) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object id : FacilityHelper.list(b, "joinUsers")) {
            out.add(joinUser(b, id));
        }
        return out;
    }

    private String typeTime(Map<String, Object> b) {
        Map<String, Object> type = store.byId("meetingTypes", b.get("mtTypeId"));
        return type == null ? "4" : FacilityHelper.text(type.get("meetTime"));
    }

    private String joinedSlots(Map<String, Object> b) {
        StringBuilder sb = new StringBuilder();
        for (long t : slots(b)) {
            sb.append(sb.length() == 0 ? "" : ",").append(t);
        }
        return sb.toString();
    }

    /** MeetingList: a booking as the meeting lists read it. */
    private Map<String, Object> meetingList(Map<String, Object> b) {
        Map<String, Object> room = room(b.get("mtId"));
        return StubServer.map(
                "onceId", FacilityHelper.text(b.get("id")),
                "meetingId", FacilityHelper.text(b.get("mtId")),
                "meetingName", room == null ? "" : FacilityHelper.text(room.get("mtName")),
                "mtName", FacilityHelper.text(b.get("items")),
                "mtStatus", mtStatus(b),
                "startTime", joinedSlots(b),
                "appointmentStartTime", start(b),
                "appointmentEndTime", end(b),
                "proposerId", FacilityHelper.text(b.get("proposerId")),
                "proposerName", FacilityHelper.text(b.get("proposerName")),
                "proposerPhoto", FacilityHelper.text(b.get("proposerPhoto")),
                "proposerSection", FacilityHelper.text(b.get("proposerSection")),
                "isNotify", FacilityHelper.text(b.get("isNotify")),
                "remark", FacilityHelper.text(b.get("remark")),
                "mtTypeId", FacilityHelper.text(b.get("mtTypeId")),
                "mtTypeName", FacilityHelper.text(b.get("mtTypeName")),
                "mtTypeTime", typeTime(b),
                "joinUser", joinUsers(b));
    }

    /** MtOrderReviewPo: a booking as the review, reservation and schedule lists read it. */
    private Map<String, Object> reviewPo(Map<String, Object> b) {
        Map<String, Object> room = room(b.get("mtId"));
        long start = start(b);
        long end = end(b);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(start);
        long dayStart = start - (c.get(java.util.Calendar.HOUR_OF_DAY) * 3600000L
                + c.get(java.util.Calendar.MINUTE) * 60000L + c.get(java.util.Calendar.SECOND) * 1000L
                + c.get(java.util.Calendar.MILLISECOND));
        List<Map<String, Object>> users = new ArrayList<>();
        for (Map<String, Object> u : joinUsers(b)) {
            users.add(StubServer.map("name", u.get("name"), "photo", u.get("photo"), "signedStatus", u.get("signedStatus")));
        }
        return StubServer.map(
                "onceId", FacilityHelper.text(b.get("id")),
                "mtName", room == null ? "" : FacilityHelper.text(room.get("mtName")),
                "item", FacilityHelper.text(b.get("items")),
                "photo", FacilityHelper.text(b.get("proposerPhoto")),
                "orderUserName", FacilityHelper.text(b.get("proposerName")),
                "reviewStatus", FacilityHelper.text(b.get("reviewStatus")),
                "metStatus", metStatus(b),
                "dateDay", String.valueOf(dayStart),
                "startPoint", String.valueOf((start - dayStart) / SLOT),
                "endPoint", String.valueOf((end - dayStart) / SLOT),
                "startTime", start,
                "endTime", end,
                "orderTime", StaffHelper.lng(b.get("orderTime")),
                "joinUser", users);
    }

    private List<Map<String, Object>> bookings(Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        String org = req.str("orgId");
        for (Map<String, Object> b : store.table("meetingOrders")) {
            if (b.get("deleted") == null && (FacilityHelper.blank(org) || b.get("orgId") == null || Store.same(b.get("orgId"), org))) {
                out.add(b);
            }
        }
        out.sort(Comparator.comparingLong(MeetingArea::start).reversed());
        return out;
    }

    private static boolean overlaps(Map<String, Object> b, long from, long to) {
        return (from <= 0 || end(b) > from) && (to <= 0 || start(b) < to);
    }

    // ------------------------------------------------------------------ reference data

    Object auditorCheck(Req req) {
        return FacilityHelper.listed(store, "meetingAuditors", req.account);
    }

    Object roomDevices(Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : store.where("devices", "mtId", req.str("mtId"))) {
            out.add(DeviceArea.content(d));
        }
        return out;
    }

    Object roomScenes(Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> sc : store.where("scenes", "mtId", req.str("mtId"))) {
            out.add(DeviceArea.scene(sc));
        }
        return out;
    }

    Object types(Req req) {
        String mtId = req.str("id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : store.table("meetingTypes")) {
            if (FacilityHelper.blank(mtId) || t.get("mtId") == null || Store.same(t.get("mtId"), mtId)) {
                out.add(StubServer.map("id", FacilityHelper.text(t.get("id")), "typeName", t.get("typeName"),
                        "meetTime", t.get("meetTime")));
            }
        }
        return out;
    }

    /** Rooms that fit the filters; with a time range, only those with a free span of the duration in it. */
    Object rooms(Req req) {
        long from = req.lng("ndateStartStamp", 0);
        long to = req.lng("ndateEndStamp", 0);
        int max = req.num("maxContainNum", 0);
        int min = req.num("minContainNum", 0);
        String label = req.str("mtLabel");
        String org = req.str("orgId");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : store.table("meetingRooms")) {
            long contain = StaffHelper.lng(r.get("containNum"));
            if (!FacilityHelper.blank(org) && r.get("orgId") != null && !Store.same(r.get("orgId"), org)
                    || max > 0 && contain > max || min > 0 && contain < min
                    || !FacilityHelper.blank(label) && !FacilityHelper.text(r.get("mtLabel")).contains(label)) {
                continue;
            }
            if (from > 0 && to > from && !freeSpan(r, from, to, req.str("duration"))) {
                continue;
            }
            out.add(StubServer.map("id", FacilityHelper.text(r.get("id")), "mtName", r.get("mtName"), "name", r.get("mtName"),
                    "addr", r.get("addr"), "containNum", FacilityHelper.text(r.get("containNum")),
                    "mtLabel", FacilityHelper.text(r.get("mtLabel")), "mtPhoto", FacilityHelper.text(r.get("mtPhoto"))));
        }
        return FacilityHelper.page(out, req, 1);
    }

    /**
     * Whether the room has, within [from, to) and its opening hours, a run of free slots lasting
     * the duration (hours; none = one slot).
     */
    private boolean freeSpan(Map<String, Object> room, long from, long to, String duration) {
        double hours = FacilityHelper.blank(duration) ? 0 : Double.parseDouble(duration);
        long need = Math.max(1, (long) Math.ceil(hours * 3600000 / SLOT));
        long run = 0;
        java.util.Calendar c = java.util.Calendar.getInstance();
        for (long t = (from + SLOT - 1) / SLOT * SLOT; t + SLOT <= to; t += SLOT) {
            c.setTimeInMillis(t);
            long minute = c.get(java.util.Calendar.HOUR_OF_DAY) * 60 + c.get(java.util.Calendar.MINUTE);
            boolean open = minute >= minutes(room.get("openStartTime"), 8 * 60)
                    && minute + SLOT / 60000 <= minutes(room.get("openEndTime"), 22 * 60);
            run = open && holder(room.get("id"), t, null) == null ? run + 1 : 0;
            if (run >= need) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ slot grid and booking

    /** true = every slot asked for is free in the room. */
    Object checkRecord(Req req) {
        return free(req.need("mtId", "请选择会议室"), times(req.str("times")), null);
    }

    /**
     * One record per half-hour slot of the room's opening hours in [startTime, endTime]:
     * orderStatus 1 free, 2 taken by another booking, 4 held by the booking being edited (passed
     * slots too, so that an extension keeps its start).
     */
    Object recordList(Req req) {
        String mtId = req.need("mtId", "请选择会议室");
        String onceId = req.str("onceId");
        Map<String, Object> room = room(mtId);
        long from = req.lng("startTime", 0);
        long to = req.lng("endTime", 0);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(from);
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        long day = c.getTimeInMillis();
        long open = day + minutes(room == null ? null : room.get("openStartTime"), 8 * 60) * 60000L;
        long close = day + minutes(room == null ? null : room.get("openEndTime"), 22 * 60) * 60000L;
        List<Map<String, Object>> out = new ArrayList<>();
        for (long t = Math.max(open, from - from % SLOT); t <= close && (to <= 0 || t <= to); t += SLOT) {
            Map<String, Object> own = FacilityHelper.blank(onceId) ? null : store.byId("meetingOrders", onceId);
            Map<String, Object> b = holder(mtId, t, onceId);
            String status = "1";
            if (own != null && holds(own, t)) {
                status = "4";
                b = own;
            } else if (b != null) {
                status = "2";
            }
            Map<String, Object> rec = StubServer.map("startTime", t, "orderStatus", status,
                    "mtName", room == null ? "" : FacilityHelper.text(room.get("mtName")));
            if (b != null) {
                rec.put("item", FacilityHelper.text(b.get("items")));
                rec.put("appointmentStartTime", start(b));
                rec.put("appointmentEndTime", end(b));
                rec.put("proposerName", FacilityHelper.text(b.get("proposerName")));
                rec.put("proposerPhone", FacilityHelper.text(b.get("proposerPhone")));
                rec.put("proposerPicture", FacilityHelper.text(b.get("proposerPhoto")));
                rec.put("proposerSection", FacilityHelper.text(b.get("proposerSection")));
            }
            out.add(rec);
        }
        return out;
    }

    private static long minutes(Object hhmm, long def) {
        String s = FacilityHelper.text(hhmm);
        if (!s.contains(":")) {
            return def;
        }
        String[] p = s.split(":");
        return Long.parseLong(p[0].trim()) * 60 + Long.parseLong(p[1].trim());
    }

    /** Copies the booking's fields from the request; the orderer stays among the attendees. */
    private void fill(Map<String, Object> b, Req req) {
        for (String k : new String[]{"items", "isNotify", "isPublic", "isVisitor", "mtTypeName", "mtTypeId"}) {
            if (req.str(k) != null) {
                b.put(k, req.str(k));
            }
        }
        if (req.str("extra1") != null) {
            b.put("remark", req.str("extra1"));
        }
        if (req.str("joinUser") != null) {
            List<Object> users = new ArrayList<Object>(req.list("joinUser"));
            b.put("joinUsers", users);
            FacilityHelper.Person orderer = FacilityHelper.person(store, b.get("orderUser"));
            if (orderer != null && !joins(StubServer.map("joinUsers", users), orderer.ids())) {
                users.add(0, FacilityHelper.text(b.get("orderUser")));
            }
        }
    }

    Object order(Req req) {
        String mtId = req.need("mtId", "请选择会议室");
        Map<String, Object> room = room(mtId);
        if (room == null) {
            throw FacilityHelper.refuse("会议室不存在");
        }
        List<Long> slots = times(req.str("startTime"));
        if (slots.isEmpty()) {
            throw FacilityHelper.refuse("请选择开始时间");
        }
        req.need("items", "请输入会议名称");
        if (!free(mtId, slots, null)) {
            throw FacilityHelper.refuse(TAKEN);
        }
        FacilityHelper.Person orderer = FacilityHelper.person(store, req.str("orderUser"));
        if (orderer == null) {
            orderer = FacilityHelper.me(store, req);
        }
        Map<String, Object> b = StubServer.map("mtId", mtId, "orgId", req.str("orgId"),
                "slots", new ArrayList<Object>(slots),
                "orderUser", FacilityHelper.blank(req.str("orderUser")) ? orderer.userId() : req.str("orderUser"),
                "proposerId", orderer.employeeId(),
                "proposerName", FacilityHelper.blank(req.str("orderName")) ? orderer.name() : req.str("orderName"),
                "proposerSection", FacilityHelper.blank(req.str("orderSection")) ? orderer.department() : req.str("orderSection"),
                "proposerPhoto", orderer.photo(), "proposerPhone", orderer.phone(),
                "reviewStatus", "1".equals(FacilityHelper.text(room.get("isReview"))) ? "1" : "2",
                "orderTime", System.currentTimeMillis(),
                "signedUsers", new ArrayList<Object>());
        fill(b, req);
        store.insert("meetingOrders", b);
        String message = "1".equals(b.get("reviewStatus")) ? "预约成功，等待审核" : "预约成功";
        return Resp.envelope(StubServer.SUCCESS, message, FacilityHelper.text(b.get("id")), null);
    }

    /** Moves, extends or re-staffs a booking: its orderer, a meeting administrator or an auditor. */
    Object update(Req req) {
        Map<String, Object> b = booking(req);
        if (!isOrderer(b, req) && !FacilityHelper.hasPermission(store, req.account, MEETING_ADMIN)
                && !FacilityHelper.listed(store, "meetingAuditors", req.account)) {
            throw FacilityHelper.forbid("没有权限修改此会议");
        }
        if (b.get("cancelled") != null || b.get("finished") != null) {
            throw FacilityHelper.refuse("会议已结束或已取消");
        }
        Object mtId = FacilityHelper.blank(req.str("mtId")) ? b.get("mtId") : req.str("mtId");
        List<Long> slots = times(req.str("startTime"));
        if (!slots.isEmpty()) {
            if (!free(mtId, slots, b.get("id"))) {
                throw FacilityHelper.refuse(OVERLAP);
            }
            b.put("slots", new ArrayList<Object>(slots));
            b.put("mtId", mtId);
        }
        fill(b, req);
        return "修改成功";
    }

    private String closedBy(Map<String, Object> b, Req req, String byUser, String byAdmin) {
        if (isOrderer(b, req)) {
            return byUser;
        }
        if (FacilityHelper.hasPermission(store, req.account, MEETING_ADMIN) || FacilityHelper.listed(store, "meetingAuditors", req.account)) {
            return byAdmin;
        }
        throw FacilityHelper.forbid("没有权限操作此会议");
    }

    Object cancel(Req req) {
        Map<String, Object> b = booking(req);
        String status = mtStatus(b);
        if (!status.equals("1") && !status.equals("2")) {
            throw FacilityHelper.refuse("会议已开始或已结束，无法取消");
        }
        b.put("cancelled", closedBy(b, req, CANCELLED_BY_USER, CANCELLED_BY_ADMIN));
        return "取消成功";
    }

    Object finish(Req req) {
        Map<String, Object> b = booking(req);
        if (!mtStatus(b).equals("4")) {
            throw FacilityHelper.refuse("会议未在进行中");
        }
        b.put("finished", closedBy(b, req, FINISHED_BY_USER, FINISHED_BY_ADMIN));
        b.put("finishTime", System.currentTimeMillis());
        return "会议已结束";
    }

    /** Removes a refused, cancelled or past booking from its orderer's list. */
    Object delete(Req req) {
        Map<String, Object> b = booking(req);
        if (!isOrderer(b, req)) {
            throw FacilityHelper.forbid("没有权限删除此会议");
        }
        if (active(b) && System.currentTimeMillis() < end(b)) {
            throw FacilityHelper.refuse("请先取消会议");
        }
        b.put("deleted", true);
        return "删除成功";
    }

    // ------------------------------------------------------------------ review

    /** reviewStatus "1" = waiting, "2,3" = decided. */
    Object reviewList(Req req) {
        List<String> wanted = req.list("reviewStatus");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : bookings(req)) {
            if (b.get("cancelled") == null && (wanted.isEmpty() || wanted.contains(FacilityHelper.text(b.get("reviewStatus"))))) {
                out.add(reviewPo(b));
            }
        }
        return FacilityHelper.page(out, req, 1);
    }

    /** reviewStatus "1" passes, "2" refuses (with repulseCause); auditors only. */
    Object review(Req req) {
        if (!FacilityHelper.listed(store, "meetingAuditors", req.account)) {
            throw FacilityHelper.forbid(NOT_AUDITOR);
        }
        Map<String, Object> b = booking(req);
        String decision = req.need("reviewStatus", "请选择审核结果");
        if (!"1".equals(FacilityHelper.text(b.get("reviewStatus"))) || b.get("cancelled") != null) {
            throw FacilityHelper.refuse("该会议已审核");
        }
        if (decision.equals("1")) {
            b.put("reviewStatus", "2");
        } else if (decision.equals("2")) {
            b.put("reviewStatus", "3");
            b.put("repulseCause", req.str("repulseCause"));
        } else {
            throw FacilityHelper.refuse("审核结果无效");
        }
        b.put("reviewUser", FacilityHelper.me(store, req).userId());
        b.put("reviewTime", System.currentTimeMillis());
        return "审核成功";
    }

    // ------------------------------------------------------------------ lists

    Object findOrderMeeting(Req req) {
        long from = req.lng("startTime", 0);
        long to = req.lng("endTime", 0);
        List<String> rooms = req.list("mtId");
        List<String> states = req.list("mtStatus");
        if (states.contains(CLOSED)) {
            states.addAll(java.util.Arrays.asList("5", "6", "7", "8", "9", "10", "11", "12"));
        }
        String joinUser = req.str("joinUser");
        java.util.Set<String> joinIds = new java.util.HashSet<>();
        if (!FacilityHelper.blank(joinUser)) {
            FacilityHelper.Person p = FacilityHelper.person(store, joinUser);
            joinIds.add(joinUser);
            if (p != null) {
                joinIds.addAll(p.ids());
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : bookings(req)) {
            String status = mtStatus(b);
            if (!rooms.isEmpty() && !rooms.contains(FacilityHelper.text(b.get("mtId")))
                    || !states.isEmpty() && !states.contains(status)
                    || !joinIds.isEmpty() && !joins(b, joinIds)
                    || !FacilityHelper.blank(req.str("items")) && !FacilityHelper.text(b.get("items")).contains(req.str("items"))
                    || !FacilityHelper.blank(req.str("mtTypeId")) && !Store.same(b.get("mtTypeId"), req.str("mtTypeId"))
                    || !FacilityHelper.blank(req.str("onceId")) && !Store.same(b.get("id"), req.str("onceId"))
                    || !FacilityHelper.blank(req.str("orderUser")) && !Store.same(b.get("orderUser"), req.str("orderUser"))
                    || !overlaps(b, from, to)) {
                continue;
            }
            out.add(meetingList(b));
        }
        return FacilityHelper.page(out, req, 1);
    }

    /** The bookings the user made (also the history list, which sends a fixed orderUser). */
    Object myOrders(Req req) {
        String orderUser = req.str("orderUser");
        FacilityHelper.Person p = FacilityHelper.person(store, orderUser);
        java.util.Set<String> ids = p == null ? FacilityHelper.idsOf(store, req.account) : p.ids();
        long from = req.lng("startTime", 0);
        long to = req.lng("endTime", 0);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : bookings(req)) {
            if (b.get("cancelled") == null && (ids.contains(FacilityHelper.text(b.get("orderUser"))) || ids.contains(FacilityHelper.text(b.get("proposerId"))))
                    && overlaps(b, from, to)) {
                out.add(reviewPo(b));
            }
        }
        return FacilityHelper.page(out, req, 1);
    }

    /** The user's agenda: passed meetings joined or booked, overlapping the range, earliest first. */
    Object schedule(Req req) {
        java.util.Set<String> ids = idsFor(req, "joinUser");
        long from = req.lng("startTime", 0);
        long to = req.lng("endTime", 0);
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> b : bookings(req)) {
            if (active(b) && b.get("cancelled") == null && "2".equals(FacilityHelper.text(b.get("reviewStatus")))
                    && joins(b, ids) && overlaps(b, from, to)) {
                mine.add(b);
            }
        }
        mine.sort(Comparator.comparingLong(MeetingArea::start));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : mine) {
            out.add(reviewPo(b));
        }
        return FacilityHelper.page(out, req, 1);
    }

    private java.util.Set<String> idsFor(Req req, String field) {
        java.util.Set<String> ids = new java.util.HashSet<>(FacilityHelper.idsOf(store, req.account));
        FacilityHelper.Person p = FacilityHelper.person(store, req.str(field));
        if (p != null) {
            ids = new java.util.HashSet<>(p.ids());
        }
        return ids;
    }

    /** The user's passed meetings that are running or about to start, with the user's sign state. */
    private List<Map<String, Object>> current(java.util.Set<String> ids, Req req) {
        long now = System.currentTimeMillis();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : bookings(req)) {
            if (active(b) && b.get("finished") == null && "2".equals(FacilityHelper.text(b.get("reviewStatus")))
                    && start(b) - SIGN_AHEAD <= now && now < end(b) && joins(b, ids)) {
                out.add(b);
            }
        }
        out.sort(Comparator.comparingLong(MeetingArea::start));
        return out;
    }

    Object startMeeting(Req req) {
        java.util.Set<String> ids = idsFor(req, "joinUser");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : current(ids, req)) {
            Map<String, Object> room = room(b.get("mtId"));
            List<Map<String, Object>> users = joinUsers(b);
            int arrived = 0;
            for (Map<String, Object> u : users) {
                if ("1".equals(u.get("signedStatus"))) {
                    arrived++;
                }
            }
            boolean me = false;
            for (String id : ids) {
                me |= FacilityHelper.contains(FacilityHelper.list(b, "signedUsers"), id);
            }
            out.add(StubServer.map("onceId", FacilityHelper.text(b.get("id")), "meetingId", FacilityHelper.text(b.get("mtId")),
                    "meetingName", room == null ? "" : FacilityHelper.text(room.get("mtName")),
                    "mtName", FacilityHelper.text(b.get("items")), "joinPeopleNum", users.size(),
                    "arrivePeopleNum", arrived, "joinUserStatus", me ? "1" : "0", "joinUser", users));
        }
        return out;
    }

    /** Signs the user in to the room's running (or about to start) meeting that the user joins. */
    Object sign(Req req) {
        String mtId = req.need("mtId", "请选择会议室");
        java.util.Set<String> ids = idsFor(req, "userId");
        for (Map<String, Object> b : current(ids, req)) {
            if (Store.same(b.get("mtId"), mtId)) {
                List<Object> signed = FacilityHelper.list(b, "signedUsers");
                for (Object u : FacilityHelper.list(b, "joinUsers")) {
                    if (ids.contains(FacilityHelper.text(u)) && !FacilityHelper.contains(signed, u)) {
                        signed.add(FacilityHelper.text(u));
                    }
                }
                String me = FacilityHelper.idsOf(store, req.account).isEmpty() ? req.str("userId")
                        : FacilityHelper.idsOf(store, req.account).iterator().next();
                if (!FacilityHelper.contains(signed, me)) {
                    signed.add(me);
                }
                return "签到成功";
            }
        }
        throw FacilityHelper.refuse("当前没有需要签到的会议");
    }

    Object signStatus(Req req) {
        Map<String, Object> b = booking(req);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : joinUsers(b)) {
            out.add(StubServer.map("name", u.get("name"), "photo", u.get("photo"), "signedStatus", u.get("signedStatus")));
        }
        return out;
    }
}
