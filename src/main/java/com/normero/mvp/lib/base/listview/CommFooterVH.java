/*
 * Default list footer that shows a progress bar and loading text while more pages are expected.
 */
package com.normero.mvp.lib.base.listview;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.normero.mvp.lib.R;

public class CommFooterVH extends BaseViewHolder<FooterEntity> {

    public TextView tv_state;
    public ProgressBar progressbar;

    public CommFooterVH(View view) {
        super(view);
    }


    @Override
    public void onBindViewHolder(View view,FooterEntity o) {
        // CoreAdapter passes null as footer data once a page comes back short, which hides both
        // views.
        boolean isHasMore = o == null ? false : true;
        int position = -1;
        if (view.getTag() != null) {
            position = (int) view.getTag();
        }
        if (progressbar != null) {
            // Position 0 means the footer directly follows the head or starts the list, so an
            // empty list shows no indicator; -1 means no tag was set.
            progressbar.setVisibility(isHasMore && position != 0 && position != -1 ? View.VISIBLE : View.GONE);
        }
        if (tv_state != null) {
            tv_state.setText(isHasMore && position != 0 && position != -1 ? "正在加载..." : "");
        }
    }

    @Override
    public int getViewType(FooterEntity obj) {
        return R.layout.list_footer_view;
    }
}
