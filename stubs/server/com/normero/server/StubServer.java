package com.normero.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's REST backend: a small server on 127.0.0.1 with an in-memory store seeded
 * from stubs/server/seed.json. Lists are bare JSON arrays, errors a status with
 * {"message":…,"data":…}; a validcode more than one 30-second step from the server's answers 406
 * with the server time in data.
 */
public class StubServer {
    /** The app's header validcode is the 30-second counter as six digits (normero_secret_lib stand-in). */
    private static final long STEP_MILLIS = 30000;

    interface Route {
        Object handle(JsonObject body, HttpExchange exchange) throws Reply;
    }

    static class Reply extends Exception {
        final int status;
        final Object data;

        Reply(int status, String message, Object data) {
            super(message);
            this.status = status;
            this.data = data;
        }
    }

    private final Gson mGson = new Gson();
    private final Map<String, Route> mRoutes = new LinkedHashMap<>();
    private final JsonObject mStore;
    private HttpServer mServer;

    public StubServer() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/server/seed.json"), StandardCharsets.UTF_8)) {
            mStore = JsonParser.parseReader(reader).getAsJsonObject();
        }
        mRoutes.put("POST common/sysDict/list", (body, exchange) -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : mStore.getAsJsonArray("sysDict")) {
                JsonObject dict = element.getAsJsonObject();
                if (matches(dict, body, "type") && matches(dict, body, "parent_id")) {
                    list.add(dict);
                }
            }
            return list;
        });
        mRoutes.put("GET common/appUpdate/update", (body, exchange) -> mStore.get("appUpdate"));
    }

    private static boolean matches(JsonObject item, JsonObject filter, String key) {
        return !filter.has(key) || filter.get(key).getAsString().equals(item.get(key).getAsString());
    }

    public StubServer start() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", this::serve);
        mServer.start();
        return this;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    public void stop() {
        mServer.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        int status = 200;
        Object answer;
        try {
            Route route = mRoutes.get(exchange.getRequestMethod() + " " + path);
            if (route == null) {
                throw new Reply(404, "没有这个接口: " + path, null);
            }
            checkValidCode(exchange);
            answer = route.handle(readBody(exchange), exchange);
        } catch (Reply reply) {
            status = reply.status;
            JsonObject error = new JsonObject();
            error.addProperty("message", reply.getMessage());
            error.add("data", mGson.toJsonTree(reply.data));
            answer = error;
        } catch (RuntimeException e) {
            status = 400;
            JsonObject error = new JsonObject();
            error.addProperty("message", "参数错误: " + e.getMessage());
            answer = error;
        }
        byte[] bytes = mGson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Requests through the app's Api carry validcode; the raw update check sends none. */
    private static void checkValidCode(HttpExchange exchange) throws Reply {
        String validcode = exchange.getRequestHeaders().getFirst("validcode");
        if (validcode == null) {
            return;
        }
        long now = System.currentTimeMillis();
        long counter = now / STEP_MILLIS;
        long code;
        try {
            code = Long.parseLong(validcode);
        } catch (NumberFormatException e) {
            code = -2;
        }
        long diff = Math.floorMod(code - counter, 1000000L);
        if (diff > 1 && diff < 1000000L - 1) {
            throw new Reply(406, "时间不同步", now);
        }
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement body = JsonParser.parseReader(reader);
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
    }
}
