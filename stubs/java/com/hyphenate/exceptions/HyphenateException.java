// Stand-in for the Hyphenate IM SDK (not served here): the checked error of IM calls.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    private final int mErrorCode;

    public HyphenateException(int errorCode, String message) {
        super(message);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
