/*
 * Callback pair for reporting an upload's success or failure to a listener.
 */
package com.normero.ants.me.ability.upload;

public interface UploadCallBack {
    void uploadSuc();
    void uploadFail();
}
