/*
 * Builds the message tab: a header whose right button opens an add-friend overlay, and a two-page
 * pager with a title bar and a custom indicator. The overlay offers three actions: share an invite
 * link, scan a QR code, or open the user's own QR page. Each action returns early while
 * ProcessUtil reports work in progress, and otherwise hides the overlay. The scan callback turns
 * the decoded text into a key/value map with URLRequest and TruncateUrlPage, then opens the
 * contact page for the invitor id. initPresenter hands the presenter an inner MsgView that
 * forwards progress display back to this fragment.
 */
package com.normero.ants.im.main;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.normero.ants.R;
import com.normero.ants.databinding.MsgFragmentBinding;
import com.normero.ants.im.contact.ContactFragment;
import com.normero.ants.im.contact.ContactInfoActivity;
import com.normero.ants.im.contact.ContactQRActivity;
import com.normero.ants.im.conversation.IMConversationFragment;
import com.normero.ants.share.ShareDialog;
import com.normero.ants.task.TaskModule;
import com.normero.ants.task.TaskPresenter;
import com.normero.ants.task.TaskView;
import com.normero.ants.utils.ProcessUtil;
import com.normero.ants.utils.barcode.BarcodeUtils;
import com.normero.ants.widget.CommonTabindicator;
import com.normero.ants.widget.MyFragmentAdapter;
import com.normero.lib.account.UserInfo;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;
import com.google.common.collect.Lists;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@ActivityFragmentInject(contentViewId = R.layout.msg_fragment)
public final class MsgFragment extends BaseFragment<TaskPresenter, TaskModule> {
    /**
     * view 注入
     */
    private MsgFragmentBinding mViewBinding;

    /**
     * 外部调用
     */
    public static MsgFragment getInstance(){
        // Creates a plain instance with no arguments bundle, so every call gives an independent
        // fragment.
        MsgFragment msgFragment = new MsgFragment();
        return msgFragment;
    }


