// Stand-in for the Hyphenate IM SDK (not served here): base of the message bodies.
package com.hyphenate.chat;

public abstract class EMMessageBody implements Cloneable {
    /** The body as the recipient's copy of the message gets it; bodies with local state reset it. */
    EMMessageBody copyForRecipient() {
        try {
            return (EMMessageBody) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
