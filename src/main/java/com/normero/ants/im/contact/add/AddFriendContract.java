/*
 * Declares the MVP contract for a friend request: the model joins model creation with the
 * AddFriendService call, the view only shows text, and the presenter requests by id.
 */
package com.normero.ants.im.contact.add;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface AddFriendContract {
    interface Model extends BaseModelCreate,AddFriendService{

    }
    interface View extends BaseView{

        void showMsg(String msg);
    }

    abstract class Presenter extends BasePresenter<Model,View>{
        public abstract void request(String id);
    }
}
