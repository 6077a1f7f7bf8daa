/*
 * Serializable holder for a login attempt's outcome: a success flag, an in-progress flag and an
 * error text. Every field is a plain get/set with no link between them, so a success flag and an
 * error reason can both be set.
 */
package com.normero.im.lib.entity;

import java.io.Serializable;

public class IMLoginCallbackEntity implements Serializable {
    private boolean isLoginSuccess;
    private String errorReason;
    private boolean isLogining;

    public boolean isLoginSuccess() {
        return isLoginSuccess;
    }

    public void setLoginSuccess(boolean loginSuccess) {
        isLoginSuccess = loginSuccess;
    }

    public String getErrorReason() {
        return errorReason;
    }

    public void setErrorReason(String errorReason) {
        this.errorReason = errorReason;
    }

    public boolean isLogining() {
        return isLogining;
    }

    public void setLogining(boolean logining) {
        isLogining = logining;
    }

    @Override
    public String toString() {
        return "isLoginSuccess: " + isLoginSuccess + " , isLogining：" + isLogining + " , errorReason: " + errorReason;
    }
}
