/*
 * Request body for the third-party login POST, passed through unchanged from the presenter.
 */
package com.normero.lib.account;

import java.io.Serializable;

public class AccountLoginThirdAppModel implements Serializable
{
    public String third_party;
    public String open_id;
    public String access_token;
    public String app_id;
}
