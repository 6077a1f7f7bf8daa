/*
 * Plays a two-user chat through the app's screens and the IM client. Messages from the second user
 * are put in place before the first user signs in. The first user then opens the conversation,
 * pulls older messages, sends a text, a picture and a recorded voice message, and plays the
 * received voice. The second user then signs in on the same device and reads what was sent, which
 * acks the first user's copies. Before each test the server starts, a photo goes into the device's
 * pictures and the media player's answer is set; after it ImKit.closeAll runs.
 */
package com.normero.ants.im;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.normero.ants.AppStart;
import com.normero.ants.R;
import com.normero.ants.im.chat.IMPhotoPreviewActivity;
import com.normero.ants.im.conversation.IMConversationFragment;
import com.normero.im.lib.mvp.IMChatVoicePlayClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import static com.normero.ants.AppStart.settle;
import static com.normero.ants.AppStart.tapText;
import static com.normero.ants.AppStart.view;
import static com.normero.ants.AppStart.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class ChatTest {

    @Before
    public void start() throws Exception {
        AppStart.startServer();
        // The device: a photo in its pictures, the person's permissions, a player for voice files.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "photo.png"))) {
            // The photo is 120 by 90, which the picture checks below read back as the bitmap's
            // width and height.
            Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Every voice file plays as 2000 ms long, with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    @After
    public void stop() {
        ImKit.closeAll();
    }

    @Test
    public void textImageAndVoiceGoToTheOtherUserWhoReadsThemAndOlderMessagesLoadOnPull() throws Exception {
        // 24 texts and one 3-second voice message go from the second user to the first before
        // either signs in, 25 in all.
        for (int i = 1; i <= 24; i++) {
            ImKit.peerSends(ImKit.LI, ImKit.ZHANG, EMMessage.createTxtSendMessage("消息" + i, "ants1"));
        }
        File voice = new File(RuntimeEnvironment.getApplication().getCacheDir(), "li.amr");
        new FileOutputStream(voice).close();
        ImKit.peerSends(ImKit.LI, ImKit.ZHANG, EMMessage.createVoiceSendMessage(voice.getPath(), 3, "ants1"));

        Activity home = ImKit.signIn("13800000001", "123456");
        AppStart.tap(home, "mMsgBtn");
        ImKit.leaveAndComeBack();
        ViewGroup list = ImKit.fragmentView(home, IMConversationFragment.class).findViewById(R.id.mRecyclerView);
        // The row reads the unread count of 25, its time, the sender's name and the last message,
        // the voice; the time is taken from the row itself, so only the other three are fixed.
        assertEquals(Arrays.asList("25", ImKit.rows(list).get(3).get(1), "李四", "[语音]"), ImKit.rows(list).get(3));
        ImKit.tapSlowly(ImKit.rowWith(list, "李四"));
        Activity chat = ImKit.next(home);
        assertEquals("李四", ((TextView) view(chat, "actionbar_title")).getText().toString());
        ViewGroup messages = (ViewGroup) view(chat, "tRecyclerView");
        // Only the latest 20 of the 25 messages load when the chat opens.
        assertEquals(20, ((RecyclerView) messages).getAdapter().getItemCount());
        assertTrue(visibleTexts(chat).containsAll(Arrays.asList("消息24", "3\"")));

        // Flung to the top of the list, then pulled: the older messages come in.
        ((RecyclerView) messages).scrollToPosition(0);
        settle(500);
        // Dragging the refresh layout down at the top loads the five older messages, bringing the
        // count to 25.
        ImKit.drag(view(chat, "swiperefresh"), 600, 500);
        assertEquals(25, ((RecyclerView) messages).getAdapter().getItemCount());
        assertTrue(visibleTexts(chat).contains("消息1"));

        // A text, a picture from the device's pictures and a held voice message go out.
        ViewGroup input = (ViewGroup) view(chat, "input_layout");
        ((TextView) input.getChildAt(1)).setText("你好李四");
        tapText(chat, "发送");
        View sent = ImKit.rowWith(messages, "你好李四");
        // Neither the failure mark nor the spinner shows on the sent text, so it went out.
        assertEquals(View.GONE, sent.findViewById(R.id.msg_status).getVisibility());
        assertEquals(View.GONE, sent.findViewById(R.id.progress_bar).getVisibility());

        // Backing out of the picker once sends nothing; the next pick sends one picture.
        tapText(chat, "图片");
        // The first pick is backed out of. The picker's back-press result is handed to the screen
        // that asked, and no message is added.
        Activity backedOut = ImKit.open(shadowOf(chat).getNextStartedActivity());
        Intent none = shadowOf(backedOut).getNextStartedActivity();
        Activity left = ImKit.open(none);
        left.onBackPressed();
        shadowOf(backedOut).receiveResult(none, shadowOf(left).getResultCode(), shadowOf(left).getResultIntent());
        tapText(chat, "图片");
        Activity pickers = ImKit.open(shadowOf(chat).getNextStartedActivity());
        Intent pick = shadowOf(pickers).getNextStartedActivity();
        Activity picker = ImKit.open(pick);
        // The picker's list is the second child of its content's root; row 0 is the photo placed
        // before the test.
        ListView photos = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        tapText(picker, "完成");
        shadowOf(pickers).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle(1500);
        // The 25 earlier messages plus the text and the one picture make 27.
        assertEquals(27, ((RecyclerView) messages).getAdapter().getItemCount());
        View picture = messages.getChildAt(messages.getChildCount() - 1);
        // The last row shows the picture at its 120 px width, and the preview below shows it at
        // its 90 px height.
        assertEquals(120, ((BitmapDrawable) ((ImageView) picture.findViewById(R.id.image)).getDrawable()).getBitmap().getWidth());
        ImKit.tapSlowly(picture);
        Activity preview = ImKit.open(shadowOf(chat).getNextStartedActivity());
        assertEquals(IMPhotoPreviewActivity.class, preview.getClass());
        assertEquals(90, ((BitmapDrawable) ((ImageView) view(preview, "image")).getDrawable()).getBitmap().getHeight());

        // Holding the voice button in place for 2000 ms records a voice message shown as 2".
        ImKit.drag(input.getChildAt(0), 0, 2000);
        assertTrue(visibleTexts(chat).contains("2\""));

        // The voice message received plays and counts as listened.
        View received = ImKit.rowWith(messages, "3\"");
        // The unread mark goes away after the first tap, which starts playback; a second tap stops
        // it.
        assertEquals(View.VISIBLE, received.findViewById(R.id.mVoiceUnreadIV).getVisibility());
        ImKit.tapSlowly(received);
        received = ImKit.rowWith(messages, "3\"");
        assertEquals(View.INVISIBLE, received.findViewById(R.id.mVoiceUnreadIV).getVisibility());
        assertTrue(IMChatVoicePlayClickListener.isPlaying);
        ImKit.tapSlowly(received);
        assertFalse(IMChatVoicePlayClickListener.isPlaying);
        EMConversation withLi = EMClient.getInstance().chatManager().getConversation("ants2", EMConversation.EMConversationType.Chat, false);
        List<EMMessage> all = withLi.getAllMessages();
        // In the stored conversation the 24 texts take indexes 0 to 23, so 24 is the received
        // voice, 25 the sent text, 26 the picture and 27 the recorded voice.
        EMMessage receivedVoice = all.get(24);
        assertTrue(receivedVoice.isListened() && receivedVoice.isAcked());
        assertEquals(0, withLi.getUnreadMsgCount());

        EMMessage text = all.get(25);
        // The sent text is not acked until the other user reads it, which the last assertion
        // checks.
        assertFalse(text.isAcked());

        // Holding the button again, then sliding off, keeps the file of the voice message sent.
        String sentVoice = ((EMVoiceMessageBody) all.get(27).getBody()).getLocalUrl();
        ImKit.drag(input.getChildAt(0), -2000, 1000);
        assertTrue(new File(sentVoice).exists());

        // 李四 signs in on this phone: the three messages wait in the conversation with 张三, and
        // reading them sends the read acks to 张三's copies.
        home = ImKit.signInFrom(ImKit.signOut(home), "13800000002", "123456");
        AppStart.tap(home, "mMsgBtn");
        ImKit.leaveAndComeBack();
        list = ImKit.fragmentView(home, IMConversationFragment.class).findViewById(R.id.mRecyclerView);
        View row = ImKit.rowWith(list, "张三");
        // The row for the first user counts 3 unread, the text, the picture and the voice, and
        // shows the voice as its last message.
        assertEquals(Arrays.asList("3", ImKit.texts(row).get(1), "张三", "[语音]"), ImKit.texts(row));
        // The messages button draws the same 3 as its badge.
        assertEquals(Arrays.asList("3"), ImKit.drawn(view(home, "mMsgBtn")));
        ImKit.tapSlowly(row);
        chat = ImKit.next(home);
        assertTrue(visibleTexts(chat).containsAll(Arrays.asList("张三", "你好李四", "2\"")));
        messages = (ViewGroup) view(chat, "tRecyclerView");
        picture = ImKit.rowWith(messages, "你好李四");
        // The picture row is the one right after the text row.
        picture = messages.getChildAt(messages.indexOfChild(picture) + 1);
        assertEquals(120, ((BitmapDrawable) ((ImageView) picture.findViewById(R.id.image)).getDrawable()).getBitmap().getWidth());
        // The same message object now reports acked, since the second user has read it.
        assertTrue(text.isAcked());
    }
}
