package com.normero.im.lib.mvp;

/**
 * Callback for IM operations: success, an error code with a message, or progress.
 */
public interface IMCallBack {
    /**
     * 成功
     */
    void onSuccess();

    /**
     * 失败
     *
     * @param errorCode
     * @param errorMsg
     */
    void onError(int errorCode, String errorMsg);

    /**
     * 进度
     *
     * @param progress
     * @param status
     */
    void onProgress(int progress, String status);
}
