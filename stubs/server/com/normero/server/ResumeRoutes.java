package com.normero.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in server's resume endpoints: the "me" page, the resume's basic info and school, the
 * career directions a user picks, and the ability matrix (label values, their details and the
 * theory certificates, which the user uploads and deletes). Experience is the sum of the user's
 * label values; every 100 is a level.
 */
public class ResumeRoutes {
    private static final String[] INFO = {"img", "name", "sex", "birth_day", "school", "university_entrance_year", "speciality", "city", "remark"};
    private final StubServer mServer;

    ResumeRoutes(StubServer server) {
        mServer = server;
        server.route("GET nto/resume/homePage/myInfo", request -> {
            JsonObject user = mServer.user(request);
            JsonObject resume = resume(user, false);
            int experience = experience(user, null);
            JsonObject balance = mServer.find("balances", "user_id", id(user));
            JsonObject info = new JsonObject();
            info.addProperty("level", experience / 100);
            info.addProperty("experience_percent", experience % 100);
            info.addProperty("experience", String.valueOf(experience));
            info.addProperty("balance", balance == null ? "0.00" : balance.get("balance").getAsString());
            info.add("sex", resume.has("sex") ? resume.get("sex") : user.get("sex"));
            info.add("img", resume.get("img"));
            JsonArray careers = new JsonArray();
            for (JsonElement group : mServer.list("careerDirections")) {
                for (JsonElement career : careers(group)) {
                    if (chosen(resume).contains(career.getAsJsonObject().get("career_direction_code"))) {
                        careers.add(career);
                    }
                }
            }
            info.add("career_directions", careers);
            return info;
        });
        server.route("GET nto/resume", request -> resume(mServer.user(request), false));
        server.route("POST nto/resume/info", request -> {
            JsonObject resume = resume(mServer.user(request), true);
            for (String key : INFO) {
                if (request.body().has(key)) {
                    resume.add(key, request.body().get(key));
                }
            }
            return StubServer.ok("保存成功");
        });
        server.route("POST nto/resume/info/saveSchool", request -> {
            JsonObject resume = resume(mServer.user(request), true);
            if (request.string("school_name") == null) {
                throw StubServer.bad("请输入学校名称");
            }
            resume.add("school", request.body().deepCopy());
            return StubServer.ok("保存学校信息成功");
        });
        server.route("POST nto/resume/careerDirection/listAll", request -> {
            JsonArray chosen = chosen(resume(mServer.user(request), false));
            JsonArray groups = new JsonArray();
            for (JsonElement element : mServer.list("careerDirections")) {
                JsonObject group = element.getAsJsonObject().deepCopy();
                for (JsonElement career : careers(group)) {
                    JsonObject each = career.getAsJsonObject();
                    each.addProperty("career_direction_check", chosen.contains(each.get("career_direction_code")));
                }
                groups.add(group);
            }
            return groups;
        });
        server.route("POST nto/resume/info/saveCareerDirection", request -> {
            JsonObject resume = resume(mServer.user(request), true);
            JsonArray codes = new JsonArray();
            JsonElement posted = request.body().get("career_directions");
            for (JsonElement career : posted == null || !posted.isJsonArray() ? new JsonArray() : posted.getAsJsonArray()) {
                JsonElement code = career.getAsJsonObject().get("career_direction_code");
                if (code == null || !known(code)) {
                    throw StubServer.bad("没有这个职业方向");
                }
                codes.add(code);
            }
            if (codes.isEmpty()) {
                throw StubServer.bad("请选择职业方向");
            }
            resume.add("career_directions", codes);
            return StubServer.ok("保存职业方向成功");
        });
        server.route("POST nto/resume/label/listResumeLabelValue", request -> {
            JsonObject user = mServer.user(request);
            JsonArray values = new JsonArray();
            for (JsonElement element : mServer.list("resumeLabels")) {
                JsonObject value = element.getAsJsonObject().deepCopy();
                value.addProperty("label_val", experience(user, value.get("dict_code").getAsString()));
                values.add(value);
            }
            JsonObject ability = new JsonObject();
            ability.addProperty("experience", String.valueOf(experience(user, null)));
            ability.add("resume_label_values", values);
            return ability;
        });
        server.route("POST nto/resume/label/listResumeLabelValueDetail", request -> {
            String code = request.string("dict_code");
            JsonObject label = mServer.find("resumeLabels", "dict_code", code);
            if (label == null) {
                throw StubServer.bad("没有这个能力标签");
            }
            List<JsonElement> details = new ArrayList<>();
            for (JsonObject record : owned("labelRecords", mServer.user(request))) {
                if (record.get("dict_code").getAsString().equals(code)) {
                    JsonObject detail = record.deepCopy();
                    detail.add("dict_name", label.get("dict_name"));
                    details.add(detail);
                }
            }
            return StubServer.page(details, request);
        });
        server.route("POST nto/resume/mission/listTheoryLabelValue", request -> StubServer.page(owned("theoryCertificates", mServer.user(request)), request));
        server.route("POST nto/resume/mission/uploadResumeMissionTheoryImg", request -> {
            JsonObject user = mServer.user(request);
            if (request.string("url") == null) {
                throw StubServer.bad("请上传证书图片");
            }
            long id = 0;
            for (JsonElement certificate : mServer.list("theoryCertificates")) {
                id = Math.max(id, certificate.getAsJsonObject().get("id").getAsLong());
            }
            JsonObject certificate = new JsonObject();
            certificate.addProperty("id", id + 1);
            certificate.add("user_id", user.get("user_id"));
            certificate.addProperty("img", request.string("url"));
            certificate.addProperty("description", "");
            certificate.addProperty("status", "OPEN");
            mServer.list("theoryCertificates").add(certificate);
            return StubServer.ok("上传证书成功");
        });
        server.route("POST nto/resume/mission/theory/delete/{}", request -> {
            List<JsonObject> certificates = owned("theoryCertificates", mServer.user(request));
            for (JsonObject certificate : certificates) {
                if (certificate.get("id").getAsString().equals(request.param(0))) {
                    mServer.list("theoryCertificates").remove(certificate);
                    return StubServer.ok("删除成功");
                }
            }
            throw StubServer.bad("没有这个证书");
        });
    }

