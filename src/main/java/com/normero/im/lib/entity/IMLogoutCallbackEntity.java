/*
 * Serializable result of a logout attempt: a success flag and an error reason, each set
 * independently without checks.
 */
package com.normero.im.lib.entity;

import java.io.Serializable;

public class IMLogoutCallbackEntity implements Serializable {
    private boolean isLogoutSuccess;
    private String errorReason;

    public boolean isLogoutSuccess() {
        return isLogoutSuccess;
    }

    /**
     * Sets isLogoutSuccess, which isLogoutSuccess() reads back.
     */
    public void setLogOutSuccess(boolean loginSuccess) {
        isLogoutSuccess = loginSuccess;
    }

    public String getErrorReason() {
        return errorReason;
    }

    public void setErrorReason(String errorReason) {
        this.errorReason = errorReason;
    }
}
