/*
 * Implements the contact Module with no state of its own: every method builds a fresh
 * ContactsService through Api from the IApiConfig it receives and forwards its arguments
 * unchanged. Every returned Observable is composed with RxSchedulers.io_main. Only the list query
 * adds a step before that: a map that turns each server ContactModel into the subclass the caller
 * asked for.
 */
package com.normero.lib.contact.mvp;

import com.normero.lib.contact.entity.AddContactModel;
import com.normero.lib.contact.entity.QueryAllContactsModel;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class ContactModule implements ContactContract.Module {
    // 将服务端返回的列表转换为指定的 ContactModel 子类列表
    private <T extends ContactModel> List<T> onListTransformComment(Class<T> Tclass, List<ContactModel> lists) {
        List<T> newList;
        // When the caller asks for ContactModel itself, the server list is returned as is through
        // an unchecked cast, with no copying.
        if (ContactModel.class == Tclass) {
            newList = (List<T>) lists;
        } else {
            newList = new ArrayList<>();
            try {
                for (ContactModel item : lists) {
                    // Tclass needs an accessible no-argument constructor; each new instance takes
                    // all its fields from the server item through onCopy.
                    T t = Tclass.newInstance();
                    t.onCopy(item);
                    newList.add(t);
                }

                // Runs only after every item is copied, leaving the server list empty and the
                // copies as the only references.
                lists.clear();

            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return newList;
    }


    @Override
    public <T extends ContactModel> Observable queryAllContactsList(IApiConfig iApiConfig, final Class<T> newObjectClass, QueryAllContactsModel queryAllContactsListModel) {
        // For example, passing ContactModel.class emits the server list unchanged, while passing a
        // subclass emits a new list of subclass copies.
        return ((ContactsService) new Api<>(ContactsService.class, iApiConfig).getApiService())
                .queryAllContactsList(queryAllContactsListModel)
                .map(new Func1<List<ContactModel>, List<T>>() {
                    @Override
                    public List<T> call(List<ContactModel> lists) {
                        return onListTransformComment(newObjectClass, lists);
                    }
                })
                .compose(RxSchedulers.<List<T>>io_main());
    }

    /**
     * The remaining methods differ only in the service call they forward to; none of them changes
     * the response.
     */
    @Override
    public Observable deleteContactByID(IApiConfig iApiConfig, String other) {
        // The argument fills the {id} segment of the delete-by-application-id path.
        return ((ContactsService) new Api<>(ContactsService.class, iApiConfig).getApiService()).deleteContactByID(other).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable deleteContactByUserID(IApiConfig iApiConfig, String otherUserInfoID) {
        return ((ContactsService) new Api<>(ContactsService.class, iApiConfig).getApiService()).deleteContactByUserID(otherUserInfoID).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable addContact(IApiConfig iApiConfig, AddContactModel addContactModel) {
        return ((ContactsService) new Api<>(ContactsService.class, iApiConfig).getApiService()).addContact(addContactModel).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable auditNoContacts(IApiConfig iApiConfig, String other) {
        return ((ContactsService) new Api<>(ContactsService.class, iApiConfig).getApiService()).auditNoContacts(other).compose(RxSchedulers.io_main());
    }


    @Override
    public Observable auditYesContacts(IApiConfig iApiConfig, String other) {
        return ((ContactsService) new Api<>(ContactsService.class, iApiConfig).getApiService()).auditYesContacts(other).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable isFriendByOtherUserID(IApiConfig iApiConfig, String otherUserID) {
        return ((ContactsService) new Api<>(ContactsService.class, iApiConfig).getApiService()).isFriendByOtherUserID(otherUserID).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getFriendInfo(IApiConfig iApiConfig, String id) {
        return ((ContactsService) new Api<>(ContactsService.class, iApiConfig).getApiService()).getFriendInfo(id).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getUserInfoById(IApiConfig iApiConfig, String otherUserID) {
        return ((ContactsService) new Api<>(ContactsService.class, iApiConfig).getApiService()).getUserInfoById(otherUserID).compose(RxSchedulers.io_main());
    }

}
