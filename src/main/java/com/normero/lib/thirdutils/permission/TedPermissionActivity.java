/*
 * Takes the permission list and denied message from its intent, and the listener from a static
 * field set by launch. onCreate asks for the permissions, and onRequestPermissionsResult sorts
 * them into granted and denied. If any were refused, it shows the denied message. It then calls
 * the listener once and finishes.
 */
package com.normero.lib.thirdutils.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Has no layout. It asks for the permissions it is given, reports the outcome to the waiting
 * listener and finishes.
 */
public class TedPermissionActivity extends Activity {

    private static final int REQUEST_PERMISSIONS = 10;
    private static final String KEY_PERMISSIONS = "permissions";
    private static final String KEY_DENIED_MESSAGE = "deniedMessage";

    /**
     * One slot for all requests: a second launch before the first result replaces the first
     * listener, and only the second hears back.
     */
    private static PermissionListener sPermissionListener;

    static void launch(Context context, ArrayList<String> permissions, String deniedMessage, PermissionListener listener) {
        sPermissionListener = listener;
        Intent intent = new Intent(context, TedPermissionActivity.class);
        intent.putStringArrayListExtra(KEY_PERMISSIONS, permissions);
        intent.putExtra(KEY_DENIED_MESSAGE, deniedMessage);
        // Starting an activity from a non-Activity context requires the new-task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> permissions = getIntent().getStringArrayListExtra(KEY_PERMISSIONS);
        // An empty list finishes at once, and the listener is never called.
        if (permissions == null || permissions.isEmpty()) {
            finish();
            return;
        }
        ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), REQUEST_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }
        ArrayList<String> denied = new ArrayList<>();
        // An empty result means the request was interrupted, so everything requested counts as
        // denied.
        if (permissions.length == 0) {
            ArrayList<String> requested = getIntent().getStringArrayListExtra(KEY_PERMISSIONS);
            if (requested != null) {
                denied.addAll(requested);
            }
        }
        for (int i = 0; i < permissions.length; i++) {
            // A missing grant result counts as a denial.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        PermissionListener listener = sPermissionListener;
        // Cleared before calling, so the listener is told once and is not kept after the activity
        // ends.
        sPermissionListener = null;
        if (denied.isEmpty()) {
            if (listener != null) {
                listener.onPermissionGranted();
            }
        } else {
            String deniedMessage = getIntent().getStringExtra(KEY_DENIED_MESSAGE);
            // The toast shows only on denial and only for a non-empty message.
            if (!TextUtils.isEmpty(deniedMessage)) {
                Toast.makeText(this, deniedMessage, Toast.LENGTH_SHORT).show();
            }
            if (listener != null) {
                listener.onPermissionDenied(denied);
            }
        }
        finish();
    }
}
