/*
 * Entry activity that routes the user. On the very first create it shows three welcome pages; on
 * later creates it hides the welcome root and routes after a short delay. Both paths end in
 * gotoNext, which opens HomeActivity when a stored ticket exists and LoginActivity otherwise. Home
 * is launched with request code FINISH_ACTIVITY, and onActivityResult closes this activity when
 * that code comes back. The login branch finishes at once instead. Dictionary data and the valid
 * code are requested on every create, before any routing.
 */
package com.normero.ants;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.normero.ants.common.CommonTaskTypeDict;
import com.normero.ants.home.HomeActivity;
import com.normero.ants.login.LoginActivity;
import com.normero.ants.utils.SharedPreferencesUtil;
import com.normero.lib.account.TicketBean;
import com.normero.secret.NormeroSecretUtils;
import com.socks.library.KLog;
import com.stephentuso.welcome.BasicPage;
import com.stephentuso.welcome.TitlePage;
import com.stephentuso.welcome.WelcomeActivity;
import com.stephentuso.welcome.WelcomeConfiguration;

import rx.Subscriber;

public class MainActivity extends WelcomeActivity {
    /**
     * Preference key whose absent value reads as true, so only a fresh install sees the welcome
     * pages.
     */
    private static final String IS_FIRST_LAUNCH = "_is_first_launch";
    /**
     * Request code handed to HomeActivity.launch; onActivityResult matches it to close this
     * activity.
     */
    public static final int FINISH_ACTIVITY = 0x001;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NormeroSecretUtils.getValidCode(this);
        initDictData();
        //不是第一次启动则不显示welcome页面
        if (!SharedPreferencesUtil.getInstance(this).getBoolean(IS_FIRST_LAUNCH, true)) {
            findViewById(R.id.wel_root).setVisibility(View.GONE);
            startLaunch();
        }
        // Written after the check on every create, so only the first create ever reads the default
        // true. The flag is set even if the user leaves before finishing the welcome pages.
        SharedPreferencesUtil.getInstance(MainActivity.this).putBoolean(IS_FIRST_LAUNCH, false);
    }

    @Override
    protected void completeWelcomeScreen() {
        // Routing starts before the base class finishes its own welcome-screen completion.
        gotoNext();
        super.completeWelcomeScreen();
    }

    private void startLaunch() {
        // Below API 21 routing is immediate; otherwise it waits 1000 ms on a Handler bound to the
        // creating thread's looper.
        if (Build.VERSION.SDK_INT < 21) {
            gotoNext();
        } else {
            new Handler().postDelayed(() -> {
                gotoNext();
            }, 1000);
        }
    }

    @Override
    protected WelcomeConfiguration configuration() {
        return new WelcomeConfiguration.Builder(this)
                .defaultBackgroundColor(R.color.colorPrimary)
                .page(new TitlePage(R.drawable.welcome01,
                        ""))
                .page(new BasicPage(R.drawable.welcome02,
                        "",
                        ""))
                .page(new BasicPage(R.drawable.welcome03,
                        "",
                        ""))
                .build();
    }

    /**
     * 已登录跳转到主页，否则跳转到登录页
     */
    final void gotoNext() {
        TicketBean bean = TicketBean.getInstance(this);
        // Same visitor rule as elsewhere: a null bean or an empty ticket means not logged in.
        if (bean != null && !TextUtils.isEmpty(bean.ticket)) {
            HomeActivity.launch(this, FINISH_ACTIVITY);
        } else {
            LoginActivity.launch(this);
            // The login branch finishes here, so pressing back from login does not return to this
            // screen. The home branch leaves this activity open until onActivityResult.
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only FINISH_ACTIVITY is handled; any other request code leaves the activity open.
        switch (requestCode) {
            case FINISH_ACTIVITY:
                KLog.v("", "app入口控制页面关闭");
                finish();
                break;
        }
    }

    //初始化字典数据
    public void initDictData() {
        // The subscriber ignores completion, errors and values. Here the call only starts the
        // fetch inside CommonTaskTypeDict, and any failure is dropped.
        CommonTaskTypeDict.getInstance().getTaskDictList(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(String s) {
            }
        }, "");
    }

}
