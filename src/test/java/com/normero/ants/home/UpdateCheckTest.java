/*
 * Checks the update check against the releases the server offers. At sign-in, a newer release
 * shows a dialog with its remark. From the about screen, an equal release gives an up-to-date
 * toast, and a withdrawn one gives the error toast.
 */
package com.normero.ants.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import com.normero.ants.AppStart;
import com.normero.ants.me.about.AboutActivity;
import com.normero.lib.account.TicketBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.normero.ants.AppStart.next;
import static com.normero.ants.AppStart.settle;
import static com.normero.ants.AppStart.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    /** Started before the app is made, so the app's update config points at it. */
    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void aNewerReleaseShowsItsRemarkAnEqualOneNothingAndAFailedCheckEndsInTheError() {
        TicketBean.updateUserBean(RuntimeEnvironment.getApplication(), null);
        // Version 2 is above the app's own, so the check made as home opens brings up the dialog;
        // settle waits for the answer.
        AppStart.server().home.release(2, "修复了若干问题");
        Activity home = AppStart.signIn("13800000001", "123456");
        settle(1000);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("修复了若干问题", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The dialog is closed through its negative button before moving on.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        // The app's own version: nothing to offer.
        AppStart.server().home.release(1, "当前版本");
        tap(home, "scr1_tab_me");
        tap(home, "me_about_id");
        Activity about = next(home);
        assertEquals(AboutActivity.class, about.getClass());
        tap(about, "about_update_id");
        assertEquals("当前是最新版本!", ShadowToast.getTextOfLatestToast());
        // No new dialog came up: the latest one is still the dialog from home.
        assertSame(dialog, ShadowDialog.getLatestDialog());

        // No release: the check answers 404 and the worker's error reaches the screen.
        AppStart.server().home.withdrawReleases();
        tap(about, "about_update_id");
        assertEquals("检查更新出错了!", ShadowToast.getTextOfLatestToast());
    }
}
