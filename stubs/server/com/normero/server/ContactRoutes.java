package com.normero.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The stand-in server's contacts: friend requests (state 1 waiting, 2 accepted) kept in the
 * store's "sysContacts" list as {id, user_id: the applicant, contacts_id: the user asked, state,
 * content, time}; each user's friends and requests, the friend check, deleting a friend, and
 * other users' profiles.
 */
public class ContactRoutes {
    private final StubServer mServer;

    ContactRoutes(StubServer server) {
        mServer = server;
        server.route("POST nto/sysContacts/list", request -> {
            String me = id(mServer.user(request));
            String state = request.string("state") == null ? "2" : request.string("state");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement element : mServer.list("sysContacts")) {
                JsonObject contact = element.getAsJsonObject();
                boolean mine = "2".equals(state) ? me.equals(str(contact, "user_id")) || me.equals(str(contact, "contacts_id"))
                        : me.equals(str(contact, "contacts_id"));
                if (mine && state.equals(str(contact, "state"))) {
                    rows.add(row(contact, me));
                }
            }
            rows.sort(Comparator.comparing(row -> str(row, "ping_ying_name")));
            JsonArray list = new JsonArray();
            rows.forEach(list::add);
            return list;
        });
        server.route("GET nto/sysContacts/isFriend/{}", request -> {
            JsonObject result = new JsonObject();
            result.addProperty("result", friendship(id(mServer.user(request)), request.param(0)) != null);
            return result;
        });
        server.route("GET nto/sysContacts/del/user/{}", request -> {
            JsonObject friendship = friendship(id(mServer.user(request)), request.param(0));
            if (friendship == null) {
                throw StubServer.bad("对方不是您的好友");
            }
            mServer.list("sysContacts").remove(friendship);
            return StubServer.ok("删除成功");
        });
        server.route("POST nto/sysContacts/add", request -> {
            String me = id(mServer.user(request));
            String other = request.string("contacts_id");
            if (other == null || mServer.find("users", "user_id", other) == null) {
                throw StubServer.bad("用户不存在");
            }
            if (other.equals(me)) {
                throw StubServer.bad("不能添加自己为好友");
            }
            if (friendship(me, other) != null) {
                throw StubServer.bad("你们已经是好友了");
            }
            JsonObject contact = null;
            for (JsonElement element : mServer.list("sysContacts")) {
                JsonObject each = element.getAsJsonObject();
                if (me.equals(str(each, "user_id")) && other.equals(str(each, "contacts_id"))) {
                    contact = each;
                }
            }
            if (contact == null) {
                contact = new JsonObject();
                contact.addProperty("id", String.valueOf(nextId()));
                contact.addProperty("user_id", me);
                contact.addProperty("contacts_id", other);
                mServer.list("sysContacts").add(contact);
            }
            contact.addProperty("state", "1");
            contact.addProperty("content", request.string("content") == null ? "" : request.string("content"));
            contact.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            return StubServer.ok("申请已发送");
        });
        server.route("GET nto/sysContacts/auditYesContacts/{}", request -> {
            JsonObject contact = mServer.find("sysContacts", "id", request.param(0));
            if (contact == null || !id(mServer.user(request)).equals(str(contact, "contacts_id")) || !"1".equals(str(contact, "state"))) {
                throw StubServer.bad("没有这条好友申请");
            }
            contact.addProperty("state", "2");
            return StubServer.ok("已通过");
        });
        server.route("GET common/user/info/{}", request -> {
            mServer.user(request);
            JsonObject user = mServer.find("users", "user_id", request.param(0));
            if (user == null) {
                throw new StubServer.Reply(404, "用户不存在", null);
            }
            JsonObject info = StubServer.publicUser(user);
            info.remove("service_id");
            return info;
        });
    }

    /** Whether the two users are friends. */
    public boolean friends(String userId, String otherId) {
        return friendship(userId, otherId) != null;
    }

    /** The accepted request between the two users, either way round, or null. */
    private JsonObject friendship(String me, String other) {
        for (JsonElement element : mServer.list("sysContacts")) {
            JsonObject contact = element.getAsJsonObject();
            if ("2".equals(str(contact, "state")) && (me.equals(str(contact, "user_id")) && other.equals(str(contact, "contacts_id"))
                    || other.equals(str(contact, "user_id")) && me.equals(str(contact, "contacts_id")))) {
                return contact;
            }
        }
        return null;
    }

    /** The request as the user sees it: user_id, user and the names are the other party's. */
    private JsonObject row(JsonObject contact, String me) {
        String other = me.equals(str(contact, "user_id")) ? str(contact, "contacts_id") : str(contact, "user_id");
        JsonObject user = StubServer.publicUser(mServer.find("users", "user_id", other));
        user.remove("service_id");
        JsonObject row = contact.deepCopy();
        row.addProperty("contacts_id", me);
        row.addProperty("user_id", other);
        row.add("user", user);
        row.addProperty("user_name", str(user, "user_name"));
        row.addProperty("ping_ying_name", user.has("ping_ying_name") ? str(user, "ping_ying_name") : str(user, "user_name"));
        return row;
    }

    private int nextId() {
        int id = 1;
        for (JsonElement element : mServer.list("sysContacts")) {
            id = Math.max(id, Integer.parseInt(str(element.getAsJsonObject(), "id")) + 1);
        }
        return id;
    }

    private static String id(JsonObject user) {
        return str(user, "user_id");
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
