package com.normero.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The stand-in server's sign-in endpoints: password and SMS-code login (a new phone gets a new
 * user), the SMS codes it issues, setting the password, WeChat/QQ login and binding, and the
 * signed-in user's info.
 */
public class AccountRoutes {
    private final StubServer mServer;
    /** phone -> the last code sent to it */
    private final Map<String, String> mCodes = new HashMap<>();
    private final Random mRandom = new Random();

    AccountRoutes(StubServer server) {
        mServer = server;
        server.route("GET common/message/get", request -> {
            String phone = request.query.get("phone");
            if (phone == null || !phone.matches("\\d{11}")) {
                throw StubServer.bad("请输入正确的11位手机号码");
            }
            mCodes.put(phone, String.format("%04d", mRandom.nextInt(10000)));
            return StubServer.ok("验证码已发送");
        });
        server.route("POST common/login", request -> {
            String phone = request.string("user_name");
            if (phone == null) {
                throw StubServer.bad("请输入手机号");
            }
            JsonObject user = mServer.find("users", "user_phone", phone);
            boolean isNew = false;
            if (request.string("code") != null) {
                checkCode(phone, request.string("code"));
                if (user == null) {
                    user = newUser(phone);
                    isNew = true;
                }
            } else if (user == null || !user.has("password") || !user.get("password").getAsString().equals(request.string("password"))) {
                throw StubServer.bad("手机号或密码错误");
            }
            JsonObject ticket = new JsonObject();
            ticket.addProperty("ticket", mServer.issueTicket(user));
            ticket.addProperty("is_new", isNew ? "1" : "0");
            return ticket;
        });
        server.route("POST common/user/password", request -> {
            JsonObject user = mServer.user(request);
            String password = request.string("password");
            if (password == null || password.length() < 6 || password.length() > 20) {
                throw StubServer.bad("密码长度为6-20位");
            }
            user.addProperty("password", password);
            return StubServer.ok("修改密码成功");
        });
        server.route("POST common/login_ex/login", request -> {
            String thirdParty = require(request.string("third_party"));
            String openId = require(request.string("open_id"));
            JsonObject ticket = thirdPartyTicket(thirdParty, openId);
            JsonObject bound = bound(thirdParty, openId);
            if (bound != null) {
                ticket.addProperty("ticket", mServer.issueTicket(mServer.find("users", "user_id", bound.get("user_id").getAsString())));
            }
            return ticket;
        });
        server.route("POST common/login_ex/bindUser", request -> {
            String thirdParty = require(request.string("third_party"));
            String openId = require(request.string("open_id"));
            String phone = request.string("phone");
            checkCode(phone, request.string("code"));
            JsonObject user = mServer.find("users", "user_phone", phone);
            if (user == null) {
                user = newUser(phone);
            }
            JsonObject binding = bound(thirdParty, openId);
            if (binding == null) {
                binding = new JsonObject();
                binding.addProperty("third_party", thirdParty);
                binding.addProperty("open_id", openId);
                mServer.list("thirdBindings").add(binding);
            }
            binding.add("user_id", user.get("user_id"));
            JsonObject ticket = thirdPartyTicket(thirdParty, openId);
            ticket.addProperty("ticket", mServer.issueTicket(user));
            return ticket;
        });
        server.route("GET common/user/info", request -> StubServer.publicUser(mServer.user(request)));
    }

    /** The code last sent to the phone, as its owner reads it off the SMS. */
    public String smsCode(String phone) {
        return mCodes.get(phone);
    }

    private void checkCode(String phone, String code) throws StubServer.Reply {
        if (phone == null || code == null || !code.equals(mCodes.get(phone))) {
            throw StubServer.bad("验证码错误");
        }
        mCodes.remove(phone);
    }

    private static String require(String value) throws StubServer.Reply {
        if (value == null) {
            throw StubServer.bad("缺少第三方账号信息");
        }
        return value;
    }

    private JsonObject bound(String thirdParty, String openId) {
        for (JsonElement element : mServer.list("thirdBindings")) {
            JsonObject binding = element.getAsJsonObject();
            if (binding.get("third_party").getAsString().equals(thirdParty) && binding.get("open_id").getAsString().equals(openId)) {
                return binding;
            }
        }
        return null;
    }

    /** The platform account's answer: always an access token; a ticket only once it is bound. */
    private static JsonObject thirdPartyTicket(String thirdParty, String openId) {
        JsonObject ticket = new JsonObject();
        ticket.addProperty("third_party", thirdParty);
        ticket.addProperty("open_id", openId);
        ticket.addProperty("access_token", thirdParty + "-" + openId);
        return ticket;
    }

    private JsonObject newUser(String phone) {
        int id = mServer.list("users").size() + 1;
        while (mServer.find("users", "user_id", String.valueOf(id)) != null) {
            id++;
        }
        JsonObject user = new JsonObject();
        user.addProperty("user_id", String.valueOf(id));
        user.addProperty("user_name", "用户" + phone.substring(7));
        user.addProperty("user_phone", phone);
        user.addProperty("account", phone);
        user.addProperty("ring_id", "ants" + id);
        user.addProperty("service_id", "im" + id);
        user.addProperty("user_type", "1");
        mServer.list("users").add(user);
        return user;
    }
}
