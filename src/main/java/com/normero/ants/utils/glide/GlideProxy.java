/*
 * Wraps Glide behind one shared instance, so callers can load network, resource, file and GIF
 * images into an ImageView with a placeholder, an error image and a cross-fade. Every load method
 * does nothing when the view is null. URL loads keep the downloaded source on disk. The
 * center-crop loads also ask the server for a crop sized to the view, and the circle and rounded
 * variants apply GlideCircleTransform or GlideRoundTransform.
 */
package com.normero.ants.utils.glide;

import android.content.Context;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GlideProxy {

    /**
     * Scheme prefix for URIs that point at app resources; used by resourceIdToUri.
     */
    public static final String ANDROID_RESOURCE = "android.resource://";
    public static final String FOREWARD_SLASH = "/";

    private GlideProxy() {
        //empty
    }

    /**
     * Returns the single instance, which is created when GlideControlHolder is first used.
     */
    public static GlideProxy getInstance() {
        return GlideControlHolder.instance;
    }

    public Uri resourceIdToUri(Context context, int resourceId) {
        return Uri.parse(ANDROID_RESOURCE + context.getPackageName() + FOREWARD_SLASH + resourceId);
    }

    /**
     * 加载图片
     *
     * @param context            context
     * @param url                图片的url
     * @param defaultDrawableId  默认图片的Id
     * @param failureDrawableId  失败时的图片的Id
     * @param imageView          图片展示的ImageView
     */

    public void loadNetImageWithCenterCrop(Fragment context, String url, int defaultDrawableId, int failureDrawableId, ImageView imageView) {
        // With a null view the request is skipped and no placeholder is shown.
        if (imageView != null) {
            String loadUrl = url;
            if (!TextUtils.isEmpty(url) && imageView != null) {
                // Adds a server crop query sized from the layout params, e.g. width 200 and height
                // 100 give url?imageMogr2/crop/200x100; the view needs layout params, and negative
                // wrap or match values go into the query unchanged.
                loadUrl += "?imageMogr2/crop/" + imageView.getLayoutParams().width + "x" + imageView.getLayoutParams().height;
            }

            // Glide.with(Fragment) ties the request to that fragment's lifecycle; SOURCE caches
            // the original bytes on disk rather than the resized result.
            Glide.with(context).load(loadUrl).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(defaultDrawableId).centerCrop().error(failureDrawableId).crossFade().into(imageView);
        }
    }

    /**
     * Same steps as the Fragment overload, but the request follows the given Context's lifecycle.
     */
    public void loadNetImageWithCenterCrop(Context context, String url, int defaultDrawableId, int failureDrawableId, ImageView imageView) {
        if (imageView != null) {
            String loadUrl = url;
            if (!TextUtils.isEmpty(url) && imageView != null) {
                loadUrl += "?imageMogr2/crop/" + imageView.getLayoutParams().width + "x" + imageView.getLayoutParams().height;
            }

            Glide.with(context).load(loadUrl).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(defaultDrawableId).centerCrop().error(failureDrawableId).crossFade().into(imageView);
        }
    }

    /**
     * Loads through resourceIdToUri, unlike loadCircleResImage02, and uses Glide's default disk
     * caching.
     */
    public void loadResImage(Context context, int resId, int defaultDrawableId, int failureDrawableId, ImageView imageView) {
        if (imageView != null) {
            Glide.with(context).load(resourceIdToUri(context, resId)).placeholder(defaultDrawableId).error(failureDrawableId).crossFade().into(imageView);
        }
    }

    public void loadLocalImage(Context context, String path, int defaultDrawableId, int failureDrawableId, ImageView imageView) {
        if (imageView != null) {
            Glide.with(context).load("file://" + path).placeholder(defaultDrawableId).error(failureDrawableId).crossFade().into(imageView);
        }
    }

    public void loadNetImage(Context context, String url, int defaultDrawableId, int failureDrawableId, ImageView imageView) {
        if (imageView != null) {
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(defaultDrawableId).error(failureDrawableId).crossFade().into(imageView);
        }
    }

    public void loadNetGifImage(Context context, String url, int defaultDrawableId, int failureDrawableId, ImageView imageView) {
        if (imageView != null) {
            // asGif() makes Glide decode the source as an animated GIF, which is then
            // center-cropped.
            Glide.with(context).load(url).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(defaultDrawableId).error(failureDrawableId).centerCrop().crossFade().into(imageView);
        }
    }

    /**
     * 加载圆形
     *
     * @param context
     * @param url
     * @param defaultDrawableId 默认图id
     * @param failureDrawableId 错误图id
     * @param imageView
     */
    public void loadCircleImage(Context context, String url, int defaultDrawableId, int failureDrawableId, ImageView imageView) {
        if (imageView != null) {
            // There is no centerCrop here: GlideCircleTransform alone shapes the image, and each
            // call builds a new transform.
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(defaultDrawableId)
                    .error(failureDrawableId)
                    .crossFade()
                    .transform(new GlideCircleTransform(context))
                    .into(imageView);
        }

    }

    public void loadCircleResImage(Context context, int resId, int defaultDrawableId, int failureDrawableId, ImageView imageView) {
        if (imageView != null) {
            Glide.with(context).load(resourceIdToUri(context, resId)).placeholder(defaultDrawableId).error(failureDrawableId).crossFade().transform(new GlideCircleTransform(context)).into(imageView);
        }
    }

    public void loadCircleResImage02(Context context, int resId, int defaultDrawableId, int failureDrawableId, ImageView imageView) {
        if (imageView != null) {
            // The id goes straight to Glide's resource-id load instead of an android.resource URI.
            Glide.with(context).load(resId).placeholder(defaultDrawableId).error(failureDrawableId).crossFade().transform(new GlideCircleTransform(context)).into(imageView);
        }
    }

    public void loadCircleLocalImage(Context context, String path, int defaultDrawableId, int failureDrawableId, ImageView imageView) {
        if (imageView != null) {
            Glide.with(context).load("file://" + path).placeholder(defaultDrawableId).error(failureDrawableId).crossFade().transform(new GlideCircleTransform(context)).into(imageView);
        }
    }

    /**
     * 加载圆角图片
     *
     * @param context
     * @param url
     * @param defaultDrawableId 默认图id
     * @param failureDrawableId 错误图id
     * @param imageView
     * @param roundSize_dp      圆角的大小  单位dp
     */
    public void loadRoundmage(Context context, String url, int defaultDrawableId, int failureDrawableId, ImageView imageView, int roundSize_dp) {
        if (imageView != null) {
            // roundSize_dp is passed to GlideRoundTransform unchanged.
            Glide
                    .with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(defaultDrawableId)
                    .error(failureDrawableId)
                    .crossFade()
                    .transform(new GlideRoundTransform(context, roundSize_dp))
                    .into(imageView);
        }
    }


    /**
     * The JVM initialises this holder once, on first use, so the singleton is created lazily
     * without explicit locking.
     */
    private static class GlideControlHolder {
        private static GlideProxy instance = new GlideProxy();
    }
}
