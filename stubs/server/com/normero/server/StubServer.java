package com.normero.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's REST backend: a small server on 127.0.0.1 with an in-memory store seeded
 * from stubs/server/seed.json. Lists are bare JSON arrays, errors a status with
 * {"message":…,"data":…}; a validcode more than one 30-second step from the server's answers 406
 * with the server time in data. Each area's endpoints are registered by a class of its own
 * (AccountRoutes, …); this class keeps the store, the users' tickets and the HTTP plumbing.
 */
public class StubServer {
    /** The app's header validcode is the 30-second counter as six digits (normero_secret_lib stand-in). */
    private static final long STEP_MILLIS = 30000;

    interface Route {
        Object handle(Request request) throws Reply;
    }

    /** One call: its path parameters ({} in the route), query, body and ticket. */
    static class Request {
        final HttpExchange exchange;
        final List<String> params;
        final Map<String, String> query = new HashMap<>();
        final byte[] raw;
        private JsonObject mBody;

        Request(HttpExchange exchange, List<String> params) throws IOException {
            this.exchange = exchange;
            this.params = params;
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            raw = exchange.getRequestBody().readAllBytes();
        }

        private static String decode(String text) {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        }

        /** The JSON body; {} when there is none. */
        JsonObject body() {
            if (mBody == null) {
                JsonElement body = raw.length == 0 ? null : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                mBody = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            }
            return mBody;
        }

        /** A body field as a string; null when absent, null or blank. */
        String string(String key) {
            JsonElement value = body().get(key);
            return value == null || value.isJsonNull() || value.getAsString().trim().isEmpty() ? null : value.getAsString();
        }

        String param(int index) {
            return params.get(index);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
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
    private JsonObject mStore;
    /** ticket -> user_id; a newer login of the same user ends its older tickets (see mEnded). */
    private final Map<String, String> mTickets = new HashMap<>();
    private final Map<String, String> mEnded = new HashMap<>();
    private HttpServer mServer;
    public AccountRoutes accounts;
    public ResumeRoutes resumes;
    public WithdrawRoutes withdraws;
    public HomeRoutes home;
    public StudyRoutes study;
    public QaRoutes qa;
    public TaskRoutes tasks;
    public UploadRoutes uploads;
    public CompanyRoutes company;
    public JobRoutes jobs;
    public ContactRoutes contacts;
    public NoticeRoutes notices;

    public StubServer() throws IOException {
        reset();
    }

    /** Back to the seed: the store read again, no sign-ins, each area's routes made anew. */
    public synchronized void reset() throws IOException {
        mRoutes.clear();
        mTickets.clear();
        mEnded.clear();
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/server/seed.json"), StandardCharsets.UTF_8)) {
            mStore = JsonParser.parseReader(reader).getAsJsonObject();
        }
        route("POST common/sysDict/list", request -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : mStore.getAsJsonArray("sysDict")) {
                JsonObject dict = element.getAsJsonObject();
                if (matches(dict, request.body(), "type") && matches(dict, request.body(), "parent_id")) {
                    list.add(dict);
                }
            }
            return list;
        });
        accounts = new AccountRoutes(this);
        resumes = new ResumeRoutes(this);
        withdraws = new WithdrawRoutes(this);
        home = new HomeRoutes(this);
        study = new StudyRoutes(this);
        qa = new QaRoutes(this);
        tasks = new TaskRoutes(this);
        uploads = new UploadRoutes(this);
        company = new CompanyRoutes(this);
        jobs = new JobRoutes(this);
        contacts = new ContactRoutes(this);
        notices = new NoticeRoutes(this);
    }

    private static boolean matches(JsonObject item, JsonObject filter, String key) {
        return !filter.has(key) || filter.get(key).getAsString().equals(item.get(key).getAsString());
    }

    /** Registers an endpoint, "METHOD path"; {} at a path segment's end matches the rest of one segment. */
    void route(String key, Route route) {
        mRoutes.put(key, route);
    }

    /** The seeded store's list of the given name (created empty when the seed has none). */
    JsonArray list(String name) {
        if (!mStore.has(name)) {
            mStore.add(name, new JsonArray());
        }
        return mStore.getAsJsonArray(name);
    }

    /** The first item of the named list whose key has the given value, or null. */
    JsonObject find(String listName, String key, String value) {
        for (JsonElement element : list(listName)) {
            JsonElement field = element.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user the request's ticket belongs to: 401 without a known ticket, 410 for one a newer login ended. */
    JsonObject user(Request request) throws Reply {
        String ticket = request.header("ticket");
        if (ticket != null && mEnded.containsKey(ticket)) {
            throw new Reply(410, "您的账号已在其他设备登录，请重新登录", null);
        }
        String userId = ticket == null ? null : mTickets.get(ticket);
        if (userId == null) {
            throw new Reply(401, "请先登录", null);
        }
        return find("users", "user_id", userId);
    }

    /** A new ticket for the user; the user's earlier tickets end. */
    synchronized String issueTicket(JsonObject user) {
        String userId = user.get("user_id").getAsString();
        mTickets.entrySet().removeIf(entry -> {
            if (entry.getValue().equals(userId)) {
                mEnded.put(entry.getKey(), userId);
                return true;
            }
            return false;
        });
        String ticket = UUID.randomUUID().toString();
        mTickets.put(ticket, userId);
        return ticket;
    }

    /** A copy of the user as the app sees it: without the password. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    /** The reply of an action: {"http_code":"200","message":…}. */
    static JsonObject ok(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("http_code", "200");
        reply.addProperty("message", message);
        return reply;
    }

    /** Bad input: 400 with the message. */
    static Reply bad(String message) {
        return new Reply(400, message, null);
    }

    /** One page of the items by the body's page (or index), counted from 1, and size (10 when absent). */
    static JsonArray page(List<? extends JsonElement> items, Request request) {
        String pageText = request.string("page") != null ? request.string("page") : request.string("index");
        int page = pageText == null ? 1 : Math.max(1, Integer.parseInt(pageText));
        int size = request.string("size") == null ? 10 : Integer.parseInt(request.string("size"));
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            result.add(items.get(i));
        }
        return result;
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
            synchronized (this) {
                List<String> params = new ArrayList<>();
                Route route = lookup(exchange.getRequestMethod() + " " + path, params);
                if (route == null) {
                    throw new Reply(404, "没有这个接口: " + path, null);
                }
                checkValidCode(exchange);
                answer = route.handle(new Request(exchange, params));
            }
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
        byte[] bytes = answer instanceof byte[] ? (byte[]) answer : mGson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        if (!(answer instanceof byte[])) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The route of "METHOD path", exact or by a template whose {} segments go into params. */
    private Route lookup(String key, List<String> params) {
        Route exact = mRoutes.get(key);
        if (exact != null) {
            return exact;
        }
        String[] segments = key.split("/", -1);
        for (Map.Entry<String, Route> entry : mRoutes.entrySet()) {
            String[] template = entry.getKey().split("/", -1);
            if (template.length != segments.length) {
                continue;
            }
            params.clear();
            boolean match = true;
            for (int i = 0; i < template.length && match; i++) {
                String head = template[i].substring(0, Math.max(0, template[i].length() - 2));
                if (template[i].endsWith("{}") && segments[i].startsWith(head)) {
                    params.add(URLDecoder.decode(segments[i].substring(head.length()), StandardCharsets.UTF_8));
                } else {
                    match = template[i].equals(segments[i]);
                }
            }
            if (match) {
                return entry.getValue();
            }
        }
        return null;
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
}
