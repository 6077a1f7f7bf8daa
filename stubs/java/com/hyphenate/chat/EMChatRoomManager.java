// Stand-in for the Hyphenate IM SDK (not served here): chat rooms. The app creates and joins none, so the stand-in server holds none.
package com.hyphenate.chat;

public class EMChatRoomManager {
    /** Null: no chat room exists on the stand-in server. */
    public EMChatRoom getChatRoom(String roomId) {
        return null;
    }
}
