/*
 * Event bus message that carries a reject or approve command, with the target row placed in the
 * inherited data field.
 */
package com.normero.ants.im.pending_matters;

import com.normero.mvp.lib.base.eventbus.BaseEventModel;

import java.io.Serializable;

public class PendingMattersEventModel extends BaseEventModel implements Serializable {

    public static final int COMMOND_AUDITNOCONTACTS = 1;
    public static final int COMMOND_AUDITYESCONTACTS = 2;

    public PendingMattersEventModel(int commond) {
        super(commond);
    }
}