    public MsgFragment() {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initView(View view) {
        //禁止左滑
        setSwipeBackEnable(false);

        // Like the activity, the binding wraps the root_layout found in the already inflated view.
        mViewBinding = DataBindingUtil.bind(view.findViewById(R.id.root_layout));

        mViewBinding.mHeadLayout.actionbarTitle.setText("消息");
        mViewBinding.mHeadLayout.actionbarBack.setVisibility(View.GONE);
        mViewBinding.mHeadLayout.actionbarRight.setImageResource(R.drawable.ic_top_add);
        mViewBinding.mHeadLayout.actionbarRight.setVisibility(View.VISIBLE);
        // The add-friend overlay starts hidden a few lines below; this button is the only shown
        // way to make it visible.
        mViewBinding.mHeadLayout.actionbarRight.setOnClickListener(v -> {
            mViewBinding.mAddFriendLayout.setVisibility(View.VISIBLE);
        });
        mViewBinding.mAddFriendLayout.setVisibility(View.GONE);
        // Tapping the overlay itself dismisses it, which acts as a tap-outside-to-close.
        mViewBinding.mAddFriendLayout.setOnClickListener(v -> {
            v.setVisibility(View.GONE);
        });
        mViewBinding.mInviteFriendBtn.setOnClickListener(v -> {
            if (ProcessUtil.isProcessing()) {
                return;
            }

            mViewBinding.mAddFriendLayout.setVisibility(View.GONE);
            // 邀请好友
            UserInfo userInfo = UserInfo.getInstance(getContext());
            // The invite is built only when user info is available; otherwise the tap only hides
            // the overlay.
            if (userInfo != null) {
                // The user name goes through Uri.encode so spaces or non-ASCII characters cannot
                // break the query; the user id is appended as is.
                String url = "http://api.app.example/share/register.html" + "?invitor=" + userInfo.user_id + "&name=" + Uri.encode(userInfo.user_name);

                URLRequest(url);

                String content = "您的好友" + userInfo.user_name + "邀请您使用蚂蚁班。这里有好多的任务……";
                ShareDialog.launch("蚂蚁班-专注您未来职业的兼职平台", url, content, "", getActivity());

            }
        });
        mViewBinding.mRichScanBtn.setOnClickListener(v -> {
            if (ProcessUtil.isProcessing()) {
                return;
            }

            new BarcodeUtils(mContext).onQRByCamera(result -> {
                // The scanned text is parsed with the same query rules as an invite link, so a
                // code made from the link above yields its invitor value. Because TruncateUrlPage
                // lower-cases the whole text, keys and values come back in lower case.
                Map<String, String> param = URLRequest(result);
                String userid = param.get("invitor");
                // A missing or empty invitor means the code is not an invite, so the raw result is
                // shown in a toast instead.
                if (!TextUtils.isEmpty(userid)) {
                    // 跳转个人展示页面
                    ContactInfoActivity.launch(getActivity(), userid);
                } else {
                    Toast.makeText(mContext, "扫描结果出现异常：" + result, Toast.LENGTH_SHORT).show();
                }
            });

            // The overlay is hidden right after the scan is started, before its result arrives.
            mViewBinding.mAddFriendLayout.setVisibility(View.GONE);
        });
        mViewBinding.mQRBtn.setOnClickListener(v -> {
            if (ProcessUtil.isProcessing()) {
                return;
            }

            // 跳转到二维码展示页面
            ContactQRActivity.launch(v.getContext());

            mViewBinding.mAddFriendLayout.setVisibility(View.GONE);
        });
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(IMConversationFragment.getInstance());
        fragments.add(ContactFragment.getInstance());

        // The child fragment manager is used because these pages are nested inside this fragment;
        // the two titles match the two fragments by position.
        MyFragmentAdapter adapter = new MyFragmentAdapter(getChildFragmentManager(),fragments, Lists.newArrayList("我的消息","我的蚁友"));
        // Using the list size keeps both child pages alive, so switching tabs does not recreate
        // them.
        mViewBinding.viewpager.setOffscreenPageLimit(fragments.size());
        mViewBinding.viewpager.setAdapter(adapter);
        mViewBinding.tablayout.setupWithViewPager(mViewBinding.viewpager);

        final CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Each title gets an equal share of the screen, e.g. a 1080 px wide screen with 2
                // pages gives a minimum width of 540 px per title.
                simplePagerTitleView.setMinWidth(UIUtil.getScreenWidth(context) / getCount());
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CommonTabindicator tabindicator = new CommonTabindicator(context);
                tabindicator.setIndicatorDrawable(getResources().getDrawable(R.drawable.chose_gray02));
                // Sizes are given in dp and converted to pixels: a 40 dp offset, and a drawable of
                // 75 by 12 dp.
                tabindicator.setXOffset(UIUtil.dip2px(context, 40));
                tabindicator.setMode(0);
                tabindicator.setDrawableWidth(UIUtil.dip2px(context, 75));
                tabindicator.setDrawableHeight(UIUtil.dip2px(context, 12));
                return tabindicator;
            }
        });
        mViewBinding.magicIndicator.setNavigator(commonNavigator);

        // Links the indicator to the pager so scrolling and page selection move the indicator in
        // step.
        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.viewpager);
    }

    @Override
    public void initPresenter() {
        // The presenter receives this context, a new MsgView and the model, so its progress calls
        // land on this fragment.
        mPresenter.setVM(mContext, new MsgView(), mModel);
    }


    /**
     * Inner class so it can reach the enclosing fragment; it overrides only the two progress
     * methods and keeps TaskView's behaviour for the rest.
     */
    public class MsgView extends TaskView {
        @Override
        public void showWaitProgress() {
            MsgFragment.this.showWaitProgress();
        }

        @Override
        public void hideWaitProgress() {
            MsgFragment.this.hideWaitProgress();
        }
    }

    /************************************************************************
     目的：将生成的url数据拆分处理
     ************************************************************************/
    private String TruncateUrlPage(String strURL) {
        // Returns the text between the first and second '?' after trimming and lower-casing, or
        // null when there is no '?' or nothing follows it. For example "A?x=1?y=2" gives "x=1".
        String strAllParam = null;
        String[] arrSplit = null;
        strURL = strURL.trim().toLowerCase();
        arrSplit = strURL.split("[?]");
        if (strURL.length() > 1 && arrSplit.length > 1 && arrSplit[1] != null) {
            strAllParam = arrSplit[1];
        }
        return strAllParam;
    }

    public Map<String, String> URLRequest(String URL) {
        Map<String, String> mapRequest = new HashMap<>();
        String[] arrSplit = null;
        //每个键值为一组
        String strUrlParam = TruncateUrlPage(URL);
        if (strUrlParam != null) {
            // Each '&'-separated segment is read as one pair; an empty segment from "&&" splits to
            // a single empty string and is skipped below.
            arrSplit = strUrlParam.split("[&]");
            for (String strSplit : arrSplit) {
                String[] arrSplitEqual = null;
                // Splitting on '=' keeps only the first two parts, so "k=a=b" stores k as a.
                // Trailing empty parts are dropped, so "k=" gives just ["k"] and takes the else
                // branch.
                arrSplitEqual = strSplit.split("[=]");
                //解析出键值
                if (arrSplitEqual.length > 1) {
                    //正确解析
                    KLog.e(arrSplitEqual[0], arrSplitEqual[1]);
                    // A repeated key overwrites the earlier value, so "id=1&id=2" leaves id as 2.
                    mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
                } else {
                    // A bare key such as "flag" is stored with an empty value, so callers can tell
                    // it was present.
                    if (!TextUtils.isEmpty(arrSplitEqual[0])) {
                        //只有参数没有值，值记为空
                        mapRequest.put(arrSplitEqual[0], "");
                    }
                }
            }
        }
        // The map is never null; when there is no query it is simply empty, so callers can call
        // get without a null check.
        return mapRequest;
    }

}
