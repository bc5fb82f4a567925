// Replacement server: a stand-in for the app's backend, which can't be had here. It answers the app's
// endpoints on this machine from an in-memory store filled from seed.json, doing the real work
// (accounts and tokens, saves that later selects return, state changes). Start: StubServer.start(port),
// or `main` with an optional port (0 or none = a free port). The app is pointed at it through the
// `brarovik.baseUrl` system property that NetworkManager reads.
package com.brarovik.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.brarovik.stubserver.FacilityHelper.FAILED;

public class StubServer {

    /** Answers one request: returns the envelope's data, or a {@link Resp} for anything else. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    public static final int SUCCESS = 600;
    static final Gson GSON = new GsonBuilder().create();

    public final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<String>());
    private HttpServer http;

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer();
        server.store.load(StubServer.class.getResourceAsStream("seed.json"));
        Areas.registerAll(server);
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        server.log("started on port " + server.port());
        return server;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("http://127.0.0.1:" + server.port());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** The server's log: every request, and the verification codes it issues. */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public void log(String line) {
        log.add(line);
        System.out.println("[stub-server] " + line);
    }

    /** A route that needs a valid token (Authorization header or `token` field). */
    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** A route that answers without a token (login, registration, codes, version). */
    public void open(String method, String path, Handler handler) {
        route(method, path, handler);
        open.put(method + " " + path, true);
    }

    private void serve(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            Req req = Req.parse(ex);
            log(req.method + " " + req.path + " " + req.params);
            String key = req.method + " " + req.path;
            Handler handler = routes.get(key);
            if (handler == null && req.method.equals("GET")) {
                key = "GET " + req.path.replaceAll("/[^/]*$", "/*");
                handler = routes.get(key);
            }
            if (handler == null) {
                resp = Resp.http(404, Resp.fail(FAILED, "没有这个接口: " + key));
            } else if (!open.containsKey(key) && (req.account = store.accountForToken(req.token())) == null) {
                resp = Resp.http(401, Resp.fail(603, "请登录后重试"));
            } else {
                Object out = handler.handle(req);
                resp = out instanceof Resp ? (Resp) out : Resp.ok(out);
            }
        } catch (Resp.Failure f) {
            resp = f.resp;
        } catch (Exception e) {
            log("error: " + e);
            resp = Resp.fail(FAILED, "操作失败: " + e.getMessage());
        }
        byte[] body = resp.bytes != null ? resp.bytes : GSON.toJson(resp.json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", resp.contentType);
        ex.sendResponseHeaders(resp.status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
