// Part of the replacement server in stubs/ (see StubServer): one parsed request.
package com.brarovik.stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.brarovik.stubserver.FacilityHelper.FAILED;

public class Req {
    public String method;
    public String path;
    /** Query and form fields; a repeated key keeps every value. */
    public final Map<String, List<String>> params = new LinkedHashMap<>();
    /** Multipart file parts: field name to the uploaded bytes and file name. */
    public final Map<String, Upload> files = new LinkedHashMap<>();
    public String body = "";
    public String authorization;
    public String host;
    /** The signed-in account, set for routes that need a token. */
    public Map<String, Object> account;

    public static class Upload {
        public String fileName;
        public String contentType;
        public byte[] bytes;
    }

    static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        r.authorization = ex.getRequestHeaders().getFirst("Authorization");
        r.host = ex.getRequestHeaders().getFirst("Host");
        r.addForm(ex.getRequestURI().getRawQuery());
        byte[] raw = StubServer.readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            r.parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9));
        } else {
            r.body = new String(raw, StandardCharsets.UTF_8);
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                r.addForm(r.body);
            }
        }
        return r;
    }

    private void addForm(String encoded) throws IOException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private void parseMultipart(byte[] raw, String boundary) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
            String name = between(head, "name=\"", "\"");
            String fileName = between(head, "filename=\"", "\"");
            if (fileName != null) {
                Upload u = new Upload();
                u.fileName = fileName;
                u.contentType = between(head + "\r\n", "Content-Type: ", "\r\n");
                u.bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                files.put(name, u);
            } else if (name != null) {
                params.computeIfAbsent(name, x -> new ArrayList<>())
                        .add(new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String between(String s, String start, String end) {
        int i = s.indexOf(start);
        if (i < 0) {
            return null;
        }
        int j = s.indexOf(end, i + start.length());
        return j < 0 ? null : s.substring(i + start.length(), j);
    }

    /** The token of this request: the Authorization header without its type, or the `token` field. */
    public String token() {
        if (authorization != null && authorization.contains(" ")) {
            return authorization.substring(authorization.indexOf(' ') + 1).trim();
        }
        String t = str("token") != null ? str("token") : str("access_token");
        return t != null && t.contains(" ") ? t.substring(t.indexOf(' ') + 1).trim() : t;
    }

    /** A field's value, or null when it was not sent. */
    public String str(String name) {
        List<String> v = params.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** Every value of a field sent as repeated keys or as one comma-joined string. */
    public List<String> list(String name) {
        List<String> out = new ArrayList<>();
        List<String> v = params.get(name);
        if (v != null) {
            for (String s : v) {
                for (String item : s.split(",")) {
                    if (!item.trim().isEmpty()) {
                        out.add(item.trim());
                    }
                }
            }
        }
        return out;
    }

    /** A field that must be there and not empty; else the request fails with 601 and the message. */
    public String need(String name, String message) {
        String v = str(name);
        if (v == null || v.trim().isEmpty()) {
            throw new Resp.Failure(Resp.fail(FAILED, message));
        }
        return v;
    }

    public long lng(String name, long def) {
        String v = str(name);
        return v == null || v.isEmpty() ? def : Long.parseLong(v);
    }

    public int num(String name, int def) {
        String v = str(name);
        return v == null || v.isEmpty() ? def : Integer.parseInt(v);
    }

    /** The base URL that this request reached, for URLs the server hands back (uploads). */
    public String base() {
        return "http://" + host;
    }
}
