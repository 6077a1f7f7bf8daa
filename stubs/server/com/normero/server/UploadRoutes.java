package com.normero.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

/**
 * The stand-in server's file upload, for any screen that uploads: common/qn/token issues upload
 * tokens in Qiniu's form (access key, signature and the URL-safe Base64 put policy with scope and
 * deadline) and names this server as the files' domain; the root takes Qiniu's form upload
 * (multipart POST of token, key, crc32 and file) as the real Qiniu SDK sends it when
 * normero.upload.host points it here. It checks that the token is one it issued and still valid
 * (else 401) and the file's CRC32 (else 406), stores the file under its key and answers
 * {hash,key} with the X-Reqid header the SDK looks for. A GET of a stored key answers the file, as
 * the upload service's domain serves it.
 */
public class UploadRoutes {
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    /** token -> its deadline in seconds */
    private final Map<String, Long> mTokens = new HashMap<>();
    private final Map<String, byte[]> mFiles = new HashMap<>();

    UploadRoutes(StubServer server) {
        server.route("GET common/qn/token", request -> {
            server.user(request);
            long deadline = System.currentTimeMillis() / 1000 + 3600;
            JsonObject policy = new JsonObject();
            policy.addProperty("scope", "ants");
            policy.addProperty("deadline", deadline);
            String token = "ants:" + UUID.randomUUID() + ":" + Base64.getUrlEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
            mTokens.put(token, deadline);
            JsonObject reply = new JsonObject();
            reply.addProperty("token", token);
            reply.addProperty("domin", request.header("Host"));
            return reply;
        });
        server.route("POST ", request -> {
            request.exchange.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
            Map<String, byte[]> form = form(request);
            Long deadline = form.containsKey("token") ? mTokens.get(text(form.get("token"))) : null;
            if (deadline == null || deadline < System.currentTimeMillis() / 1000) {
                throw new StubServer.Reply(401, "bad token", null);
            }
            byte[] file = form.get("file");
            if (file == null) {
                throw new StubServer.Reply(400, "file is empty", null);
            }
            CRC32 crc = new CRC32();
            crc.update(file);
            if (form.containsKey("crc32") && !text(form.get("crc32")).equals(String.valueOf(crc.getValue()))) {
                throw new StubServer.Reply(406, "crc32 not match", null);
            }
            String hash = hash(file);
            String key = form.containsKey("key") ? text(form.get("key")) : hash;
            mFiles.put(key, file);
            JsonObject reply = new JsonObject();
            reply.addProperty("hash", hash);
            reply.addProperty("key", key);
            return reply;
        });
        server.route("GET {}", request -> {
            byte[] file = mFiles.get(request.param(0));
            if (file == null) {
                throw new StubServer.Reply(404, "没有这个接口: " + request.param(0), null);
            }
            boolean png = file.length > 1 && file[0] == (byte) 0x89 && file[1] == 'P';
            request.exchange.getResponseHeaders().set("Content-Type", png ? "image/png" : "image/jpeg");
            return file;
        });
    }

    /** The file stored under the key, or null. */
    public byte[] file(String key) {
        return mFiles.get(key);
    }

    private static String text(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** The fields of a multipart/form-data body by name. */
    private static Map<String, byte[]> form(StubServer.Request request) throws StubServer.Reply {
        String type = request.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw new StubServer.Reply(400, "not a form", null);
        }
        String boundary = "--" + type.substring(at + 9).split(";")[0].replace("\"", "");
        Map<String, byte[]> form = new HashMap<>();
        for (String part : new String(request.raw, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int body = part.indexOf("\r\n\r\n");
            Matcher name = NAME.matcher(part);
            if (body > 0 && name.find() && name.start() < body && part.endsWith("\r\n")) {
                form.put(name.group(1), part.substring(body + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return form;
    }

    /** Qiniu's hash of a small file: URL-safe Base64 of 0x16 and the file's SHA-1. */
    private static String hash(byte[] file) {
        try {
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(file);
            byte[] hash = new byte[sha1.length + 1];
            hash[0] = 0x16;
            System.arraycopy(sha1, 0, hash, 1, sha1.length);
            return Base64.getUrlEncoder().encodeToString(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
