/*
 * Shows a QR code for the current user's invite link. initView binds the layout, shows the
 * progress indicator, then builds the bitmap inside an Observable composed with
 * RxSchedulers.io_main(). Both the success and error handlers hide the progress and fill the image
 * view, falling back to a default image.
 */
package com.normero.ants.im.contact;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.databinding.ContactQrFragmentBinding;
import com.normero.ants.utils.barcode.BarcodeUtils;
import com.normero.lib.account.UserInfo;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import rx.Observable;
import rx.Subscriber;

@ActivityFragmentInject(contentViewId = R.layout.contact_qr_fragment)
public class ContactQRFragment extends BaseFragment {
    private ContactQrFragmentBinding mViewBinding;

    public static ContactQRFragment getInstance(){
        ContactQRFragment fragment = new ContactQRFragment();
        return fragment;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initView(View fragmentRootView) {
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));
        mViewBinding.commonTopTitle.actionbarTitle.setText("我的二维码");
        mViewBinding.commonTopTitle.actionbarBack.setOnClickListener(v -> {
            pop();
        });

        showWaitProgress();
        // Build the invite link QR code off the main thread
        Observable.create(new Observable.OnSubscribe<Bitmap>(){
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                UserInfo userInfo = UserInfo.getInstance(mContext);
                // Base link; when user info exists, the inviter's id and URL-encoded name are
                // appended as query parameters, e.g. a name "A B" becomes "A%20B".
                String url = "http://api.app.example/share/register.html";
                if(userInfo != null) {
                    url += "?invitor="+userInfo.user_id+"&name="+Uri.encode(userInfo.user_name) ;
                }
                // The decoded launcher icon is passed to getQRBmp together with the link; one
                // bitmap is emitted, then the stream completes.
                subscriber.onNext(new BarcodeUtils(mContext).getQRBmp(url, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)));
                subscriber.onCompleted();
            }
        }).compose(RxSchedulers.io_main()).subscribe(bitmap -> {
            // Progress is hidden before the binding check, so it is cleared even if the view is
            // already gone.
            hideWaitProgress();
            if(mViewBinding == null || mViewBinding.mQRIV == null) return;
            // A null or recycled bitmap falls back to the default image.
            if(bitmap != null && !bitmap.isRecycled()) {
                mViewBinding.mQRIV.setImageBitmap(bitmap);
            } else {
                mViewBinding.mQRIV.setImageResource(R.drawable.ic_default_img);
            }
        }, throwable -> {
            // On error the default image is shown in place of the code.
            hideWaitProgress();
            mViewBinding.mQRIV.setImageResource(R.drawable.ic_default_img);
        });
    }
}
