/*
 * Bound service that hands Android's account framework the AccountAuthenticator binder when bound
 * with ACTION_AUTHENTICATOR_INTENT, and returns null for any other action.
 */
package com.normero.lib.account;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AccountsService extends Service
{
    /**
     * Created on the first matching bind and reused for later ones.
     */
    private AccountAuthenticator _saa;

    @Override
    public IBinder onBind(Intent intent)
    {
        IBinder ret = null;
        if (intent.getAction().equals(android.accounts.AccountManager.ACTION_AUTHENTICATOR_INTENT))
        { ret = getSleepyAuthenticator().getIBinder(); }
        return ret;
    }

    private AccountAuthenticator getSleepyAuthenticator()
    {
        if (_saa == null)
        {
            _saa = new AccountAuthenticator(this);
        }
        return _saa;
    }
}
