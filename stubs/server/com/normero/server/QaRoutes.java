package com.normero.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The stand-in server's answer square: the questions, newest first, of an institution (or all),
 * of a user (asked or answered by them), paged; and asking a question, which heads the lists.
 */
public class QaRoutes {

    QaRoutes(StubServer server) {
        server.route("POST common/answerSquareService/listInstitionAnswerPage", request -> {
            server.user(request);
            String institution = request.string("institution_id");
            String userId = request.string("user_id");
            List<JsonObject> questions = new ArrayList<>();
            for (JsonElement element : server.list("questions")) {
                JsonObject question = element.getAsJsonObject();
                if ((institution == null || institution.equals(question.get("institution_id").getAsString()))
                        && (userId == null || userId.equals(question.get("user_id").getAsString())
                        || question.has("reply_user_id") && userId.equals(question.get("reply_user_id").getAsString()))) {
                    questions.add(0, shown(server, question));
                }
            }
            return StubServer.page(questions, request);
        });
        server.route("POST common/answerSquareService/add", request -> {
            JsonObject user = server.user(request);
            String content = request.string("content");
            String institution = request.string("institution_id");
            if (content == null) {
                throw StubServer.bad("请输入您的问题");
            }
            if (institution == null) {
                throw StubServer.bad("请选择提问的企业");
            }
            JsonObject question = new JsonObject();
            question.addProperty("id", server.list("questions").size() + 1);
            question.addProperty("institution_id", institution);
            question.add("user_id", user.get("user_id"));
            question.addProperty("content", content);
            question.addProperty("elite_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            server.list("questions").add(question);
            return shown(server, question);
        });
    }

    /** The question as the app reads it: with its asker (user_send) and its reply, if any. */
    private static JsonObject shown(StubServer server, JsonObject question) {
        JsonObject shown = question.deepCopy();
        JsonObject asker = server.find("users", "user_id", question.get("user_id").getAsString());
        JsonObject sender = new JsonObject();
        sender.add("user_name", asker.get("user_name"));
        sender.add("user_img", asker.get("user_img"));
        shown.add("user_send", sender);
        if (question.has("reply_content")) {
            JsonObject reply = new JsonObject();
            reply.add("reply_content", question.get("reply_content"));
            shown.add("question_circle_reply", reply);
        }
        return shown;
    }
}
