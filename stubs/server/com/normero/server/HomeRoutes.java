package com.normero.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in server's home screen endpoints: the common config (the IM service accounts), the
 * adverts of a banner type and the update check (taken over from the core so that a test can
 * publish a release, or none).
 */
public class HomeRoutes {
    private final StubServer mServer;

    HomeRoutes(StubServer server) {
        mServer = server;
        server.route("GET common/sysDict/getCommonList", request -> {
            JsonObject config = new JsonObject();
            config.add("chat", server.list("chatServices"));
            return config;
        });
        server.route("GET common/advert/getAdvertByTypeId/typeId/{}", request -> {
            JsonArray adverts = new JsonArray();
            for (JsonElement advert : server.list("adverts")) {
                if (advert.getAsJsonObject().get("type_id").getAsString().equals(request.param(0))) {
                    adverts.add(advert);
                }
            }
            return adverts;
        });
        server.route("GET common/appUpdate/update", request -> {
            JsonArray releases = server.list("appUpdates");
            if (releases.size() == 0) {
                throw new StubServer.Reply(404, "没有可用的版本", null);
            }
            return releases.get(releases.size() - 1);
        });
    }

    /** Publishes a release with the version code and remark; the check answers the latest release. */
    public void release(int versionCode, String remark) {
        JsonObject release = new JsonObject();
        release.addProperty("version_url", "https://apk.example/ants-" + versionCode + ".apk");
        release.addProperty("version_code", versionCode);
        release.addProperty("version_name", "1." + versionCode);
        release.addProperty("version_remark", remark);
        release.addProperty("update_flag", 0);
        mServer.list("appUpdates").add(release);
    }

    /** Withdraws every release, so that the check answers 404. */
    public void withdrawReleases() {
        mServer.list("appUpdates").asList().clear();
    }

    /** The stored adverts, for a test to withdraw some. */
    public JsonArray adverts() {
        return mServer.list("adverts");
    }
}
