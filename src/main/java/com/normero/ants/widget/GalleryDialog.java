/*
 * Builds a full-screen black dialog in code: a picture filling the screen and a button pinned to
 * the bottom centre. showGallery stores the picture's Uri and listener, loads the picture with
 * Glide and shows the dialog. The button then passes that stored Uri to the listener before
 * dismissing.
 */
package com.normero.ants.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.Set;

/**
 * Shows one picked picture full screen, with a button that removes it from the set it came from.
 * Tapping the picture closes the dialog.
 */
public class GalleryDialog extends Dialog {

    public interface OnDeleteListener {
        void onDeleteImage(Uri uri);
    }

    private final ImageView mImageView;
    private final Button mDeleteBtn;
    private Uri mUri;
    private OnDeleteListener mDeleteListener;

    public GalleryDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Any tap on the picture dismisses the dialog without telling the listener.
        mImageView.setOnClickListener(v -> dismiss());
        root.addView(mImageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mDeleteBtn = new Button(context);
        mDeleteBtn.setText("删除");
        mDeleteBtn.setOnClickListener(v -> {
            // The listener hears only when both it and a Uri are set, but the dialog closes either
            // way.
            if (mDeleteListener != null && mUri != null) {
                mDeleteListener.onDeleteImage(mUri);
            }
            dismiss();
        });
        root.addView(mDeleteBtn, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
    }

    /**
     * Shows uri, one of images; the listener hears when the user deletes it.
     */
    public void showGallery(Uri uri, Set<Uri> images, OnDeleteListener listener) {
        // A null images set skips the membership check, so any non-null uri is shown; a uri
        // missing from a given set shows nothing.
        if (uri == null || (images != null && !images.contains(uri))) {
            return;
        }
        // Both are overwritten on each call, so one dialog can be reused for different pictures.
        mUri = uri;
        mDeleteListener = listener;
        Glide.with(getContext()).load(uri).into(mImageView);
        show();
    }

    public void hideDeleteButton() {
        // Nothing makes the button visible again, so it stays hidden for later showGallery calls
        // on this dialog.
        mDeleteBtn.setVisibility(android.view.View.GONE);
    }
}
