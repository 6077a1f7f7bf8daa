// Stand-in for the update plugin: one update check. It runs the configured worker off the main
// thread, parses the answer with the configured parser, compares the version code with the app's and,
// when the release is newer, offers it in a dialog; "update" hands the download URL to the system.
package org.lzh.framework.updatepluginlib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.lzh.framework.updatepluginlib.business.HttpException;
import org.lzh.framework.updatepluginlib.callback.UpdateCheckCB;
import org.lzh.framework.updatepluginlib.model.CheckEntity;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;

public class UpdateBuilder {
    private UpdateStrategy mStrategy;
    private UpdateCheckCB mCheckCB;

    public static UpdateBuilder create() {
        return new UpdateBuilder();
    }

    public UpdateBuilder strategy(UpdateStrategy strategy) {
        mStrategy = strategy;
        return this;
    }

    public UpdateBuilder checkCB(UpdateCheckCB checkCB) {
        mCheckCB = checkCB;
        return this;
    }

    public void check(final Activity activity) {
        final UpdateConfig config = UpdateConfig.getConfig();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String body = config.getCheckWorker().run(new CheckEntity().setUrl(config.getUrl()));
                final Update update = config.getJsonParser().parse(body);
                main.post(() -> onChecked(activity, update));
            } catch (HttpException e) {
                main.post(() -> onError(e.getCode(), e.getErrorMsg()));
            } catch (Exception e) {
                main.post(() -> onError(-1, String.valueOf(e.getMessage())));
            }
        }, "update-check").start();
    }

    private void onError(int code, String msg) {
        if (mCheckCB != null) {
            mCheckCB.onCheckError(code, msg);
        }
    }

    private void onChecked(Activity activity, Update update) {
        if (update == null) {
            onError(-1, "no update information");
            return;
        }
        int current;
        try {
            current = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            onError(-1, e.getMessage());
            return;
        }
        if (update.getVersionCode() <= current) {
            if (mCheckCB != null) {
                mCheckCB.noUpdate();
            }
            return;
        }
        if (mCheckCB != null) {
            mCheckCB.hasUpdate(update);
        }
        // Unlike the library, which skips versions the user chose to ignore and reports them
        // through onCheckIgnore, this stub never checks Update.isIgnore.
        if ((mStrategy == null || mStrategy.isShowUpdateDialog(update)) && !activity.isFinishing()) {
            showUpdateDialog(activity, update);
        }
    }

    private void showUpdateDialog(final Activity activity, final Update update) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + (update.getVersionName() == null ? "" : update.getVersionName()))
                .setMessage(update.getUpdateContent() == null ? "" : update.getUpdateContent())
                .setCancelable(!update.isForced())
                .setPositiveButton("立即更新", (dialog, which) -> download(activity, update));
        if (!update.isForced()) {
            builder.setNegativeButton("取消", (dialog, which) -> {
                if (mCheckCB != null) {
                    mCheckCB.onUserCancel();
                }
            });
            builder.setOnCancelListener((DialogInterface dialog) -> {
                if (mCheckCB != null) {
                    mCheckCB.onUserCancel();
                }
            });
        }
        builder.show();
    }

    private void download(Activity activity, Update update) {
        if (TextUtils.isEmpty(update.getUpdateUrl())) {
            onError(-1, "no download url");
            return;
        }
        try {
            // The library downloads the package and installs it itself; this stub only hands the
            // URL to whichever app opens it.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(update.getUpdateUrl())));
        } catch (ActivityNotFoundException e) {
            onError(-1, e.getMessage());
        }
    }
}
