/*
 * Shows a web page under a title bar. launch packs the title and URL into the intent, and
 * onCreateActivity reads them back, sets up the WebView and loads the URL. Both the title bar's
 * back button and the hardware back key step back through the WebView's history before leaving the
 * activity. On destroy the page is swapped for a blank one and cookies are cleared.
 */
package com.normero.ants.me.h5;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.normero.ants.R;
import com.normero.ants.databinding.H5ActivityBinding;
import com.normero.ants.utils.ProcessUtil;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;

/**
 * h5网页
 */
@ActivityFragmentInject(contentViewId = R.layout.h5_activity)
public class H5Activity extends BaseActivity {
    /**
     * These extra keys are shared by launch and onCreateActivity, so both read and write under the
     * same names.
     */
    public static String TITLENAMETAG = "titleName";
    public static String URLTAG = "url";
    private H5ActivityBinding mViewBinding;
    String titleName = "";
    String url = "";


    /**
     * @param context
     * @param titleName 标题
     * @param url       加载的链接
     */
    public static void launch(Context context, String titleName, String url) {
        // launch does nothing while ProcessUtil.isProcessing() returns true.
        if (!ProcessUtil.isProcessing()) {
            Intent intent = new Intent(context, H5Activity.class);
            intent.putExtra(TITLENAMETAG, titleName);
            intent.putExtra(URLTAG, url);
            context.startActivity(intent);
        }
    }

    private void initWebView() {

        // A colour value of 0 is fully transparent, so the layout behind the WebView shows
        // through.
        mViewBinding.h5UrlId.setBackgroundColor(0);
        WebSettings settings = mViewBinding.h5UrlId.getSettings();
        mViewBinding.h5UrlId.setVerticalScrollbarOverlay(true);
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);  //设置支持javascript
        settings.setBuiltInZoomControls(true); // 设置显示缩放按钮
        // A wide viewport lets pages use their own viewport width instead of the screen width, and
        // the zoom settings above let the user scale the result.
        settings.setUseWideViewPort(true); // 使用宽视口

        mViewBinding.h5UrlId.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });


    }


    @Override
    public void initView() {

    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        mViewBinding = DataBindingUtil.bind(findViewById(R.id.root_layout));

        // Without extras, the title and URL keep their empty-string defaults.
        if (getIntent() != null && getIntent().getExtras() != null) {
            titleName = getIntent().getExtras().getString(TITLENAMETAG);
            url = getIntent().getExtras().getString(URLTAG);
        }
        mViewBinding.commonTopTitle.actionbarTitle.setText(titleName);
        mViewBinding.commonTopTitle.actionbarBack.setOnClickListener(view -> {
            if (mViewBinding.h5UrlId != null && mViewBinding.h5UrlId.canGoBack()) {
                mViewBinding.h5UrlId.goBack(); // goBack()表示返回WebView的上一页面
            } else {
                finish();
            }
        });
        // The WebView is configured before loadUrl, so the first page already loads with
        // JavaScript and zoom enabled.
        initWebView();
        mViewBinding.h5UrlId.loadUrl(url);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed in both branches by returning true. super.onBackPressed closes
        // the activity only when the WebView has no history left.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (mViewBinding.h5UrlId != null && mViewBinding.h5UrlId.canGoBack()) {
                mViewBinding.h5UrlId.goBack(); // goBack()表示返回WebView的上一页面
            } else {
                super.onBackPressed();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any exception from the WebView or the cookie calls is discarded, so teardown does not
        // fail here.
        try {
            mViewBinding.h5UrlId.loadUrl("about:blank");
            clearCookies();
        } catch (Exception e) {
        }
    }

    private void clearCookies() {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            // removeAllCookie also removes session cookies. Re-enabling acceptance afterwards
            // matters because CookieManager is a single instance for the whole app.
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieManager.setAcceptCookie(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
