/*
 * Wraps AlertDialog.Builder for the app's dialogs. Every form starts from newBuilder, which sets
 * the optional title and cancelability. Each form then adds its message, view or item list and
 * buttons, builds the dialog and sets the dismiss listener on the dialog itself. The message forms
 * end by showing the dialog, while the create forms return it unshown.
 */
package com.normero.ants.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

/**
 * The app's alert dialogs. The showCustomAlertDialog forms show the dialog they return; the create
 * forms leave showing to the caller.
 */
public class CustomAlertDialogUtils {

    /**
     * Only static methods; the class is never instantiated.
     */
    private CustomAlertDialogUtils() {
    }

    /**
     * A message with one button.
     */
    public static AlertDialog showCustomAlertDialog(Context context, String title, String msg,
                                                    String okText, DialogInterface.OnClickListener okListener,
                                                    DialogInterface.OnDismissListener dismissListener,
                                                    boolean cancelable) {
        // A null cancel text makes the full form add no negative button.
        return showCustomAlertDialog(context, title, msg, okText, okListener, null, null, dismissListener, cancelable);
    }

    /**
     * A message with an OK and, when cancelText is given, a cancel button.
     */
    public static AlertDialog showCustomAlertDialog(Context context, String title, String msg,
                                                    String okText, DialogInterface.OnClickListener okListener,
                                                    String cancelText, DialogInterface.OnClickListener cancelListener,
                                                    DialogInterface.OnDismissListener dismissListener,
                                                    boolean cancelable) {
        AlertDialog.Builder builder = newBuilder(context, title, cancelable);
        builder.setMessage(msg);
        builder.setPositiveButton(okText, okListener);
        // An empty or null cancelText drops the cancel button, and cancelListener is then ignored.
        if (!TextUtils.isEmpty(cancelText)) {
            builder.setNegativeButton(cancelText, cancelListener);
        }
        AlertDialog dialog = builder.create();
        // Set on the built dialog, so it runs on every dismissal: a button press, a cancel or a
        // dismiss call.
        dialog.setOnDismissListener(dismissListener);
        dialog.show();
        return dialog;
    }

    /**
     * A dialog around the given view, with one button.
     */
    public static AlertDialog createCustomDialogWithOnce(Context context, String title, View content,
                                                         String okText, DialogInterface.OnClickListener okListener,
                                                         DialogInterface.OnDismissListener dismissListener,
                                                         boolean cancelable) {
        AlertDialog.Builder builder = newBuilder(context, title, cancelable);
        builder.setView(content);
        builder.setPositiveButton(okText, okListener);
        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(dismissListener);
        return dialog;
    }

    /**
     * A list to pick one item from; the listener gets the item's index.
     */
    public static AlertDialog createCustomListAlertDialog(Context context, String title, String[] items,
                                                          DialogInterface.OnClickListener itemListener,
                                                          DialogInterface.OnDismissListener dismissListener,
                                                          boolean cancelable) {
        AlertDialog.Builder builder = newBuilder(context, title, cancelable);
        // The listener's which argument is the tapped item's index in items; a tap also closes the
        // dialog.
        builder.setItems(items, itemListener);
        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(dismissListener);
        return dialog;
    }

    private static AlertDialog.Builder newBuilder(Context context, String title, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // An empty or null title leaves the dialog without a title.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // With false, the back key and touches outside do not cancel; only buttons or code close
        // the dialog.
        builder.setCancelable(cancelable);
        return builder;
    }
}
