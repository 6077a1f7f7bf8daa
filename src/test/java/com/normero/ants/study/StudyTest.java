/*
 * Checks the study tab's lesson list end to end. The list loads ten lessons, scrolling past the
 * end loads the rest, and a search narrows the list. Tapping a lesson opens it in H5Activity and
 * marks it studied on the server for the signed-in user only. The helpers find the list inside the
 * home activity's StudyFragment and read a row's title and status by view id. row only looks at
 * rows the RecyclerView currently holds as children, so a lesson scrolled out of view is not
 * found.
 */
package com.normero.ants.study;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.normero.ants.AppStart;
import com.normero.ants.R;
import com.normero.ants.me.h5.H5Activity;
import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.base.listview.TRecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.normero.ants.AppStart.next;
import static com.normero.ants.AppStart.settle;
import static com.normero.ants.AppStart.tap;
import static com.normero.ants.AppStart.type;
import static com.normero.ants.AppStart.view;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StudyTest {

    /** Before the app is made: its update check then never goes to the host the code names. */
    @BeforeClass
    public static void pointTheAppAtAServer() throws Exception {
        AppStart.startServer();
    }

    @Before
    public void startServer() throws Exception {
        AppStart.startServer();
    }

    /** The study tab's lesson list. */
    private static TRecyclerView lessons(Activity home) {
        // Searches the fragments the support FragmentManager holds; the tests tap the study tab
        // first so that a StudyFragment is there, otherwise the AssertionError below fails the
        // test.
        for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StudyFragment) {
                return (TRecyclerView) fragment.getView().findViewById(R.id.m_RecyclerView);
            }
        }
        throw new AssertionError("no study page");
    }

    /** The row of the lesson with the title, or null. */
    private static View row(TRecyclerView lessons, String title) {
        RecyclerView list = (RecyclerView) lessons.findViewById(R.id.xrecyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children without a title view give null here and are skipped.
            TextView name = (TextView) list.getChildAt(i).findViewById(R.id.mCourseTitleTV);
            if (name != null && title.equals(name.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String status(TRecyclerView lessons, String title) {
        // Throws NullPointerException if no row currently laid out has the title, since row then
        // returns null.
        return ((TextView) row(lessons, title).findViewById(R.id.courseStudyStatus)).getText().toString();
    }

    private static void search(Activity home, String query) {
        type(home, "mQueryET", query);
        TextView field = (TextView) view(home, "mQueryET");
        shadowOf(home).setCurrentFocus(field); // Robolectric keeps the activity's focus apart from the views'
        // Sends the search action the way the keyboard's search key would; settle then gives the
        // list time to reload with the query's results.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(1000);
    }

    @Test
    public void lessonsPageByTenFollowTheQueryAndATappedOneIsStudiedForItsUserAndOpens() {
        Activity home = AppStart.signIn("13800000001", "123456");
        tap(home, "scr1_tab_study");
        TRecyclerView lessons = lessons(home);
        assertEquals(10, lessons.getBeans().size());
        assertEquals("未学习", status(lessons, "职场礼仪入门"));
        RecyclerView list = (RecyclerView) lessons.findViewById(R.id.xrecyclerview);
        // Scrolling far past the end reaches the last row, which makes the list ask for the next
        // page: 10 on the first page plus 2 more gives 12.
        list.smoothScrollBy(0, 100000);
        settle(2000);
        assertEquals(12, lessons.getBeans().size());

        search(home, "王老师");
        assertEquals(2, lessons.getBeans().size());
        tap(row(lessons, "面试常见问题"));
        Activity h5 = next(home);
        assertEquals(H5Activity.class, h5.getClass());
        assertEquals("面试常见问题", ((TextView) view(h5, "actionbar_title")).getText().toString());
        assertEquals("https://lessons.example/3.html", shadowOf((WebView) view(h5, "h5_url_id")).getLastLoadedUrl());

        // The server keeps it studied for this user only.
        search(home, "王老师");
        assertEquals("已学习", status(lessons, "面试常见问题"));
        assertEquals("未学习", status(lessons, "职场礼仪入门"));
        // Clearing the stored user signs the first user out so a second one can sign in; that
        // user's search shows the same lesson still unstudied.
        TicketBean.updateUserBean(home, null);
        home = AppStart.signIn("13800000002", "123456");
        tap(home, "scr1_tab_study");
        search(home, "面试");
        assertEquals("未学习", status(lessons(home), "面试常见问题"));
    }
}
