/*
 * The screen side of a presenter: showing and hiding a wait dialog.
 */
package com.normero.mvp.lib.base;

public interface BaseView {
    void showWaitProgress();

    void hideWaitProgress();

    int getDefaultWaitProgress();
}
