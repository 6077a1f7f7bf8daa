/*
 * Collects a context, permissions, listener and denied message through chained setters, then
 * check() finds which permissions the app lacks. If none are missing, the listener is told at
 * once. Otherwise only the missing ones go to TedPermissionActivity, which asks the user and
 * reports back.
 */
package com.normero.lib.thirdutils.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;

/**
 * Checks runtime permissions; those not yet granted are asked for through
 * {@link TedPermissionActivity}, and the listener hears the outcome.
 */
public class TedPermission {

    private final Context mContext;
    private PermissionListener mPermissionListener;
    private String mDeniedMessage;
    /**
     * Starts empty, so check() without setPermissions reports granted straight away.
     */
    private String[] mPermissions = new String[0];

    public TedPermission(Context context) {
        mContext = context;
    }

    public TedPermission setPermissionListener(PermissionListener listener) {
        mPermissionListener = listener;
        return this;
    }

    public TedPermission setDeniedMessage(String deniedMessage) {
        mDeniedMessage = deniedMessage;
        return this;
    }

    public TedPermission setPermissions(String... permissions) {
        mPermissions = permissions;
        return this;
    }

    public void check() {
        ArrayList<String> needed = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                needed.add(permission);
            }
        }
        // No activity starts here, and the listener is called synchronously inside check().
        if (needed.isEmpty()) {
            if (mPermissionListener != null) {
                mPermissionListener.onPermissionGranted();
            }
            return;
        }
        // Only the missing permissions are passed on, so the denied list names only permissions
        // that were not already held.
        TedPermissionActivity.launch(mContext, needed, mDeniedMessage, mPermissionListener);
    }
}
