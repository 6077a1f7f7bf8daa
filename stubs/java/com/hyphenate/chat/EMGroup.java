// Stand-in for the Hyphenate IM SDK (not served here): a chat group.
package com.hyphenate.chat;

public class EMGroup {
    private final String mGroupName;

    EMGroup(String groupName) {
        mGroupName = groupName;
    }

    public String getGroupName() {
        return mGroupName;
    }
}
