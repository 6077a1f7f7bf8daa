package com.normero.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in server's enterprise endpoints: the gold institutions, the hot ones with whether
 * the signed-in user follows them, an institution's header (followers and questions counted from
 * the store), following and unfollowing, and the user's followed institutions, newest first.
 */
public class CompanyRoutes {
    private final StubServer mServer;

    CompanyRoutes(StubServer server) {
        mServer = server;
        server.route("POST nto/org/listGoldInstitution", request -> {
            List<JsonObject> gold = new ArrayList<>();
            for (JsonElement element : server.list("institutions")) {
                if ("1".equals(element.getAsJsonObject().get("gold").getAsString())) {
                    gold.add(org(element.getAsJsonObject()));
                }
            }
            return StubServer.page(gold, request);
        });
        server.route("POST nto/institution/hot/listForPageWithFollowInfo", request -> {
            String userId = server.user(request).get("user_id").getAsString();
            List<JsonObject> hot = new ArrayList<>();
            for (JsonElement element : server.list("institutions")) {
                JsonObject institution = element.getAsJsonObject();
                if ("1".equals(institution.get("hot").getAsString())) {
                    JsonObject org = org(institution);
                    org.addProperty("hot", "1");
                    org.addProperty("is_follow", follow(userId, institution.get("id").getAsString()) == null ? "0" : "1");
                    hot.add(org);
                }
            }
            return StubServer.page(hot, request);
        });
        server.route("GET nto/institution/getInstitutionFollowInfo/{}", request -> {
            String userId = server.user(request).get("user_id").getAsString();
            JsonObject institution = institution(request.param(0));
            String id = institution.get("id").getAsString();
            JsonObject info = new JsonObject();
            info.add("institution_name", institution.get("name"));
            info.add("img", institution.get("img"));
            info.addProperty("follow_num", count("follows", "institution_id", id));
            info.addProperty("question_num", count("questions", "institution_id", id));
            info.addProperty("is_follow", follow(userId, id) == null ? "0" : "1");
            return info;
        });
        server.route("POST nto/institution/follow", request -> {
            String userId = server.user(request).get("user_id").getAsString();
            String id = institution(request.string("institution_id")).get("id").getAsString();
            if (follow(userId, id) != null) {
                throw StubServer.bad("您已关注该企业");
            }
            JsonObject follow = new JsonObject();
            follow.addProperty("user_id", userId);
            follow.addProperty("institution_id", id);
            server.list("follows").add(follow);
            return StubServer.ok("关注成功");
        });
        server.route("POST nto/institution/unfollow", request -> {
            String userId = server.user(request).get("user_id").getAsString();
            JsonObject follow = follow(userId, institution(request.string("institution_id")).get("id").getAsString());
            if (follow == null) {
                throw StubServer.bad("您未关注该企业");
            }
            server.list("follows").remove(follow);
            return StubServer.ok("已取消关注");
        });
        server.route("POST nto/institutionYh/listFollow", request -> {
            String userId = server.user(request).get("user_id").getAsString();
            List<JsonObject> followed = new ArrayList<>();
            for (JsonElement element : server.list("follows")) {
                if (userId.equals(element.getAsJsonObject().get("user_id").getAsString())) {
                    followed.add(0, org(institution(element.getAsJsonObject().get("institution_id").getAsString())));
                }
            }
            return StubServer.page(followed, request);
        });
    }

    /** The institution of the id, or 400. */
    JsonObject institution(String id) throws StubServer.Reply {
        JsonObject institution = id == null ? null : mServer.find("institutions", "id", id);
        if (institution == null) {
            throw StubServer.bad("企业不存在");
        }
        return institution;
    }

    /** The user's follows of institutions, for a test to read. */
    public List<String> followed(String userId) {
        List<String> ids = new ArrayList<>();
        for (JsonElement element : mServer.list("follows")) {
            if (userId.equals(element.getAsJsonObject().get("user_id").getAsString())) {
                ids.add(element.getAsJsonObject().get("institution_id").getAsString());
            }
        }
        return ids;
    }

    private JsonObject follow(String userId, String institutionId) {
        for (JsonElement element : mServer.list("follows")) {
            JsonObject follow = element.getAsJsonObject();
            if (userId.equals(follow.get("user_id").getAsString()) && institutionId.equals(follow.get("institution_id").getAsString())) {
                return follow;
            }
        }
        return null;
    }

    private int count(String listName, String key, String value) {
        int count = 0;
        for (JsonElement element : mServer.list(listName)) {
            count += value.equals(element.getAsJsonObject().get(key).getAsString()) ? 1 : 0;
        }
        return count;
    }

    /** The institution as the lists show it: {org_id, org_name, org_img}. */
    private static JsonObject org(JsonObject institution) {
        JsonObject org = new JsonObject();
        org.add("org_id", institution.get("id"));
        org.add("org_name", institution.get("name"));
        org.add("org_img", institution.get("img"));
        return org;
    }
}
