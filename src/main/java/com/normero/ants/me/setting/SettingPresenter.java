/*
 * Forwards request to the model. Any response calls onSuccess, and errors are only printed.
 */
package com.normero.ants.me.setting;

public class SettingPresenter extends SettingContract.Presenter {
    @Override
    public void request(String param) {
        mRxManage.add(mModel.request(param).subscribe(bean -> {
            mView.onSuccess();
        }, Throwable::printStackTrace));
    }
}
