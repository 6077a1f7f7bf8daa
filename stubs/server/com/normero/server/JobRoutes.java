package com.normero.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in server's school jobs: the positions, paged by index, found by name or by
 * institution, each with whether the signed-in user applied; a position's detail with its
 * institution and publisher; and applying (sending the resume), once per position.
 */
public class JobRoutes {
    private final StubServer mServer;

    JobRoutes(StubServer server) {
        mServer = server;
        server.route("POST nto/position/listWithApplyInfo", request -> {
            String userId = server.user(request).get("user_id").getAsString();
            String query = request.string("query");
            String institution = request.string("institution_id");
            List<JsonObject> positions = new ArrayList<>();
            for (JsonElement element : server.list("positions")) {
                JsonObject position = element.getAsJsonObject().deepCopy();
                if ((query == null || position.get("pos_name").getAsString().contains(query))
                        && (institution == null || institution.equals(position.get("institution_id").getAsString()))) {
                    position.addProperty("apply", application(userId, position.get("id").getAsString()) == null ? "0" : "1");
                    positions.add(position);
                }
            }
            return StubServer.page(positions, request);
        });
        server.route("GET nto/position/getDetail/{}", request -> {
            JsonObject position = position(request.param(0)).deepCopy();
            JsonObject institution = server.company.institution(position.get("institution_id").getAsString());
            position.add("institution_name", institution.get("name"));
            position.add("institution_image", institution.get("img"));
            position.add("institution_address", institution.get("address"));
            position.add("institution_domain", institution.get("domain"));
            JsonObject publisher = server.find("users", "user_id", position.get("create_user_id").getAsString());
            position.add("last_login_late", publisher.get("last_login_date"));
            JsonObject detail = new JsonObject();
            detail.add("position_detail", position);
            detail.add("create_user_info", StubServer.publicUser(publisher));
            return detail;
        });
        server.route("POST nto/resume/send", request -> {
            String userId = server.user(request).get("user_id").getAsString();
            String positionId = position(request.string("post_id")).get("id").getAsString();
            if (server.find("resumes", "user_id", userId) == null) {
                throw StubServer.bad("请先完善简历");
            }
            if (application(userId, positionId) != null) {
                throw StubServer.bad("您已申请过该职位");
            }
            JsonObject application = new JsonObject();
            application.addProperty("user_id", userId);
            application.addProperty("position_id", positionId);
            server.list("applications").add(application);
            return StubServer.ok("发送简历成功");
        });
    }

    private JsonObject position(String id) throws StubServer.Reply {
        JsonObject position = id == null ? null : mServer.find("positions", "id", id);
        if (position == null) {
            throw StubServer.bad("职位不存在");
        }
        return position;
    }

    /** The user's application to the position, or null. */
    public JsonObject application(String userId, String positionId) {
        for (JsonElement element : mServer.list("applications")) {
            JsonObject application = element.getAsJsonObject();
            if (userId.equals(application.get("user_id").getAsString()) && positionId.equals(application.get("position_id").getAsString())) {
                return application;
            }
        }
        return null;
    }
}
