package com.normero.ants.home;

import com.normero.mvp.lib.base.eventbus.BaseEventModel;

public class ChangeChannelEvent extends BaseEventModel {

    public int channel = 0;

    public ChangeChannelEvent(int commond, int channel) {
        super(commond);
        this.channel = channel;
    }
}
