/*
 * Request body for the buildDirectUser POST: a third-party name and open id.
 */
package com.normero.lib.account;

import java.io.Serializable;

public class AccountBindOurAppModel implements Serializable
{
    public String third_party;
    public String open_id;
}
