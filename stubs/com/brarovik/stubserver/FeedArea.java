// Part of the replacement server in stubs/ (see StubServer): posts ("dynamic") with pictures,
// comments and likes, system notices, the home feed (banners, activities, news), feedback and the
// user's messages.
package com.brarovik.stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.brarovik.stubserver.FacilityHelper.FAILED;
import static com.brarovik.stubserver.FacilityHelper.NO_PERMISSION;
import static com.brarovik.stubserver.StaffHelper.str;

class FeedArea {
    static void register(final StubServer s) {
        // ---- posts
        s.route("POST", "/messageSys/interact/save", req -> {
            String userId = str(req.account.get("id"));
            String companyId = req.need("companyId", "请选择公司");
            Map<String, Object> e = StaffHelper.employeeOf(s, req.account, companyId);
            if (e == null) {
                return Resp.fail(NO_PERMISSION, "没有操作权限");
            }
            if (Boolean.TRUE.equals(e.get("banTalk"))) {
                return Resp.fail(NO_PERMISSION, "您已被禁言");
            }
            String content = str(req.str("content"));
            if (hasEmoji(content)) {
                return Resp.fail(607, "禁止输入非法字符或者表情");
            }
            List<String> pictures = new ArrayList<>();
            for (String p : req.list("picture")) {
                pictures.add(UploadArea.path(p));
            }
            if (content.trim().isEmpty() && pictures.isEmpty()) {
                return Resp.fail(FAILED, "请输入内容");
            }
            long date = req.lng("publishDate", 0);
            Map<String, Object> post = s.store.insert("posts", StubServer.map("userId", userId, "companyId", companyId,
                    "content", content, "picture", String.join(",", pictures),
                    "publishDate", date > 0 ? date : System.currentTimeMillis(), "msgStatus", "1"));
            return StubServer.map("id", str(post.get("id")), "content", content);
        });
        // The company's posts, newest first: all, one (id), one user's (userId), or matching content.
        s.route("GET", "/messageSys/interact/select", req -> {
            String id = StaffHelper.given(req, "id");
            String userId = StaffHelper.given(req, "userId");
            String content = StaffHelper.given(req, "content");
            String companyId = StaffHelper.given(req, "companyId");
            List<Map<String, Object>> rows = s.store.where("posts",
                    r -> companyId == null || Store.same(r.get("companyId"), companyId));
            StaffHelper.newestFirst(rows, "publishDate");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : rows) {
                if ((id == null || Store.same(id, p.get("id"))) && (userId == null || Store.same(userId, p.get("userId")))
                        && (content == null || str(p.get("content")).contains(content))) {
                    out.add(postPo(s, req, p));
                }
            }
            return StaffHelper.page(req, out);
        });
        s.route("DELETE", "/messageSys/interact/delete", req -> {
            Map<String, Object> p = s.store.byId("posts", req.need("id", "动态不存在"));
            if (p == null) {
                return Resp.fail(FAILED, "动态不存在");
            }
            if (!Store.same(p.get("userId"), req.account.get("id"))) {
                return Resp.fail(NO_PERMISSION, "只能删除自己的动态");
            }
            s.store.delete("posts", p.get("id"));
            s.store.table("likes").removeIf(l -> Store.same(l.get("msgId"), p.get("id")));
            s.store.table("comments").removeIf(c -> Store.same(c.get("msgId"), p.get("id")));
            return "删除成功";
        });
        s.route("POST", "/messageSys/like/save", req -> {
            Map<String, Object> p = post(s, req);
            String userId = str(req.account.get("id"));
            if (likes(s, p.get("id"), userId).isEmpty()) {
                s.store.insert("likes", StubServer.map("msgId", str(p.get("id")), "userId", userId,
                        "createTime", System.currentTimeMillis()));
            }
            return "点赞成功";
        });
        s.route("DELETE", "/messageSys/like/delete", req -> {
            Map<String, Object> p = post(s, req);
            for (Map<String, Object> l : likes(s, p.get("id"), str(req.account.get("id")))) {
                s.store.delete("likes", l.get("id"));
            }
            return "取消成功";
        });
        s.route("POST", "/messageSys/comment/save", req -> {
            Map<String, Object> p = post(s, req);
            String content = req.need("content", "请输入评论内容");
            if (hasEmoji(content)) {
                return Resp.fail(607, "禁止输入非法字符或者表情");
            }
            long time = req.lng("createTime", 0);
            s.store.insert("comments", StubServer.map("msgId", str(p.get("id")), "userId", str(req.account.get("id")),
                    "parentId", str(req.str("parentId")), "content", content,
                    "createTime", time > 0 ? time : System.currentTimeMillis()));
            return "评论成功";
        });
        s.route("GET", "/messageSys/comment/select", req -> {
            List<Map<String, Object>> rows = s.store.where("comments", "msgId", req.need("msgId", "动态不存在"));
            StaffHelper.newestFirst(rows, "createTime");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : rows) {
                Map<String, Object> a = s.store.byId("accounts", c.get("userId"));
                out.add(StubServer.map("name", a == null ? "" : a.get("name"),
                        "headPortrait", a == null ? "" : StaffHelper.url(req, a.get("headPortrait")),
                        "content", c.get("content"), "createTime", c.get("createTime")));
            }
            return StaffHelper.page(req, out);
        });
        // Whether the employee may post, like and comment: true unless barred (banTalk), as the app reads it.
        s.route("GET", "/baseInfo/base/employee/findbanTalk", req -> {
            Map<String, Object> e = StaffHelper.employee(s, req.str("id"));
            if (e == null) {
                e = StaffHelper.employeeOf(s, req.account, null);
            }
            return e != null && !Boolean.TRUE.equals(e.get("banTalk"));
        });

        // ---- notices and the home feed (from the seed)
        s.route("GET", "/messageSys/notice/select", req -> {
            String id = StaffHelper.given(req, "id");
            String title = str(req.str("title")).trim();
            List<Map<String, Object>> rows = s.store.where("notices", "companyId", req.str("companyId"));
            StaffHelper.newestFirst(rows, "createTime");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> n : rows) {
                if ((id == null || Store.same(id, n.get("id"))) && str(n.get("title")).contains(title)) {
                    out.add(StubServer.map("id", str(n.get("id")), "title", n.get("title"), "content", n.get("content"),
                            "publishStatus", str(n.get("publishStatus")), "createTime", n.get("createTime")));
                }
            }
            return StaffHelper.page(req, out);
        });
        s.route("GET", "/messageSys/scroll/select", req -> {
            String type = StaffHelper.given(req, "type");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> b : s.store.where("scrolls", "companyId", req.str("companyId"))) {
                if (type == null || Store.same(type, b.get("type"))) {
                    out.add(StubServer.map("id", str(b.get("id")), "scPic", StaffHelper.url(req, b.get("scPic")),
                            "scStatus", StaffHelper.lng(b.get("scStatus")), "androidLink", str(b.get("androidLink"))));
                }
            }
            return out;
        });
        s.route("GET", "/messageSys/activity/select", req -> {
            List<Map<String, Object>> rows = s.store.where("activities", "companyId", req.str("companyId"));
            StaffHelper.newestFirst(rows, "createTime");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : rows) {
                out.add(StubServer.map("id", str(a.get("id")), "title", a.get("title"), "content", a.get("content"),
                        "picture", StaffHelper.url(req, a.get("picture")), "acStatus", str(a.get("acStatus")),
                        "createTime", a.get("createTime"), "updateTime", a.get("updateTime")));
            }
            return out;
        });

        // ---- feedback
        s.route("POST", "/messageSys/feedback/save", req -> {
            String desc = req.need("feedDesc", "请输入反馈内容");
            List<String> pictures = new ArrayList<>();
            for (String p : req.list("feedPic")) {
                pictures.add(UploadArea.path(p));
            }
            long time = req.lng("createTime", 0);
            Map<String, Object> f = s.store.insert("feedback", StubServer.map("userId", str(req.account.get("id")),
                    "sentUserId", str(req.str("userId")), "feedDesc", desc, "feedPic", String.join(",", pictures),
                    "contact", str(req.str("contact")), "createTime", time > 0 ? time : System.currentTimeMillis()));
            return StubServer.map("id", str(f.get("id")));
        });
        // Outbound mail and SMS (/messageSys/send/mail, /messageSys/send/sms) are answered by
        // VisitorArea, whose invitation screens send them.

        // ---- old API (network/service): messages, news, suggestions
        s.route("POST", "/app/message/messageList", req -> {
            String status = StaffHelper.given(req, "status");
            List<Map<String, Object>> rows = s.store.where("messages", "userId", req.account.get("id"));
            StaffHelper.newestFirst(rows, "createTime");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : rows) {
                if (status == null || Store.same(status, m.get("status"))) {
                    out.add(message(m));
                }
            }
            Resp page = StaffHelper.page(req, out);
            @SuppressWarnings("unchecked")
            Map<String, Object> env = (Map<String, Object>) page.json;
            return StubServer.map("list", env.get("data"), "totalCount", out.size());
        });
        s.route("POST", "/app/message/findMessageById", req -> {
            Map<String, Object> m = ownMessage(s, req);
            m.put("status", "1");
            return message(m);
        });
        s.route("POST", "/app/message/deleteMessageById", req -> {
            s.store.delete("messages", ownMessage(s, req).get("id"));
            return "删除成功";
        });
        s.route("POST", "/app/message/deleteMessage", req -> {
            s.store.table("messages").removeIf(m -> Store.same(m.get("userId"), req.account.get("id")));
            return "删除成功";
        });
        s.route("POST", "/app/news/newsList", req -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> n : s.store.where("news", "companyId", req.str("orgId"))) {
                out.add(StubServer.map("id", str(n.get("id")), "title", n.get("title"),
                        "banner", StaffHelper.url(req, n.get("banner"))));
            }
            return StubServer.map("data", out, "totalCount", String.valueOf(out.size()));
        });
        s.route("POST", "/app/user/suggest", req -> {
            s.store.insert("feedback", StubServer.map("userId", str(req.account.get("id")),
                    "companyId", str(req.str("orgId")), "feedDesc", req.need("content", "请输入反馈内容"),
                    "feedPic", "", "contact", str(req.account.get("phone")), "createTime", System.currentTimeMillis()));
            return true;
        });
    }

    /** A message for a user (the old API's message list); status "0" unread, "1" read. */
    static void notify(StubServer s, Object userId, Object companyId, String title, String text) {
        s.store.insert("messages", StubServer.map("userId", str(userId), "companyId", str(companyId),
                "title", title, "text", text, "status", "0", "createTime", System.currentTimeMillis()));
    }

    private static Map<String, Object> message(Map<String, Object> m) {
        return StubServer.map("id", str(m.get("id")), "title", m.get("title"), "text", m.get("text"),
                "status", str(m.get("status")), "createTime", m.get("createTime"));
    }

    private static Map<String, Object> ownMessage(StubServer s, Req req) {
        Map<String, Object> m = s.store.byId("messages", req.need("id", "消息不存在"));
        if (m == null || !Store.same(m.get("userId"), req.account.get("id"))) {
            throw new Resp.Failure(Resp.fail(FAILED, "消息不存在"));
        }
        return m;
    }

    private static Map<String, Object> post(StubServer s, Req req) {
        Map<String, Object> p = s.store.byId("posts", req.need("msgId", "动态不存在"));
        if (p == null) {
            throw new Resp.Failure(Resp.fail(FAILED, "动态不存在"));
        }
        return p;
    }

    private static List<Map<String, Object>> likes(StubServer s, Object msgId, String userId) {
        return s.store.where("likes", l -> Store.same(l.get("msgId"), msgId) && Store.same(l.get("userId"), userId));
    }

    private static Map<String, Object> postPo(StubServer s, Req req, Map<String, Object> p) {
        Map<String, Object> a = s.store.byId("accounts", p.get("userId"));
        List<Object> likeUser = new ArrayList<>();
        for (Map<String, Object> l : s.store.where("likes", "msgId", p.get("id"))) {
            likeUser.add(StubServer.map("msgId", str(l.get("msgId")), "userId", str(l.get("userId"))));
        }
        Map<String, Object> m = StubServer.map("id", str(p.get("id")), "name", a == null ? "" : a.get("name"),
                "headPortrait", a == null ? "" : StaffHelper.url(req, a.get("headPortrait")),
                "companyName", StaffHelper.companyName(s, p.get("companyId")), "content", p.get("content"),
                "picture", StaffHelper.urls(req, p.get("picture")), "publishDate", p.get("publishDate"),
                "commentNum", String.valueOf(s.store.where("comments", "msgId", p.get("id")).size()));
        m.put("likeUser", likeUser);
        return m;
    }

    /** Emoji and other characters outside the basic plane, which posts may not hold. */
    private static boolean hasEmoji(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (Character.isSurrogate(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
