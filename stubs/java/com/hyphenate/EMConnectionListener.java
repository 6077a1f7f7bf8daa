// Stand-in for the Hyphenate IM SDK (not served here): connection state of the IM client.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
