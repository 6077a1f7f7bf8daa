package com.normero.ants.login;

import com.normero.mvp.lib.base.eventbus.BaseEventModel;

/**
 * Posted when the login state changes; command 0 means a user has just logged in.
 */
public class LoginStatusEvent extends BaseEventModel {

    public LoginStatusEvent(int commond) {
        super(commond);
    }
}
