package com.normero.ants.im.contact.add;

public class AddFriendPresenter extends AddFriendContract.Presenter{
    @Override
    public void request(String id) {
        // The subscription is handed to mRxManage; errors are only printed and the view is not
        // told.
        mRxManage.add(mModel.request(id)
                .subscribe(en -> {
                    mView.showMsg("suc");
                },e->{e.printStackTrace();}));
    }
}
