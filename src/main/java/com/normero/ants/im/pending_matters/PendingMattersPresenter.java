/*
 * Carries out reject and approve requests for pending contact rows. The requests arrive as events
 * that list rows post on a shared event bus. Each action sends the row's id to the contact
 * service. On success it writes the new state into that same row object and asks the view to
 * redraw. Failures are only logged. Subscriptions are collected in mRxManage. The presenter is
 * registered with the bus from onCreate until onDestroy.
 */
package com.normero.ants.im.pending_matters;

import android.os.Bundle;

import com.normero.ants.api.ApiConfig;
import com.normero.lib.contact.entity.QueryAllContactsModel;
import com.normero.lib.contact.mvp.ContactModel;
import com.normero.lib.contact.mvp.ContactModule;
import com.normero.mvp.lib.base.eventbus.BaseEventModel;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.gson.Gson;
import com.socks.library.KLog;

public class PendingMattersPresenter extends PendingMattersContract.IPresenter {

    private static final String TAG = "PendingMattersPresenter";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering lets onEventBus receive the rows' posts. onDestroy unregisters before
        // tearing down, so events stop once the screen is destroyed.
        EventBus.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void queryAllContactsList(int type) {

        mRxManage.add(new ContactModule().queryAllContactsList(new ApiConfig()
                , ContactModel.class
                , new QueryAllContactsModel(type)).subscribe(customersListAllModels -> {
            KLog.e(TAG, TAG + ".queryAllContactsList ：" + new Gson().toJson(customersListAllModels));
            // The returned list is only logged; the view just redraws its current rows.
            mView.onRefershList();
        }, throwable -> {
            KLog.e(TAG, TAG + ".queryAllContactsList ,失败", throwable);
        }));

    }

    @Override
    public void auditNoContacts(PendingMattersModel customersListModel) {

        mRxManage.add(new ContactModule().auditNoContacts(new ApiConfig()
                , customersListModel.id).subscribe(normeRoBean -> {
            mView.onRefershList();
            // State "3" is what the row holder shows as not passed. The object changed is the same
            // instance the adapter holds.
            customersListModel.state = "3";
        }, throwable -> {
            KLog.e(TAG, TAG + ".auditNoContacts ,失败", throwable);
        }));

    }

    @Override
    public void auditYesContacts(PendingMattersModel customersListModel) {

        mRxManage.add(new ContactModule().auditYesContacts(new ApiConfig()
                , customersListModel.id).subscribe(normeRoBean -> {
            mView.onRefershList();
            // State "2" is what the row holder shows as passed.
            customersListModel.state = "2";
        }, throwable -> {
            KLog.e(TAG, TAG + ".auditYesContacts ,失败", throwable);
        }));

    }

    @Subscribe
    public void onEventBus(BaseEventModel eventModel) {
        // Null events, events of other types, and events that arrive while there is no view are
        // ignored.
        if (eventModel == null) {
            return;
        }
        if (!(eventModel instanceof PendingMattersEventModel)) {
            return;
        }

        if (mView == null) {
            return;
        }

        PendingMattersEventModel iMInitEventModel = (PendingMattersEventModel) eventModel;

        // The reject and approve commands each drop the event unless its data is a
        // PendingMattersModel.
        if (iMInitEventModel.getCommond() == PendingMattersEventModel.COMMOND_AUDITNOCONTACTS) {

            //不同意
            if (iMInitEventModel.data == null || !(iMInitEventModel.data instanceof PendingMattersModel)) {
                return;
            }

            PendingMattersModel model = (PendingMattersModel) iMInitEventModel.data;

            auditNoContacts(model);

        } else if (iMInitEventModel.getCommond() == PendingMattersEventModel.COMMOND_AUDITYESCONTACTS) {

            //同意
            if (iMInitEventModel.data == null || !(iMInitEventModel.data instanceof PendingMattersModel)) {
                return;
            }
            PendingMattersModel model = (PendingMattersModel) iMInitEventModel.data;
            auditYesContacts(model);
        }

    }

}
