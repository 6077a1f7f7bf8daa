/*
 * Wraps a subclass of the Hyphenate EMCallManager whose only override, the incoming-call broadcast
 * action, returns the parent's value unchanged.
 */
package com.normero.im.lib.utils;

import com.hyphenate.chat.EMCallManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.adapter.EMACallManager;

public class IMCallManager {
    GeoloCallManager callManager;

    static class GeoloCallManager extends EMCallManager {

        public GeoloCallManager(EMClient client, EMACallManager callManager) {
            super(client, callManager);
        }

        @Override
        public String getIncomingCallBroadcastAction() {
            return super.getIncomingCallBroadcastAction();
        }
    }
}
