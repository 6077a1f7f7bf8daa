/*
 * Hands the chosen withdrawal account and the holder's name back to the screen that opened the
 * account form.
 */
package com.normero.ants.me.withdraw;

public interface WithdrawAccountCallBack {
    void withdrawAccountCallBack(String account, String name);
}
