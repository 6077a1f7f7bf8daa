/*
 * Covers the login screens under Robolectric against a stub server. The tests check password
 * sign-in and its field checks, SMS-code sign-in that registers a new phone and sets its password
 * or lets a known phone skip that step, the two third-party sign-in buttons, and the return to
 * login when the stored ticket is no longer accepted. Sign-in state is the TicketBean stored for
 * the application: clearing it with updateUserBean(…, null) and calling AppStart.follow again acts
 * as the next start of the app. SMS codes are read back from the server, so the tests can type
 * both the issued code and a code sure to be wrong.
 */
package com.normero.ants.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import com.normero.ants.AppStart;
import com.normero.ants.home.HomeActivity;
import com.normero.lib.account.TicketBean;
import com.normero.lib.account.UserInfo;
import com.normero.server.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.normero.ants.AppStart.next;
import static com.normero.ants.AppStart.settle;
import static com.normero.ants.AppStart.snackbar;
import static com.normero.ants.AppStart.tap;
import static com.normero.ants.AppStart.type;
import static com.normero.ants.AppStart.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private StubServer mServer;

    @BeforeClass
    public static void pointTheAppAtAServer() throws Exception {
        AppStart.startServer();
    }

    @Before
    public void startServer() throws Exception {
        mServer = AppStart.startServer();
    }

    /**
     * Null when no ticket is stored, so tests can assert the signed-out state with assertNull.
     */
    private static String ticket() {
        TicketBean ticket = TicketBean.getInstance(RuntimeEnvironment.getApplication());
        return ticket == null ? null : ticket.ticket;
    }

    @Test
    public void passwordSignInStoresTheTicketAndOpensHomeWhichLoadsTheUser() {
        Activity home = AppStart.signIn("13800000001", "123456");
        assertEquals(HomeActivity.class, home.getClass());
        assertNotNull(ticket());
        assertEquals("张三", UserInfo.getInstance(home).user_name);
        // The account is offered again on the next start.
        TicketBean.updateUserBean(home, null);
        Activity login = AppStart.follow();
        assertEquals("13800000001", ((TextView) view(login, "login_mobile_id")).getText().toString());
    }

    @Test
    public void passwordScreenChecksItsFieldsAndShowsTheServersAnswerToAWrongPassword() {
        // The cases are an empty phone, an empty password, a ten-digit phone, a five-character
        // password and a wrong password; the last one is answered by the server.
        Activity login = AppStart.follow();
        String[][] cases = {
                {"", "123456", "请输入手机号"},
                {"13800000001", "", "请输入密码"},
                {"1380000000", "123456", "手机号格式不正确"},
                {"13800000001", "12345", "密码长度为6-20位"},
                {"13800000001", "654321", "手机号或密码错误"},
        };
        for (String[] each : cases) {
            type(login, "login_mobile_id", each[0]);
            type(login, "login_password_id", each[1]);
            tap(login, "login_login_id");
            assertEquals(each[2], snackbar(login));
        }
        // No case signed in: no ticket is stored, and nothing was started past login, so next
        // returns the same screen.
        assertNull(ticket());
        assertEquals(LoginActivity.class, next(login).getClass());
    }

    @Test
    public void smsSignInRegistersANewPhoneThenSetsItsPassword() {
        Activity login = AppStart.follow();
        tap(login, "login_sms_login_id");
        assertEquals("短信验证码登录", ((TextView) view(login, "send_sms_title_id")).getText().toString());
        // Seven digits fail the length check before any code is sent.
        type(login, "send_sms_mobile_id", "1390000");
        tap(login, "sms_login_next_id");
        assertEquals("请输入正确的11位手机号码", snackbar(login));
        type(login, "send_sms_mobile_id", "13900000009");
        tap(login, "sms_login_next_id");

        // The code is sent at once and the resend waits for its countdown.
        assertEquals("获取验证码成功", snackbar(login));
        // The server's record of the code just sent; the resend below issues a new one, so the
        // code is read again after it.
        String first = mServer.accounts.smsCode("13900000009");
        assertNotNull(first);
        assertTrue(((TextView) view(login, "sms_login_resend_id")).getText().toString().endsWith("秒后重新发送"));
        assertNull(view(login, "m_protocol_tip"));
        // Advances the main looper 31 s of fake time, past the countdown, after which the resend
        // button shows its ready text.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertEquals("重新发送", ((TextView) view(login, "sms_login_resend_id")).getText().toString());
        tap(login, "sms_login_resend_id");
        String code = mServer.accounts.smsCode("13900000009");

        // Two digits: the second digit box shows the second digit, and the code is rejected
        // locally as incomplete.
        type(login, "m_Code_ET", "12");
        assertEquals("2", ((TextView) view(login, "sms_02_id")).getText().toString());
        tap(login, "m_Next_Btn");
        assertEquals("请输入正确验证码!", snackbar(login));
        // Picks a four-digit code sure to differ from the issued one (issued 0000 gives 1111,
        // anything else gives 0000), which the server must reject.
        type(login, "m_Code_ET", code.equals("0000") ? "1111" : "0000");
        tap(login, "m_Next_Btn");
        assertEquals("验证码错误", snackbar(login));
        type(login, "m_Code_ET", code);
        tap(login, "m_Next_Btn");

        // A new user must set a password: no skip.
        assertNotNull(ticket());
        assertNull(view(login, "title_right_arrow"));
        // The cases are both fields empty, confirmation missing, five characters, and a mismatch.
        String[][] cases = {
                {"", "", "请输入密码"},
                {"abcdef", "", "请输入确认密码"},
                {"abc12", "abc12", "密码长度为6-20位"},
                {"abcdef", "abcdeg", "两次输入的密码不一样，请重新输入"},
        };
        for (String[] each : cases) {
            type(login, "m_PasswordET", each[0]);
            type(login, "m_PasswordConfirmET", each[1]);
            tap(login, "m_NextBtn");
            assertEquals(each[2], snackbar(login));
        }
        type(login, "m_PasswordET", "abcdef");
        type(login, "m_PasswordConfirmET", "abcdef");
        tap(login, "m_NextBtn");
        assertEquals(HomeActivity.class, next(login).getClass());

        // The new password is offered and signs in on the password screen.
        TicketBean.updateUserBean(login, null);
        // After the ticket is cleared, the login screen offers the new password, and signing in
        // with it shows the server kept it.
        assertEquals("abcdef", ((TextView) view(AppStart.follow(), "login_password_id")).getText().toString());
        assertEquals(HomeActivity.class, AppStart.signIn("13900000009", "abcdef").getClass());
    }

    @Test
    public void smsSignInOfAKnownPhoneMaySkipSettingThePassword() {
        Activity login = AppStart.follow();
        type(login, "login_mobile_id", "13800000002");
        tap(login, "login_sms_login_id");
        tap(login, "sms_login_next_id");
        type(login, "m_Code_ET", mServer.accounts.smsCode("13800000002"));
        tap(login, "m_Next_Btn");
        tap(login, "title_right_arrow");
        Activity home = next(login);
        assertEquals(HomeActivity.class, home.getClass());
        assertEquals("李四", UserInfo.getInstance(home).user_name);
    }

    @Test
    public void weChatSignInBindsAPhoneOnceAndThenGoesStraightHome() {
        Activity login = AppStart.follow();
        tap(login, "login_wechat_btn");
        // Not bound yet: bind a phone.
        type(login, "accountEt", "138000");
        tap(login, "sms_login_next_id");
        assertEquals("请输入11位手机号", snackbar(login));
        type(login, "accountEt", "13800000001");
        tap(login, "sms_login_next_id");
        // Same choice as above of a code sure to differ from the issued one.
        type(login, "m_Code_ET", "0000".equals(mServer.accounts.smsCode("13800000001")) ? "1111" : "0000");
        tap(login, "m_Next_Btn");
        assertEquals("登录失败", snackbar(login));
        assertEquals(LoginActivity.class, next(login).getClass());
        // A wrong code asks for a new one.
        tap(login, "sms_login_resend_id");
        // Read again because the resend issued a new code.
        type(login, "m_Code_ET", mServer.accounts.smsCode("13800000001"));
        tap(login, "m_Next_Btn");
        Activity home = next(login);
        assertEquals(HomeActivity.class, home.getClass());
        assertEquals("张三", UserInfo.getInstance(home).user_name);

        TicketBean.updateUserBean(home, null);
        login = AppStart.follow();
        tap(login, "login_wechat_btn");
        assertEquals(HomeActivity.class, next(login).getClass());
        assertNotNull(ticket());
    }

    @Test
    public void qqSignInOfABoundAccountGoesHome() {
        // One tap on this button reaches home as user 1, with no binding step.
        Activity login = AppStart.follow();
        tap(login, "login_qq_btn");
        Activity home = next(login);
        assertEquals(HomeActivity.class, home.getClass());
        assertEquals("张三", UserInfo.getInstance(home).user_name);
    }

    @Test
    public void aTicketEndedByASignInElsewhereOrUnknownIsKickedToLoginWithTheServersMessage() {
        Activity home = AppStart.signIn("13800000001", "123456");
        String first = ticket();
        // The same user signs in again, as on another device; the first device's next call is answered 410.
        TicketBean.updateUserBean(home, null);
        assertEquals(HomeActivity.class, AppStart.signIn("13800000001", "123456").getClass());
        assertNotEquals(first, ticket());
        // Puts the first, ended ticket back so the next start calls the server with it.
        TicketBean ended = new TicketBean();
        ended.ticket = first;
        TicketBean.updateUserBean(home, ended);
        assertKicked(AppStart.follow(), "您的账号已在其他设备登录，请重新登录");

        TicketBean unknown = new TicketBean();
        unknown.ticket = "unknown";
        TicketBean.updateUserBean(home, unknown);
        assertKicked(AppStart.follow(), "请先登录");
    }

    /**
     * Checks the screen is login, the ticket is cleared and the latest dialog shows the message;
     * then presses the positive button and, after 200 ms, expects the dialog closed.
     */
    private static void assertKicked(Activity screen, String message) {
        assertEquals(LoginActivity.class, screen.getClass());
        assertNull(ticket());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(200);
        assertTrue(!dialog.isShowing());
    }
}
