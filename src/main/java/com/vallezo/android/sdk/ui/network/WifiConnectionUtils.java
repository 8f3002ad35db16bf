/*
 * Checks whether the device has any active, connected network, not specifically Wi-Fi.
 * ensureWifiConnected returns true at once when it does. Otherwise it shows a dialog offering to
 * open the Wi-Fi settings screen and returns false without waiting for the user's choice.
 */
package com.vallezo.android.sdk.ui.network;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.vallezo.android.sdk.ui.R;

public class WifiConnectionUtils {

    public static boolean ensureWifiConnected(final Context context) {
        if (isNetworkConnected(context))
            return true;

        // The same context both builds the dialog and launches settings, so it must be able to
        // show a window.
        new AlertDialog.Builder(context)
                .setTitle(R.string.wifi_dialog_title)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.putExtra("closeWindowOnConnected", true);
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .setMessage(R.string.wifi_dialog_content)
                .show();
        return false;
    }

    public static boolean isNetworkConnected(Context context) {
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when there is no default network, and that case is reported as not
        // connected.
        final NetworkInfo network = cm.getActiveNetworkInfo();

        if (network != null && network.isConnected()) {
            return true;
        }
        return false;
    }
}
