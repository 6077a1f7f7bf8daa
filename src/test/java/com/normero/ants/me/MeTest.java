/*
 * Robolectric tests drive the "me" tab and every screen it opens against a local StubServer, then
 * check both what the screens show and what the server stored. Each test signs in through me(),
 * taps views by their id names with the AppStart helpers, and follows each new screen with next().
 * Saves are confirmed by reading the server's records (resume(), uploads, withdraws), often after
 * reopening the screen or calling resume(Activity) to see the reload. The private helpers walk
 * view trees: images collects Glide request URLs, find locates a view by class, and checked climbs
 * from a label to its cell's box.
 */
package com.normero.ants.me;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.gson.JsonObject;
import com.normero.ants.AppStart;
import com.normero.ants.R;
import com.normero.ants.login.LoginActivity;
import com.normero.ants.me.ability.AbilityActivity;
import com.normero.ants.me.about.AboutActivity;
import com.normero.ants.me.career.CareerActivity;
import com.normero.ants.me.h5.H5Activity;
import com.normero.ants.me.panel.PanelActivity;
import com.normero.ants.me.person_info.PersonInfoActivity;
import com.normero.ants.me.setting.SettingActivity;
import com.normero.ants.me.withdraw.WithdrawActivity;
import com.normero.im.lib.utils.IMSettingsUtils;
import com.normero.lib.account.TicketBean;
import com.hyphenate.chat.EMClient;
import com.normero.server.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static com.normero.ants.AppStart.next;
import static com.normero.ants.AppStart.snackbar;
import static com.normero.ants.AppStart.tap;
import static com.normero.ants.AppStart.tapText;
import static com.normero.ants.AppStart.text;
import static com.normero.ants.AppStart.type;
import static com.normero.ants.AppStart.view;
import static com.normero.ants.AppStart.visibleTexts;
import static com.normero.ants.AppStart.withText;
import static com.normero.ants.PhotoPick.pickPicture;
import static com.normero.ants.PhotoPick.uploadTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeTest {
    /**
     * The server kept from startServer for the current test; resume(), the upload checks and the
     * withdraw balance all read from it.
     */
    private StubServer mServer;

    @BeforeClass
    public static void pointTheAppAtAServer() throws Exception {
        AppStart.startServer();
    }

    @Before
    public void startServer() throws Exception {
        mServer = AppStart.startServer();
    }

    /** Signs in as 张三 and opens the "me" tab. */
    private static Activity me() {
        // The expected values in every test (level, balance, careers, stored resume) are those of
        // this account.
        Activity home = AppStart.signIn("13800000001", "123456");
        tap(home, "scr1_tab_me");
        return home;
    }

    /** The activity comes back to the front, as when the one started over it closes. */
    private static void resume(Activity activity) {
        // onPause and onResume are protected, so they are called by name through reflection;
        // pausing first keeps the pair in the order an activity expects, and the one-second settle
        // lets a reload started in onResume land before the caller asserts.
        ReflectionHelpers.callInstanceMethod(activity, "onPause");
        ReflectionHelpers.callInstanceMethod(activity, "onResume");
        AppStart.settle(1000);
    }

    /**
     * Same name as resume(Activity) but unrelated: this fetches the server's stored resume for
     * user "1", the signed-in account, afresh on each call.
     */
    private JsonObject resume() {
        return mServer.resumes.resume("1");
    }

    @Test
    public void myPageShowsLevelBalanceSexAndCareersAndEachEntryOpensItsScreen() {
        Activity home = me();
        assertEquals("2级", text(home, "mMineCurrentLevelTV"));
        assertEquals("3级", text(home, "mMineNextLevelTV"));
        assertEquals("156.50", text(home, "mMineBalanceTV"));
        assertEquals("张三 | ", text(home, "mMineUserNameTV"));
        TextView name = (TextView) view(home, "mMineUserNameTV");
        // getCompoundDrawablesRelative returns start, top, end and bottom, so index 2 is the icon
        // at the end of the name.
        assertEquals(R.drawable.sex_man, shadowOf(name.getCompoundDrawablesRelative()[2]).getCreatedFromResId());
        assertEquals("软件测试", text(home, "mMineCareer01Name"));
        assertEquals("销售", text(home, "mMineCareer02Name"));
        // The account has two career directions, so the third slot's button is expected to be
        // absent.
        assertNull(view(home, "mMineCareer03Btn"));

        // Each row pairs a button's id name with the activity class it must start; both info
        // buttons lead to PersonInfoActivity and both career buttons to CareerActivity.
        Object[][] entries = {{"mMineWithdrawBtn", WithdrawActivity.class}, {"mMineResumeBtn", PersonInfoActivity.class},
                {"mMineUserInfoBtn", PersonInfoActivity.class}, {"mMineUserAbilityBtn", AbilityActivity.class},
                {"mMineCareerDirectionBtn", CareerActivity.class}, {"mMineCareer02Btn", CareerActivity.class},
                {"mMinePanelBtn", PanelActivity.class}, {"me_about_id", AboutActivity.class},
                {"me_business_id", H5Activity.class}, {"me_setting_id", SettingActivity.class}};
        for (Object[] entry : entries) {
            // A second tap within half a second is taken as the same one.
            AppStart.settle(500);
            tap(home, (String) entry[0]);
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // activity its own tap started.
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void profileLoadsAndBackSavesItsEditsWhichTheNextLoadShows() {
        Activity home = me();
        tap(home, "mMineUserInfoBtn");
        Activity profile = next(home);
        assertEquals("张三", text(profile, "mNameET"));
        assertEquals("1998-07-05", text(profile, "mBirthdayET"));
        assertEquals("南池子中学", text(profile, "mSchoolET"));

        // The birthday picker opens at the saved date.
        tap(profile, "mBirthdayET");
        // The latest dialog is the date picker just opened by tapping the birthday field.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = find(dialog.getWindow().getDecorView(), DatePicker.class);
        assertEquals(1998, picker.getYear());
        // DatePicker months count from zero, so (2000, 0, 15) is 15 January 2000, stored below as
        // "2000-01-15".
        picker.updateDate(2000, 0, 15);
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        tap(profile, "mEduStartDateBtn");
        // The test then expects the current year for this field, so item 30 of the entrance-year
        // list must be this year.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(30);
        type(profile, "mAddressET", "北京市海淀区");
        type(profile, "mSelfIntroductionET", "爱好跑步");
        tap(profile, "mSexWomanBtn");
        // The counter shows the typed length against the limit: the four characters entered give
        // "4/128".
        assertEquals("4/128", text(profile, "mSelfIntroductionTV"));
        // Backing out of the profile is what saves it; the screen must then be finishing.
        tap(profile, "actionbar_back");
        assertTrue(profile.isFinishing());

        // Taken from the clock at run time, so the expectation matches whatever year item 30 stood
        // for.
        String year = String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR));
        assertEquals("2000-01-15", resume().get("birth_day").getAsString());
        assertEquals(year, resume().get("university_entrance_year").getAsString());
        // Reopening loads the profile from the server again, so each field below proves the saved
        // value made the round trip, including the untouched school.
        tap(home, "mMineUserInfoBtn");
        profile = next(home);
        assertEquals("2000-01-15", text(profile, "mBirthdayET"));
        assertEquals(year, text(profile, "mEduStartDateBtn"));
        assertEquals("北京市海淀区", text(profile, "mAddressET"));
        assertEquals("爱好跑步", text(profile, "mSelfIntroductionET"));
        assertTrue(((android.widget.RadioButton) view(profile, "mSexWomanBtn")).isChecked());
        assertEquals("南池子中学", text(profile, "mSchoolET"));
    }

    /** Waits, as a person does, until the screen shows what is awaited (the progress gone, a list loaded). */
    private static void waitFor(BooleanSupplier shown) {
        // Checks every 100 ms for at most 10 000 ms, i.e. at most 100 settles; when time runs out
        // it returns quietly and the caller's next assertion reports the failure.
        for (int waited = 0; !shown.getAsBoolean() && waited < 10000; waited += 100) {
            AppStart.settle(100);
        }
    }

    private static boolean progressGone() {
        // True when no dialog exists yet, when the latest one is not a ProgressDialog, or when
        // that progress dialog is no longer showing.
        return !(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    /** The image URLs that the views with the id were last given to show (Glide keeps its request as their tag). */
    private static List<String> images(View view, int id, List<String> urls) {
        // Only views with the id and a tag count; the tag's "model" field is read by reflection to
        // get the URL handed to that request.
        if (view.getId() == id && view.getTag() != null) {
            urls.add(String.valueOf((Object) ReflectionHelpers.getField(view.getTag(), "model")));
        }
        // Depth first with the parent before its children, so URLs come in view-tree order; the
        // instanceof test ends the loop at once for leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            images(((ViewGroup) view).getChildAt(i), id, urls);
        }
        return urls;
    }

    private static String avatar(Activity activity) {
        // The first URL under the avatar view, or null while no Glide request has been made for
        // it.
        List<String> urls = images(view(activity, "mAvatarIV"), R.id.mAvatarIV, new ArrayList<>());
        return urls.isEmpty() ? null : urls.get(0);
    }

    @Test
    public void theAvatarIsPickedUploadedAndSavedWithTheProfileAndAFailedUploadKeepsTheLastOne() throws Exception {
        // Pictures picked from here on are uploaded to this test's server.
        uploadTo(mServer);
        Activity home = me();
        tap(home, "mMineUserInfoBtn");
        Activity profile = next(home);
        pickPicture(profile, "mAvatarIV");
        waitFor(MeTest::progressGone);
        String url = avatar(profile);
        // The URL is the assertion message, so a wrong host shows up in the failure.
        assertTrue(url, url.startsWith(mServer.getBaseUrl()));
        // The part after the base URL is the path the server stored the upload under.
        assertNotNull(mServer.uploads.file(url.substring(mServer.getBaseUrl().length())));

        // A server that did not issue the token refuses the next picture.
        StubServer other = new StubServer().start();
        try {
            uploadTo(other);
            pickPicture(profile, "mAvatarIV");
            waitFor(MeTest::progressGone);
        } finally {
            // Stopped in finally so the second server goes down even when the pick or the wait
            // fails.
            other.stop();
        }
        // The refused upload must leave the avatar on the first URL.
        assertEquals(url, avatar(profile));
        tap(profile, "actionbar_back");
        assertEquals(url, resume().get("img").getAsString());
        // Home reloads its avatar only when it comes back to the front, and the image loads
        // asynchronously, hence the wait.
        resume(home);
        waitFor(() -> url.equals(avatar(home)));
        assertEquals(url, avatar(home));
        tap(home, "mMineUserInfoBtn");
        Activity again = next(home);
        waitFor(() -> url.equals(avatar(again)));
        assertEquals(url, avatar(again));
        // The server serves the file: the avatar shows the picked 50x50 picture, not the placeholder.
        waitFor(() -> avatarPicture(again) != null);
        // Only a bitmap the server actually served has this width; the placeholder gives null
        // above.
        assertEquals(50, avatarPicture(again).getWidth());
    }

    /** The picture the avatar view shows, fading in or not, or null while it shows a drawable of the app's own. */
    private static Bitmap avatarPicture(Activity activity) {
        Drawable shown = ((ImageView) view(activity, "mAvatarIV")).getDrawable();
        // A TransitionDrawable fades from layer 0 to layer 1, so layer 1 is the picture being
        // faded in.
        shown = shown instanceof TransitionDrawable ? ((TransitionDrawable) shown).getDrawable(1) : shown;
        // Anything else, such as the app's placeholder drawable, yields null.
        return shown instanceof GlideBitmapDrawable ? ((GlideBitmapDrawable) shown).getBitmap() : null;
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View view, Class<V> type) {
        // Pre-order: the view itself is tested first, so the cast below holds; children are then
        // searched in order and the first match wins, null when none matches.
        if (type.isInstance(view)) {
            return (V) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void schoolListsNearbySchoolsRelocatesThroughTheMapAndSavesThePickedOne() {
        // Coarse location is granted up front so the school screen's location lookup is permitted
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity home = me();
        tap(home, "mMineUserInfoBtn");
        Activity profile = next(home);
        tap(profile, "mSchoolET");
        assertEquals("北京市中国", text(profile, "mCurrentTV"));
        assertEquals("东长安街实验小学", text(profile, "mTitleTV"));
        // Clearing the name and confirming must be refused with the snackbar asking for a school
        // name.
        type(profile, "mSchoolNameET", "");
        tap(profile, "sure_id");
        assertEquals("请输入学校名称", snackbar(profile));

        // Relocation goes through the map screen; picking a place there sets the school list's
        // first title back in the profile.
        tap(profile, "mRelocationBtn");
        Activity map = next(profile);
        type(map, "mKeywordET", "师范");
        tap(map, "mPoiSearchBtn");
        ListView places = (ListView) view(map, "mPoiListView");
        // Each result row shows the place name and its address on two lines.
        assertEquals("通州师范学校\n北京市通州区新华大街1号", ((TextView) places.getChildAt(0)).getText().toString());
        places.performItemClick(places.getChildAt(0), 0, 0);
        // Gives the map screen time to close and the profile to show the picked place.
        AppStart.settle(1000);
        assertEquals("通州师范学校", text(profile, "mTitleTV"));
        tapText(profile, "通州师范学校");
        tap(profile, "sure_id");
        assertEquals("通州师范学校", text(profile, "mSchoolET"));
        // The picked place is stored with both its name and its address under "school".
        JsonObject school = resume().getAsJsonObject("school");
        assertEquals("通州师范学校", school.get("school_name").getAsString());
        assertEquals("北京市通州区新华大街1号", school.get("address").getAsString());
    }

    @Test
    public void specialityIsPickedFromTheDictionaryAsTypedAndSavedWithTheProfile() {
        Activity home = me();
        tap(home, "mMineUserInfoBtn");
        Activity profile = next(home);
        tap(profile, "mCareerBtn");
        // The field opens with the saved speciality as the shown match.
        assertEquals("软件工程", text(profile, "mProfessTV"));
        type(profile, "mProfessET", "");
        tap(profile, "sure_id");
        // An empty entry is refused with a snackbar asking to complete the speciality.
        assertEquals("请完善您的专业信息", snackbar(profile));
        // A partial entry narrows the dictionary; its match is then tapped to choose it.
        type(profile, "mProfessET", "计算");
        assertEquals("计算机科学与技术", text(profile, "mProfessTV"));
        tapText(profile, "计算机科学与技术");
        tap(profile, "sure_id");
        assertEquals("计算机科学与技术", text(profile, "mCareerBtn"));
        tap(profile, "actionbar_back");
        assertEquals("计算机科学与技术", resume().get("speciality").getAsString());
    }

    /** Whether the career cell showing the name is checked. */
    private static boolean checked(Activity activity, String name) {
        // Climbs from the view showing the name through its parents until one holds the box; the
        // cell counts as checked when that box is visible, not by isChecked.
        for (View cell = withText(activity, name); cell != null; cell = (View) cell.getParent()) {
            View box = cell.findViewById(R.id.mContentCB);
            if (box != null) {
                return box.getVisibility() == View.VISIBLE;
            }
        }
        // Reached when the name is not shown or no ancestor holds a box.
        throw new AssertionError(name);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void careerDirectionsShowTheSavedSetAndSavingReplacesIt() {
        Activity home = me();
        tap(home, "mMineCareerDirectionBtn");
        Activity careers = next(home);
        assertEquals(Arrays.asList("技术", "软件开发", "软件测试", "运维", "市场", "推广", "销售", "公关"), AppStart.texts(view(careers, "tRecyclerView")));
        assertTrue(checked(careers, "软件测试"));
        assertFalse(checked(careers, "运维"));
        // Tapping both saved directions unchecks them, leaving none; confirming is then refused
        // before any dialog is left showing.
        tapText(careers, "软件测试");
        tapText(careers, "销售");
        tap(careers, "sure_id");
        assertEquals("请选择职业方向", snackbar(careers));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        tapText(careers, "软件开发");
        tapText(careers, "推广");
        assertTrue(checked(careers, "软件开发"));
        tap(careers, "sure_id");
        assertTrue(careers.isFinishing());
        // The server stores direction codes, not the labels shown.
        assertEquals("[\"TECH_DEV\",\"MKT_PROMO\"]", resume().get("career_directions").toString());
        // Home shows the new set only after it comes back to the front and reloads.
        resume(home);
        assertEquals("软件开发", text(home, "mMineCareer01Name"));
        assertEquals("推广", text(home, "mMineCareer02Name"));
    }

    @Test
    public void abilityShowsTabsTheoryCertificatesWhichCanBeDeletedAndPracticeDetails() {
        Activity home = me();
        tap(home, "mMineUserAbilityBtn");
        Activity ability = next(home);
        // The total is the sum of the four tab values: 40 + 140 + 30 + 26 = 236.
        assertEquals("236", text(ability, "mAbilityExperienceTV"));
        List<String> texts = visibleTexts(ability);
        assertTrue(texts.toString(), texts.containsAll(List.of("40", "理论", "140", "技能", "30", "素质", "26", "综合")));
        assertEquals("英语四级证书", text(ability, "mTitleTV"));
        // Deleting the first certificate; the screen is then closed and reopened so the list comes
        // from the server again.
        tap(ability, "mDelTV");
        ability.finish();
        tap(home, "mMineUserAbilityBtn");
        ability = next(home);
        assertEquals("计算机二级证书", text(ability, "mTitleTV"));
        assertFalse(visibleTexts(ability).contains("英语四级证书"));

        // The practice tab lists each activity with its skill value.
        tapText(ability, "技能");
        texts = visibleTexts(ability);
        assertTrue(texts.toString(), texts.containsAll(List.of("80技能值", "校园推广", "60技能值", "问卷调查")));
    }

    @Test
    public void aCertificateNeedsAPictureAndOnceUploadedJoinsTheTheoryList() throws Exception {
        uploadTo(mServer);
        Activity home = me();
        tap(home, "mMineUserAbilityBtn");
        Activity ability = next(home);
        tap(ability, "mUploadBtn");
        Activity upload = next(ability);
        // Confirming without a picture is refused with a snackbar asking for one.
        tap(upload, "sure_id");
        assertEquals("请选择证书图片", snackbar(upload));
        pickPicture(upload, "mImagesLayout");
        tap(upload, "sure_id");
        // The upload and save run asynchronously; the screen finishes once they succeed.
        waitFor(upload::isFinishing);
        assertEquals("保存成功", snackbar(upload));

        // The old ability screen is closed so the reopened one loads the list afresh.
        ability.finish();
        // A tap within half a second of the save is taken as the same one.
        AppStart.settle(500);
        tap(home, "mMineUserAbilityBtn");
        Activity reloaded = next(home);
        waitFor(() -> visibleTexts(reloaded).contains("计算机二级证书"));
        // The new certificate is last: scrolled into sight.
        ((RecyclerView) view(reloaded, "xrecyclerview")).scrollBy(0, 1000);
        AppStart.settle(500);
        List<String> images = images(reloaded.getWindow().getDecorView(), R.id.mIconIV, new ArrayList<>());
        // Icons are collected in view-tree order, so the last one belongs to the lowest row, the
        // new certificate.
        String url = images.get(images.size() - 1);
        assertTrue(images.toString(), url.startsWith(mServer.getBaseUrl()));
        assertNotNull(mServer.uploads.file(url.substring(mServer.getBaseUrl().length())));
    }

    @Test
    public void withdrawChecksTheBalanceAndTheAccountThenLowersTheBalanceAndListsTheRecord() {
        Activity home = me();
        tap(home, "mMineWithdrawBtn");
        Activity withdraw = next(home);
        assertEquals("156.50", text(withdraw, "withDrawMoney"));
        // The third amount is more than the 156.50 balance and must be refused.
        tap(withdraw, "thireMoney");
        tap(withdraw, "shareBalance");
        assertEquals("余额不足", snackbar(withdraw));
        // The second amount is 100: after submitting, the balance is 156.50 - 100 = 56.50 and the
        // record shows ¥100.
        tap(withdraw, "secondMoney");
        tap(withdraw, "shareBalance");
        // Each case sets both fields, so it starts from its own values: no account asks for the
        // account, an account without a name asks for the name.
        String[][] cases = {{"", "", "请输入支付宝账号"}, {"zhangsan@example.com", "", "请输入呢称"}};
        for (String[] each : cases) {
            type(withdraw, "mAccount", each[0]);
            type(withdraw, "mName", each[1]);
            tap(withdraw, "mCommit");
            assertEquals(each[2], snackbar(withdraw));
        }
        // The account typed in the last case stays, so only the name is added.
        type(withdraw, "mName", "张三");
        tap(withdraw, "mCommit");
        assertEquals("提现申请已提交，具体情况详见提现记录", snackbar(withdraw));
        assertEquals("56.50", mServer.withdraws.balance("1"));

        // Opens the withdrawal records, where the new request shows as in progress.
        tap(withdraw, "sure_id");
        assertEquals("¥100", text(withdraw, "recordMoney"));
        assertEquals("提现中", text(withdraw, "recordStatus"));
        assertTrue(visibleTexts(withdraw).contains("已支付"));
        assertEquals("100.0", text(withdraw, "m_concessional_TV"));
        assertEquals("100.0", text(withdraw, "m_indent_TV"));
        assertEquals("256.5", text(withdraw, "m_integral_TV"));
    }

    @Test
    public void settingsKeepTheSoundSwitchAndSignOutEndsTheSession() {
        Activity home = me();
        tap(home, "me_setting_id");
        Activity settings = next(home);
        // Turning the switch off must be stored in the IM settings, read back here, and the
        // reopened screen must still show it off.
        tap(settings, "mMessageBtn");
        assertFalse(new IMSettingsUtils(settings).isMsgSoundAllowed());
        tap(settings, "actionbar_back");
        assertTrue(settings.isFinishing());
        tap(home, "me_setting_id");
        settings = next(home);
        assertFalse(((CheckBox) view(settings, "mMessageBtn")).isChecked());
        // Signed in, the IM client has the account's IM user; signing out must clear both it and
        // the stored ticket.
        assertEquals("ants1", EMClient.getInstance().getCurrentUser());
        assertEquals("退出登录", text(settings, "exitLogin"));
        tap(settings, "exitLogin");
        assertNull(TicketBean.getInstance(settings));
        assertNull(EMClient.getInstance().getCurrentUser());
        Activity login = next(settings);
        assertEquals(LoginActivity.class, login.getClass());
        // Back from the login screen, a visitor is offered to sign in.
        login.finish();
        resume(settings);
        assertEquals("登录", text(settings, "exitLogin"));
    }

    @Test
    public void aboutShowsTheVersionOpensItsFourLinksAndOffersANewerReleaseWhichCanBeCancelled() {
        Activity home = me();
        tap(home, "me_about_id");
        Activity about = next(home);
        assertEquals("版本 1.0.3", text(about, "about_version_id"));
        // Each row holds a button's id name, the page title it must open, and the URL the web view
        // must load; the help link carries the account.
        String[][] links = {{"about_function_id", "功能介绍", "https://h5.example/function.html"},
                {"about_help_id", "帮助与建议", "https://h5.example/help.html?account=13800000001"},
                {"about_policy_id", "个人信息保护政策", "https://h5.example/policy.html"},
                {"about_ape_id", "关于", "https://h5.example/about.html"}};
        for (String[] link : links) {
            tap(about, link[0]);
            Activity page = next(about);
            assertEquals(link[1], text(page, "actionbar_title"));
            assertEquals(link[2], shadowOf((android.webkit.WebView) view(page, "h5_url_id")).getLastLoadedUrl());
            // Backing out finishes each page so the next round's next(about) finds the following
            // one.
            tap(page, "actionbar_back");
            assertTrue(page.isFinishing());
        }

        // A newer release is offered with its remark; cancelling it says so.
        mServer.home.release(2, "修复了若干问题");
        tap(about, "about_update_id");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("修复了若干问题", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button cancels the update, which a toast reports.
        tap(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals("取消更新!", ShadowToast.getTextOfLatestToast());
    }
}
