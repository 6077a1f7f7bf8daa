package com.normero.mvp.lib.base.eventbus;

/**
 * An event on the EventBus: a command and the data that goes with it.
 */
public class BaseEventModel {
    private int commond;
    public Object data;

    public BaseEventModel(int commond) {
        this.commond = commond;
    }

    public int getCommond() {
        return commond;
    }
}
