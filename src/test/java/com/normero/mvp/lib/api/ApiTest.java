/*
 * Runs Api's service against a local HttpServer bound to a free loopback port that answers only
 * the token path. Tickets t1 and t2 get a token; anything else gets a 401 with a message. The
 * IApiConfig points Api at that server and records what checkCodeStatus receives. mTickets records
 * the ticket header each request carried, which shows whether changes to the shared header map
 * reach later calls.
 */
package com.normero.mvp.lib.api;

import android.content.Context;

import com.normero.lib.thirdutils.upload_file.TokenModel;
import com.normero.lib.thirdutils.upload_file.TokenService;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    private HttpServer mServer;
    private final List<String> mTickets = new ArrayList<>();
    /**
     * Returned by getHeadMap; the test changes it between calls on one service, so headers must be
     * read on every request.
     */
    private final Map<String, String> mHeaders = new HashMap<>();
    private final List<String> mChecked = new ArrayList<>();

    private final IApiConfig mConfig = new IApiConfig() {
        public String getBaseUrl() {
            return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
        }

        public void checkCodeStatus(int code, String msg) {
            mChecked.add(code + " " + msg);
        }

        public long getTimeOut() {
            return 5000;
        }

        public Map<String, String> getHeadMap() {
            return mHeaders;
        }

        public Context getContext() {
            return null;
        }
    };

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; getBaseUrl reads it back from the bound
        // address.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/common/qn/token", exchange -> {
            String ticket = exchange.getRequestHeaders().getFirst("ticket");
            mTickets.add(ticket);
            boolean ok = "t1".equals(ticket) || "t2".equals(ticket);
            byte[] body = (ok ? "{\"token\":\"tok-" + ticket + "\",\"domin\":\"d\"}" : "{\"message\":\"请先登录\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(ok ? 200 : 401, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        mServer.start();
    }

    @After
    public void stopServer() {
        mServer.stop(0);
    }

    @Test
    public void sendsTheConfigHeadersOnEachRequestAndHandsErrorsToCheckCodeStatus() {
        TokenService service = new Api<>(TokenService.class, mConfig).getApiService();
        mHeaders.put("ticket", "t1");
        // toBlocking().first() waits for the call's single result; an error comes out as the
        // RuntimeException caught below.
        TokenModel first = service.getToken().toBlocking().first();
        mHeaders.put("ticket", "t2");
        TokenModel second = service.getToken().toBlocking().first();
        assertEquals("tok-t1", first.token);
        assertEquals("tok-t2", second.token);

        mHeaders.remove("ticket");
        try {
            service.getToken().toBlocking().first();
            fail("a 401 must fail the call");
        } catch (RuntimeException e) {
            // The error's cause carries the message field of the 401 body, while checkCodeStatus
            // received the status code with the raw body.
            assertEquals("请先登录", e.getCause().getMessage());
        }
        // The null is the request made after the header was removed, so no ticket was sent.
        assertEquals("[t1, t2, null]", mTickets.toString());
        assertEquals("[401 {\"message\":\"请先登录\"}]", mChecked.toString());
    }
}
