/*
 * Event that carries a scan's text over the shared event bus in the public qrResult field.
 */
package com.normero.ants.utils.barcode;

import com.normero.mvp.lib.base.eventbus.BaseEventModel;

public class BarcodeEvent extends BaseEventModel {
    public String qrResult;

    public BarcodeEvent(String qrResult) {
        super(0);
        this.qrResult = qrResult;
    }
}
