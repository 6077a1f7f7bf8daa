package com.normero.server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/** The stand-in server's system announcements ("announcements" in the store), newest first, paged. */
public class NoticeRoutes {
    NoticeRoutes(StubServer server) {
        server.route("POST common/system/announcement/list", request -> {
            List<JsonElement> notices = new ArrayList<>();
            server.list("announcements").forEach(notices::add);
            notices.sort((a, b) -> b.getAsJsonObject().get("create_date").getAsString()
                    .compareTo(a.getAsJsonObject().get("create_date").getAsString()));
            return StubServer.page(notices, request);
        });
    }
}
