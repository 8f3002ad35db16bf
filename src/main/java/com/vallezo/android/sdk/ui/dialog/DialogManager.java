/*
 * Keeps one ProgressDialog per caller-chosen key, with an optional callback for that key that runs
 * when the user cancels. obtainDialog builds and caches a dialog on first use of a key, and
 * showDialog builds on it. Pressing cancel, or pressing back (ProgressDialog forwards that to the
 * same listener), dismisses the dialog and then fires the callback. Both maps share the same keys,
 * and dismissDialog clears only the dialog entry.
 */
package com.vallezo.android.sdk.ui.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class DialogManager {
    private static final String TAG = DialogManager.class.getSimpleName();

    /**
     * Dialogs stay cached after being hidden unless dismissDialog removes them.
     */
    private Map<Object, ProgressDialog> dialogs = new HashMap<>();
    private Map<Object, DismissCallback> dismissCallbacks = new HashMap<>();

    public ProgressDialog getDialog(Object key) {
        return dialogs.get(key);
    }

    /**
     * For a key that already has a dialog, context, resId and the new dismissCallback are ignored
     * and the cached dialog is returned as it is.
     */
    public ProgressDialog obtainDialog(final Context context, final Object key, int resId, DismissCallback dismissCallback) {
        ProgressDialog dialog = getDialog(key);
        if (dialog == null) {
            dialog = new ProgressDialog(context, resId, true);
            // The listener captures the key rather than the dialog, so it acts on whatever is
            // stored under that key when it is clicked.
            dialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog(key);
                    invokeDismissCallback(key);
                }
            });

            dialogs.put(key, dialog);
            dismissCallbacks.put(key, dismissCallback);
        }
        return dialog;
    }

    public ProgressDialog showDialog(final Context context, final Object key, int resId, final DismissCallback dismissCallback) {
        ProgressDialog dialog = obtainDialog(context, key, resId, dismissCallback);
        dialog.show();
        return dialog;
    }

    /**
     * The callback is removed before it runs, so one registration fires at most once even if
     * cancel is triggered again.
     */
    private void invokeDismissCallback(Object key) {
        DismissCallback dismissCallback = dismissCallbacks.get(key);
        if (dismissCallback != null) {
            dismissCallbacks.remove(key);
            dismissCallback.onDismiss();
        }
    }

    public void dismissDialog(Object key) {
        ProgressDialog dialog = getDialog(key);
        // A dialog that is cached but not showing is left in the map and not removed.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Throwable t) {
                Log.w(TAG, t);
            }
            // The dialog is removed even when dismiss throws, so the next obtainDialog for this
            // key builds a new one.
            dialogs.remove(key);
        }
    }

    public interface DismissCallback {
        void onDismiss();
    }
}
