/*
 * Answers the account manager's calls for this account type with fixed results. Adding an account
 * or confirming credentials returns null, and the feature query reports no features. The property,
 * token, token-label and credential-update calls throw UnsupportedOperationException.
 */
package com.normero.lib.account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Bundle;

/**
 * Authenticator for the app's account type, bound by {@link AccountsService}. Accounts are only
 * added by the app itself (AccountPresenter), so it offers no screens.
 */
public class AccountAuthenticator extends AbstractAccountAuthenticator
{
    public AccountAuthenticator(Context context)
    {
        super(context);
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType)
    {
        // Throws for any caller; editing account properties is not supported.
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                             String[] requiredFeatures, Bundle options) throws NetworkErrorException
    {
        // Returns no result bundle and opens no login screen.
        return null;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options)
            throws NetworkErrorException
    {
        // Likewise returns no result bundle; credentials are never checked.
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
                               Bundle options) throws NetworkErrorException
    {
        // No auth tokens are issued; asking for one throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public String getAuthTokenLabel(String authTokenType)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                    Bundle options) throws NetworkErrorException
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features)
            throws NetworkErrorException
    {
        // Reports false whatever features are asked for.
        Bundle result = new Bundle();
        result.putBoolean(android.accounts.AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }
}
