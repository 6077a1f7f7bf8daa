/*
 * Drives the invite-a-friend flow through the app's screens under Robolectric. A signed-in home
 * opens the share dialog, each of the four platform buttons is tapped, and the test checks the
 * toast, whether the dialog finishes, and the last recorded ShareAction against the invitation's
 * title, link, text and icon. The invite helper reopens the dialog for every round because a
 * successful share finishes it. A last round clears one platform's keys to check that a failed
 * share leaves the dialog open until cancel is tapped.
 */
package com.normero.ants.share;

import android.app.Activity;

import com.normero.ants.AppStart;
import com.normero.ants.R;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.normero.ants.AppStart.next;
import static com.normero.ants.AppStart.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InviteFriendTest {

    /** Before the app is made: its update check then never goes to the host the code names. */
    @BeforeClass
    public static void pointTheAppAtAServer() throws Exception {
        AppStart.startServer();
    }

    @Before
    public void startServer() throws Exception {
        // Runs again before every test, on top of the class-level call above; the assertions here
        // read the account data this server gives the signed-in user.
        AppStart.startServer();
    }

    /**
     * Opens the share dialog from home through the action bar's right button and then the invite
     * button. Fails the test unless the next started activity is a ShareDialog.
     */
    private static Activity invite(Activity home) {
        tap(home, "actionbar_right");
        tap(home, "mInviteFriendBtn");
        Activity share = next(home);
        assertEquals(ShareDialog.class, share.getClass());
        return share;
    }

    @Test
    public void eachPlatformGetsTheInvitationAndTheScreenShowsWhatTheShareReports() {
        Activity home = AppStart.signIn("13800000001", "123456");
        tap(home, "mMsgBtn");
        // buttons and platforms are parallel arrays: index i pairs a button id with the
        // SHARE_MEDIA its tap should record, so both must keep the same order and length.
        String[] buttons = {"qq_share", "qq_zone", "wechat_share", "friend_share"};
        SHARE_MEDIA[] platforms = {SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE};
        for (int i = 0; i < buttons.length; i++) {
            Activity share = invite(home);
            tap(share, buttons[i]);
            // A successful share shows this toast and finishes the dialog, which is why invite is
            // called again at the top of each round.
            assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
            assertTrue(share.isFinishing());
            // Reads back the action the tap built, so platform, title, link, text and image can be
            // compared field by field.
            ShareAction shared = ShareAction.last();
            assertEquals(platforms[i], shared.getPlatform());
            assertEquals("蚂蚁班-专注您未来职业的兼职平台", shared.getTitle());
            assertEquals("http://api.app.example/share/register.html?invitor=1&name=%E5%BC%A0%E4%B8%89", shared.getTargetUrl());
            assertEquals("您的好友张三邀请您使用蚂蚁班。这里有好多的任务……", shared.getText());
            assertEquals(R.mipmap.ic_launcher, shared.getMedia().getResId());
        }

        // A platform the app has no account for reports an error and the screen stays.
        PlatformConfig.setWeixin(null, null);
        Activity share = invite(home);
        tap(share, "wechat_share");
        // With the keys cleared, the share reports the other toast and the dialog stays open; only
        // the cancel button then finishes it.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        assertFalse(share.isFinishing());
        tap(share, "share_cancel");
        assertTrue(share.isFinishing());
    }
}
