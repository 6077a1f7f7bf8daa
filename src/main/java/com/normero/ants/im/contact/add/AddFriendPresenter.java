package com.normero.ants.im.contact.add;

public class AddFriendPresenter extends AddFriendContract.Presenter{
    @Override
    public void request(String id) {
        // The subscription is handed to mRxManage; errors are printed and shown to the view.
        mRxManage.add(mModel.request(id)
                .subscribe(en -> {
                    mView.showMsg("suc");
                },e->{e.printStackTrace();
                    mView.showMsg(e.getMessage());}));
    }
}
