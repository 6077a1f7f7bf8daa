/*
 * Shows a two-page swipe view holding the conversation list and the contact list, with no page
 * titles and no page-change handling. launch starts it from a caller's context, and the base
 * activity runs initView to bind the injected layout and attach both pages.
 */
package com.normero.ants.im.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.normero.ants.R;
import com.normero.ants.databinding.MessageTabActivityBinding;
import com.normero.ants.im.contact.ContactFragment;
import com.normero.ants.im.conversation.IMConversationFragment;
import com.normero.ants.widget.MyFragmentAdapter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@ActivityFragmentInject(contentViewId = R.layout.message_tab_activity)
public class MsgActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private MessageTabActivityBinding mViewBinding;

    /**
     * Builds an explicit intent that targets this activity and carries no extras.
     */
    public static void launch(@NonNull Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MsgActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // The binding wraps the existing root_layout view instead of inflating a new one, so the
        // injected content layout must contain that id.
        mViewBinding = DataBindingUtil.bind(findViewById(R.id.root_layout));

        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(IMConversationFragment.getInstance());
        fragments.add(ContactFragment.getInstance());

        // A limit of 2 covers every page here, since there are only two, so neither fragment is
        // destroyed while swiping.
        mViewBinding.viewpager.setOffscreenPageLimit(2);

        // A null title list is passed, so the adapter gets no page names for this screen.
        mViewBinding.viewpager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragments, null));
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
