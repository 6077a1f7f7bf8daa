// Stand-in for the Hyphenate IM SDK (not served here): a chat room.
package com.hyphenate.chat;

public class EMChatRoom {
    private final String mName;

    EMChatRoom(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
