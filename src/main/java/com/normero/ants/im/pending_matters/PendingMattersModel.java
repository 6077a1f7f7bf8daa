/*
 * Row model for pending matters that also acts as the list's page source.
 */
package com.normero.ants.im.pending_matters;

import com.normero.ants.api.ApiConfig;
import com.normero.lib.contact.entity.QueryAllContactsModel;
import com.normero.lib.contact.mvp.ContactModel;
import com.normero.lib.contact.mvp.ContactModule;
import com.normero.mvp.lib.api.IApiConfig;

import java.io.Serializable;

import rx.Observable;

public class PendingMattersModel extends ContactModel implements PendingMattersContract.IModelCreate {

    @Override
    public <D extends Serializable> Observable getPageAt(int positions, D params, IApiConfig config) {

        // Only position 1 returns a request: it queries contacts of type 1 and maps the results to
        // this class. Any other position returns null.
        switch (positions) {
            case 1:
                return new ContactModule().queryAllContactsList(new ApiConfig()
                        , PendingMattersModel.class
                        , new QueryAllContactsModel(1));
        }
        return null;
    }


}
