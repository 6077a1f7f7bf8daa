// Stand-in for the Hyphenate IM SDK (not served here): voice/video calls, which the stand-in does not place. Only the app's unused call manager extends it.
package com.hyphenate.chat;

import com.hyphenate.chat.adapter.EMACallManager;

public class EMCallManager {
    private final EMClient mClient;

    public EMCallManager(EMClient client, EMACallManager callManager) {
        mClient = client;
    }

    /** Broadcast action for an incoming call, per app package. */
    public String getIncomingCallBroadcastAction() {
        return mClient.getPackageName() + ".action.incoming_call";
    }
}