    /** The stored resume of the user, or null. */
    public JsonObject resume(String userId) {
        return mServer.find("resumes", "user_id", userId);
    }

    private static String id(JsonObject user) {
        return user.get("user_id").getAsString();
    }

    /** The user's resume; a blank one with the user's name and sex when there is none, kept only when asked to. */
    private JsonObject resume(JsonObject user, boolean keep) {
        JsonObject resume = mServer.find("resumes", "user_id", id(user));
        if (resume == null) {
            resume = new JsonObject();
            resume.add("user_id", user.get("user_id"));
            resume.add("name", user.get("user_name"));
            resume.add("sex", user.get("sex"));
            if (keep) {
                mServer.list("resumes").add(resume);
            }
        }
        return resume;
    }

    private static JsonArray chosen(JsonObject resume) {
        return resume.has("career_directions") ? resume.getAsJsonArray("career_directions") : new JsonArray();
    }

    private static JsonArray careers(JsonElement group) {
        return group.getAsJsonObject().getAsJsonArray("career_directions");
    }

    private boolean known(JsonElement code) {
        for (JsonElement group : mServer.list("careerDirections")) {
            for (JsonElement career : careers(group)) {
                if (career.getAsJsonObject().get("career_direction_code").equals(code)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The items of the named list that belong to the user. */
    private List<JsonObject> owned(String listName, JsonObject user) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : mServer.list(listName)) {
            if (element.getAsJsonObject().get("user_id").getAsString().equals(id(user))) {
                items.add(element.getAsJsonObject());
            }
        }
        return items;
    }

    /** The sum of the user's label values, of one dict code or (null) of all. */
    private int experience(JsonObject user, String code) {
        int sum = 0;
        for (JsonObject record : owned("labelRecords", user)) {
            if (code == null || record.get("dict_code").getAsString().equals(code)) {
                sum += record.get("label_val").getAsInt();
            }
        }
        return sum;
    }
}
