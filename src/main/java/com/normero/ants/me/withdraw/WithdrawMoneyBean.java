/*
 * Balance response; balance is a numeric string that WithdrawFragment parses with Float.valueOf.
 */
package com.normero.ants.me.withdraw;

import java.io.Serializable;

public class WithdrawMoneyBean implements Serializable{
    public boolean is_withdrawed;
    public String balance;//余额
    public String vip_benefit;//会员收益
}
