/*
 * Robolectric tests of the Q&A screens, reached from the company screen or launched for one
 * institution. questions() finds a fragment of the given class anywhere in the activity's fragment
 * tree through find, then reads the title of each laid-out row of its recycler view, top down. The
 * tests compare these lists to the questions the server holds, check that the ask form refuses
 * empty input, and check that a submitted question heads both the all and the mine lists once the
 * screen is opened again. No server is kept, since nothing reads its records directly.
 */
package com.normero.ants.qa;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.normero.ants.AppStart;
import com.normero.ants.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.normero.ants.AppStart.next;
import static com.normero.ants.AppStart.settle;
import static com.normero.ants.AppStart.tap;
import static com.normero.ants.AppStart.tapText;
import static com.normero.ants.AppStart.type;
import static com.normero.ants.AppStart.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class QaTest {
    /** Before the app is made: its update check then never goes to the host the code names. */
    @BeforeClass
    public static void pointTheAppAtAServer() throws Exception {
        AppStart.startServer();
    }

    @Before
    public void startServer() throws Exception {
        AppStart.startServer();
    }

    /** The questions a Q&A page shows, top down. */
    private static List<String> questions(Activity qa, Class<? extends Fragment> page) {
        // The fragment must be attached with its view created; otherwise this line fails.
        RecyclerView list = (RecyclerView) find(((FragmentActivity) qa).getSupportFragmentManager(), page).getView().findViewById(R.id.xrecyclerview);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without a title view are skipped.
            TextView title = (TextView) list.getChildAt(i).findViewById(R.id.mTitleTv);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    private static Fragment find(FragmentManager manager, Class<? extends Fragment> type) {
        // A manager holding no fragments may report null, which is treated as an empty list.
        for (Fragment fragment : manager.getFragments() == null ? new ArrayList<Fragment>() : manager.getFragments()) {
            // Depth first: a fragment is matched on its own class, otherwise its child fragments
            // are searched; the first match wins and null means none.
            Fragment found = type.isInstance(fragment) ? fragment : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theCompanyScreensQaListsAllQuestionsAndTheUsersOwnAndOpensTheDetails() {
        Activity home = AppStart.signIn("13800000001", "123456");
        tap(home, "mCompanyBtn");
        Activity company = next(home);
        tap(company, "mQABtn");
        Activity qa = next(company);
        assertEquals(QAActivity.class, qa.getClass());
        assertEquals(List.of("需要自带电脑吗？", "周末可以参加培训吗？", "实习期间有补贴吗？"), questions(qa, QaHomeAllFragment.class));
        // Opened from the company screen there is no ask button; launched for an institution it
        // has one.
        assertNull(view(qa, "mQuestionsBtn"));
        // Mine: asked (2) or answered (1) by 张三.
        tapText(qa, "我的回答");
        assertEquals(List.of("周末可以参加培训吗？", "实习期间有补贴吗？"), questions(qa, QaHomeMineFragment.class));

        tapText(qa, "周末可以参加培训吗？");
        Activity details = next(qa);
        assertEquals(QADetailsActivity.class, details.getClass());
        assertTrue(AppStart.visibleTexts(details).contains("问题详情页"));
    }

    @Test
    public void aQuestionAskedOfAnInstitutionIsStoredAndHeadsItsListsButAnEmptyOneIsRefused() {
        Activity home = AppStart.signIn("13800000001", "123456");
        // As the enterprise screen opens it, for its institution.
        QAActivity.launch(home, "1");
        Activity qa = next(home);
        // Institution "1" shows only its own two of the three questions.
        assertEquals(List.of("需要自带电脑吗？", "实习期间有补贴吗？"), questions(qa, QaHomeAllFragment.class));
        tap(qa, "mQuestionsBtn");
        tap(qa, "mNextBtn");
        assertEquals("请输入您的问题", ShadowToast.getTextOfLatestToast());
        // The empty question is refused and the screen stays open.
        assertFalse(qa.isFinishing());

        type(qa, "mQuestionEt", "可以远程实习吗？");
        // The counter shows the typed length against the limit: eight characters give "8/80".
        assertEquals("8/80", ((TextView) view(qa, "mNumTv")).getText().toString());
        tap(qa, "mNextBtn");
        assertTrue(qa.isFinishing());
        assertEquals("您的问题已提交成功！", ShadowToast.getTextOfLatestToast());

        QAActivity.launch(home, "1");
        qa = next(home);
        // Reopened, the new question heads the institution's list and the user's own list.
        assertEquals(List.of("可以远程实习吗？", "需要自带电脑吗？", "实习期间有补贴吗？"), questions(qa, QaHomeAllFragment.class));
        assertEquals("可以远程实习吗？", questions(qa, QaHomeMineFragment.class).get(0));
        // Institution "2" does not show it: its list keeps only its one question.
        QAActivity.launch(home, "2");
        assertEquals(List.of("周末可以参加培训吗？"), questions(next(home), QaHomeAllFragment.class));
    }
}
