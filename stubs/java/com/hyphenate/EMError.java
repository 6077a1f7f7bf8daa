// Stand-in for the Hyphenate IM SDK (not served here): the error code the app reports itself.
package com.hyphenate;

public class EMError {
    public static final int GENERAL_ERROR = 1;
}
