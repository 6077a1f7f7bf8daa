/*
 * Checks home after sign-in: the IM login and its conversation, the config from the server, and
 * the two-way link between the bottom tabs and the page pager. It also covers the company screen's
 * course link, the fresh user fetch on a login event, and the advert banner, which disappears once
 * the server has no adverts of its type.
 */
package com.normero.ants.home;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.hyphenate.chat.EMClient;
import com.normero.ants.AppStart;
import com.normero.ants.company.CompanyActivity;
import com.normero.ants.home.model.ConfigModel;
import com.normero.ants.login.LoginStatusEvent;
import com.normero.ants.me.h5.H5Activity;
import com.normero.lib.account.UserInfo;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.server.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.normero.ants.AppStart.next;
import static com.normero.ants.AppStart.settle;
import static com.normero.ants.AppStart.tap;
import static com.normero.ants.AppStart.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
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
    public void homeStoresTheUserSignsInTheImAndItsTabsAndEventsSwitchThePages() {
        Activity home = AppStart.signIn("13800000001", "123456");
        // Signing in as the first user also logs the IM client in as ants1, which then holds a
        // NEW_TASK conversation.
        assertEquals("ants1", EMClient.getInstance().getCurrentUser());
        assertTrue(EMClient.getInstance().chatManager().getAllConversations().containsKey("NEW_TASK"));
        assertEquals("最新公告", ConfigModel.getInstance(home).chat.get(0).label);

        ViewPager pager = (ViewPager) view(home, "mHomeVP");
        String[] tabs = {"scr1_tab_study", "mMsgBtn", "scr1_tab_me", "scr1_tab_home"};
        // Each tab moves the pager to the next page: study to 1, messages to 2, me to 3, and home
        // back to 0, which (i + 1) % 4 gives for indexes 0 to 3.
        for (int i = 0; i < tabs.length; i++) {
            tap(home, tabs[i]);
            assertEquals((i + 1) % 4, pager.getCurrentItem());
        }
        // The link also runs the other way: moving the pager to page 2 checks the messages button
        // in the bottom group.
        pager.setCurrentItem(2);
        assertEquals(view(home, "mMsgBtn").getId(), ((RadioGroup) view(home, "mBottomRG")).getCheckedRadioButtonId());
        pager.setCurrentItem(0);

        // The company screen's course link turns home to the study page.
        tap(home, "mCompanyBtn");
        Activity company = next(home);
        assertEquals(CompanyActivity.class, company.getClass());
        tap(company, "hotCourseTV");
        // The course link finishes the company screen and turns home's pager to page 1, the study
        // page.
        assertTrue(company.isFinishing());
        assertEquals(1, pager.getCurrentItem());

        // A new sign-in makes home fetch the user again.
        UserInfo.updateUserBean(home, null);
        EventBus.getInstance().postEvent(new LoginStatusEvent(0));
        settle(1000);
        assertEquals("张三", UserInfo.getInstance(home).user_name);
    }

    @Test
    public void theBannerShowsTheHomeAdvertsOpensOneInH5AndHidesWithoutAny() {
        Activity home = AppStart.signIn("13800000001", "123456");
        ConvenientBanner banner = (ConvenientBanner) view(home, "mConvenientBanner");
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        assertEquals(2, pages.getAdapter().getCount());
        tap(pages.getChildAt(1));
        Activity h5 = next(home);
        assertEquals(H5Activity.class, h5.getClass());
        assertEquals("新手任务指南", ((TextView) view(h5, "actionbar_title")).getText().toString());
        assertEquals("https://ads.example/guide.html", shadowOf((WebView) view(h5, "h5_url_id")).getLastLoadedUrl());

        // Removes every advert with type_id 4 from the server's list before home is rebuilt; with
        // none left, the banner is no longer in the layout.
        mServer.home.adverts().asList().removeIf(advert -> advert.getAsJsonObject().get("type_id").getAsString().equals("4"));
        home = AppStart.follow();
        assertNull(view(home, "mConvenientBanner"));
    }
}
