package com.normero.lib.thirdutils.permission;

import java.util.ArrayList;

/**
 * Told whether all the permissions asked for through {@link TedPermission} were granted.
 */
public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(ArrayList<String> deniedPermissions);
}
