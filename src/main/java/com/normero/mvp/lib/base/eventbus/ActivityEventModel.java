/*
 * Event model whose command code can be REMOVE_ALL_ACTIVITY_EVENT, handed on to BaseEventModel.
 */
package com.normero.mvp.lib.base.eventbus;

public class ActivityEventModel extends BaseEventModel {
    public static final int REMOVE_ALL_ACTIVITY_EVENT = 1;

    public ActivityEventModel(int commond) {
        super(commond);
    }
}
