package com.normero.lib.account;

/**
 * What an account request ended in; handed to {@link AccountContract.IView#onCallback}.
 */
public enum AccountEventType
{
    LOGINSUCCESS,
    LOGINFAIL,
    VERIFICATIONSUCCESS,
    VERIFICATIONFAIL,
    CHANGEPWDSUCCESS,
    CHANGEPWDFAIL,
    LOGINSUCCESSBYTHIRD,
    LOGINNOBINDBYTHIRD,
    LOGINFAILBYTHIRD,
    BINDTHIRDSUCCESS,
    BINDTHIRDFAIL
}
