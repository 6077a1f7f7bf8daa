/*
 * Callback invoked once a task edit has been saved successfully.
 */
package com.normero.ants.task.detail;

public interface CompleteTaskCallBack {
    public void saveSuc();
}
