/*
 * Drives the company section through its screens and checks what each one shows against the data
 * the test server holds and records. Each test signs in, opens the company home from home's
 * company button, then taps views by id name or by text, and takes the screen each tap started
 * from next. Row texts are read with seen, which walks the window's views and keeps only those on
 * screen, so lists split over pager pages or tabs report just the visible page. Applications and
 * follows are checked on mServer after the taps.
 */
package com.normero.ants.company;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.normero.ants.AppStart;
import com.normero.ants.R;
import com.normero.ants.company.enterprise.hot.EnterpriseHotActivity;
import com.normero.ants.im.chat.IMChatActivity;
import com.normero.ants.job.JobActivity;
import com.normero.ants.me.panel.PanelActivity;
import com.normero.ants.qa.QAActivity;
import com.normero.ants.task.main.TaskActivity;
import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.base.listview.TRecyclerView;
import com.normero.server.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.normero.ants.AppStart.drawFrames;
import static com.normero.ants.AppStart.next;
import static com.normero.ants.AppStart.settle;
import static com.normero.ants.AppStart.snackbar;
import static com.normero.ants.AppStart.tap;
import static com.normero.ants.AppStart.tapText;
import static com.normero.ants.AppStart.text;
import static com.normero.ants.AppStart.type;
import static com.normero.ants.AppStart.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The company jobs: the company home, school jobs, a job's detail and applying, hot enterprises
 * and following them, an enterprise's detail and its tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CompanyTest {
    /**
     * The server of the running test, set before each test; the checks on applications and follows
     * read it.
     */
    private StubServer mServer;

    /** Before the app is made: its update check then never goes to the host the code names. */
    @BeforeClass
    public static void pointTheAppAtAServer() throws Exception {
        AppStart.startServer();
    }

    @Before
    public void startServer() throws Exception {
        // Runs after the class-level start as well, and only this per-test result is kept.
        mServer = AppStart.startServer();
    }

    /** Opens the company home from home's company button. */
    private static Activity company(Activity home) {
        tap(home, "mCompanyBtn");
        return next(home);
    }

    @Test
    public void companyHomeFillsItsListsAndItsLinksOpenTheirScreens() {
        Activity company = company(AppStart.signIn("13800000001", "123456"));
        // The banner's first child is its ViewPager; its adapter count is the number of adverts
        // the company home shows, and its first page is tapped further on.
        ViewPager adverts = (ViewPager) ((ConvenientBanner) view(company, "mConvenientBanner")).getChildAt(0);
        assertEquals(1, adverts.getAdapter().getCount());
        assertEquals(Arrays.asList("蚂蚁科技", "星河教育", "远山物流"), seen(company, "enterpriseName"));
        assertEquals(Arrays.asList("需要自带电脑吗？", "周末可以参加培训吗？"), seen(company, "mTitleTv"));
        assertEquals(Arrays.asList("地推扫码拉新", "新版App试用"), seen(company, "taskTileName"));
        assertEquals(Arrays.asList("职场礼仪入门", "简历写作技巧"), seen(company, "mCourseTitleTV"));
        assertEquals(Arrays.asList("Java开发实习生", "产品助理"), seen(company, "schoolTitleName"));
        assertEquals(Arrays.asList("实习", "全职"), seen(company, "schoolProperty"));
        // Both school jobs start out not applied for by the first user; the apply test turns the
        // second one into applied.
        assertEquals(Arrays.asList("未申请", "未申请"), seen(company, "schoolApple"));

        tap(adverts.getChildAt(0));
        // The advert opens the H5 screen, whose WebView last loaded the advert's own URL.
        assertEquals("https://ads.example/open-day.html", shadowOf((WebView) view(next(company), "h5_url_id")).getLastLoadedUrl());
        tapText(company, "星河教育");
        assertEquals("星河教育", text(next(company), "companyTitleName"));
        tap(company, "mEnterpriseBtn");
        assertEquals(EnterpriseHotActivity.class, next(company).getClass());
        tap(company, "hotTaskTV");
        assertEquals(TaskActivity.class, next(company).getClass());
        // A course opens in H5 and is studied for this user.
        tapText(company, "简历写作技巧");
        assertEquals("https://lessons.example/2.html", shadowOf((WebView) view(next(company), "h5_url_id")).getLastLoadedUrl());
        // The company home is built anew through follow, so the second course reading as studied
        // shows the earlier tap was recorded beyond the old screen.
        assertEquals(Arrays.asList("未学习", "已学习"), seen(company(AppStart.follow()), "courseStudyStatus"));
    }

    @Test
    public void schoolJobsPageByIndexFollowTheTypedQueryAndARowOpensTheJob() {
        Activity company = company(AppStart.signIn("13800000001", "123456"));
        tap(company, "schoolPositionTV");
        TRecyclerView jobs = (TRecyclerView) view(company, "m_RecyclerView");
        // The first page of school jobs holds 10 rows.
        assertEquals(10, jobs.getBeans().size());
        ((RecyclerView) jobs.findViewById(R.id.xrecyclerview)).smoothScrollBy(0, 100000);
        settle(2000);
        assertEquals(11, jobs.getBeans().size());

        type(company, "mQueryET", "助理");
        TextView query = (TextView) view(company, "mQueryET");
        // The search runs on the keyboard's search action, sent here by hand to the focused field
        // after the query is typed; only the three jobs whose titles contain the query remain.
        shadowOf(company).setCurrentFocus(query);
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(1000);
        assertEquals(Arrays.asList("产品助理", "教研助理", "行政助理"), seen(company, "schoolTitleName"));
        assertEquals("教研助理", text(open(company, "教研助理"), "detail_position_name_id"));
    }

    @Test
    public void jobDetailShowsTheJobItsCompanyAndPublisherWhoOpenTheEnterpriseAndTheChat() {
        Activity job = open(company(AppStart.signIn("13800000001", "123456")), "Java开发实习生");
        // The expected texts follow the id order in detail: job name, salary, qualification, kind
        // of post, perk, company name, company address, its field, description, work address,
        // publisher's name, publisher's post and last login time.
        assertEquals(Arrays.asList("Java开发实习生", "4000~6000", "本科", "实习", "导师带教", "蚂蚁科技", "杭州市西湖区文三路1号", "互联网",
                "参与后台服务开发", "杭州市西湖区文三路1号", "李四", "人事经理", "2024-03-21 18:00"), detail(job));
        // The enterprise block opens that company's detail, and the publisher block opens a chat
        // titled with the publisher's name.
        tap(job, "enterprise_layout");
        assertEquals("蚂蚁科技", text(next(job), "companyTitleName"));
        tap(job, "user_info_layout");
        Activity chat = next(job);
        assertEquals(IMChatActivity.class, chat.getClass());
        assertEquals("李四", text(chat, "actionbar_title"));
    }

    @Test
    public void applyingChecksTheResumeRecordsTheApplicationOnceAndMarksTheJobsRows() {
        Activity company = company(AppStart.signIn("13800000001", "123456"));
        Activity job = open(company, "产品助理");
        tap(job, "sms_login_next_id");
        assertEquals("发送简历成功", snackbar(job));
        // The first argument follows the signed-in user and the second the job: here the first
        // user and the second job in the list.
        assertNotNull(mServer.jobs.application("1", "2"));
        // The company home still open behind the job screen marks the second row as applied
        // without being rebuilt.
        assertEquals(Arrays.asList("未申请", "已申请"), seen(company, "schoolApple"));
        // A second apply for the same job is refused with a message instead of recording another
        // application.
        tap(job, "sms_login_next_id");
        assertEquals("您已申请过该职位", snackbar(job));
        tap(company, "schoolPositionTV");
        // Reopening school jobs keeps the mark; only the first three rows are compared, because
        // the list holds more.
        assertEquals(Arrays.asList("未申请", "已申请", "未申请"), seen(company, "schoolApple").subList(0, 3));

        // 李四 has no resume.
        TicketBean.updateUserBean(company, null);
        // The null ticket above signs the first user out, so signIn can take the second user; that
        // user's apply is refused and the server keeps no record for them.
        job = open(company(AppStart.signIn("13800000002", "123456")), "产品助理");
        tap(job, "sms_login_next_id");
        assertEquals("请先完善简历", snackbar(job));
        assertNull(mServer.jobs.application("2", "2"));
    }

    @Test
    public void hotEnterprisesShowTheUsersFollowsWhichTheFollowButtonFlipsOnTheServer() {
        Activity company = company(AppStart.signIn("13800000001", "123456"));
        tap(company, "mEnterpriseBtn");
        Activity hot = next(company);
        assertEquals(Arrays.asList("蚂蚁科技", "星河教育", "青禾传媒"), seen(hot, "mEnterpriseTitleTV"));
        // One hasHotEnterprise marker shows on each of the three rows.
        assertEquals(3, views(hot, "hasHotEnterprise").size());
        // The follow buttons reflect the first user's follows: at first only the second enterprise
        // is followed.
        assertEquals(Arrays.asList("关注", "取消关注", "关注"), seen(hot, "enterpriseFollow"));
        tap(views(hot, "enterpriseFollow").get(0));
        tap(views(hot, "enterpriseFollow").get(1));
        // Tapping the first two buttons flips both, and the server's list of enterprises the first
        // user follows now holds only the first.
        assertEquals(Arrays.asList("取消关注", "关注", "关注"), seen(hot, "enterpriseFollow"));
        assertEquals(Arrays.asList("1"), mServer.company.followed("1"));

        // The detail counts the new follower; 我的关注 opens the panel's enterprise tab.
        tapText(hot, "蚂蚁科技");
        Activity detail = next(hot);
        // The enterprise's follower count rose from 1 to 2 with this user's follow, and its button
        // shows the followed state.
        assertEquals(Arrays.asList("2", "取消关注"), Arrays.asList(text(detail, "mConcernNumTV"), text(detail, "mConcernBtn")));
        tap(hot, "sure_id");
        Activity panel = next(hot);
        assertEquals(PanelActivity.class, panel.getClass());
        // Frames are drawn before reading, because seen keeps only views whose on-screen position
        // lies inside the window.
        drawFrames(panel);
        assertEquals(Arrays.asList("蚂蚁科技"), seen(panel, "mEnterpriseTitleTV"));
    }

    @Test
    public void enterpriseDetailShowsItsCountsFollowsAndListsItsTasksCoursesAndJobs() {
        Activity company = company(AppStart.signIn("13800000001", "123456"));
        tapText(company, "蚂蚁科技");
        Activity detail = next(company);
        // Read in order: the name, the follower count, the answer count, and the follow button
        // while not followed.
        assertEquals(Arrays.asList("蚂蚁科技", "1", "2", "+ 关注"), Arrays.asList(text(detail, "companyTitleName"),
                text(detail, "mConcernNumTV"), text(detail, "mAnswerNumTV"), text(detail, "mConcernBtn")));
        tap(detail, "mConcernBtn");
        assertEquals("取消关注", text(detail, "mConcernBtn"));
        // followed lists the enterprise ids a user follows, in the order they were followed: the
        // second enterprise from before, then the first one just added.
        assertEquals(Arrays.asList("2", "1"), mServer.company.followed("1"));
        tap(detail, "mConcernBtn");
        assertEquals("+ 关注", text(detail, "mConcernBtn"));
        // Unfollowing removes only the first enterprise and leaves the earlier follow.
        assertEquals(Arrays.asList("2"), mServer.company.followed("1"));

        assertEquals(Arrays.asList("地推扫码拉新", "新版App试用"), seen(detail, "taskTileName"));
        tapText(detail, "培训课程");
        drawFrames(detail);
        // Only the first three courses are compared; the tab may list more.
        assertEquals(Arrays.asList("简历写作技巧", "面试常见问题", "时间管理"), seen(detail, "mCourseTitleTV").subList(0, 3));
        // A course opens in H5 and is studied for this user.
        tapText(detail, "面试常见问题");
        assertEquals("https://lessons.example/3.html", shadowOf((WebView) view(next(detail), "h5_url_id")).getLastLoadedUrl());
        // The tapped course, second in the list, flips to studied in place while the others stay
        // not studied.
        assertEquals(Arrays.asList("未学习", "已学习", "未学习"), seen(detail, "courseStudyStatus").subList(0, 3));
        tapText(detail, "校招信息");
        drawFrames(detail);
        assertEquals(Arrays.asList("Java开发实习生", "产品助理", "测试工程师"), seen(detail, "schoolTitleName"));
        tap(detail, "mAnswerNumTV");
        Activity qa = next(detail);
        assertEquals(QAActivity.class, qa.getClass());
        // The answers screen gets the enterprise id through the orgId extra.
        assertEquals("1", qa.getIntent().getStringExtra("orgId"));
        // A fresh path from the start to the same enterprise's course tab shows the same statuses,
        // so the study mark is kept by the server and not only by the old screen.
        Activity again = company(AppStart.follow());
        tapText(again, "蚂蚁科技");
        again = next(again);
        tapText(again, "培训课程");
        drawFrames(again);
        assertEquals(Arrays.asList("未学习", "已学习", "未学习"), seen(again, "courseStudyStatus").subList(0, 3));
    }

    /** Taps the job row with the name and returns the job screen it opens. */
    private static Activity open(Activity list, String job) {
        tapText(list, job);
        Activity detail = next(list);
        assertEquals(JobActivity.class, detail.getClass());
        return detail;
    }

    /** The job screen's texts of the job, its company and its publisher. */
    private static List<String> detail(Activity job) {
        List<String> texts = new ArrayList<>();
        // The ids are read in this fixed order, which the expected list in the job-detail test
        // matches one for one.
        for (String id : new String[]{"detail_position_name_id", "detail_salary_id", "detail_qualifications_id", "detail_state_of_office_id",
                "detail_position_temptation_id", "detail_company_name_id", "detail_company_address_id", "detail_company_service_id",
                "detail_position_des_id", "detail_work_address_id", "detail_user_name_id", "detail_user_position_id", "detail_user_login_time_id"}) {
            texts.add(text(job, id));
        }
        return texts;
    }

    /** The texts of the views with the id that a person sees, in layout order. */
    public static List<String> seen(Activity activity, String idName) {
        List<String> texts = new ArrayList<>();
        for (View view : views(activity, idName)) {
            // Every view found with the id has to be a TextView, or the cast throws.
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    /**
     * Resolves the id name to a resource id in the app's package and gathers the matching views
     * that collect accepts, starting from the window's decor view.
     */
    private static List<View> views(Activity activity, String idName) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), activity.getResources().getIdentifier(idName, "id", activity.getPackageName()), found);
        return found;
    }

    /** Views a person sees: shown and not moved off the screen sideways (as a pager's other pages). */
    private static void collect(View view, int id, List<View> found) {
        // at receives the view's left and top in screen coordinates; only the left is used.
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // A view that is hidden, or lies wholly left or right of the window, is skipped with all
        // its children. With a 720 px window, a pager page at x 720, or a 720 px page at x -720,
        // fails this test. Views that are off the screen vertically are still kept.
        if (!view.isShown() || at[0] >= view.getRootView().getWidth() || at[0] + view.getWidth() <= 0) {
            return;
        }
        // A match is added before its children are visited, so the list comes out in depth-first
        // layout order.
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
