package com.normero.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The stand-in server's withdraw endpoints: the user's balance, a withdrawal (which lowers the
 * balance and adds a record "process"), and the records with their totals, newest first.
 */
public class WithdrawRoutes {
    private final StubServer mServer;

    WithdrawRoutes(StubServer server) {
        mServer = server;
        server.route("GET task/user/account/balance", request -> {
            JsonObject user = mServer.user(request);
            JsonObject account = new JsonObject();
            account.addProperty("balance", balance(user).toPlainString());
            account.addProperty("is_withdrawed", !records(user).isEmpty());
            JsonObject stored = mServer.find("balances", "user_id", id(user));
            account.addProperty("vip_benefit", stored == null ? "0.00" : stored.get("vip_benefit").getAsString());
            return account;
        });
        server.route("POST task/payment/withdraw", request -> {
            JsonObject user = mServer.user(request);
            BigDecimal money;
            try {
                money = new BigDecimal(request.string("money"));
            } catch (RuntimeException e) {
                throw StubServer.bad("请选择提现金额");
            }
            if (money.signum() <= 0) {
                throw StubServer.bad("请选择提现金额");
            }
            if (request.string("mail") == null) {
                throw StubServer.bad("请输入支付宝账号");
            }
            if (request.string("name") == null) {
                throw StubServer.bad("请输入呢称");
            }
            BigDecimal balance = balance(user);
            if (money.compareTo(balance) > 0) {
                throw StubServer.bad("余额不足");
            }
            JsonObject stored = mServer.find("balances", "user_id", id(user));
            stored.addProperty("balance", balance.subtract(money).toPlainString());
            JsonObject record = new JsonObject();
            record.addProperty("user_id", id(user));
            record.addProperty("withdraw_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            record.addProperty("receive_time", "");
            record.addProperty("money", money.toPlainString());
            record.addProperty("status", "process");
            record.addProperty("mail", request.string("mail"));
            record.addProperty("name", request.string("name"));
            mServer.list("withdrawals").add(record);
            return StubServer.ok("提现申请已提交");
        });
        server.route("GET task/payment/withdraw/list", request -> {
            JsonObject user = mServer.user(request);
            List<JsonObject> records = records(user);
            BigDecimal complete = BigDecimal.ZERO;
            BigDecimal process = BigDecimal.ZERO;
            for (JsonObject record : records) {
                BigDecimal money = new BigDecimal(record.get("money").getAsString());
                if ("complete".equals(record.get("status").getAsString())) {
                    complete = complete.add(money);
                } else {
                    process = process.add(money);
                }
            }
            int page = request.query.containsKey("page") ? Math.max(1, Integer.parseInt(request.query.get("page"))) : 1;
            int size = request.query.containsKey("size") ? Integer.parseInt(request.query.get("size")) : 10;
            JsonArray detail = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(records.size(), page * size); i++) {
                detail.add(records.get(i));
            }
            JsonObject list = new JsonObject();
            list.addProperty("total_benefit", balance(user).add(complete).add(process));
            list.addProperty("withdraw_complete", complete);
            list.addProperty("withdraw_process", process);
            list.add("detail", detail);
            return list;
        });
    }

    /** The user's balance as stored. */
    public String balance(String userId) {
        return mServer.find("balances", "user_id", userId).get("balance").getAsString();
    }

    private static String id(JsonObject user) {
        return user.get("user_id").getAsString();
    }

    /** The user's balance; a user without an account gets one at 0. */
    private BigDecimal balance(JsonObject user) {
        JsonObject stored = mServer.find("balances", "user_id", id(user));
        if (stored == null) {
            stored = new JsonObject();
            stored.addProperty("user_id", id(user));
            stored.addProperty("balance", "0.00");
            stored.addProperty("vip_benefit", "0.00");
            mServer.list("balances").add(stored);
        }
        return new BigDecimal(stored.get("balance").getAsString());
    }

    /** The user's withdrawals, newest first. */
    private List<JsonObject> records(JsonObject user) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement element : mServer.list("withdrawals")) {
            if (element.getAsJsonObject().get("user_id").getAsString().equals(id(user))) {
                records.add(0, element.getAsJsonObject());
            }
        }
        return records;
    }
}
