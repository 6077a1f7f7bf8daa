/*
 * Hosts the login fragments. On a fresh start it loads the password-login fragment into its
 * container. When it is started with the isKicked flag, it shows an alert with the given message.
 * Both launch helpers use NEW_TASK and CLEAR_TOP, so any context can start it and an existing
 * instance is brought to the front. Activity results are passed on to UMShareAPI.
 */
package com.normero.ants.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import com.normero.ants.R;
import com.normero.ants.widget.dialog.CustomAlertDialogUtils;
import com.umeng.socialize.UMShareAPI;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 登录
 */

public class LoginActivity extends SupportActivity {

    /**
     * Does nothing for a null context; the extras are added only when isKicked is true, so
     * errorMsg is ignored otherwise.
     */
    public static void launch(Context context, boolean isKicked,String errorMsg) {
        if(context == null)return;
        Intent mLoginIntent = new Intent(context, LoginActivity.class);
        mLoginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if(isKicked) {
            mLoginIntent.putExtra("isKicked",isKicked);
            mLoginIntent.putExtra("errorMsg",errorMsg);
        }
        context.startActivity(mLoginIntent);
    }

    public static void launch(Context context){
        if(context == null) {
            return;
        }
        Intent mLoginIntent = new Intent(context, LoginActivity.class);
        mLoginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(mLoginIntent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        // Runs only when there is no saved state, so the root fragment is not loaded again when
        // the activity is restored.
        if (savedInstanceState == null) {
            // 加载根Fragment
            loadRootFragment(R.id.fl_container, LoginByPWDFragment.getInstance());
        }
        setFragmentClickable();
        Intent intent = getIntent();
        // The alert's confirm action does nothing except close the dialog.
        if(intent != null && intent.getBooleanExtra("isKicked",false)) {
            CustomAlertDialogUtils.showCustomAlertDialog(this,"提示",intent.getStringExtra("errorMsg"),"确定",(dialog, which) -> {

            },null,false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // The share SDK needs results from activities it started, so each result is passed to it
        // after the default handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


}
