/*
 * Checks the message tab's conversation list, its system notifications and the notice screen under
 * Robolectric. Messages from other users are pushed through EMServer by ImKit.peerSends, which
 * attaches sender and receiver profiles as the chat screen does. The tests then read row texts
 * from the RecyclerView, the unread mark drawn on the tab button, and the notifications recorded
 * by Robolectric's shadow NotificationManager. Every activity the tests open is recorded by ImKit
 * and closed in the After step.
 */
package com.normero.ants.im;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.normero.ants.AppStart;
import com.normero.ants.R;
import com.normero.ants.im.chat.IMChatActivity;
import com.normero.ants.im.conversation.IMConversationFragment;
import com.normero.ants.im.notice.NoticeActivity;
import com.normero.ants.im.pending_matters.PendingMattersActivity;
import com.normero.ants.me.h5.H5Activity;
import com.normero.ants.task.newbie.TaskNewbieActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static com.normero.ants.AppStart.tap;
import static com.normero.ants.AppStart.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class ConversationTest {
    @Before
    public void start() throws Exception {
        // The server handle is not kept, because these tests check only what the screens show.
        AppStart.startServer();
    }

    /**
     * Every notification posted so far, read from the shadow NotificationManager; the tests check
     * element 0.
     */
    private static List<Notification> notifications(Context context) {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @After
    public void stop() {
        ImKit.closeAll();
    }

    @Test
    public void messagesListUnderThePinnedRowsNewestFirstWithUnreadCountsAndNotificationsOpenTheirChat() {
        Activity home = ImKit.signIn("13800000001", "123456");
        tap(home, "mMsgBtn");
        // Each peerSends lets 300 ms pass, so the message is delivered and any notification posted
        // before the next assertion.
        ImKit.peerSends(ImKit.LI, ImKit.ZHANG, EMMessage.createTxtSendMessage("你好", "ants1"));
        assertEquals("李四: 你好", notifications(home).get(0).extras.getString(Notification.EXTRA_TEXT));
        ImKit.peerSends(ImKit.LI, ImKit.ZHANG, EMMessage.createTxtSendMessage("你好吗", "ants1"));
        ImKit.peerSends(ImKit.WANG, ImKit.ZHANG, EMMessage.createTxtSendMessage("在吗[微笑]", "ants1"));

        ViewGroup list = ImKit.fragmentView(home, IMConversationFragment.class).findViewById(R.id.mRecyclerView);
        List<List<String>> rows = ImKit.rows(list);
        assertEquals(5, rows.size());
        // Compared as sets because the order of the three pinned rows is not fixed by the test.
        assertEquals(new HashSet<>(Arrays.asList("最新公告", "待办事项", "任务通知")),
                new HashSet<>(Arrays.asList(rows.get(0).get(1), rows.get(1).get(1), rows.get(2).get(1))));
        String time = rows.get(3).get(1);
        // The time shows as two-digit hours and minutes; both chat rows are expected to carry this
        // same value, since the messages arrive moments apart.
        assertTrue(time, time.matches("\\d\\d:\\d\\d"));
        assertEquals(Arrays.asList("1", time, "王五", "在吗[微笑]"), rows.get(3));
        assertEquals(Arrays.asList("2", time, "李四", "你好吗"), rows.get(4));
        // The count is drawn on the tab button itself, so ImKit.drawn collects drawText calls
        // instead of reading a child view: 1 from user 3 plus 2 from user 2 gives 3.
        assertEquals(Arrays.asList("3"), ImKit.drawn(AppStart.view(home, "mMsgBtn")));

        // Two chats with unread messages: the notification counts them and opens the last sender's chat.
        Notification notification = notifications(home).get(0);
        assertEquals("Ants", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("2个联系人发来3条消息", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("王五: 在吗[表情]", notification.tickerText.toString());
        // The intent saved in the content PendingIntent opens the chat with the last sender, user
        // 3.
        Activity chat = ImKit.open(shadowOf(notification.contentIntent).getSavedIntent());
        assertEquals(IMChatActivity.class, chat.getClass());
        assertTrue(AppStart.visibleTexts(chat).containsAll(Arrays.asList("王五", "在吗[微笑]")));
        // The conversation is looked up by the peer's ring id ("ants" plus the user id), with
        // false so it is not created if absent; opening the chat must have read and acked its
        // messages.
        EMConversation withWang = EMClient.getInstance().chatManager().getConversation("ants3", EMConversation.EMConversationType.Chat, false);
        assertEquals(0, withWang.getUnreadMsgCount());
        assertTrue(withWang.getLastMessage().isAcked());

        // A message into the open chat shows there and posts no notification.
        ImKit.peerSends(ImKit.WANG, ImKit.ZHANG, EMMessage.createTxtSendMessage("还在吗", "ants1"));
        assertTrue(AppStart.visibleTexts(chat).contains("还在吗"));
        // assertSame shows that no new notification was posted for a message into the chat that is
        // open.
        assertSame(notification, notifications(home).get(0));

        // The pinned rows open their screens.
        Class<?>[] screens = {NoticeActivity.class, PendingMattersActivity.class, TaskNewbieActivity.class};
        String[] names = {"最新公告", "待办事项", "任务通知"};
        for (int i = 0; i < names.length; i++) {
            // Each started screen is only read from home's started-activity queue, never opened,
            // so home stays in front for the next pinned row.
            ImKit.tapSlowly(ImKit.rowWith(list, names[i]));
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void messagesSentWhileSignedOutShowRightAfterSigningIn() {
        // With no one signed in, follow lands on the login screen.
        Activity login = AppStart.follow();
        ImKit.peerSends(ImKit.ZHANG, ImKit.LI, EMMessage.createTxtSendMessage("早上好", "ants2"));
        ImKit.peerSends(ImKit.ZHANG, ImKit.LI, EMMessage.createTxtSendMessage("开会吗", "ants2"));
        ImKit.peerSends(ImKit.WANG, ImKit.LI, EMMessage.createTxtSendMessage("在吗", "ants2"));
        Activity home = ImKit.signInFrom(login, "13800000002", "123456");
        tap(home, "mMsgBtn");
        List<List<String>> rows = ImKit.rows(ImKit.fragmentView(home, IMConversationFragment.class).findViewById(R.id.mRecyclerView));
        assertEquals(5, rows.size());
        String time = rows.get(3).get(1);
        // User 3's single message is newest, so it leads; user 1's two messages give that row the
        // count 2 and the later text.
        assertEquals(Arrays.asList("1", time, "王五", "在吗"), rows.get(3));
        assertEquals(Arrays.asList("2", time, "张三", "开会吗"), rows.get(4));
        assertEquals(Arrays.asList("3"), ImKit.drawn(AppStart.view(home, "mMsgBtn")));
    }

    @Test
    public void noticesLoadTenAtATimeNewestFirstAndALinkOpensInTheBrowserScreen() {
        Activity home = ImKit.signIn("13800000001", "123456");
        tap(home, "mMsgBtn");
        ImKit.leaveAndComeBack();
        ViewGroup conversations = ImKit.fragmentView(home, IMConversationFragment.class).findViewById(R.id.mRecyclerView);
        ImKit.tapSlowly(ImKit.rowWith(conversations, "最新公告"));
        Activity notices = ImKit.next(home);
        RecyclerView list = (RecyclerView) view(notices, "mRecyclerView");
        // A row's first text joins the title and the link with a newline; an empty part after the
        // newline means the notice has no link.
        assertEquals(Arrays.asList("公告12\nhttp://127.0.0.1/notice/12.html", "2024-01-12 10:00:00"), ImKit.rows(list).get(0));
        assertEquals(Arrays.asList("公告11\n", "2024-01-11 10:00:00"), ImKit.rows(list).get(1));
        // Ten notices plus one more item gives 11; the extra item sits after the notices.
        assertEquals(11, list.getAdapter().getItemCount());

        // Only a notice with an http link opens it.
        ImKit.tapSlowly(list.getChildAt(1));
        // Tapping the row without a link starts nothing.
        assertNull(shadowOf(notices).getNextStartedActivity());
        ImKit.tapSlowly(list.getChildAt(0));
        Intent browser = shadowOf(notices).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), browser.getComponent().getClassName());
        assertEquals("http://127.0.0.1/notice/12.html", browser.getStringExtra(H5Activity.URLTAG));

        // Swiping up to the end loads the next ten, of which there are two.
        ImKit.drag(list, -2000, 300);
        ImKit.drag(list, -2000, 300);
        // Twelve notices plus the extra item gives 13.
        assertEquals(13, list.getAdapter().getItemCount());
        List<List<String>> rows = ImKit.rows(list);
        // The oldest notice is second from the end, because the extra item is last.
        assertEquals(Arrays.asList("公告1\n", "2024-01-01 10:00:00"), rows.get(rows.size() - 2));
    }
}
