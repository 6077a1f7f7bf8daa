/*
 * Opens the conversation list screen; launch starts the activity with no extras and initView fills
 * the container with a new IMConversationFragment.
 */
package com.normero.ants.im.conversation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.normero.ants.R;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;

/**
 * 会话列表
 */
@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public class IMConversationActivity extends BaseActivity {

    // 启动入口
    public static void launch(Context ctx) {
        ctx.startActivity(new Intent(ctx, IMConversationActivity.class));
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // No saved-state check guards this, so a new fragment is loaded whenever initView runs.
        loadRootFragment(R.id.fl_container, IMConversationFragment.getInstance());
    }

    @Override
    public void initPresenter() {
    }
}
