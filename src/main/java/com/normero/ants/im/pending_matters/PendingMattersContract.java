/*
 * Sets the contract for the pending-matters screen. The view needs only a refresh callback. The
 * presenter exposes a list query plus reject and approve actions, and each action takes the row
 * model it changes.
 */
package com.normero.ants.im.pending_matters;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface PendingMattersContract {

    interface IView extends BaseView {

        void onRefershList();

    }

    abstract class IPresenter extends BasePresenter<IModelCreate, IView> {

        public abstract void queryAllContactsList(int type);

        public abstract void auditNoContacts(PendingMattersModel customersListModel);

        public abstract void auditYesContacts(PendingMattersModel customersListModel);

    }

    interface IModelCreate extends BaseModelCreate {

    }

}
