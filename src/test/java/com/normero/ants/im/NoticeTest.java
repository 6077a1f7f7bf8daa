package com.normero.ants.im;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.hyphenate.chat.EMServer;
import com.normero.ants.AppStart;
import com.normero.ants.R;
import com.normero.ants.me.h5.H5Activity;
import com.normero.ants.im.conversation.IMConversationFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static com.normero.ants.AppStart.tap;
import static com.normero.ants.AppStart.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    @Before
    public void start() throws Exception {
        AppStart.startServer();
        EMServer.getInstance().reset();
    }

    @After
    public void stop() {
        ImKit.closeAll();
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
        assertEquals(Arrays.asList("公告12\nhttp://127.0.0.1/notice/12.html", "2024-01-12 10:00:00"), ImKit.rows(list).get(0));
        assertEquals(Arrays.asList("公告11\n", "2024-01-11 10:00:00"), ImKit.rows(list).get(1));
        assertEquals(11, list.getAdapter().getItemCount());

        // Only a notice with an http link opens it.
        ImKit.tapSlowly(list.getChildAt(1));
        assertNull(shadowOf(notices).getNextStartedActivity());
        ImKit.tapSlowly(list.getChildAt(0));
        Intent browser = shadowOf(notices).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), browser.getComponent().getClassName());
        assertEquals("http://127.0.0.1/notice/12.html", browser.getStringExtra(H5Activity.URLTAG));

        // Swiping up to the end loads the next ten, of which there are two.
        ImKit.drag(list, -2000, 300);
        ImKit.drag(list, -2000, 300);
        assertEquals(13, list.getAdapter().getItemCount());
        List<List<String>> rows = ImKit.rows(list);
        assertEquals(Arrays.asList("公告1\n", "2024-01-01 10:00:00"), rows.get(rows.size() - 2));
    }
}
