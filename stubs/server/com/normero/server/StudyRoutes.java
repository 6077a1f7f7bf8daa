package com.normero.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in server's study endpoints: the lessons, paged, found by a query (name or teacher)
 * or by institution, each with the signed-in user's study flag ("0" until the user marks it); marking it;
 * and the user's marked lessons, newest first.
 */
public class StudyRoutes {

    StudyRoutes(StubServer server) {
        server.route("POST common/lesson/lisForPage", request -> {
            String userId = server.user(request).get("user_id").getAsString();
            String query = request.string("query");
            String institution = request.string("institution_id");
            List<JsonObject> lessons = new ArrayList<>();
            for (JsonElement element : server.list("lessons")) {
                JsonObject lesson = element.getAsJsonObject().deepCopy();
                if ((query == null || lesson.get("lesson_name").getAsString().contains(query) || lesson.get("lesson_tech").getAsString().contains(query))
                        && (institution == null || institution.equals(lesson.get("institution_id").getAsString()))) {
                    JsonObject favorite = favorite(server, userId, lesson.get("id").getAsString());
                    lesson.addProperty("study_flag", favorite == null ? "0" : favorite.get("study_flag").getAsString());
                    lessons.add(lesson);
                }
            }
            return StubServer.page(lessons, request);
        });
        server.route("POST common/lessonFavorite/addorUpdate", request -> {
            String userId = server.user(request).get("user_id").getAsString();
            String lessonId = request.string("lesson_id");
            if (lessonId == null || server.find("lessons", "id", lessonId) == null) {
                throw StubServer.bad("没有这门课程");
            }
            JsonObject favorite = favorite(server, userId, lessonId);
            if (favorite == null) {
                favorite = new JsonObject();
                favorite.addProperty("user_id", userId);
                favorite.addProperty("lesson_id", lessonId);
                server.list("lessonFavorites").add(favorite);
            }
            favorite.addProperty("study_flag", request.string("study_flag") == null ? "1" : request.string("study_flag"));
            return StubServer.ok("已学习");
        });
        server.route("POST common/lessonFavorite/lisForPage", request -> {
            String userId = server.user(request).get("user_id").getAsString();
            String flag = request.string("study_flag");
            List<JsonObject> studied = new ArrayList<>();
            int id = 0;
            for (JsonElement element : server.list("lessonFavorites")) {
                JsonObject favorite = element.getAsJsonObject();
                id++;
                if (favorite.get("user_id").getAsString().equals(userId) && (flag == null || flag.equals(favorite.get("study_flag").getAsString()))) {
                    JsonObject record = server.find("lessons", "id", favorite.get("lesson_id").getAsString()).deepCopy();
                    record.add("lesson_id", record.get("id"));
                    record.addProperty("id", id);
                    record.add("user_id", favorite.get("user_id"));
                    record.add("study_flag", favorite.get("study_flag"));
                    studied.add(0, record);
                }
            }
            return StubServer.page(studied, request);
        });
    }

    private static JsonObject favorite(StubServer server, String userId, String lessonId) {
        for (JsonElement element : server.list("lessonFavorites")) {
            JsonObject favorite = element.getAsJsonObject();
            if (favorite.get("user_id").getAsString().equals(userId) && favorite.get("lesson_id").getAsString().equals(lessonId)) {
                return favorite;
            }
        }
        return null;
    }
}
