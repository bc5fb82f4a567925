// Part of the replacement server in stubs/ (see StubServer): the in-memory store, filled from seed.json.
package com.brarovik.stubserver;

import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class Store {
    /** Tables of rows; a row is a JSON-like map whose keys are the keys the app reads. */
    private final Map<String, List<Map<String, Object>>> tables = new ConcurrentHashMap<>();
    /** Token to the id of the account in table "accounts". */
    private final Map<String, Object> tokens = new ConcurrentHashMap<>();
    private long nextId = 1000;

    void load(InputStream in) {
        if (in == null) {
            return;
        }
        Map<String, List<Map<String, Object>>> seed = StubServer.GSON.fromJson(
                new InputStreamReader(in, StandardCharsets.UTF_8),
                new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
        for (Map.Entry<String, List<Map<String, Object>>> e : seed.entrySet()) {
            for (Map<String, Object> row : e.getValue()) {
                // Gson reads every JSON number as a double: whole numbers become longs again.
                for (Map.Entry<String, Object> f : row.entrySet()) {
                    if (f.getValue() instanceof Double && (Double) f.getValue() == Math.rint((Double) f.getValue())) {
                        f.setValue(((Double) f.getValue()).longValue());
                    }
                }
                insert(e.getKey(), row);
            }
        }
    }

    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<Map<String, Object>>());
    }

    /** Adds a row; a row without an "id" gets a new one. */
    public synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
        if (row.get("id") == null) {
            row.put("id", nextId++);
        }
        table(table).add(row);
        return row;
    }

    public synchronized List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            if (test.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    /** Rows whose field equals the value, compared as text (ids may arrive as strings). */
    public List<Map<String, Object>> where(String table, String field, Object value) {
        return where(table, r -> same(r.get(field), value));
    }

    public Map<String, Object> byId(String table, Object id) {
        List<Map<String, Object>> rows = where(table, "id", id);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public synchronized boolean delete(String table, Object id) {
        return table(table).removeIf(r -> same(r.get("id"), id));
    }

    public static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    public String issueToken(Map<String, Object> account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, account.get("id"));
        return token;
    }

    /** Ends a token: logout, or a login that has expired. */
    public void dropToken(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    public Map<String, Object> accountForToken(String token) {
        Object id = token == null ? null : tokens.get(token);
        return id == null ? null : byId("accounts", id);
    }
}
