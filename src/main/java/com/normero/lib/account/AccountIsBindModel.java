/*
 * Reply of the isBind GET, telling whether a third-party type is bound.
 */
package com.normero.lib.account;

import java.io.Serializable;

public class AccountIsBindModel implements Serializable
{
    public boolean is_bind;
}
