// Stand-in for the Hyphenate IM SDK (not served here): the native side of calls; only named by the app's unused call manager.
package com.hyphenate.chat.adapter;

public class EMACallManager {
}
