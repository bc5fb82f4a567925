// Part of the replacement server in stubs/ (see StubServer): what a handler answers.
package com.brarovik.stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

public class Resp {
    int status = 200;
    String contentType = "application/json;charset=UTF-8";
    Object json;
    byte[] bytes;

    /** Thrown by a handler to answer at once, e.g. a refusal. */
    public static class Failure extends RuntimeException {
        final Resp resp;

        public Failure(Resp resp) {
            super(String.valueOf(resp.json));
            this.resp = resp;
        }
    }

    /**
     * Both envelopes at once: NetworklResult reads retCode/message/data/total, NetworkResult reads
     * resp_code/resp_msg/resp_data/total.
     */
    static Resp envelope(int code, String message, Object data, Integer total) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("retCode", code);
        m.put("message", message);
        m.put("data", data);
        m.put("resp_code", code);
        m.put("resp_msg", message);
        m.put("resp_data", data);
        if (total != null) {
            m.put("total", total);
        }
        Resp r = new Resp();
        r.json = m;
        return r;
    }

    public static Resp ok(Object data) {
        return envelope(StubServer.SUCCESS, "操作成功", data, null);
    }

    /** A page of a list, with the total count of the whole list. */
    public static Resp ok(Object data, int total) {
        return envelope(StubServer.SUCCESS, "操作成功", data, total);
    }

    public static Resp fail(int code, String message) {
        return envelope(code, message, null, null);
    }

    /** A body without an envelope (the login answer). */
    public static Resp raw(Object json) {
        Resp r = new Resp();
        r.json = json;
        return r;
    }

    public static Resp file(String contentType, byte[] bytes) {
        Resp r = new Resp();
        r.contentType = contentType;
        r.bytes = bytes;
        return r;
    }

    static Resp http(int status, Resp r) {
        r.status = status;
        return r;
    }
}
