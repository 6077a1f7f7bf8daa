/*
 * Shows one chat image full-screen. launch puts the message body into the intent, and onCreate
 * reads it back and asks IMUtils to download the file. On success it decodes the local file,
 * scaled to the screen size, into the zoom view and caches the bitmap under its local path. The
 * spinner is visible from creation until either outcome, and a missing extra closes the activity
 * at once.
 */
package com.normero.ants.im.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ProgressBar;

import com.normero.ants.R;
import com.normero.ants.widget.ZoomImageView;
import com.normero.im.lib.mvp.IMBodyFile;
import com.normero.im.lib.mvp.IMCallBack;
import com.normero.im.lib.utils.IMImageCache;
import com.normero.im.lib.utils.IMUtils;
import com.hyphenate.util.ImageUtils;

public class IMPhotoPreviewActivity extends AppCompatActivity  {
    ZoomImageView zoomImageView;
    ProgressBar mProgressBar;
    /**
     * Set to true only after a bitmap has been decoded and cached.
     */
    boolean isDownloaded;

    public static void launch(Context context, IMBodyFile bodyFile){
        Intent intent = new Intent();
        intent.setClass(context, IMPhotoPreviewActivity.class);
        Bundle bundle = new Bundle();
        // The key must match the hasExtra and getParcelableExtra calls in onCreate, or the
        // activity finishes straight away.
        bundle.putParcelable("IMBodyFile", bodyFile);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_photo_preview);

        zoomImageView = (ZoomImageView) findViewById(R.id.image);
        mProgressBar = (ProgressBar) findViewById(R.id.pb_load_local);
        mProgressBar.setVisibility(View.VISIBLE);

        if(getIntent() != null && getIntent().hasExtra("IMBodyFile")){
            IMBodyFile body = getIntent().getParcelableExtra("IMBodyFile");
            // The path is read before the download starts, and the success handler decodes from
            // this path.
            final String localFilePath = body.getLocalUrl();
            IMUtils.downloadFile(body, new IMCallBack() {
                @Override
                public void onSuccess() {
                    // 成功
                    runOnUiThread(()->{
                        DisplayMetrics metrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(metrics);

                        int screenWidth = metrics.widthPixels;
                        int screenHeight = metrics.heightPixels;

                        // 按屏幕尺寸缩放解码图片
                        Bitmap bitmap = ImageUtils.decodeScaleImage(
                                localFilePath, screenWidth, screenHeight);

                        // A failed decode shows the placeholder and puts nothing in the cache.
                        if (bitmap == null) {
                            zoomImageView.setImageResource(R.drawable.ic_default_photo);
                        } else {
                            zoomImageView.setImageBitmap(bitmap);
                            IMImageCache.getInstance().put(localFilePath, bitmap);
                            isDownloaded = true;
                        }

                        // Skips hiding the spinner once the activity is finishing or destroyed.
                        if (!IMPhotoPreviewActivity.this.isFinishing() && !IMPhotoPreviewActivity.this.isDestroyed() && mProgressBar != null)
                            mProgressBar.setVisibility(View.GONE);
                    });
                }

                @Override
                public void onError(int code, String error) {
                    // 失败
                    runOnUiThread(() -> {
                        if (!IMPhotoPreviewActivity.this.isFinishing() && !IMPhotoPreviewActivity.this.isDestroyed()) {
                            zoomImageView.setImageResource(R.drawable.ic_default_photo);
                            if (mProgressBar != null)
                                mProgressBar.setVisibility(View.GONE);
                        }
                    });
                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });
        }else{
            // Without the extra there is nothing to show, so the activity closes.
            finish();
        }

    }
}
