// Part of the replacement server in stubs/ (see StubServer): file uploads kept in the store and
// served back by their URL, and the app version check.
package com.brarovik.stubserver;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.UUID;

import static com.brarovik.stubserver.FacilityHelper.FAILED;

class UploadArea {
    static final String FILES = "/files/";

    static void register(final StubServer s) {
        // The pictures the seed names (head portraits, banners, activities): plain solid squares.
        placeholder(s, "avatar-201.png", new Color(0x4A90E2));
        placeholder(s, "avatar-202.png", new Color(0x7ED321));
        placeholder(s, "banner-1.png", new Color(0x32C5FF));
        placeholder(s, "banner-2.png", new Color(0xF7B500));
        placeholder(s, "activity-1.png", new Color(0xFF7538));
        placeholder(s, "activity-2.png", new Color(0x84C748));

        s.open("POST", "/fileSystem/upload", req -> {
            Map<String, Object> f = store(s, req);
            return f == null ? Resp.fail(FAILED, "请选择文件") : req.base() + f.get("path");
        });
        s.open("POST", "/app/files/upload", req -> {
            Map<String, Object> f = store(s, req);
            if (f == null) {
                return StubServer.map("flag", false, "fileUri", "");
            }
            return StubServer.map("flag", true, "fileUri", req.base() + f.get("path"));
        });
        // Glide loads these without a token, so the route is open.
        s.open("GET", "/files/*", req -> file(s, req.path));
        s.open("GET", "/appVersion/versionInfo", req -> {
            Map<String, Object> v = null;
            for (Map<String, Object> row : s.store.table("versions")) {
                String appId = StaffHelper.str(row.get("appId"));
                if (appId.isEmpty() || appId.equals(req.str("appId"))) {
                    v = row;
                }
            }
            if (v == null) {
                return Resp.fail(FAILED, "没有版本信息");
            }
            return StubServer.map("versionNum", v.get("versionNum"), "linkUri", StaffHelper.url(req, v.get("linkUri")));
        });
    }

    /** A file URL as the app sends it back, made the stored path ("/files/name"). */
    static String path(String url) {
        if (url == null) {
            return null;
        }
        int i = url.indexOf(FILES);
        return i > 0 && url.startsWith("http") ? url.substring(i) : url;
    }

    private static Map<String, Object> store(StubServer s, Req req) {
        Req.Upload up = null;
        for (Req.Upload u : req.files.values()) {
            up = u;
            break;
        }
        if (up == null || up.bytes == null) {
            return null;
        }
        String ext = "";
        if (up.fileName != null && up.fileName.lastIndexOf('.') >= 0) {
            ext = up.fileName.substring(up.fileName.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "");
        }
        String name = UUID.randomUUID().toString().replace("-", "") + ext;
        Map<String, Object> f = put(s, name, up.contentType == null ? guess(name) : up.contentType, up.bytes);
        s.log("stored upload " + up.fileName + " (" + up.bytes.length + " bytes) as " + f.get("path"));
        return f;
    }

    private static synchronized Map<String, Object> put(StubServer s, String name, String type, byte[] bytes) {
        String path = FILES + name;
        return s.store.insert("files", StubServer.map("path", path, "contentType", type, "bytes", bytes));
    }

    private static Object file(StubServer s, String path) {
        for (Map<String, Object> f : s.store.where("files", "path", path)) {
            return Resp.file(StaffHelper.str(f.get("contentType")), (byte[]) f.get("bytes"));
        }
        return Resp.http(404, Resp.fail(FAILED, "文件不存在"));
    }

    private static String guess(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) {
            return "image/png";
        }
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (n.endsWith(".mp4")) {
            return "video/mp4";
        }
        return "application/octet-stream";
    }

    private static void placeholder(StubServer s, String name, Color color) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            return;
        }
        put(s, name, "image/png", out.toByteArray());
    }
}
