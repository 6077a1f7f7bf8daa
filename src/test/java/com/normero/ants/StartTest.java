/*
 * Checks where the app's start lands. With no stored ticket it ends on the login screen, and the
 * task-type dictionary holds the server's entries. With a ticket but no stored user it ends on
 * home, which gets the user from the server.
 */
package com.normero.ants;

import android.app.Activity;

import com.normero.ants.common.CommonTaskTypeDict;
import com.normero.ants.home.HomeActivity;
import com.normero.ants.login.LoginActivity;
import com.normero.lib.account.TicketBean;
import com.normero.lib.account.UserInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void firstLaunchPassesTheWelcomePagesToLoginAndLoadsTheTaskTypes() {
        // A null ticket sends the start down the first-launch path, so it has to be stored before
        // follow runs.
        TicketBean.updateUserBean(RuntimeEnvironment.getApplication(), null);
        Activity screen = AppStart.follow();
        assertEquals(LoginActivity.class, screen.getClass());
        assertTrue(AppStart.visibleTexts(screen).contains("短信验证码登录"));
        assertEquals("线上任务", CommonTaskTypeDict.getInstance().map.get("ONLINE").getRemarks());
    }

    @Test
    public void storedTicketLandsOnHomeAndReachesTheServer() {
        AppStart.signIn("13800000002", "123456");
        // The ticket from signIn stays while the user info is dropped, so the name asserted below
        // can only come from home asking the server again.
        UserInfo.updateUserBean(RuntimeEnvironment.getApplication(), null);
        Activity home = AppStart.follow();
        assertEquals(HomeActivity.class, home.getClass());
        assertEquals("李四", UserInfo.getInstance(home).user_name);
    }
}
