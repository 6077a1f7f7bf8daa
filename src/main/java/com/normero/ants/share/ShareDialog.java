/*
 * Shows a share panel as an Activity and sends a title, link, text and image to QQ, QQ Zone,
 * WeChat or WeChat Moments through Umeng's ShareAction. launch packs the share data into Intent
 * extras, and onCreate reads them back into fields and builds urlImage. When no usable image path
 * is given, the launcher icon is used instead. Each platform button calls shareMedia with the
 * matching SHARE_MEDIA value, and umShareListener reports the outcome with a toast.
 * onActivityResult passes results on to UMShareAPI so the Umeng SDK can finish the share and call
 * that listener.
 */
package com.normero.ants.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.normero.ants.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 分享界面
 */

public class ShareDialog extends Activity{
    /**
     * Share data read from the launching Intent in onCreate; shareMedia sends all of them
     * together.
     */
    String shareTitle = "";
    String shareUrl = "";
    String shareContent = "";
    String sharePath = "";
    UMImage urlImage = null;
    /**
     * Read from the "from" extra, which launch does not set, so here it is null after onCreate.
     */
    String from = "";


    /**
     * Starts the panel with the share data as extras; the caller's Context must be able to start
     * an Activity.
     */
    public static void launch(String title,String url,String content,String path,Context activity){
        Intent intent = new Intent(activity,ShareDialog.class);
        intent.putExtra("shareTitle",title);
        intent.putExtra("shareUrl",url);
        intent.putExtra("shareContent",content);
        // An empty path or the text "null" in any case (for example "NULL") is left out, so
        // onCreate falls back to the launcher icon.
        if(!TextUtils.isEmpty(path) && !path.toLowerCase().equals("null")){
            intent.putExtra("sharePath",path);
        }
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_common);
        // With no extras, every field keeps its initial value and urlImage stays null.
        if(getIntent()!=null && getIntent().getExtras()!=null){
            shareTitle = getIntent().getExtras().getString("shareTitle");
            shareUrl = getIntent().getExtras().getString("shareUrl");
            shareContent = getIntent().getExtras().getString("shareContent");
            sharePath = getIntent().getExtras().getString("sharePath");
            from = getIntent().getExtras().getString("from");
            if(!TextUtils.isEmpty(sharePath)){
                // If building the image from the path throws, the launcher icon is used so there
                // is still an image to share.
                try{
                    urlImage = new UMImage(this,sharePath);
                }catch (Exception ex){
                    urlImage = new UMImage(this, R.mipmap.ic_launcher);
                }
            }else{
                urlImage = new UMImage(this, R.mipmap.ic_launcher);
            }
        }

        // Tapping the backdrop layout or the cancel button closes the panel without sharing.
        findViewById(R.id.share_layout).setOnClickListener(v -> finish());
        findViewById(R.id.qq_share).setOnClickListener(v -> {
            shareMedia(SHARE_MEDIA.QQ);
        });
        findViewById(R.id.qq_zone).setOnClickListener(v -> {
            shareMedia(SHARE_MEDIA.QZONE);
        });
        findViewById(R.id.wechat_share).setOnClickListener(v -> {
            shareMedia(SHARE_MEDIA.WEIXIN);
        });
        findViewById(R.id.friend_share).setOnClickListener(v -> shareMedia(SHARE_MEDIA.WEIXIN_CIRCLE));
        findViewById(R.id.share_cancel).setOnClickListener(v -> finish());
    }

    /**
     * Builds one share request for the chosen platform from the current fields; the outcome
     * arrives later in umShareListener.
     */
    public void shareMedia(SHARE_MEDIA share_media){
        new ShareAction(this).setPlatform(share_media)
                .setCallback(umShareListener)
                .withMedia(urlImage)
                .withText(shareContent)
                .withTargetUrl(shareUrl)
                .withTitle(shareTitle)
                .share();
    }


    /**
     * Returns true for null, "" or text made only of spaces, tabs, CR and LF; for example " \t"
     * gives true and " a" gives false.
     */
    public boolean isEmpty(String str) {
        if (str == null || "".equals(str))
            return true;

        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) != ' ' && str.charAt(i) != '\t'
                    && str.charAt(i) != '\r' && str.charAt(i) != '\n')
                return false;
        }
        return true;
    }


    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            showToast("分享成功");
            // Closes the panel one second after a successful share; error and cancel only show a
            // toast and keep the panel open for another try.
            new Handler().postDelayed(() -> finish(),1000);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showToast("取消分享");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void showToast(String msg){
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }
}
