package com.normero.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The stand-in server's task endpoints: the task list with its filters and sort orders, a task as
 * the signed-in user sees it, the user's records (taking a task, submitting its proof), newbie
 * tasks and the resume check. Only review(...), the server's own review step, moves a submitted
 * record on to 3 (passed), 4 (failed) or 8 (settled).
 */
public class TaskRoutes {
    private static final String[] FILTERS = {"institution_id", "is_hot", "is_recommend", "task_type"};
    private final StubServer mServer;

    TaskRoutes(StubServer server) {
        mServer = server;
        server.route("POST task/task/listForShowPage", request -> {
            String ticket = request.header("ticket");
            JsonObject user = ticket == null || ticket.isEmpty() ? null : server.user(request);
            List<JsonObject> tasks = new ArrayList<>();
            for (JsonElement task : server.list("tasks")) {
                tasks.add(forUser(task.getAsJsonObject(), user));
            }
            return StubServer.page(filter(tasks, request), request);
        });
        server.route("POST task/task/listUserHaveTask", request -> {
            JsonObject user = server.user(request);
            List<JsonObject> tasks = new ArrayList<>();
            for (JsonObject record : records(user)) {
                tasks.add(0, forUser(server.find("tasks", "id", record.get("task_id").getAsString()), user));
            }
            return StubServer.page(filter(tasks, request), request);
        });
        server.route("GET task/task/user/{}", request -> {
            JsonObject user = server.user(request);
            return forUser(task(request.param(0)), user);
        });
        server.route("POST task/task/receivetask", request -> {
            JsonObject user = server.user(request);
            JsonObject task = task(request.string("task_id"));
            if (record(task, user) != null) {
                throw StubServer.bad("您已领取过该任务");
            }
            int places = task.get("task_num").getAsInt();
            if (places <= 0) {
                throw StubServer.bad("该任务名额已满");
            }
            task.addProperty("task_num", String.valueOf(places - 1));
            JsonObject record = new JsonObject();
            record.addProperty("id", nextId("taskRecords"));
            record.add("task_id", task.get("id"));
            record.add("advert_task_id", task.get("id"));
            record.add("user_id", user.get("user_id"));
            record.addProperty("flag", "1");
            server.list("taskRecords").add(record);
            return StubServer.ok("领取成功");
        });
        server.route("POST task/taskRecord/complete/task", request -> {
            JsonObject user = server.user(request);
            String id = request.string("id");
            JsonObject record = id != null ? ownRecord(id, user) : record(task(request.string("task_id")), user);
            if (record == null) {
                throw StubServer.bad("请先领取任务");
            }
            if (!"1".equals(record.get("flag").getAsString())) {
                throw StubServer.bad("该任务已提交过凭证");
            }
            JsonArray images = request.body().has("image_list") ? request.body().getAsJsonArray("image_list") : new JsonArray();
            for (JsonElement image : images) {
                JsonElement url = image.getAsJsonObject().get("url");
                if (url == null || url.isJsonNull() || url.getAsString().isEmpty()) {
                    images = new JsonArray();
                }
            }
            if (images.size() == 0) {
                throw StubServer.bad("请上传凭证图片");
            }
            record.add("image_list", images);
            record.addProperty("remarks", request.string("remarks") == null ? "" : request.string("remarks"));
            record.addProperty("record_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            record.addProperty("ip", request.exchange.getRemoteAddress().getAddress().getHostAddress());
            record.addProperty("flag", "2");
            return StubServer.ok("提交成功");
        });
        server.route("GET task/taskRecord/{}", request -> {
            JsonObject user = server.user(request);
            JsonObject record = ownRecord(request.param(0), user);
            if (record == null) {
                throw StubServer.bad("没有这条任务记录");
            }
            JsonObject copy = record.deepCopy();
            copy.add("user", StubServer.publicUser(user));
            return copy;
        });
        server.route("GET task/tsDaytask/listByUser", request -> {
            JsonObject user = server.user(request);
            JsonArray list = new JsonArray();
            for (JsonElement element : server.list("dayTasks")) {
                JsonObject dayTask = element.getAsJsonObject().deepCopy();
                JsonObject claim = claim(dayTask.get("id").getAsString(), user);
                dayTask.addProperty("task_flag", claim == null ? "1" : claim.get("task_flag").getAsString());
                list.add(dayTask);
            }
            return list;
        });
        server.route("GET task/tsDaytask/create/taskId/{}", request -> {
            JsonObject user = server.user(request);
            if (server.find("dayTasks", "id", request.param(0)) == null) {
                throw StubServer.bad("没有这个新手任务");
            }
            if (claim(request.param(0), user) != null) {
                throw StubServer.bad("您已领取过该任务");
            }
            JsonObject claim = new JsonObject();
            claim.addProperty("daytask_id", request.param(0));
            claim.add("user_id", user.get("user_id"));
            claim.addProperty("task_flag", "2");
            server.list("dayTaskClaims").add(claim);
            return StubServer.ok("领取成功");
        });
        server.route("GET nto/resume/resumeExists/{}", request -> {
            server.user(request);
            boolean exists = server.find("resumes", "user_id", request.param(0)) != null;
            JsonObject reply = new JsonObject();
            reply.addProperty("success", exists ? "1" : "0");
            reply.addProperty("message", exists ? "简历已存在" : "简历不存在");
            return reply;
        });
    }

    /**
     * The server's review step: a submitted record (2) passes (3, earning the task's commission
     * and skills) or fails (4); a passed one is settled (8).
     */
    public void review(String recordId, String flag) {
        synchronized (mServer) {
            JsonObject record = mServer.find("taskRecords", "id", recordId);
            String from = "8".equals(flag) ? "3" : "2";
            if (record == null || !Arrays.asList("3", "4", "8").contains(flag) || !from.equals(record.get("flag").getAsString())) {
                throw new IllegalStateException("record " + recordId + " can't move to " + flag);
            }
            record.addProperty("flag", flag);
            if ("3".equals(flag)) {
                JsonObject task = mServer.find("tasks", "id", record.get("task_id").getAsString());
                record.add("task_total_money", task.get("commission"));
                record.add("task_peo_money", task.get("commission"));
                record.add("skill_list", task.get("task_skill_list"));
            }
        }
    }

    private JsonObject task(String id) throws StubServer.Reply {
        JsonObject task = id == null ? null : mServer.find("tasks", "id", id);
        if (task == null) {
            throw StubServer.bad("任务不存在");
        }
        return task;
    }

    /** The user's records, oldest first. */
    private List<JsonObject> records(JsonObject user) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement element : mServer.list("taskRecords")) {
            if (element.getAsJsonObject().get("user_id").equals(user.get("user_id"))) {
                records.add(element.getAsJsonObject());
            }
        }
        return records;
    }

    private JsonObject record(JsonObject task, JsonObject user) {
        for (JsonObject record : records(user)) {
            if (record.get("task_id").getAsString().equals(task.get("id").getAsString())) {
                return record;
            }
        }
        return null;
    }

    private JsonObject ownRecord(String id, JsonObject user) {
        JsonObject record = mServer.find("taskRecords", "id", id);
        return record != null && record.get("user_id").equals(user.get("user_id")) ? record : null;
    }

    private JsonObject claim(String dayTaskId, JsonObject user) {
        for (JsonElement element : mServer.list("dayTaskClaims")) {
            JsonObject claim = element.getAsJsonObject();
            if (claim.get("daytask_id").getAsString().equals(dayTaskId) && claim.get("user_id").equals(user.get("user_id"))) {
                return claim;
            }
        }
        return null;
    }

    private String nextId(String listName) {
        int id = 0;
        for (JsonElement element : mServer.list(listName)) {
            id = Math.max(id, element.getAsJsonObject().get("id").getAsInt());
        }
        return String.valueOf(id + 1);
    }

    /** A copy of the task with the user's record on it: record_flag and task_record{id}. */
    private JsonObject forUser(JsonObject task, JsonObject user) {
        JsonObject copy = task.deepCopy();
        JsonObject record = user == null ? null : record(task, user);
        if (record != null) {
            copy.add("record_flag", record.get("flag"));
            JsonObject taskRecord = new JsonObject();
            taskRecord.add("id", record.get("id"));
            copy.add("task_record", taskRecord);
        }
        return copy;
    }

    /**
     * The tasks that pass the body's filters ("" is none): programs (TASK_TYPE codes, comma
     * separated), record_flag (the user's record) and the task's own fields; sorted by order:
     * 0/1 start time up/down, 2/3 commission up/down.
     */
    private static List<JsonObject> filter(List<JsonObject> tasks, StubServer.Request request) {
        List<JsonObject> result = new ArrayList<>();
        String programs = request.string("programs");
        for (JsonObject task : tasks) {
            boolean match = programs == null || Arrays.asList(programs.split(",")).contains(task.get("program").getAsString());
            match &= request.string("record_flag") == null || task.has("record_flag") && request.string("record_flag").equals(task.get("record_flag").getAsString());
            for (String key : FILTERS) {
                match &= request.string(key) == null || task.has(key) && request.string(key).equals(task.get(key).getAsString());
            }
            if (match) {
                result.add(task);
            }
        }
        String order = request.string("order");
        if (order != null) {
            Comparator<JsonObject> comparator = order.compareTo("2") < 0
                    ? Comparator.comparing(task -> task.get("start_time").getAsString())
                    : Comparator.comparingDouble(task -> task.get("commission").getAsDouble());
            result.sort(order.equals("1") || order.equals("3") ? comparator.reversed() : comparator);
        }
        return result;
    }
}
