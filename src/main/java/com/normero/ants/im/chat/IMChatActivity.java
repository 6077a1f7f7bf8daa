/*
 * Opens a one-to-one chat screen. launch and getIntent put the other user's UserInfo under the
 * extra "otherUserInfo", and onCreateActivity reads it back and loads an IMChatFragment for that
 * user into the container.
 */
package com.normero.ants.im.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.normero.ants.R;
import com.normero.lib.account.UserInfo;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment
)
public class IMChatActivity extends BaseActivity{

    public static void launch(Context context, UserInfo info){
        context.startActivity(getIntent(context, info));
    }

    public static Intent getIntent(Context context, UserInfo info){
        Intent intent = new Intent();
        intent.setClass(context, IMChatActivity.class);
        // The same key is checked and read back in onCreateActivity, so both places must change
        // together.
        intent.putExtra("otherUserInfo", info);
        return intent;
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // With no intent or no peer extra there is nobody to chat with, so the activity closes
        // before loading any fragment.
        if(getIntent() == null || !getIntent().hasExtra("otherUserInfo")){
            finish();
            return;
        }
        loadRootFragment(R.id.fl_container, IMChatFragment.getInstance((UserInfo) getIntent().getSerializableExtra("otherUserInfo")));
        setFragmentClickable();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {

    }
}
