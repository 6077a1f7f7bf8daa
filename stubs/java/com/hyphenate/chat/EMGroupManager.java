// Stand-in for the Hyphenate IM SDK (not served here): groups. The app creates and joins none, so the stand-in server holds none.
package com.hyphenate.chat;

import com.hyphenate.EMGroupChangeListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroupManager {
    private final List<EMGroupChangeListener> mListeners = new CopyOnWriteArrayList<>();

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        mListeners.remove(listener);
    }

    /** Null: no group exists on the stand-in server. */
    public EMGroup getGroup(String groupId) {
        return null;
    }
}
