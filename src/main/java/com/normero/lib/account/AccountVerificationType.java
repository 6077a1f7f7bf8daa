package com.normero.lib.account;

/**
 * What a verification code is asked for; {@link #type} is sent as the request's "type".
 */
public enum AccountVerificationType
{
    REGISTER("register");

    public String type;

    AccountVerificationType(String type)
    {
        this.type = type;
    }
}
