/*
 * Drives the contacts part of the app through its real screens under Robolectric, against a stub
 * server that the Before step starts for every test. The tests cover the friends list with its
 * letter headers, search and delete, the QR code one user shows and another scans to ask for
 * friendship, and accepting a pending request. Screens are opened and followed through ImKit,
 * which records each activity controller so the After step can close them all. The scanned text
 * reaches the scanner screen through a system property, which the After step clears. After UI
 * actions, the stub server's contact state is queried directly to confirm the action reached it.
 */
package com.normero.ants.im;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import com.normero.ants.AppStart;
import com.normero.ants.R;
import com.normero.ants.im.chat.IMChatActivity;
import com.normero.ants.im.contact.ContactFragment;
import com.normero.ants.im.conversation.IMConversationFragment;
import com.normero.ants.im.main.MsgFragment;
import com.normero.ants.utils.barcode.BarcodeActivity;
import com.normero.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.normero.ants.AppStart.snackbar;
import static com.normero.ants.AppStart.tap;
import static com.normero.ants.AppStart.tapText;
import static com.normero.ants.AppStart.view;
import static com.normero.ants.AppStart.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class ContactTest {
    /**
     * Handle returned by AppStart.startServer, kept so tests can read server-side friendships
     * through mServer.contacts after acting through the UI.
     */
    private StubServer mServer;

    @Before
    public void start() throws Exception {
        mServer = AppStart.startServer();
    }

    @After
    public void stop() {
        // Pauses, stops and destroys every activity ImKit opened, newest first, so no screen from
        // one test keeps listening into the next.
        ImKit.closeAll();
        // Removes the scan result the QR test sets, so it does not carry over to later tests in
        // the same JVM.
        System.clearProperty(BarcodeActivity.RESULT_PROPERTY);
    }

    @Test
    public void friendsListByPinyinInitialSearchOpenChatAndDelete() {
        Activity home = ImKit.signIn("13800000001", "123456");
        tap(home, "mMsgBtn");
        tapText(home, "我的蚁友");
        View page = ImKit.fragmentView(home, ContactFragment.class);
        ViewGroup contacts = page.findViewById(R.id.m_RecyclerView);
        // Each row is the list of texts it shows; the first row of a letter group carries the
        // header letter before the name, so each entry here has two texts.
        assertEquals(Arrays.asList(Arrays.asList("L", "李四"), Arrays.asList("W", "王五")), ImKit.rows(contacts));
        ((TextView) page.findViewById(R.id.mQueryET)).setText("wang");
        // Lets one second pass through AppStart.settle before reading the list, so the filtered
        // rows have been applied.
        AppStart.settle(1000);
        assertEquals(Arrays.asList(Arrays.asList("W", "王五")), ImKit.rows(contacts));
        tap(page.findViewById(R.id.mSearchClearBtn));
        // Only the count is checked after clearing, since the exact two rows were checked above.
        assertEquals(2, ImKit.rows(contacts).size());

        // tapSlowly waits 600 ms first, so this tap is not dropped as too close to the previous
        // one.
        ImKit.tapSlowly(ImKit.rowWith(contacts, "李四"));
        // next follows every activity started from home and returns the last, here the friend's
        // info screen.
        Activity info = ImKit.next(home);
        assertEquals(Arrays.asList("基本信息", "删除", "李四", "发消息"), visibleTexts(info));
        tap(info, "m_im_Btn");
        // The chat is opened from the info screen's started intent directly rather than through
        // next, so info stays the screen used for the delete that follows.
        Activity chat = ImKit.open(shadowOf(info).getNextStartedActivity());
        assertEquals(IMChatActivity.class, chat.getClass());
        assertEquals("李四", ((TextView) view(chat, "actionbar_title")).getText().toString());

        // The delete button, confirmed with the dialog's positive button, must remove the
        // friendship of users 1 and 2 on the server and then disappear from the info screen.
        tap(info, "sure_id");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("删除成功", snackbar(info));
        assertFalse(mServer.contacts.friends("1", "2"));
        assertNull(view(info, "sure_id"));
        // A 600 px downward drag held for 500 ms pulls the swipe-refresh layout, so the list
        // reloads from the server without the deleted friend.
        ImKit.drag(page.findViewById(R.id.swiperefresh), 600, 500);
        assertEquals(Arrays.asList(Arrays.asList("W", "王五")), ImKit.rows(contacts));
    }

    /** The text of the QR code the image view shows, read as a phone camera would. */
    private static String scan(ImageView view) throws Exception {
        // Expects a BitmapDrawable; any other drawable would throw a ClassCastException here.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // One ARGB int per pixel; getPixels with a stride equal to the width fills them row by
        // row.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // ZXing turns the pixels into luminance, binarizes them with HybridBinarizer and tries
        // every format it supports; decode throws NotFoundException when no code is found, which
        // fails the test.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /** On the message tab: "+", then the menu entry. */
    private static Activity fromPlusMenu(Activity home, String idName) {
        // Starts from the message tab every time, so it works whichever tab home was left on.
        tap(home, "mMsgBtn");
        // The "+" is the message fragment's actionbar_right; the menu entry is then looked up by
        // id on the whole home activity.
        tap(ImKit.fragmentView(home, MsgFragment.class).findViewById(R.id.actionbar_right));
        // tapSlowly because the "+" tap came just before, and a quicker second tap would be
        // ignored.
        ImKit.tapSlowly(view(home, idName));
        return ImKit.next(home);
    }

    @Test
    public void myQrCodeScannedByAnotherUserOpensMyInfoWhereTheyAskToBeFriends() throws Exception {
        // Granted up front so the scanner screen opens without a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity home = ImKit.signIn("13800000003", "123456");
        Activity qr = fromPlusMenu(home, "mQRBtn");
        assertEquals("我的二维码", ((TextView) view(qr, "actionbar_title")).getText().toString());
        String code = scan((ImageView) view(qr, "mQRIV"));
        assertEquals("http://api.app.example/share/register.html?invitor=3&name=%E7%8E%8B%E4%BA%94", code);

        // signOut returns the login screen, and signInFrom signs in there and also makes the new
        // home the one leaveAndComeBack acts on.
        home = ImKit.signInFrom(ImKit.signOut(home), "13800000002", "123456");
        String[] scans = {"http://api.app.example/share/register.html", code, "http://api.app.example/share/register.html?invitor=1&name=张三"};
        String[] answers = {null, "发送邀请成功", "发送邀请失败"};
        // The scans and answers arrays run in parallel; a null answer marks the case that ends in
        // an error toast instead of an info screen.
        for (int i = 0; i < scans.length; i++) {
            // Must be set before the scanner screen opens, since that screen takes its scanned
            // text from this property.
            System.setProperty(BarcodeActivity.RESULT_PROPERTY, scans[i]);
            Activity scanner = fromPlusMenu(home, "mRichScanBtn");
            tapText(scanner, "确定");
            if (answers[i] == null) {
                assertEquals("扫描结果出现异常：" + scans[i], ShadowToast.getTextOfLatestToast());
                continue;
            }
            Activity info = ImKit.next(home);
            // The info screen names the scanned user: user 3 for i == 1, user 1 for i == 2.
            assertEquals(Arrays.asList("基本信息", i == 1 ? "王五" : "张三", "添加好友"), visibleTexts(info));
            tap(info, "m_im_Btn");
            Activity add = ImKit.next(info);
            assertEquals(Arrays.asList("验证请求", "您好，我是李四,请求加你好友～", "发送"), visibleTexts(add));
            tap(add, "mSendFriend");
            assertEquals(answers[i], snackbar(add));
            // Only the successful request (i == 1) finishes the request screen; after a failure it
            // stays open.
            assertEquals(i == 1, add.isFinishing());
        }
        home = ImKit.signInFrom(ImKit.signOut(home), "13800000003", "123456");
        tap(home, "mMsgBtn");
        // Home is stopped and restarted before the conversation list is read and its pending row
        // tapped.
        ImKit.leaveAndComeBack();
        ViewGroup list = ImKit.fragmentView(home, IMConversationFragment.class).findViewById(R.id.mRecyclerView);
        ImKit.tapSlowly(ImKit.rowWith(list, "待办事项"));
        assertEquals(Arrays.asList("待处理事项", "接受", "李四", "您好，我是李四,请求加你好友～"), visibleTexts(ImKit.next(home)));
    }

    @Test
    public void acceptingAPendingRequestMakesBothUsersFriends() {
        Activity home = ImKit.signIn("13800000001", "123456");
        tap(home, "mMsgBtn");
        ImKit.leaveAndComeBack();
        ViewGroup list = ImKit.fragmentView(home, IMConversationFragment.class).findViewById(R.id.mRecyclerView);
        ImKit.tapSlowly(ImKit.rowWith(list, "待办事项"));
        Activity pending = ImKit.next(home);
        assertEquals(Arrays.asList("待处理事项", "接受", "吴六", "我是吴六，加个好友"), visibleTexts(pending));
        tap(pending, "status_tv_id");
        assertEquals(Arrays.asList("待处理事项", "已通过", "吴六", "我是吴六，加个好友"), visibleTexts(pending));
        assertTrue(mServer.contacts.friends("4", "1"));

        // Back on the friends list, a pull brings 吴六 in under W with 王五.
        tapText(home, "我的蚁友");
        View page = ImKit.fragmentView(home, ContactFragment.class);
        ImKit.drag(page.findViewById(R.id.swiperefresh), 600, 500);
        // The third row holds only the name, because within a letter group only the first row
        // shows the letter.
        assertEquals(Arrays.asList(Arrays.asList("L", "李四"), Arrays.asList("W", "王五"), Arrays.asList("吴六")),
                ImKit.rows(page.findViewById(R.id.m_RecyclerView)));
    }
}
