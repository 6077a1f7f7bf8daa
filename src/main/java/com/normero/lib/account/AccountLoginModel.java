/*
 * Password-login request body; AccountModule.login always sets force_login to true before posting.
 */
package com.normero.lib.account;

import java.io.Serializable;

public class AccountLoginModel implements Serializable {
    // 登陆用户名
    public String user_name;

    // 是否强制登陆
    public boolean force_login;

    // 登陆密码
    public String password;
}
