/*
 * Hosts the add-friend screen: launch packs a friend id into the intent, and on first creation the
 * activity places an AddFriendFragment built from that id into its container.
 */
package com.normero.ants.im.contact.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.ants.R;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;

/**
 * 添加好友
 */
@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class AddFriendActivity extends BaseActivity {

    // 启动入口
    public static void launch(@NonNull Context ctx, String friendId) {
        // The id travels under the key "friendId", the same key onCreateActivity checks before
        // building the fragment.
        Intent intent = new Intent();
        intent.setClass(ctx, AddFriendActivity.class);
        intent.putExtra("friendId", friendId);
        ctx.startActivity(intent);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // Skipped on recreation so a fragment the system restores is not joined by a second copy;
        // with no friendId extra the container stays empty.
        if(savedInstanceState == null) {
            if (getIntent() != null && getIntent().hasExtra("friendId")) {
                loadRootFragment(R.id.fl_container, AddFriendFragment.getInstance(getIntent().getStringExtra("friendId")));
            }
        }
    }
}
