// Stand-in for the update plugin: a check answered with a non-2xx status.
package org.lzh.framework.updatepluginlib.business;

public class HttpException extends Exception {
    private final int mCode;
    private final String mErrorMsg;

    public HttpException(int code, String errorMsg) {
        super(code + " " + errorMsg);
        mCode = code;
        mErrorMsg = errorMsg;
    }

    public int getCode() {
        return mCode;
    }

    public String getErrorMsg() {
        return mErrorMsg;
    }
}
