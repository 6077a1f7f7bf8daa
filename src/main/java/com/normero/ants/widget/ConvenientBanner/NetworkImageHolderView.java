/*
 * Shows one network image per banner page by building a full-size ImageView in createView and then
 * loading the page's URL string into it through GlideProxy in UpdateUI, so createView must run
 * before UpdateUI.
 */
package com.normero.ants.widget.ConvenientBanner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.normero.ants.R;
import com.normero.ants.utils.glide.GlideProxy;
import com.bigkoo.convenientbanner.holder.Holder;

public class NetworkImageHolderView implements Holder<String> {
    private static final String TAG = "NetworkImageHolderView";
    /**
     * Set by createView and read by UpdateUI, so it always holds the most recently created view.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        //你可以通过layout文件来创建,也可以像我一样用代码创建,不一定是Image,任何控件都可以进行翻页
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // A color value of 0 is fully transparent.
        imageView.setBackgroundColor(0);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        // The same drawable resource is passed for both of the resource arguments.
        GlideProxy.getInstance().loadNetImage(context,data, R.drawable.btn_bg, R.drawable.btn_bg, imageView);
    }
}
