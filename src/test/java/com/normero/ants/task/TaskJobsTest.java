/*
 * Covers the task screens end to end against the server that startServer returns. The tests check
 * home's task rows, the hall's paging, sorting and type filter, a task's detail, taking a task,
 * submitting proof pictures, the review result, my tasks by state, and newbie tasks. Tests tap
 * views by id name through AppStart and read what a person would see through seen, which walks the
 * decor view and skips hidden views and views lying wholly left or right of the screen. Some tests
 * change server data (takes, reviews, uploads) and then reopen screens, so the new state is read
 * back from the server.
 */
package com.normero.ants.task;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.normero.ants.AppStart;
import com.normero.ants.R;
import com.normero.ants.me.person_info.PersonInfoActivity;
import com.normero.ants.task.main.TaskActivity;
import com.normero.ants.task.mine.TaskMineActivity;
import com.normero.ants.task.newbie.TaskNewbieActivity;
import com.normero.ants.widget.DynImageLayout;
import com.normero.lib.account.TicketBean;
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
import static com.normero.ants.PhotoPick.pickPicture;
import static com.normero.ants.PhotoPick.pickPictures;
import static com.normero.ants.PhotoPick.uploadTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The task jobs: home's task lists, the hall, a task's detail, taking it, its proof and result, my
 * tasks, newbie tasks. On a phone-sized screen, where home's two "my tasks" rows fit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TaskJobsTest {
    /**
     * This test's server, kept so tests can point uploads at it, look up stored files and review
     * tasks.
     */
    private StubServer mServer;

    @BeforeClass
    public static void pointTheAppAtAServer() throws Exception {
        AppStart.startServer();
    }

    @Before
    public void startServer() throws Exception {
        // Called before every test; some tests change this server's tasks and uploads while others
        // assert the starting data.
        mServer = AppStart.startServer();
    }

    @Test
    public void homeShowsMyFirstTwoTasksOrTheEmptyLayoutAndRecommendedTasksAndOpensTheTaskScreens() {
        Activity home = AppStart.signIn("13800000001", "123456");
        // Four names from two lists in layout order: by the test's name, the user's first two
        // tasks and then the recommended ones. taskStatus has only three entries, so not every row
        // shows a status.
        assertEquals(Arrays.asList("校园生活问卷", "新版App试用", "地推扫码拉新", "校园生活问卷"), seen(home, "taskTileName"));
        assertEquals(Arrays.asList("问卷调查", "线上任务", "线下推广", "问卷调查"), seen(home, "taskPublicName"));
        assertEquals(Arrays.asList("进行中", "待审核", "进行中"), seen(home, "taskStatus"));
        assertNull(view(home, "mTaskNullLayout"));
        tap(home, "mTaskMineBtn");
        assertEquals(TaskMineActivity.class, next(home).getClass());
        tap(home, "mStudyBtn");
        assertEquals(TaskActivity.class, next(home).getClass());

        TicketBean.updateUserBean(home, null);
        home = AppStart.signIn("13800000002", "123456");
        // The second user has no tasks: the my-tasks list is absent and mTaskNullLayout is shown,
        // so only the recommended names remain.
        assertNull(view(home, "mRecyclerView01"));
        assertEquals(Arrays.asList("地推扫码拉新", "校园生活问卷"), seen(home, "taskTileName"));
        tap(home, "mTaskNullLayout");
        assertEquals(TaskActivity.class, next(home).getClass());
    }

    @Test
    public void taskHallPagesSortsFiltersByTypeAndOpensATask() {
        Activity home = AppStart.signIn("13800000001", "123456");
        tap(home, "mStudyBtn");
        Activity hall = next(home);
        // Only the first three rows are compared, so the check does not depend on how many rows
        // fit the screen.
        assertEquals(Arrays.asList("地推扫码拉新", "校园生活问卷", "新版App试用"), seen(hall, "taskTileName").subList(0, 3));
        assertEquals(Arrays.asList("30元", "5元", "12元"), seen(hall, "taskMoney").subList(0, 3));
        assertEquals(Arrays.asList("线下推广", "问卷调查", "线上任务"), seen(hall, "taskPublicName").subList(0, 3));
        assertEquals(Arrays.asList("进行中", "待审核", "已结算"), seen(hall, "taskStatus").subList(0, 3));
        assertTrue(AppStart.visibleTexts(hall).containsAll(Arrays.asList("沟通", "执行力", "细心")));
        // Scrolling to the end of the first ten loads the second page.
        RecyclerView list = (RecyclerView) view(hall, "xrecyclerview");
        // Counted from the adapter rather than with seen, because the adapter holds every loaded
        // row whether or not it is on screen; the second page adds 2.
        int firstPage = list.getAdapter().getItemCount();
        list.fling(0, 20000);
        settle(2000);
        assertEquals(firstPage + 2, list.getAdapter().getItemCount());
        // Flinging back to the top lets the sort and filter checks below read the first rows.
        list.fling(0, -20000);
        settle(2000);

        tap(hall, "mSortBtn");
        tap(hall, "orderTimeMoneyDesc");
        assertEquals(Arrays.asList("展会现场引导", "超市试吃推广", "地推扫码拉新"), seen(hall, "taskTileName").subList(0, 3));
        tap(hall, "mTypeBtn");
        // The type options are found by their visible text; two types are picked before
        // confirming, and the list then starts with tasks of those types.
        tapSeen(hall, "mTaskTypeTitleTV", "问卷调查");
        tapSeen(hall, "mTaskTypeTitleTV", "线上任务");
        tap(hall, "mConfirmBtn");
        assertEquals(Arrays.asList("新版App试用", "社群推广分享", "小程序注册体验", "校园生活问卷"), seen(hall, "taskTileName").subList(0, 4));
        tap(hall, "mSortBtn");
        tap(hall, "orderTimeAsc");
        assertEquals(Arrays.asList("短视频点赞任务", "出行方式调查", "小程序注册体验"), seen(hall, "taskTileName").subList(0, 3));
        open(hall, "出行方式调查");
    }

    @Test
    public void taskDetailShowsTheTaskItsRewardsStepsButtonAndRecommendedTasks() {
        Activity detail = open(AppStart.signIn("13800000001", "123456"), "地推扫码拉新");
        // The header's mNumTV shows the places left; the same id is also used in the reward rows,
        // which is why seen finds three values below.
        assertEquals("5", text(detail, "mNumTV"));
        assertEquals("2030-06-30", text(detail, "mTimeTV"));
        assertEquals("30.00", text(detail, "mMoneyTV"));
        assertEquals("地推扫码拉新：按步骤完成并提交凭证", text(detail, "mTaskIntroductionTV"));
        assertEquals(Arrays.asList("沟通", "执行力"), seen(detail, "mTitleTV"));
        assertEquals(Arrays.asList("5", "5", "3"), seen(detail, "mNumTV"));
        assertEquals(Arrays.asList("1", "2"), seen(detail, "mStepTitleTV"));
        assertEquals("邀请路人扫码注册并截图", seen(detail, "mStepContentTV").get(1));
        assertEquals("领取任务", text(detail, "mTaskBtn"));
        // A recommended task below opens its own detail, with the button for the user's record.
        assertEquals("提交凭证", text(open(detail, "校园生活问卷"), "mTaskBtn"));
    }

    @Test
    public void takingATaskChecksTheResumeRecordsTheTakeAndUsesUpAPlace() {
        Activity home = AppStart.signIn("13800000001", "123456");
        Activity detail = open(home, "地推扫码拉新");
        tap(detail, "mTaskBtn");
        assertEquals("提交凭证", text(detail, "mTaskBtn"));
        // Taking uses up one of the five places, so the count drops from 5 to 4 and the button
        // moves on to proof submission.
        assertEquals("4", text(detail, "mNumTV"));
        // The server kept it: the hall and a fresh detail show the taken task.
        tap(home, "mStudyBtn");
        Activity hall = next(home);
        assertEquals("进行中", seen(hall, "taskStatus").get(0));
        Activity again = open(hall, "地推扫码拉新");
        assertEquals("提交凭证", text(again, "mTaskBtn"));
        assertEquals("4", text(again, "mNumTV"));
    }

    @Test
    public void takingATaskWithoutAResumeAsksForOne() {
        Activity detail = open(AppStart.signIn("13800000002", "123456"), "地推扫码拉新");
        tap(detail, "mTaskBtn");
        // This user has no resume, so the take is refused with a snackbar and neither the button
        // nor the place count changes.
        assertEquals("请先完善你的简历", snackbar(detail));
        assertEquals("领取任务", text(detail, "mTaskBtn"));
        assertEquals("5", text(detail, "mNumTV"));
    }

    @Test
    public void submittingProofUploadsThePicturesAndSendsThemForReview() throws Exception {
        // Sends picture uploads to this test's server so the stored files can be looked up
        // afterwards.
        uploadTo(mServer);
        Activity home = AppStart.signIn("13800000001", "123456");
        tap(home, "mStudyBtn");
        Activity hall = next(home);
        Activity detail = open(hall, "地推扫码拉新");
        // The first tap takes the task; the second opens the proof form with its picture area and
        // text field.
        tap(detail, "mTaskBtn");
        tap(detail, "mTaskBtn");
        pickPictures(detail, "mImagesLayout", "proof1.png", "proof2.png");
        type(detail, "m_PasswordET", "已完成引导");
        tap(detail, "commitTask");
        // settle gives the upload and the submission time to finish before the button text is
        // read.
        settle(2000);
        assertEquals("查看结果", text(detail, "mTaskBtn"));

        // Right away the result shows the proof, stored on the server and awaiting review.
        tap(detail, "mTaskBtn");
        assertTrue(text(detail, "mAuditResultTV").endsWith(" 该活动还在审核中"));
        assertEquals("已完成引导", text(detail, "m_PasswordET"));
        List<String> images = images(detail);
        assertEquals(2, images.size());
        // Each picture URL starts with the server's base URL; the rest is the path under which the
        // server's upload store must hold the file.
        assertTrue(images.get(0).startsWith(mServer.getBaseUrl()));
        assertNotNull(mServer.uploads.file(images.get(0).substring(mServer.getBaseUrl().length())));

        // The review fails it.
        mServer.tasks.review("4", "4");
        // A fresh detail is opened so the review's outcome is read from the server.
        detail = open(hall, "地推扫码拉新");
        assertEquals(R.drawable.seal_notgo_gray, seal(detail, "taskStatusImg"));
        tap(detail, "mTaskBtn");
        assertTrue(text(detail, "mAuditResultTV").endsWith(" 审核不通过"));
        assertEquals("下回请再努力哦～", text(detail, "mAuditTipTV"));
        assertEquals(R.drawable.seal_notgo_green, seal(detail, "mAuditResultImg"));
    }

    @Test
    public void proofNeedsAPictureAndAnUploadTheServerAccepts() throws Exception {
        // The upload goes to a server that did not issue the token: it refuses the file.
        StubServer other = new StubServer().start();
        uploadTo(other);
        Activity home = AppStart.signIn("13800000001", "123456");
        // try/finally stops the second server even when an assertion fails, so it does not outlive
        // the test.
        try {
            Activity detail = open(home, "校园生活问卷");
            tap(detail, "mTaskBtn");
            tap(detail, "commitTask");
            // Submitting with no picture is refused before any upload.
            assertEquals("请选择图片资源", snackbar(detail));
            pickPicture(detail, "mImagesLayout");
            tap(detail, "commitTask");
            assertEquals("上传文件失败，请重新提交", snackbar(detail));
        } finally {
            other.stop();
        }
        // The reopened detail still offers proof submission, so the failed upload left nothing
        // submitted.
        assertEquals("提交凭证", text(open(home, "校园生活问卷"), "mTaskBtn"));
    }

    @Test
    public void resultShowsTheReviewOutcomeOnceTheServerHasReviewed() {
        Activity home = AppStart.signIn("13800000001", "123456");
        Activity detail = open(home, "新版App试用");
        assertEquals("查看结果", text(detail, "mTaskBtn"));
        assertEquals(R.drawable.seal_pending_gray, seal(detail, "taskStatusImg"));
        tap(detail, "mTaskBtn");
        // The result line is the submission time followed by the state text; here the time is
        // fixed by the server's data, while the proof test checks only the suffix.
        assertEquals("2024-03-16 09:30 该活动还在审核中", text(detail, "mAuditResultTV"));
        assertEquals(R.drawable.seal_pending_gray, seal(detail, "mAuditResultImg"));
        assertEquals("活动审核中，请耐心等待", text(detail, "mAuditTipTV"));
        assertEquals("试用截图", text(detail, "m_PasswordET"));
        // A task already submitted shows no commit button.
        assertNull(view(detail, "commitTask"));

        mServer.tasks.review("2", "3");
        detail = open(home, "新版App试用");
        tap(detail, "mTaskBtn");
        assertEquals("2024-03-16 09:30 恭喜您审核通过", text(detail, "mAuditResultTV"));
        // seen with two ids collects key and value texts interleaved in layout order: the money
        // reward first, then each ability with its points.
        assertEquals(Arrays.asList("获得人民币", "12.00元", "沟通", "5", "执行力", "3"), seen(detail, "mKeyTV", "mValueTV"));
        assertEquals(R.drawable.seal_complete_green, seal(detail, "mResultOKIV"));

        mServer.tasks.review("2", "8");
        detail = open(home, "新版App试用");
        tap(detail, "mTaskBtn");
        assertEquals("2024-03-16 09:30 活动已结算完毕", text(detail, "mAuditResultTV"));
    }

    @Test
    public void myTasksListsTheUsersTasksByRecordState() {
        Activity home = AppStart.signIn("13800000001", "123456");
        tap(home, "mTaskMineBtn");
        Activity mine = next(home);
        assertEquals(Arrays.asList("校园生活问卷", "新版App试用", "门店陈列拍照"), seen(mine, "taskTileName"));
        tapText(mine, "进行中");
        // The tab switch needs frames drawn before reading, because seen skips views that are not
        // shown and laid out on screen.
        drawFrames(mine);
        assertEquals(Arrays.asList("校园生活问卷"), seen(mine, "taskTileName"));
        tapText(mine, "已完成");
        drawFrames(mine);
        assertEquals(Arrays.asList(), seen(mine, "taskTileName"));
        tapText(mine, "已结算");
        drawFrames(mine);
        assertEquals(Arrays.asList("门店陈列拍照"), seen(mine, "taskTileName"));
        assertEquals(Arrays.asList("已结算"), seen(mine, "taskStatus"));
    }

    @Test
    public void newbieTasksAreClaimedAndOpenTheScreensTheirTypesName() {
        Activity home = AppStart.signIn("13800000001", "123456");
        // As the NEW_TASK conversation row does (the conversation list has tests of its own).
        TaskNewbieActivity.launch(home);
        Activity newbie = next(home);
        assertEquals(Arrays.asList("完善个人信息", "填写职业规划", "关注一家企业", "上传能力证明"), seen(newbie, "mTitleTV"));
        assertEquals(Arrays.asList("去领取", "去领取", "去领取", "完成"), seen(newbie, "courseStudyStatus"));
        // The first tap claims the newbie task and its label changes; the second tap starts the
        // screen the task's type names, here PersonInfoActivity.
        tap(views(newbie, "courseStudyStatus").get(0));
        assertEquals("待完成", seen(newbie, "courseStudyStatus").get(0));
        tap(views(newbie, "courseStudyStatus").get(0));
        // The started intent is read from the activity's shadow and only its class name is
        // compared.
        assertEquals(PersonInfoActivity.class.getName(), shadowOf(newbie).getNextStartedActivity().getComponent().getClassName());

        TaskNewbieActivity.launch(home);
        // A fresh launch loads the list again, which shows the claim was kept.
        assertEquals(Arrays.asList("待完成", "去领取", "去领取", "完成"), seen(next(home), "courseStudyStatus"));
    }

    /** Taps the task row with the name and returns the detail it opens. */
    private static Activity open(Activity list, String name) {
        // Fails unless the opened detail's content title is the tapped name, which catches a tap
        // that landed on the wrong row.
        tapText(list, name);
        Activity detail = next(list);
        assertEquals(name, text(detail, "mContentTitleTV"));
        return detail;
    }

    /** Taps the view a person sees with the id and text (or its clickable parent). */
    private static void tapSeen(Activity activity, String idName, String text) {
        for (View view : views(activity, idName)) {
            if (text.equals(((TextView) view).getText().toString())) {
                // Climbs to the nearest clickable ancestor so the row takes the tap rather than
                // the title; if nothing up to the decor view is clickable, the climb ends in an
                // exception.
                while (!view.isClickable()) {
                    view = (View) view.getParent();
                }
                tap(view);
                return;
            }
        }
        throw new AssertionError("no " + text + " to be seen");
    }

    private static int seal(Activity activity, String idName) {
        // Returns the resource id the ImageView's drawable was created from, read through its
        // Robolectric shadow, so seals are compared by drawable resource.
        return shadowOf(((ImageView) view(activity, idName)).getDrawable()).getCreatedFromResId();
    }

    /** The picture URLs the result screen shows. */
    private static List<String> images(Activity activity) {
        List<String> urls = new ArrayList<>();
        // Reads the URIs the image layout holds as selected images; on the result screen these are
        // the stored pictures' URLs.
        for (Uri uri : ((DynImageLayout) view(activity, "mImagesLayout")).getSelectedImages()) {
            urls.add(uri.toString());
        }
        return urls;
    }

    /** The texts of the views with these ids that a person sees on the screen, in layout order. */
    private static List<String> seen(Activity activity, String... idNames) {
        List<String> texts = new ArrayList<>();
        for (View view : views(activity, idNames)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    private static List<View> views(Activity activity, String... idNames) {
        List<Integer> ids = new ArrayList<>();
        for (String idName : idNames) {
            // Id names are resolved in the app's package; an unknown name gives 0, which matches
            // no view.
            ids.add(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
        }
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), ids, found);
        return found;
    }

    /** Views a person sees: shown and not moved off the screen sideways (as a pager's other pages). */
    private static void collect(View view, List<Integer> ids, List<View> found) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // A view that is not shown, or lies wholly right of the root's width or wholly left of 0,
        // is skipped together with its subtree. Example: at 360dp and xhdpi the root is 720 px
        // wide, so a pager page at x = 720 is dropped and the one at x = 0 is kept.
        if (!view.isShown() || at[0] >= view.getRootView().getWidth() || at[0] + view.getWidth() <= 0) {
            return;
        }
        // The match is recorded before the children are visited, so found is in depth-first layout
        // order, which the list assertions rely on.
        if (ids.contains(view.getId())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), ids, found);
            }
        }
    }
}
