/*
 * Runs the About screen. It binds the injected layout, sets the title and version label, and wires
 * each row to close the screen, open an in-app web page, or start an update check. The static
 * launcher starts the activity only while ProcessUtil.isProcessing() is false. Web rows pass a
 * title string and a URL string to H5Activity, and the help URL is formatted with the current
 * account. The update check uses a strategy that shows both dialogs and installs automatically,
 * and it reports most outcomes with toasts.
 */
package com.normero.ants.me.about;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.normero.ants.R;
import com.normero.ants.databinding.MeAboutActivityBinding;
import com.normero.ants.me.h5.H5Activity;
import com.normero.ants.utils.ProcessUtil;
import com.normero.lib.account.UserInfo;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.callback.UpdateCheckCB;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;

@ActivityFragmentInject(contentViewId = R.layout.me_about_activity)
public class AboutActivity extends BaseActivity {

    private MeAboutActivityBinding mViewBinding;

    /**
     * When ProcessUtil.isProcessing() returns true, no intent is built and the call does nothing.
     */
    public static void launch(Context context){
        if(!ProcessUtil.isProcessing()){
            Intent intent = new Intent(context, AboutActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {

        // The view with id root_layout must exist in the layout named by the annotation, or the
        // binding and every access below fail.
        mViewBinding = DataBindingUtil.bind(findViewById(R.id.root_layout));
        mViewBinding.commonTopTitle.actionbarTitle.setText(R.string.me_tab_about_str);
        //设置返回
        mViewBinding.commonTopTitle.actionbarBack.setOnClickListener(v -> finish());
        //版本
        mViewBinding.aboutVersionId.setText(getString(R.string.about_version_str,"1.0.3"));
        //功能介绍
        mViewBinding.aboutFunctionId.setOnClickListener(v -> {
            H5Activity.launch(AboutActivity.this,getString(R.string.about_function_str),getString(R.string.about_function_url_str));
        });
        //帮助与建议
        mViewBinding.aboutHelpId.setOnClickListener(v -> {
            // The help URL is formatted with the current user's account; when UserInfo.getInstance
            // returns null, an empty string fills the format argument instead.
            H5Activity.launch(AboutActivity.this,getString(R.string.about_help_str),getString(R.string.about_help_url_str, UserInfo.getInstance(mContext) == null ? "" : UserInfo.getInstance(mContext).account));
        });
        //检查更新
        mViewBinding.aboutUpdateId.setOnClickListener(v -> {
            onCheckUpdate();
        });
        //个人信息保护政策
        mViewBinding.aboutPolicyId.setOnClickListener(v -> {
            H5Activity.launch(AboutActivity.this,getString(R.string.about_policy_str),getString(R.string.about_policy_url_str));
        });
        //关于
        mViewBinding.aboutApeId.setOnClickListener(v -> {
            // The title comes from about_ape_str but the URL comes from the me_about_ape_str
            // resource.
            H5Activity.launch(AboutActivity.this,getString(R.string.about_ape_str),getString(R.string.me_about_ape_str));
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {

    }

    /**
     * Builds and starts an update check against this activity; the results come back
     * asynchronously through the callbacks below.
     */
    private void onCheckUpdate() {
        // All three strategy answers are true: show the update prompt, show download progress, and
        // install as soon as the download finishes.
        UpdateBuilder.create().strategy(new UpdateStrategy() {
            @Override
            public boolean isShowUpdateDialog(Update update) {
                return true;
            }

            @Override
            public boolean isAutoInstall() {
                return true;
            }

            @Override
            public boolean isShowDownloadDialog() {
                return true;
            }
        }).checkCB(new UpdateCheckCB() {
            // This is left empty, so finding an update shows no toast; the user sees only the
            // strategy's update dialog.
            @Override
            public void hasUpdate(Update update) {
            }

            @Override
            public void noUpdate() {
                Toast.makeText(AboutActivity.this, "当前是最新版本!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCheckError(int code, String errorMsg) {
                // The error code and message are not shown; the user gets only a generic failure
                // toast.
                Toast.makeText(AboutActivity.this, "检查更新出错了!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUserCancel() {
                Toast.makeText(AboutActivity.this, "取消更新!", Toast.LENGTH_SHORT).show();
            }

            // Ignoring an update gives the user no feedback.
            @Override
            public void onCheckIgnore(Update update) {

            }
        }).check(this);
    }

}
