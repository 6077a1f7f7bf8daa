/*
 * Code-login request body; AccountModule.loginByCode always sets force_login to true.
 */
package com.normero.lib.account;

import java.io.Serializable;

public class AccountLoginByCodeModel implements Serializable {
    public String user_name;

    // 是否强制登陆
    public boolean force_login;

    // 登陆验证码
    public String code;
}
