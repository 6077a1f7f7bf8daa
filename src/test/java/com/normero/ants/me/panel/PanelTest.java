/*
 * A Robolectric test walks the panel reached from the "me" tab against a local StubServer. It
 * checks the studied-lessons tab lists one lesson that opens its page in a web view, then switches
 * to the followed-enterprises tab, opens the one followed enterprise, and unfollows it. Afterwards
 * both the shown list and the server's follow records for user "1" must be empty.
 */
package com.normero.ants.me.panel;

import android.app.Activity;
import android.webkit.WebView;

import com.normero.ants.AppStart;
import com.normero.server.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import static com.normero.ants.AppStart.drawFrames;
import static com.normero.ants.AppStart.next;
import static com.normero.ants.AppStart.tap;
import static com.normero.ants.AppStart.tapText;
import static com.normero.ants.AppStart.text;
import static com.normero.ants.AppStart.view;
import static com.normero.ants.company.CompanyTest.seen;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The panel: the user's studied lessons and followed enterprises. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PanelTest {
    /**
     * Kept from startServer so the final check can read the server's follow records.
     */
    private StubServer mServer;

    /** Before the app is made: its update check then never goes to the host the code names. */
    @BeforeClass
    public static void pointTheAppAtAServer() throws Exception {
        AppStart.startServer();
    }

    @Before
    public void startServer() throws Exception {
        mServer = AppStart.startServer();
    }

    @Test
    public void panelListsStudiedLessonsAndFollowedEnterprisesWhichOpenAndUnfollow() {
        Activity home = AppStart.signIn("13800000001", "123456");
        tap(home, "scr1_tab_me");
        tap(home, "mMinePanelBtn");
        Activity panel = next(home);
        // seen, shared with CompanyTest, returns the texts shown in views with the given id.
        assertEquals(Arrays.asList("沟通与表达"), seen(panel, "mCourseTitleTV"));
        tapText(panel, "沟通与表达");
        assertEquals("https://lessons.example/4.html", shadowOf((WebView) view(next(panel), "h5_url_id")).getLastLoadedUrl());

        tapText(panel, "关注的企业");
        // Lets the newly shown tab draw before its titles are read.
        drawFrames(panel);
        assertEquals(Arrays.asList("星河教育"), seen(panel, "mEnterpriseTitleTV"));
        tapText(panel, "星河教育");
        assertEquals("星河教育", text(next(panel), "companyTitleName"));
        // Unfollowing removes the enterprise from the list at once, without reopening the panel.
        tap(panel, "enterpriseFollow");
        assertEquals(Collections.emptyList(), seen(panel, "mEnterpriseTitleTV"));
        assertEquals(Collections.emptyList(), mServer.company.followed("1"));
    }
}
