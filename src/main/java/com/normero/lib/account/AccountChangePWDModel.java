/*
 * Request body for the user/password POST, filled by AccountModule.changePWD.
 */
package com.normero.lib.account;

import java.io.Serializable;

public class AccountChangePWDModel implements Serializable
{
    public String user_name;
    public String password;
    public String sms_verification_code;
}
