/*
 * Request body for the contact-list query, carrying one application state as text.
 */
package com.normero.lib.contact.entity;

import android.support.annotation.IntDef;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class QueryAllContactsModel implements Serializable{
    public static final int CHECK_PENDING = 1;
    public static final int APPROVE_PENDING = 2;
    public static final int NO_PASS_PENDING = 3;

    /**
     * Source-retained IntDef lets lint limit the constructor argument to the three constants, but
     * any int is accepted at runtime.
     */
    @IntDef({CHECK_PENDING, APPROVE_PENDING, NO_PASS_PENDING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PendState {
    }

    // 申请状态 1.待通过 2.已通过 3.无通过
    public String state;


    public QueryAllContactsModel(@QueryAllContactsModel.PendState int pendingState) {
        // Stores the int as decimal text, so APPROVE_PENDING is sent as "2".
        state = pendingState + "";
    }


}
